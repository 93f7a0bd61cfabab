/*
 * Asks the user for VPN permission and then starts the VPN for a request read from the launching
 * intent, finishing itself once a result arrives. The StartVpnService contract skips the system
 * dialog when VpnService.prepare reports that permission is already held. Otherwise it passes the
 * prepared intent to the launcher and starts the service only on RESULT_OK. If the keyguard is
 * locked at creation, the launch waits for an ACTION_USER_PRESENT broadcast, and the receiver
 * registered for it is removed in onDestroy.
 */
package world.border.base;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import world.border.base.utils.IntentParser;
import world.border.base.vpn.VpnRequest;

public final class VpnActivity extends AppCompatActivity {
    /**
     * Set only when the device was locked in onCreate; otherwise it stays null, which onDestroy
     * checks before unregistering.
     */
    private BroadcastReceiver userPresentReceiver;
    private final ActivityResultLauncher<VpnRequest> resultLauncher;

    public static final class StartVpnService extends ActivityResultContract<VpnRequest, Boolean> {
        /**
         * Handed from getSynchronousResult to createIntent. The launcher calls
         * getSynchronousResult first and calls createIntent only when that returned null, so the
         * non-null check holds. Clearing the field afterwards keeps a stale intent from being
         * reused.
         */
        private Intent pendingIntent;
        private VpnRequest pendingRequest;

        @Override
        public Intent createIntent(Context context, VpnRequest request) {
            Intent input = pendingIntent;
            Intrinsics.checkNotNull(input);
            pendingIntent = null;
            return input;
        }

        @Override
        public ActivityResultContract.SynchronousResult<Boolean> getSynchronousResult(
                Context context, VpnRequest request) {
            // Kept so that parseResult, which runs later after the dialog closes, can start the
            // service for the same request.
            pendingRequest = request;
            Intent intent = VpnService.prepare(context);
            // A null intent from prepare means permission is already held, so the service starts
            // at once and the synchronous false (not failed) result skips the dialog.
            if (intent == null) {
                if (pendingRequest != null) App.INSTANCE.startService(pendingRequest);
                return new ActivityResultContract.SynchronousResult<>(false);
            }
            pendingIntent = intent;
            return null;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            // The Boolean means failure: it is true only when the dialog did not return RESULT_OK.
            boolean failed = false;
            if (resultCode == RESULT_OK) {
                if (pendingRequest != null) App.INSTANCE.startService(pendingRequest);
            } else {
                j.a.d_2.c(Intrinsics.stringPlus("Failed to start VpnService: ", intent));
                failed = true;
            }
            return failed;
        }
    }

    public VpnActivity() {
        // Registered in the constructor because activity result launchers must be registered
        // before the activity reaches the created state. The callback shows the denial toast only
        // on failure and finishes the activity in either case.
        ActivityResultLauncher<VpnRequest> launcher = registerForActivityResult(new StartVpnService(), failed -> {
            if (failed) Toast
                    .makeText(this, R.string.vpn_permission_denied, Toast.LENGTH_LONG)
                    .show();
            finish();
        });
        resultLauncher = launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyguardManager manager = ContextCompat.getSystemService(this, KeyguardManager.class);
        Intrinsics.checkNotNull(manager);
        if (manager.isKeyguardLocked()) {
            // Wait until the device is unlocked before asking for the VPN permission
            userPresentReceiver = IntentParser.broadcastReceiver(
                    new Function2<Context, Intent, Unit>() {
                        // The broadcast's own intent is ignored; the request always comes from the
                        // intent that started this activity.
                        public void onReceive(Context context, Intent intent) {
                            ActivityResultLauncher<VpnRequest> launch = resultLauncher;
                            Intent intent2 = getIntent();
                            launch.launch(IntentParser.readRequest(intent2));
                        }

                        @Override
                        public Unit invoke(Context context, Intent intent) {
                            onReceive(context, intent);
                            return Unit.INSTANCE;
                        }
                    });
            registerReceiver(userPresentReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        } else {
            resultLauncher
                    .launch(IntentParser.readRequest(getIntent()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        final BroadcastReceiver receiver = userPresentReceiver;
        if (receiver != null) unregisterReceiver(receiver);
    }
}
