package app.main.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.intent.AppHelper;
import extras.IntentExtras;
import kotlin.jvm.internal.Intrinsics;
import ray.RayServiceConfig;
import world.border.free.MainActivity;
import world.border.library.ray.VpnRequestActivity;
import world.border.library.ray.config.RayConfig;
import world.border.library.ray.database.SettingsStore;

/**
 * The node list's result: the chosen node's config is kept for the main screen and starts the
 * service in the stored mode; VPN mode asks for consent first.
 */
public final class LaunchResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public LaunchResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        RayServiceConfig config = data == null ? null : IntentExtras.getConfig(data);
        if (result.getResultCode() != Activity.RESULT_OK || config == null) {
            return;
        }
        // Kept for the node details the Connected state shows.
        activity.setServiceConfig(config);
        if (Intrinsics.areEqual(SettingsStore.getMode(), RayConfig.Mode.Vpn.toString())) {
            Intent intent = new Intent(activity, VpnRequestActivity.class);
            IntentExtras.putConfig(intent, config);
            activity.startActivity(intent);
        } else {
            AppHelper.startProxyOrVpnService(config);
        }
    }
}
