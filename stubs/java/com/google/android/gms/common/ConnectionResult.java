// Stand-in for Play services' com.google.android.gms.common.ConnectionResult (not served): the
// status codes GoogleApiAvailability returns.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_DISABLED = 3;

    private ConnectionResult() {
    }
}
