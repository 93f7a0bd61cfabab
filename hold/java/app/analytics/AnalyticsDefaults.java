package app.analytics;

import com.google.android.gms.internal.measurement.tb;

import java.util.List;

public final class AnalyticsDefaults implements ValueSupplier {
    public static final AnalyticsDefaults INSTANCE = new AnalyticsDefaults();

    /**
     * Same shape as AnalyticsSettings.provide(), but the value comes through tb.u.
     */
    @Override
    public final Object provide() {
        // Reading the field makes sure PendingValues is initialized first.
        List pending = PendingValues.values;
        return tb.u.a().c();
    }
}
