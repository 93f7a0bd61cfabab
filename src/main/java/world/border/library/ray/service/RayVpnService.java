/*
 * Runs the proxy core behind a device VPN. onStartCommand passes the start intent to
 * VpnControllerHelper, which stores the config in the shared V2RayController and calls connect().
 * connect() builds the TUN interface, registers a network callback, then has the helper start the
 * core. stop() releases the network callback and the TUN descriptor before asking the helper to
 * stop the core, and a revoke or a failed interface build both end there. getData() throws until
 * onCreate has created the controller.
 */
package world.border.library.ray.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.InetAddress;

import core.ServiceNotification;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import world.border.library.ray.database.SettingsStore;
import wrapping.ContextPreference;
import wrapping.ContextWrapping;

/**
 * The VPN mode ("vpn"): routes the device's traffic through a TUN interface to the proxy core,
 * following the current network through NetworkChangeCallback.
 */
public final class RayVpnService extends VpnService implements VpnController {
    /**
     * Created in onCreate and shared with VpnControllerHelper, which keeps the connection state,
     * config, notification, receiver and core in it.
     */
    public V2RayController data;
    /**
     * The established TUN descriptor: null before buildInterface and after stop, where the null
     * check keeps it from being closed twice.
     */
    public ParcelFileDescriptor tun;
    /**
     * Registered in buildInterface and unregistered in stop; setting it to null there keeps a
     * second stop from unregistering it again.
     */
    public NetworkChangeCallback networkCallback;

    public V2RayController getData() {
        V2RayController v2RayController = data;
        if (v2RayController != null) {
            return v2RayController;
        }
        // Any access before onCreate fails here rather than returning null.
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        IBinder binder = super.onBind(intent);
        // VpnService's own binder comes first; only when it returns null do binds fall through to
        // the helper's action check.
        return binder != null ? binder : VpnController.VpnControllerHelper.onBindService(this, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        data = new V2RayController(this);
    }

    public ServiceNotification createNotification(String title, String content) {
        return new ServiceNotification(title, content, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnController.VpnControllerHelper.onStartService(this, intent);
        // A start with no config only stops the service, so there is no reason to have the system
        // restart it with a null intent.
        return START_NOT_STICKY;
    }

    /**
     * Lets the core mark its outbound sockets so that they bypass the TUN instead of looping back
     * into the VPN.
     */
    public boolean protectSocket(int fd) {
        return protect(fd);
    }

    @Override
    public void onRevoke() {
        // The VPN permission was taken away, so everything is stopped and, because stop is forced,
        // the service ends too.
        VpnController.VpnControllerHelper.stopWithMessage(this, null, 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the binder, which stopCore also uses as the coroutine scope of its stop task.
        getData().binder.close();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Resources then resolve in the first locale of the incoming context's configuration.
        super.attachBaseContext((context == null) ? null : ContextWrapping.wrap(context, ContextPreference.get(context)));
    }

    /**
     * Builds the interface (only the chosen apps when some are set), follows the network, then
     * runs the core.
     */
    public void connect() {
        try {
            // Any failure here, such as an unresolvable DNS address, stops the service, and the
            // core is never started.
            buildInterface();
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
            VpnController.VpnControllerHelper.stopWithMessage(this, e.getMessage(), 3);
            return;
        }
        VpnController.VpnControllerHelper.startCore(this);
    }

    private void buildInterface() throws Exception {
        Builder builder = new Builder()
                .setSession(getData().stats.country == null ? "vpn" : getData().stats.country)
                .setMtu(1500)
                .addAddress(InetAddress.getByName("26.26.26.1"), 30)
                .addRoute(InetAddress.getByName("0.0.0.0"), 0)
                .addDnsServer(InetAddress.getByName(SettingsStore.getLocalDnsServer()));
        // With IPv6 on, a /126 address and the ::/0 route bring IPv6 traffic into the tunnel as
        // well.
        if (SettingsStore.isIpv6Enabled()) {
            builder.addAddress(InetAddress.getByName("da26:2626::1"), 126).addRoute(InetAddress.getByName("::"), 0);
        }
        // When no apps are set, addAllowedApplication is never called and every app goes through
        // the VPN; a name that isn't installed is logged and skipped, so the other apps stay
        // allowed.
        for (Object app : SettingsStore.getApps()) {
            try {
                builder.addAllowedApplication((String) app);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.INSTANCE.error(e);
            }
        }
        tun = builder.establish();
        // The request asks for an internet network that is not a VPN, so NetworkChangeCallback
        // follows the underlying network rather than this tunnel.
        networkCallback = new NetworkChangeCallback(this);
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN).build();
        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).requestNetwork(request, networkCallback);
    }

    /**
     * Releases in reverse order of building: callback, then TUN, then core. On a second call only
     * stopCore runs, and it returns early once the state is Stopping or Stopped.
     */
    public void stop(String message, boolean force) {
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        if (tun != null) {
            try {
                tun.close();
            } catch (IOException e) {
                Logger.INSTANCE.error(e);
            }
            tun = null;
        }
        VpnController.VpnControllerHelper.stopCore(this, force);
    }
}
