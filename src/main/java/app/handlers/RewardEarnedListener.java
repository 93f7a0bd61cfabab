package app.handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import world.border.free.ui.GiftActivity;

/**
 * The rewarded ad's reward on GiftActivity's free-coin card. The coins are paid by the server
 * (server-side verification with the uid), so the balance and the free-ad count are loaded again.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final GiftActivity activity;

    public RewardEarnedListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.activity.loadFreeCoinTimes();
        this.activity.loadCoinStats();
    }
}
