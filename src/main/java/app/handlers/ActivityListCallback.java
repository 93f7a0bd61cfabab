package app.handlers;

import app.api.CommonUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import world.border.free.ui.ActivityList;

/**
 * Ad callback for ActivityList.
 */
public final class ActivityListCallback extends AdListener {
    public final ActivityList list;

    public ActivityListCallback(ActivityList list) {
        this.list = list;
    }

    @Override
    public final void onAdLoaded() {
        // Only dereferences list, which throws if it is null.
        this.list.getClass();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        ActivityList activityList = this.list;
        activityList.getClass();
        // Each failure issues a new ad request at once, with no delay and no count kept.
        activityList.getAdView().loadAd(CommonUtils.buildAdRequest());
    }
}
