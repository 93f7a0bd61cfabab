// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (the SDK is not served):
// the request a load is made with; no request leaves the device.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        // Loads never go to a network here, so the timeout has nothing to bound.
        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
