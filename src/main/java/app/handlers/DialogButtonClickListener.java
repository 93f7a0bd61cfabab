/*
 * One click listener shared by two dialogs, with the behaviour chosen by type. Type 0 dismisses a
 * MessageDialogFragment. Any other value treats owner as a NotificationDialogFragment and tries to
 * get notifications enabled. It either requests the permission, returns when nothing is needed, or
 * opens the system notification settings. The owner's class must match type, or the cast throws
 * ClassCastException.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.notifications.NotificationDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public DialogButtonClickListener(DialogFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // 0 means message dialog. Every other value takes the notification branch.
        switch (type) {
            case 0: {
                // Only dismisses the dialog, whatever button was pressed.
                MessageDialogFragment messageDialogFragment = (MessageDialogFragment) owner;
                Intrinsics.checkNotNullParameter(messageDialogFragment, "this$0");
                messageDialogFragment.dismiss();
            } break;
            default: {
                NotificationDialogFragment notificationDialogFragment = (NotificationDialogFragment) owner;
                Intrinsics.checkNotNullParameter(notificationDialogFragment, "this$0");
                FragmentActivity activity = notificationDialogFragment.requireActivity();
                int sdkInt = Build.VERSION.SDK_INT;
                // Requests the notification permission when possible, otherwise opens the notification settings
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    // Any result but PERMISSION_DENIED ends the click
                    // without opening anything.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_DENIED) {
                        return;
                    }
                    // When the permission is denied and no rationale is due, control falls through
                    // to the settings intent below.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                        // The result reaches the activity with REQUEST_CODE. Returning here
                        // skips the settings fallback.
                        ActivityCompat.requestPermissions(notificationDialogFragment.requireActivity(), new String[]{"android.permission.POST_NOTIFICATIONS"}, NotificationDialogFragment.REQUEST_CODE);
                        return;
                    }
                } else if (notificationDialogFragment.areNotificationsEnabled()) {
                    return;
                }
                try {
                    Intent intent = new Intent();
                    // From API 26 the intent targets this app's notification settings. Below that
                    // it carries no action, and only the extras are set.
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
                    }
                    // These extras are added on every API level.
                    intent.putExtra("app_package", activity.getPackageName());
                    intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent3 = new Intent();
                    intent3.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent3.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent3);
                }
            } break;
        }
    }

    /**
     * Selects the branch in onClick: 0 for the message dialog, anything else for the notification
     * dialog.
     */
    public final int type;

    public final DialogFragment owner;
}
