/*
 * Runs on each global layout pass of the main activity. On the first pass it sizes the banner ad
 * to the laid-out container and records the banner's pixel height. It then sets the bottom sheet's
 * peek height, installs a listener for load results and starts the first banner load. The
 * adLaidOut flag on the activity makes later passes do nothing.
 */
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
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Sets up the banner once the container has been laid out
        if (!mainActivity.adLaidOut) {
            // The flag is set before the work, so a layout pass caused by the changes below does
            // not run it again.
            mainActivity.adLaidOut = true;
            FrameLayout adViewContainer = mainActivity.getBinding().adViewContainer;
            Intrinsics.checkNotNullExpressionValue(adViewContainer, "mainLayout.adViewContainer");
            AdSize adSize = CommonUtils.getAdaptiveAdSize(mainActivity, adViewContainer);
            mainActivity.getAdView().setAdSize(adSize);
            // The ad height is scaled by the system density and truncated, e.g. 50 at density 2.5 gives 125.
            mainActivity.adHeight = (int) (adSize.getHeight() * Resources.getSystem().getDisplayMetrics().density);
            // At first the peek height covers only the ad; AdListenerAdapter adds the details
            // height once an ad has loaded.
            mainActivity.getBottomSheet().setPeekHeight(mainActivity.adHeight);
            // The listener is set before loadAd so that this first load's result reaches it.
            mainActivity.getAdView().setAdListener(new AdListenerAdapter(mainActivity));
            mainActivity.getAdView().loadAd(CommonUtils.buildAdRequest());
        }
    }

    public AdContainerLayoutHandler(MainActivity activity) {
        this.activity = activity;
    }
}
