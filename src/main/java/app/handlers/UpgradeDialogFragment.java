/*
 * Builds a non-cancelable checkout dialog from a CheckoutInfo. The builder sets only an icon, an
 * empty title and message, and a positive button whose label depends on PlayStoreChecker. When the
 * dialog appears, UpgradeDialogShowListener renders info.message as Markdown into the message view
 * and wires the button. The nested checker reports whether Google Play services are usable and the
 * Play Store package is installed and enabled.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.model.CheckoutInfo;
import logging.Logger;
import world.border.free.R;

/**
 * Dialog fragment showing the checkout message
 * Displays a message and provides an action button
 */
public final class UpgradeDialogFragment extends DialogFragment {
    public final CheckoutInfo info;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered);
        
        builder.setIcon(R.drawable.ic_checkout);
        builder.setTitle("");
        builder.setMessage("");

        builder.setView(null);
        // With the Play Store available the button reads as an upgrade action, otherwise as plain
        // OK. Its listener stays null here and is attached on show by UpgradeDialogShowListener.
        builder.setPositiveButton(
            PlayStoreChecker.isPlayStoreInstalled(requireContext()) ? R.string.upgrade : android.R.string.ok,
            null
        );

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        
        UpgradeDialogShowListener showListener = new UpgradeDialogShowListener(dialog, this);
        dialog.setOnShowListener(showListener);
        
        dialog.setOnKeyListener(new BlockBackKeyListener());
        
        // The window can be null, so the slide animation is applied only when it exists.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.Slide);
        }
        
        // No title. It must be requested before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        return dialog;
    }

    public UpgradeDialogFragment(CheckoutInfo checkoutInfo) {
        this.info = checkoutInfo;
    }

    @Override
    public final int getTheme() {
        return R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered;
    }

    public static final class PlayStoreChecker {

        /**
         * Checks if Google Play services are available and the Play Store app is installed and enabled
         * @param context The context to use
         * @return true if Play Store is installed and enabled, false otherwise
         */
        public static boolean isPlayStoreInstalled(Context context) {
            // Play services must report SUCCESS before the Play Store package is looked up; any
            // other status returns false at once.
            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            if (status == ConnectionResult.SUCCESS) {
                boolean enabled;
                try {
                    enabled = context.getPackageManager()
                        .getPackageInfo("com.android.vending", 0).applicationInfo.enabled;
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.INSTANCE.error(e);
                    enabled = false;
                }
                if (enabled) {
                    return true;
                }
            }
            return false;
        }
    }
}
