package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener for dismissing dialogs
 * Simply dismisses the associated dialog when clicked
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Dismisses the given dialog. The confirm dialog uses it for its negative button.
     */
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;

        alertDialog.dismiss();
    }

    public DialogDismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
