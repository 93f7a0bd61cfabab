package app.notifications;

import android.app.Dialog;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.handlers.DialogButtonClickListener;
import world.border.free.R;

/**
 * Tells that notifications are off; its button (DialogButtonClickListener type 1) asks for the
 * notification permission or opens the app's notification settings.
 */
public final class NotificationDialogFragment extends DialogFragment {
    // The request code of the POST_NOTIFICATIONS permission request.
    public static final int REQUEST_CODE = 111;

    public final boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setIcon(R.drawable.ic_hint)
                .setTitle(R.string.notification_off)
                .setPositiveButton(android.R.string.ok, new DialogButtonClickListener(this, 1))
                .create();
    }
}
