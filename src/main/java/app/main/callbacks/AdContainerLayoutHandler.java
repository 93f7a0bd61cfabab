package app.main.callbacks;

import android.content.res.Resources;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.api.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import world.border.free.MainActivity;

import com.google.android.gms.ads.AdSize;

public final class AdContainerLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    @Override
    public final void onGlobalLayout() {
        int i = MainActivity.DEFAULT_INDEX;
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Sets up the banner once the container has been laid out
        if (!this$0.pending) {
            // The flag is set before any work, so later layout passes do not resize or reload the
            // banner.
            this$0.pending = true;
            FrameLayout adViewContainer = this$0.getBinding().adViewContainer;
            Intrinsics.checkNotNullExpressionValue(adViewContainer, "mainLayout.adViewContainer");
            AdSize adSize = CommonUtils.getAdaptiveAdSize(this$0, adViewContainer);
            this$0.getAdView().setAdSize(adSize);
            // b is scaled by the system density and truncated, e.g. 50 at density 2.5 gives 125.
            this$0.total = (int) (adSize.getHeight() * Resources.getSystem().getDisplayMetrics().density);
            this$0.getBottomSheet().setPeekHeight(this$0.total);
            // The listener is attached before loading, so the first load's result reaches it.
            this$0.getAdView().setAdListener(new AdListenerAdapter(this$0));
            this$0.getAdView().loadAd(CommonUtils.buildAdRequest());
        }
    }

    public AdContainerLayoutHandler(MainActivity activity) {
        this.activity = activity;
    }
}
