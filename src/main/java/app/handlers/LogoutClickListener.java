/*
 * Click handler that asks the user to confirm in a dialog instead of logging out at once.
 */
package app.handlers;

import android.view.View;

import world.border.free.R;
import world.border.free.ui.LogoutAction;
import world.border.free.ui.ProfileActivity;

/**
 * ProfileActivity's logout button: asks first; confirming runs LogoutAction.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public LogoutClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        // The dialog is shown through the profile activity's support fragment manager under the
        // tag message_dialog, the same tag the node list uses for its error dialog.
        new MessageDialogFragment(activity.getString(R.string.logout_confirm), true, R.string.logout, new LogoutAction(activity))
                .show(activity.getSupportFragmentManager(), "message_dialog");
    }
}
