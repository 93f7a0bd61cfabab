// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoadCallback (the SDK is not
// served): the result of a full-screen ad load, called on the main thread.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
