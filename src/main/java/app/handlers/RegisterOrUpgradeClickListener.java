/*
 * Routes a click by an int type. Type 0 moves from the login screen to the register or reset
 * screen. Any other type takes the user to the app update: the store page when the Play Store is
 * installed, otherwise the url carried in the upgrade info. The target is cast only inside
 * onClick, so the type and target pairing is checked at click time, not at construction.
 */
package app.handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import world.border.free.ui.LoginActivity;
import world.border.free.ui.register.RegisterOrResetPasswordActivity;

/**
 * One listener for two screens. Type 0 expects target to be a LoginActivity and any other type
 * expects an UpgradeDialogFragment; a mismatched pair throws ClassCastException on click.
 */
public final class RegisterOrUpgradeClickListener implements View.OnClickListener {
    /**
     * type picks the branch in onClick; target is the screen or dialog that branch casts and acts
     * on.
     */
    public RegisterOrUpgradeClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                LoginActivity loginActivity = (LoginActivity) target;
                // A null target fails here, before any intent is built.
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intent intent = new Intent(loginActivity, RegisterOrResetPasswordActivity.class);
                loginActivity.startActivity(intent);
                // The login screen closes once the register or reset screen is started.
                loginActivity.finish();
            } break;
            default: {
                UpgradeDialogFragment upgradeDialogFragment = (UpgradeDialogFragment) target;
                Intrinsics.checkNotNullParameter(upgradeDialogFragment, "this$0");
                // With the Play Store installed, the market scheme opens this app's own store
                // page, looked up by the running package name.
                if (UpgradeDialogFragment.PlayStoreChecker.isPlayStoreInstalled(upgradeDialogFragment.requireContext())) {
                    FragmentActivity activity = upgradeDialogFragment.requireActivity();
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        Timber.e(e);
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                } else {
                    // Without the Play Store, the update page comes from the url in the dialog's
                    // upgrade info.
                    Activity activity2 = upgradeDialogFragment.requireActivity();
                    String str = upgradeDialogFragment.info.url;
                    // A missing upgrade url falls back to a fixed page, so Uri.parse never gets
                    // null.
                    if (str == null) {
                        str = "https://bing.com";
                    }
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(str));
                    activity2.startActivity(intent2);
                }
            } break;
        }
    }

    public final int type;

    public final Object target;
}
