/*
 * Listens for load results of the profile banner that AdLayoutListener sets up. A failed load asks
 * for a new ad at once, with a fresh request from CommonUtils.buildAdRequest().
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.api.CommonUtils;
import world.border.free.ui.ProfileActivity;

public final class ProfileAdListener extends AdListener {
    public final ProfileActivity activity;

    public ProfileAdListener(ProfileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // retry loading after a failure
        activity.getAdView().loadAd(CommonUtils.buildAdRequest());
    }

    @Override
    public final void onAdLoaded() {
        // nothing to do here
    }
}
