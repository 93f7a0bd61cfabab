package app.handlers;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog dismiss handler. It only calls dismiss() on the fragment.
 */
public final class DismissDialogListener implements DialogInterface.OnDismissListener {
    public final GeoUpdateFragment fragment;

    public DismissDialogListener(GeoUpdateFragment geoUpdateFragment) {
        this.fragment = geoUpdateFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        GeoUpdateFragment geoUpdateFragment = this.fragment;
        // A null fragment throws here, before dismiss is reached.
        Intrinsics.checkNotNullParameter(geoUpdateFragment, "this$0");
        geoUpdateFragment.dismiss();
    }
}
