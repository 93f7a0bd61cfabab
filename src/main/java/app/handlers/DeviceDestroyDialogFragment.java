/*
 * Builds the confirmation dialog for removing one device, with the device's manufacturer and model
 * as its message. Neither an outside touch nor the cancel flag can close it. Its buttons get their
 * real click handlers only when the dialog is shown, through ConfirmDialogShowListener. That
 * listener receives this fragment so the positive button can act on it.
 */
package app.handlers;

import android.view.Window;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.model.Device;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.TextFormatter;
import world.border.free.R;

/**
 * Dialog fragment for confirming destruction of a registered device
 */
public final class DeviceDestroyDialogFragment extends DialogFragment {
    public final Device device;
    /**
     * Confirmation callback supplied by the caller; onCreateDialog never calls it itself.
     */
    public final Function0<Unit> onConfirm;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = 
            new MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered);
        
        builder.setTitle(getString(R.string.fragment_device_destroy_title));
        
        builder.setMessage(TextFormatter.join(this.device.manufacturer, " ", this.device.model));
        
        // Null listeners here, because ConfirmDialogShowListener attaches the real ones once the
        // dialog is shown.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, null);
        
        final AlertDialog localDialog = builder.create();
        
        localDialog.setCancelable(false);
        localDialog.setCanceledOnTouchOutside(false);
        
        ConfirmDialogShowListener showListener = new ConfirmDialogShowListener(localDialog, this);
        localDialog.setOnShowListener(showListener);
        
        BlockBackKeyListener backKeyListener = new BlockBackKeyListener();
        localDialog.setOnKeyListener(backKeyListener);
        
        // No title. It has to be requested before the dialog is shown.
        localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        return localDialog;
    }

    public DeviceDestroyDialogFragment(Device device, Function0<Unit> onConfirm) {
        super();
        this.device = device;
        this.onConfirm = onConfirm;
    }

    /**
     * Returns the same centered overlay passed to the builder, so the fragment's dialog theme
     * matches the built dialog.
     */
    @Override
    public final int getTheme() {
        return R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered;
    }
}
