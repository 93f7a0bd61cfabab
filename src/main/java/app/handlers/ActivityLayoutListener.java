/*
 * Global layout callback that sets up and loads the banner ad on one of two screens: kind 0 for
 * ActivityList and any other value for GiftActivity. Layout callbacks can fire many times, so each
 * branch sets a flag on the activity during its first setup and does nothing on later passes.
 */
package app.handlers;

import android.view.ViewTreeObserver;

import app.api.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import world.border.free.ui.ActivityList;
import world.border.free.ui.CloseActivity;
import world.border.free.ui.GiftActivity;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final CloseActivity activity;

    public ActivityLayoutListener(CloseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                CloseActivity closeActivity = this.activity;
                ActivityList activityList = (ActivityList) closeActivity;
                Intrinsics.checkNotNullParameter(activityList, "this$0");
                // Load the banner only once, after the first layout pass.
                if (!activityList.loading) {
                    activityList.loading = true;
                    // The size and listener are set before loadAd so the request uses them; here
                    // the size is taken from the binding's root view.
                    activityList.getAdView().setAdSize(CommonUtils.getAdaptiveAdSize(activityList, activityList.getMainBinding().root));
                    activityList.getAdView().setAdListener(new ActivityListCallback(activityList));
                    activityList.getAdView().loadAd(CommonUtils.buildAdRequest());
                    return;
                }
                return;
            }
            default: {
                CloseActivity closeActivity = this.activity;
                GiftActivity giftActivity = (GiftActivity) closeActivity;
                Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                // refreshPending does the same once-only job as loading does in the other branch,
                // and nothing here resets it.
                if (!giftActivity.refreshPending) {
                    giftActivity.refreshPending = true;
                    // Sized from adViewContainer instead of the root view; load events go to a
                    // GiftBillingListener.
                    giftActivity.getAdView().setAdSize(CommonUtils.getAdaptiveAdSize(giftActivity, giftActivity.getBinding().adViewContainer));
                    giftActivity.getAdView().setAdListener(new GiftBillingListener(giftActivity));
                    giftActivity.getAdView().loadAd(CommonUtils.buildAdRequest());
                    return;
                }
                return;
            }
        }
    }
}
