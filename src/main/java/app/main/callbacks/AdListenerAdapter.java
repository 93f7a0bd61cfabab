/*
 * Reacts to banner load results for the main activity: a failed load immediately requests another
 * ad, and a successful load enlarges the bottom sheet's peek height.
 */
package app.main.callbacks;

import app.api.CommonUtils;

import world.border.free.MainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerAdapter extends AdListener {
    public final MainActivity activity;

    public AdListenerAdapter(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Requests a new ad
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.getAdView().loadAd(CommonUtils.buildAdRequest());
    }

    // Peek height covers both the ad and the details panel
    @Override
    public final void onAdLoaded() {
        MainActivity mainActivity = this.activity;
        // For example, adHeight 125 and detailsHeight 300 give a peek height of 425 pixels.
        mainActivity.getBottomSheet().setPeekHeight(mainActivity.adHeight + mainActivity.detailsHeight);
    }
}
