package app.handlers;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.noties.markwon.Markwon;

/**
 * Listener for showing the upgrade dialog
 * Sets up the message text and button click handler
 */
public final class UpgradeDialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Fills the upgrade dialog's message and wires its positive button after the dialog is shown.
     */
    public final AlertDialog dialog;
    public final UpgradeDialogFragment fragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        UpgradeDialogFragment owner = this.fragment;

        // The message view is present only because the builder was given a non-null message.
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);

        if (textView != null) {
            Markwon renderer = Markwon.create(owner.requireContext());
            String str = owner.info.message;
            // A null message is shown as an empty text.
            if (str == null) {
                str = "";
            }
            renderer.setMarkdown(textView, str);
        }

        // Setting the positive button's click listener here means tapping it does not
        // dismiss the dialog on its own.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new RegisterOrUpgradeClickListener(1, owner));
    }

    public UpgradeDialogShowListener(AlertDialog alertDialog, UpgradeDialogFragment upgradeDialogFragment) {
        this.dialog = alertDialog;
        this.fragment = upgradeDialogFragment;
    }
}
