package extras;

import android.content.Intent;

import ray.RayServiceConfig;

/**
 * Carries a RayServiceConfig in an intent, from the node list to the main screen and on to the
 * service.
 */
public final class IntentExtras {
    public static final String CONFIG = "config";

    public static void putConfig(Intent intent, RayServiceConfig config) {
        intent.putExtra(CONFIG, config);
    }

    public static RayServiceConfig getConfig(Intent intent) {
        return intent.getParcelableExtra(CONFIG);
    }
}
