/*
 * Receives a load error and a possibly null interstitial ad and stores the ad on GiftActivity.
 * When an ad is present, it attaches GiftSubscriptionCallback so coin statistics reload after the
 * ad closes. Unlike the rewarded path, no loading indicator is touched; only interstitialLoading
 * is cleared.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.GiftActivity;

/**
 * Handler for processing interstitial advertisement loading results
 * Sets up a full screen content callback after ad is loaded
 */
public final class GiftSessionHandler extends Lambda implements Function2 {

    public final GiftActivity activity;

    @Override
    public final Object invoke(Object o, Object o2) {
        LoadAdError adError = (LoadAdError) o;
        InterstitialAd loadedAd = (InterstitialAd) o2;

        GiftActivity giftActivity = activity;
        // Stored even when null, so a failed load also drops any previously held ad.
        giftActivity.interstitialAd = loadedAd;

        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new GiftSubscriptionCallback(giftActivity));
        }

        giftActivity.interstitialLoading = false;
        return Unit.INSTANCE;
    }

    public GiftSessionHandler(GiftActivity giftActivity) {
        super(2);
        this.activity = giftActivity;
    }
}
