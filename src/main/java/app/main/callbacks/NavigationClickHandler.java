/*
 * One click listener class serves two screens, chosen by an integer kind. Kind 0 treats the target
 * as the main activity and opens the node list screen through its result launcher. Any other kind
 * treats the target as a geo update fragment and dismisses it.
 */
package app.main.callbacks;

import android.content.Intent;
import android.view.View;

import app.handlers.GeoUpdateFragment;

import kotlin.jvm.internal.Intrinsics;

import world.border.free.MainActivity;
import world.border.free.ui.NodeListActivity;

public final class NavigationClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it must match the runtime type of target, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 opens the node list, any other kind dismisses the dialog
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, NodeListActivity.class);
                // Going through the activity's result launcher sends the node list's result back
                // to the callback the launcher was registered with.
                mainActivity.activityResultLauncher.launch(intent);
                return;
            default:
                GeoUpdateFragment geoUpdateFragment = (GeoUpdateFragment) target;
                Intrinsics.checkNotNullParameter(geoUpdateFragment, "this$0");
                geoUpdateFragment.dismiss();
                return;
        }
    }

    public NavigationClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
