// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback (the SDK is
// not served): the events of showing an interstitial or rewarded ad, called on the main thread.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
