package app.handlers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the owning GeoUpdateFragment; the clicked view is ignored.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final GeoUpdateFragment owner;

    public ButtonClickListener(GeoUpdateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        GeoUpdateFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
