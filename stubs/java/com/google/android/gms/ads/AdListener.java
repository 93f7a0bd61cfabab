// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (the SDK is not served):
// the banner's load events, called by AdView's load on the main thread.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
