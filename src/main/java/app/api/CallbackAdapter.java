/*
 * Adapts the interstitial ad load callback to a single two-argument function. A failed load passes
 * the error and null, and a successful load passes null and the ad, so each call has exactly one
 * non-null argument.
 */
package app.api;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackAdapter extends InterstitialAdLoadCallback {

    public final Function2<LoadAdError, InterstitialAd, Unit> callback;

    public CallbackAdapter(Function2<? super LoadAdError, ? super InterstitialAd, Unit> callback) {
        // The unchecked cast narrows the wildcard type so invoke can take these exact types.
        // Callers may pass a function that accepts supertypes.
        this.callback = (Function2<LoadAdError, InterstitialAd, Unit>) callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.invoke(loadAdError, null);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.callback.invoke(null, ad);
    }
}
