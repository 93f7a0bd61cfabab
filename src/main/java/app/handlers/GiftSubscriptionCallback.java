/*
 * Full-screen callback for GiftActivity's interstitial ad. A dismissed ad refreshes coin
 * statistics and a failure to show does not. In both cases the activity's interstitialAd field is
 * cleared.
 */
package app.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import world.border.free.ui.GiftActivity;

/**
 * Callback for gift interstitial advertisement events
 * Loads coin statistics after the advertisement is dismissed
 */
public final class GiftSubscriptionCallback extends FullScreenContentCallback {
    public final GiftActivity activity;

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = GiftActivity.defaultIndex;
        GiftActivity giftActivity = this.activity;
        giftActivity.loadCoinStats();
        // Clearing the field means the shown ad is not reused, and a new one has to be loaded.
        giftActivity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.activity.interstitialAd = null;
    }

    public GiftSubscriptionCallback(GiftActivity giftActivity) {
        super();
        this.activity = giftActivity;
    }
}
