/*
 * Shows the activity's rewarded ad on click, and RewardEarnedListener receives the reward. When
 * the activity's rewardedAd is null, the click does nothing.
 */
package app.handlers;

import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;

import world.border.free.ui.GiftActivity;

public final class PurchaseClickListener implements View.OnClickListener {

    public final GiftActivity activity;
    public PurchaseClickListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GiftActivity activity = this.activity;
        RewardedAd rewardedAd = activity.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.show(activity, new RewardEarnedListener(activity));
        }
    }
}
