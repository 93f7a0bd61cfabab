/*
 * Click handler that launches the device list screen with an explicit intent built from the
 * profile activity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import world.border.free.ui.DeviceListActivity;
import world.border.free.ui.ProfileActivity;

/**
 * Opens DeviceListActivity from ProfileActivity's device row. The profile screen stays underneath.
 */
public final class OpenDeviceListClickListener implements View.OnClickListener {
    /**
     * Held so the click can build the intent from, and start it on, the profile screen.
     */
    public final ProfileActivity activity;

    public OpenDeviceListClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        activity.startActivity(new Intent(activity, DeviceListActivity.class));
    }
}
