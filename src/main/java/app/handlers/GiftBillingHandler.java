/*
 * Receives a load error and a possibly null rewarded ad and stores the ad on GiftActivity. It
 * attaches GiftDisconnectCallback so that field is cleared after the ad closes or fails to show.
 * It always clears the activity's rewardedLoading flag at the end.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import world.border.free.ui.GiftActivity;

/**
 * Handler for processing rewarded advertisement loading results
 * Sets up full screen content callback and manages loading state
 */
public final class GiftBillingHandler extends Lambda implements Function2 {
    public final GiftActivity activity;

    @Override
    public final Object invoke(Object o, Object o2) {
        LoadAdError adError = (LoadAdError) o;
        RewardedAd loadedAd = (RewardedAd) o2;

        GiftActivity giftActivity = activity;
        giftActivity.rewardedAd = loadedAd;

        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new GiftDisconnectCallback(giftActivity));
        }

        // Only when freeCoinLoaded is set does the loading indicator follow the ad, staying on
        // while no ad is held.
        if (giftActivity.freeCoinLoaded) {
            giftActivity.setFreeCoinLoading(giftActivity.rewardedAd == null);
        }

        giftActivity.rewardedLoading = false;
        return Unit.INSTANCE;
    }

    public GiftBillingHandler(GiftActivity giftActivity) {
        super(2);
        this.activity = giftActivity;
    }
}
