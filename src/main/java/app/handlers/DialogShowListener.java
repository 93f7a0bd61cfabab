/*
 * Wires the checkout dialog's buttons in the show callback, because AlertDialog.getButton only
 * yields the buttons once the dialog is on screen.
 */
package app.handlers;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final CheckoutDialogFragment owner;
    public DialogShowListener(AlertDialog dialog, CheckoutDialogFragment owner) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Both buttons call dismiss() on the owner. Only the positive one then runs
        // onCheckout.
        AlertDialog dialog = this.dialog;
        CheckoutDialogFragment owner = this.owner;
        // ActionClickListener kind 0 treats owner as a CheckoutDialogFragment and only dismisses
        // it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ActionClickListener(0, owner));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DismissCallbackClickListener(owner));
    }
}
