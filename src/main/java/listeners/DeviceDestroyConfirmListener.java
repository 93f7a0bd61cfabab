package listeners;

import android.view.View;

import app.handlers.DeviceDestroyDialogFragment;

/**
 * The positive button of DeviceDestroyDialogFragment (kind 1): closes the dialog, then runs its
 * onConfirm.
 */
public final class DeviceDestroyConfirmListener implements View.OnClickListener {
    public final int kind;
    public final DeviceDestroyDialogFragment fragment;

    public DeviceDestroyConfirmListener(int kind, DeviceDestroyDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
        this.fragment.onConfirm.invoke();
    }
}
