/*
 * Android service that hosts the proxy core. onCreate builds a V2RayController bound to this
 * service. Binding, start commands, connect and stop are delegated to
 * VpnController.VpnControllerHelper. Every socket-protection request is answered with true, and
 * the controller's binder is closed on destroy.
 */
package world.border.library.ray.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import core.ServiceNotification;

import kotlin.jvm.internal.Intrinsics;

import wrapping.ContextPreference;
import wrapping.ContextWrapping;

public final class RayProxyService extends Service implements VpnController {

    public V2RayController data;

    /**
     * data is assigned only in onCreate, so calling this earlier throws the uninitialized-property
     * exception. The following throw null is never reached, because that call always throws.
     */
    public V2RayController getData() {
        V2RayController v2RayController = data;
        if (v2RayController != null) {
            return v2RayController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return VpnController.VpnControllerHelper.onBindService(this, intent);
    }
    public void onCreate() {
        super.onCreate();
        data = new V2RayController(this);
    }
    
    public ServiceNotification createNotification(String title, String content) {
        return new ServiceNotification(title, content, this);
    }
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnController.VpnControllerHelper.onStartService(this, intent);
        // START_NOT_STICKY tells Android not to recreate the service after the process is killed
        // unless start intents are pending.
        return Service.START_NOT_STICKY;
    }
    
    public boolean protectSocket(int fd) {
        return true;
    }
    public void onDestroy() {
        super.onDestroy();
        getData().binder.close();
    }
    public void attachBaseContext(Context context) {
        // Wraps the base context with the preference read from that same context, and passes a
        // null context through unchanged.
        super.attachBaseContext((context == null) ? null : ContextWrapping.wrap(context, ContextPreference.get(context)));
    }

    public void connect() {
        VpnControllerHelper.startCore(this);
    }

    /**
     * message is ignored here; only force reaches stopCore.
     */
    public void stop(String message, boolean force) {
        VpnControllerHelper.stopCore(this, force);
    }

}
