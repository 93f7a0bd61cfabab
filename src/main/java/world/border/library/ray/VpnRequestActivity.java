/*
 * Asks Android for VPN permission when the stored mode equals the Vpn mode's string, and finishes
 * right away in any other mode. The VpnPrepareContract wraps VpnService.prepare: a null result
 * counts as already granted, and otherwise the system consent intent is launched and RESULT_OK
 * maps to true. The outcome goes to VpnResultCallback. If the screen is locked, the launch waits
 * for a USER_PRESENT broadcast, and that receiver is unregistered in onDestroy.
 */
package world.border.library.ray;

import kotlin.Unit;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.intent.IntentReceiver;

import results.VpnResultCallback;

import kotlin.jvm.internal.Intrinsics;

import world.border.library.ray.config.RayConfig;
import world.border.library.ray.database.SettingsStore;

public final class VpnRequestActivity extends AppCompatActivity
{
    public IntentReceiver receiver;
    /**
     * Registered in the constructor, because AndroidX requires result launchers to be registered
     * before the activity starts.
     */
    public final ActivityResultLauncher<Void> vpnLauncher;

    public static final class VpnPrepareContract extends ActivityResultContract<Void, Boolean>
    {
        @Override
        public Intent createIntent(final Context context, final Void input)
        {
            // Reached only after getSynchronousResult returned null, so prepare returns the
            // consent intent here.
            final var intent = VpnService.prepare(context);
            return intent;
        }

        // A permission already granted answers at once, without showing the system dialog.
        @Override
        public SynchronousResult<Boolean> getSynchronousResult(final Context context, final Void input)
        {
            return VpnService.prepare(context) == null ? new SynchronousResult<>(true) : null;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent)
        {
            // True only when the user accepted the system VPN dialog.
            return resultCode == Activity.RESULT_OK;
        }
    }


    public VpnRequestActivity()
    {
        vpnLauncher = registerForActivityResult(new VpnPrepareContract(), new VpnResultCallback(this));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The stored mode is a string, compared with the text form of RayConfig.Mode.Vpn.
        if (Intrinsics.areEqual(SettingsStore.getMode(), RayConfig.Mode.Vpn.toString()))
        {
            // While the device is locked, wait for the user to unlock it before asking for VPN permission.
            if (((KeyguardManager) ContextCompat.getSystemService(this, KeyguardManager.class))
                    .isKeyguardLocked())
            {
                // The launch is deferred until the broadcast arrives. The receiver is kept in a
                // field so onDestroy can unregister it.
                receiver = new IntentReceiver((context, intent) -> {
                    vpnLauncher.launch(null);
                    return Unit.INSTANCE;
                });
                registerReceiver(receiver, new IntentFilter("android.intent.action.USER_PRESENT"));
            }
            else
            {
                vpnLauncher.launch(null);
            }
        }
        else
        {
            finish();
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The receiver is non-null only when the locked-screen path registered it, so
        // unregistering is skipped in every other case.
        final var it = receiver;
        if (it != null)
        {
            unregisterReceiver(it);
        }
    }
}
