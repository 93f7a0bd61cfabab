package app.handlers;

import android.view.View;

/**
 * Toolbar navigation handler for NoticeDialogFragment; it dismisses the dialog.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final NoticeDialogFragment fragment;
    public DismissClickListener(NoticeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
