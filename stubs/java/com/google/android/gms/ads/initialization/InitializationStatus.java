// Stand-in for Google Mobile Ads' com.google.android.gms.ads.initialization.InitializationStatus
// (the SDK is not served): what initialization reports; the stand-in has no adapters to list.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
