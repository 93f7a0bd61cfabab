/*
 * Watches loading of GiftActivity's ad view. Whenever a load fails, it asks the view to load again
 * with a new request from CommonUtils.buildAdRequest. A successful load changes no state.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.api.CommonUtils;
import world.border.free.ui.GiftActivity;

/**
 * Listener for banner advertisement loading events
 * Reloads the ad if loading fails
 */
public final class GiftBillingListener extends AdListener {

    public final GiftActivity activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        GiftActivity giftActivity = activity;
        int i = GiftActivity.defaultIndex;
        // The retry is issued immediately inside the failure callback.
        giftActivity.getAdView().loadAd(CommonUtils.buildAdRequest());
    }

    @Override
    public final void onAdLoaded() {
        GiftActivity giftActivity = activity;
        int i = GiftActivity.defaultIndex;
        giftActivity.getClass();
    }

    public GiftBillingListener(GiftActivity giftActivity) {
        super();
        this.activity = giftActivity;
    }
}
