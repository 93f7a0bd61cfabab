/*
 * Clears the main activity's stored interstitial ad when the shown ad is dismissed, so the
 * activity no longer holds an ad that was already shown.
 */
package app.main.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import world.border.free.MainActivity;

public final class SheetDismissListener extends FullScreenContentCallback {
    public final MainActivity activity;

    public SheetDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.interstitialAd = null;
    }
}
