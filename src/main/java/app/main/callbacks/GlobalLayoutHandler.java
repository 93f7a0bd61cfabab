/*
 * On the first global layout pass, measures the details panel's height, stores it on the main
 * activity and makes it the bottom sheet's peek height. A flag on the activity keeps later passes
 * from repeating this.
 */
package app.main.callbacks;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import world.border.free.MainActivity;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    @Override
    public final void onGlobalLayout() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Only the first layout pass measures the details panel
        if (!mainActivity.detailsLaidOut) {
            mainActivity.detailsLaidOut = true;
            // Read during layout because a view's height stays zero until it has been laid out.
            mainActivity.detailsHeight = mainActivity.getNodeDetails().root.getHeight();
            // This replaces any peek height set earlier; AdListenerAdapter later uses the sum of
            // both heights.
            mainActivity.getBottomSheet().setPeekHeight(mainActivity.detailsHeight);
        }
    }

    public GlobalLayoutHandler(MainActivity activity) {
        this.activity = activity;
    }
}
