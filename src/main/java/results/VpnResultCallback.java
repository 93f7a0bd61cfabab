package results;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.intent.AppHelper;
import extras.IntentExtras;

/**
 * The VPN consent's answer: granted starts the service with the config the activity was given,
 * denied says so; either way the activity closes.
 */
public final class VpnResultCallback implements ActivityResultCallback<Boolean> {
    public final Activity activity;

    public VpnResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (granted) {
            AppHelper.startProxyOrVpnService(IntentExtras.getConfig(activity.getIntent()));
        } else {
            Toast.makeText(activity, world.border.free.R.string.vpn_permission_denied, Toast.LENGTH_LONG).show();
        }
        activity.finish();
    }
}
