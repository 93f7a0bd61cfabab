// Stand-in for Google Mobile Ads'
// com.google.android.gms.ads.initialization.OnInitializationCompleteListener (the SDK is not
// served): told on the main thread when MobileAds.initialize is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
