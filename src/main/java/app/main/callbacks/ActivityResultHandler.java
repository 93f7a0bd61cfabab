/*
 * Receives the result of an interstitial ad load as an error and an ad, stores the ad on the main
 * activity, and attaches a dismissal callback to it. It then clears the activity's loading flag.
 */
package app.main.callbacks;

import kotlin.Unit;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import world.border.free.MainActivity;

import com.google.android.gms.ads.LoadAdError;

public final class ActivityResultHandler extends Lambda implements Function2 {
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadAdError loadAdError = (LoadAdError) obj;
        InterstitialAd interstitialAd = (InterstitialAd) obj2;
        MainActivity mainActivity = this.activity;
        // A null ad also overwrites any earlier one, so a failed load leaves the activity with no
        // interstitial.
        mainActivity.interstitialAd = interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new SheetDismissListener(mainActivity));
        }
        // Cleared on both success and failure.
        mainActivity.isLoadingAd = false;
        return Unit.INSTANCE;
    }
}
