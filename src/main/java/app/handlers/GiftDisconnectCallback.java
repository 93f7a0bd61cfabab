package app.handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import world.border.free.ui.GiftActivity;

/**
 * Callback for gift rewarded advertisement events
 * Clears the rewarded ad once it is dismissed or fails to show
 */
public final class GiftDisconnectCallback extends FullScreenContentCallback {
    /**
     * Full-screen callback for the rewarded ad.
     */
    public final GiftActivity activity;

    public GiftDisconnectCallback(GiftActivity giftActivity) {
        super();
        this.activity = giftActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.activity.rewardedAd = null;
    }
}
