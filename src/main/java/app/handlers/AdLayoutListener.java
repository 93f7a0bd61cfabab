/*
 * Sets up the profile banner from a global layout callback, so the adaptive size is read from the
 * container after layout has run. ProfileActivity.adLoaded keeps the setup to a single run across
 * layout passes.
 */
package app.handlers;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.gms.ads.BaseAdView;

import app.api.CommonUtils;
import world.border.free.ui.ProfileActivity;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProfileActivity activity;
    public AdLayoutListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        ProfileActivity activity = this.activity;
        // the ad is set up only once, on the first layout pass
        if (!activity.adLoaded) {
            // The flag is set first, so every later layout pass sees true and skips this block.
            activity.adLoaded = true;
            BaseAdView adView = activity.getAdView();
            FrameLayout container = activity.getBinding().adViewContainer;
            adView.setAdSize(CommonUtils.getAdaptiveAdSize(activity, container));
            activity.getAdView().setAdListener(new ProfileAdListener(activity));
            activity.getAdView().loadAd(CommonUtils.buildAdRequest());
        }
    }
}
