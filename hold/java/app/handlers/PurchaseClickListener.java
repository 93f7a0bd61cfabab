package app.handlers;

import android.view.View;

import world.border.free.ui.GiftActivity;

public final class PurchaseClickListener implements View.OnClickListener {

    public final GiftActivity activity;
    public PurchaseClickListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GiftActivity activity = this.activity;
        p3.b_2 rewardedAd = activity.rewardedAd;
        // Nothing happens while rewardedAd is null.
        if (rewardedAd != null) {
            rewardedAd.f(activity, new u2.k_2(activity));
        }
    }
}
