package app.main.callbacks;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import world.border.free.MainActivity;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    @Override
    public final void onGlobalLayout() {
        int i = MainActivity.DEFAULT_INDEX;
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the first layout pass measures the details panel
        if (!this$0.finished) {
            this$0.finished = true;
            // The height is cached so the ad listener can later add it to the ad height for the
            // combined peek height.
            this$0.count = this$0.getNodeDetails().root.getHeight();
            this$0.getBottomSheet().setPeekHeight(this$0.count);
        }
    }

    public GlobalLayoutHandler(MainActivity activity) {
        this.activity = activity;
    }
}
