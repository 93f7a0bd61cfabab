package app.main.callbacks;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import l8.i_2;

import world.border.free.MainActivity;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    @Override
    public final void onGlobalLayout() {
        int i = MainActivity.DEFAULT_INDEX;
        MainActivity this$0 = this.activity;
        i_2.e(this$0, "this$0");
        // Only the first layout pass measures the details panel
        if (!this$0.loaded) {
            this$0.loaded = true;
            // The height is cached so the ad listener can later add it to the ad height for the
            // combined peek height.
            this$0.cachedIndex = ((LinearLayout) this$0.nodeDetailsPanel.getValue()).getHeight();
            this$0.getBottomSheet().setPeekHeight(this$0.cachedIndex);
        }
    }

    public GlobalLayoutHandler(MainActivity activity) {
        this.activity = activity;
    }
}
