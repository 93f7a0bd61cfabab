/*
 * Lets one helper drive a service through getData, connect and stop. RayVpnService's connect ends
 * in startCore and its stop ends in stopCore. The state moves from Idle or Stopped to Connecting
 * in onStartService, to Connected in startCore, and through Stopping to Stopped in stopCore. A
 * start is accepted only from Idle or Stopped, and stopCore returns early from Stopping or
 * Stopped. The started flag pairs the stop receiver's registration with a single unregistration.
 */
package world.border.library.ray.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import app.intent.AppHelper;
import app.service.bandwidth.ConnectionState;
import core.ServiceNotification;
import extras.IntentExtras;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import logging.Logger;

import ray.RayServiceConfig;

import world.border.library.ray.database.SettingsStore;

/**
 * A service that runs the proxy core: RayProxyService in proxy mode, RayVpnService in VPN mode.
 */
public interface VpnController {
    V2RayController getData();

    boolean protectSocket(int fd);

    ServiceNotification createNotification(String title, String content);

    void connect();

    void stop(String message, boolean force);

    /**
     * The lifecycle both services share: bind, start with the config of the start intent, stop.
     */
    final class VpnControllerHelper {
        public static IBinder onBindService(VpnController service, Intent intent) {
            // Only binds carrying the app's service action get the controller's binder; any other
            // action gets null.
            return Intrinsics.areEqual(intent.getAction(), AppHelper.getServiceActionName()) ? service.getData().binder : null;
        }

        /**
         * A start while the core runs changes nothing; a start without a config stops the service.
         */
        public static void onStartService(VpnController service, Intent intent) {
            V2RayController data = service.getData();
            // While Connecting, Connected or Stopping, the intent is ignored and the running
            // session is left alone.
            if (data.state != ConnectionState.Idle && data.state != ConnectionState.Stopped) {
                return;
            }
            // A null intent, or one without a config, stops the service without touching the
            // state.
            RayServiceConfig config = intent == null ? null : IntentExtras.getConfig(intent);
            if (config == null) {
                ((Service) service).stopSelf();
                return;
            }
            // Stored before connect, which reads the country for the session name; startCore later
            // reads json and domain from it.
            data.stats = config;
            IntentFilter filter = new IntentFilter(AppHelper.getCloseActionName());
            // From Android 13 a runtime receiver needs an export flag; RECEIVER_NOT_EXPORTED
            // limits the close action to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ((Context) service).registerReceiver(data.stopReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ((Context) service).registerReceiver(data.stopReceiver, filter);
            }
            // Marks the receiver as registered so that stopCore unregisters it exactly once.
            data.started = true;
            // The notification's title is the config's country and its text is the location.
            data.notification = service.createNotification(config.country, config.location);
            V2RayController.changeState(data, ConnectionState.Connecting);
            service.connect();
        }

        public static void startCore(VpnController service) {
            V2RayController data = service.getData();
            try {
                // The core gets the config JSON and the domain before runLoop; a throw from any of
                // the three stops the service with the exception's message.
                data.v2RayPoint.setConfigureFileContent(data.stats.json);
                data.v2RayPoint.setDomainName(data.stats.domain);
                data.v2RayPoint.runLoop(SettingsStore.isIpv6Enabled());
                // The state reaches Connected only after runLoop returns without throwing.
                V2RayController.changeState(data, ConnectionState.Connected);
            } catch (Exception e) {
                Logger.INSTANCE.error(e);
                stopWithMessage(service, e.getMessage(), 3);
            }
        }

        /**
         * Stops the core loop in the background, then the foreground notification and, when
         * forced, the service itself.
         */
        public static void stopCore(VpnController service, boolean force) {
            V2RayController data = service.getData();
            // Makes repeat stops do nothing: for example, an onRevoke after a failed connect
            // already stopped the service returns here.
            if (data.state == ConnectionState.Stopping || data.state == ConnectionState.Stopped) {
                return;
            }
            V2RayController.changeState(data, ConnectionState.Stopping);
            Service s = (Service) service;
            if (data.started) {
                data.started = false;
                s.unregisterReceiver(data.stopReceiver);
            }
            // The core is stopped on the IO dispatcher in the binder's scope; the state is set to
            // Stopped below without waiting for this job.
            data.task = BuildersKt.launch(data.binder, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StopRayContinuation(service, null));
            data.notification = null;
            // Passing true also removes the foreground notification.
            s.stopForeground(true);
            V2RayController.changeState(data, ConnectionState.Stopped);
            // With force false the service stays alive for a later start; stopWithMessage always
            // passes true.
            if (force) {
                s.stopSelf();
            }
        }

        public static void stopWithMessage(VpnController service, String message, int mask) {
            service.stop(message, true);
        }
    }
}
