package app.handlers;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import listeners.ClickListener;

/**
 * Listener for showing the device destroy confirmation dialog
 * Sets up button click handlers when the dialog is shown
 */
public final class ConfirmDialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Attaches the confirm dialog's button handlers once the dialog is shown, since the buttons
     * exist only then.
     */
    public final AlertDialog dialog;
    public final DeviceDestroyDialogFragment owner;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        DeviceDestroyDialogFragment fragment = this.owner;

        // -2 is the negative button and only closes the dialog. -1 is the positive button and is
        // handed to ClickListener with the fragment.
        alertDialog.getButton(-2).setOnClickListener(new DialogDismissClickListener(alertDialog));

        alertDialog.getButton(-1).setOnClickListener(new ClickListener(1, fragment));
    }

    public ConfirmDialogShowListener(AlertDialog alertDialog, DeviceDestroyDialogFragment deviceDestroyDialogFragment) {
        this.dialog = alertDialog;
        this.owner = deviceDestroyDialogFragment;
    }
}
