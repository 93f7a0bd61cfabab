package app.handlers;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import listeners.DeviceDestroyConfirmListener;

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

        // The negative button only closes the dialog. The positive button is
        // handed to DeviceDestroyConfirmListener with the fragment.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissClickListener(alertDialog));

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DeviceDestroyConfirmListener(1, fragment));
    }

    public ConfirmDialogShowListener(AlertDialog alertDialog, DeviceDestroyDialogFragment deviceDestroyDialogFragment) {
        this.dialog = alertDialog;
        this.owner = deviceDestroyDialogFragment;
    }
}
