/*
 * Modal alert dialog that shows a message as its title, with a positive button and an optional
 * Cancel button; through DialogOkListener, the positive button runs onConfirm and then dismisses
 * the dialog. The dialog itself cannot be cancelled by the back key or by a touch outside, and the
 * cancelable field only decides whether the Cancel button is added.
 */
package app.handlers;

import android.view.Window;
import android.app.Dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import world.border.free.R;

public final class MessageDialogFragment extends DialogFragment {
    public final String message;
    public final boolean cancelable;
    public final int buttonTextRes;
    public final Function0<Unit> onConfirm;

    public MessageDialogFragment(String message, boolean cancelable, int buttonTextRes, Function0<Unit> onConfirm) {
        this.message = message;
        this.cancelable = cancelable;
        this.buttonTextRes = buttonTextRes;
        this.onConfirm = onConfirm;
    }

    // Bits 2, 4 and 8 of defaultsMask select the defaults for cancelable, buttonTextRes and onConfirm.
    public MessageDialogFragment(String message, boolean cancelable, Function0 onConfirm, int defaultsMask) {
        // For example, mask 6 gives cancelable false, the OK label and the passed callback, while
        // mask 14 also drops the callback. With bit 4 clear the button text resource is 0, since
        // this overload takes no label.
        this(message, (defaultsMask & 2) != 0 ? false : cancelable, (defaultsMask & 4) != 0 ? android.R.string.ok : 0, (defaultsMask & 8) != 0 ? null : onConfirm);
    }

    @Override
    public final int getTheme() {
        return R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered);
        builder.setIcon(R.drawable.ic_hint);
        builder.setTitle(this.message);
        if (this.cancelable) {
            // What the Cancel button does is left to DialogButtonClickListener, created with index
            // 0.
            builder.setNegativeButton(android.R.string.cancel, new DialogButtonClickListener(this, 0));
        }
        builder.setPositiveButton(this.buttonTextRes, new DialogOkListener(this));

        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BlockBackKeyListener());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }
}
