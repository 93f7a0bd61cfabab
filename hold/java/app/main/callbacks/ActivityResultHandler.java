package app.main.callbacks;

import a8.w_2;

import i3.a_2;

import k8.p_2;

import l8.j_2;

import world.border.free.MainActivity;

import y2.k_2;

public final class ActivityResultHandler extends j_2 implements p_2 {
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override // k8.p_2
    public final Object g(Object obj, Object obj2) {
        k_2 loadAdError = (k_2) obj;
        a_2 interstitialAd = (a_2) obj2;
        MainActivity mainActivity = this.activity;
        // Stored even when null, which clears any previous interstitial.
        mainActivity.interstitialAd = interstitialAd;
        if (interstitialAd != null) {
            // The listener clears the stored interstitial again when it fires.
            interstitialAd.c(new SheetDismissListener(mainActivity));
        }
        // Reset whether or not an ad arrived.
        mainActivity.interstitialRequested = false;
        return w_2.a;
    }
}
