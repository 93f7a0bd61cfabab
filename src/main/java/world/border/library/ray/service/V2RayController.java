/*
 * Owns one V2Ray core instance for a VpnController and tracks its connection state. The
 * constructor creates the V2RayPoint with a callback set, gives go.Seq the application context,
 * initialises the core's asset directory and prepares a receiver that stops the service on the
 * app's close action. changeState publishes state transitions through the binder, and queryStats
 * reads the traffic counters. The callback set routes socket protection and core shutdown back to
 * the service.
 */
package world.border.library.ray.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.intent.AppHelper;
import app.service.bandwidth.RayServiceBinder;
import app.service.bandwidth.ConnectionState;
import core.ServiceNotification;
import core.StateChangeBlock;

import go.Seq;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import libv2ray.Libv2ray;
import libv2ray.V2RayPoint;
import libv2ray.V2RayVPNServiceSupportsSet;

import logging.Logger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;

import ray.RayServiceConfig;

public final class V2RayController {
    /**
     * Set to Stopped in the constructor. changeState compares against this field to skip repeated
     * states.
     */
    public ConnectionState state;
    public RayServiceConfig stats;
    /**
     * Wall-clock milliseconds recorded when the core calls setup.
     */
    public long startTime;
    public Job task;
    public ServiceNotification notification;
    public final V2RayPoint v2RayPoint;
    public final RayServiceBinder binder;
    public final VpnController service;
    public boolean started;
    public final BroadcastReceiver stopReceiver;

    public V2RayController(VpnController vpnController) {
        Intrinsics.checkNotNullParameter(vpnController, "service");
        this.service = vpnController;
        // The flag is true on API 25 (N_MR1) and later, and is passed to the core at creation.
        V2RayPoint v2RayPoint = Libv2ray.newV2RayPoint(newSupportSet(),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1);
        Intrinsics.checkNotNullExpressionValue(v2RayPoint, "newV2RayPoint(object: V2\u2026uild.VERSION_CODES.N_MR1)");
        this.v2RayPoint = v2RayPoint;
        this.state = ConnectionState.Stopped;
        this.binder = new RayServiceBinder(this);
        // This cast throws ClassCastException unless the VpnController passed in is also an
        // Android Service.
        Service service = (Service) this.service;
        Seq.setContext(service
                .getApplicationContext());
        // fall back to internal storage when no external files dir is available
        File externalFilesDir = service.getExternalFilesDir("assets");
        String absolutePath = externalFilesDir == null
                ? service.getDir("assets", Context.MODE_PRIVATE).getAbsolutePath()
                : externalFilesDir.getAbsolutePath();
        Libv2ray.initV2Env(absolutePath);
        this.stopReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action = intent.getAction();
                // Only the action name returned by AppHelper triggers a stop, using argument 3.
                // Shutdown broadcasts are matched but ignored.
                if (Intrinsics.areEqual(action, AppHelper.getCloseActionName())) {
                    VpnController.VpnControllerHelper.stopWithMessage(V2RayController.this.service, null, 3);
                } else if (Intrinsics.areEqual(action, "android.intent.action.ACTION_SHUTDOWN")) {
                    // nothing to do on shutdown
                }
            }
        };
    }

    public static final void changeState(V2RayController v2RayController, ConnectionState state) {
        // An equal state is a no-op, so calling it with Stopped while already Stopped launches no
        // block.
        if (v2RayController.state != state) {
            v2RayController.state = state;
            RayServiceBinder binder = v2RayController.binder;
            StateChangeBlock block = new StateChangeBlock(binder, state, null, null);
            // The binder serves as the coroutine scope, and changeState does not wait for the
            // launched StateChangeBlock to finish.
            BuildersKt.launch(binder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
    }

    /**
     * Makes two separate core queries for the tag and returns them as the pair (uplink, downlink).
     */
    public final Pair<Long, Long> queryStats(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        long uplink = v2RayPoint.queryStats(tag, "uplink");
        long downlink = v2RayPoint.queryStats(tag, "downlink");
        return new Pair<>(Long.valueOf(uplink), Long.valueOf(downlink));
    }

    private V2RayVPNServiceSupportsSet newSupportSet() {
        return new V2RayVPNServiceSupportsSet() {
            // The status and prepare callbacks do nothing and report 0.
            public long onEmitStatus(long code, String message) {
                return 0L;
            }

            public long prepare() {
                return 0L;
            }

            // Returns 0 on success, or -1 if logging or recording the time throws.
            public long setup(String parameters) {
                try {
                    Logger.INSTANCE.log("setup: " + parameters);
                    V2RayController.this.startTime = System.currentTimeMillis();
                    return 0L;
                } catch (Exception e) {
                    Logger.INSTANCE.error(e);
                }
                return -1L;
            }

            public boolean protect(long fd) {
                // The core's long descriptor is narrowed to int. RayProxyService answers true
                // without acting on it.
                return V2RayController.this.service.protectSocket((int) fd);
            }

            public long shutdown() {
                try {
                    // A shutdown from the core stops the service the same way the close broadcast
                    // does. It returns 0 on success, or -1 if stopping throws.
                    VpnController.VpnControllerHelper.stopWithMessage(V2RayController.this.service, null, 3);
                    return 0L;
                } catch (Exception e) {
                    Logger.INSTANCE.error(e);
                }
                return -1L;
            }
        };

    }
}
