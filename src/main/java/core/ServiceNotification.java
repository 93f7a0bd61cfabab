/*
 * Builds the service's ongoing notification and puts the service in the foreground, all inside the
 * constructor, so creating the object is the one step needed. The builder stays a public field,
 * and the bandwidth callback registered last is given this object, so it can reach that same
 * builder. The service passed in must also be a VpnController, because the last step casts it to
 * reach the binder, and that cast runs only after startForeground has already posted the
 * notification.
 */
package core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.intent.AppHelper;
import app.service.bandwidth.ForegroundBandwidthCallback;
import world.border.library.ray.service.VpnController;

/**
 * The service's foreground notification (id 1): the node's title and text, opening the app on a
 * tap; ForegroundBandwidthCallback keeps the proxy's rates in it while connected.
 */
public final class ServiceNotification {
    /**
     * Channel id given to the builder; on API 26 and later a notification is only shown if a
     * channel with this id exists, which is why the constructor creates it first.
     */
    public static final String CHANNEL = "service";
    public final NotificationCompat.Builder builder;
    public final Service service;

    public ServiceNotification(String title, String content, Service service) {
        this.service = service;
        // Channels exist only from API 26 (O); older releases ignore the channel id passed to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Service", NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(service, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(true);
        // The tap action is set only when a factory has been installed; without one, tapping the
        // notification opens nothing.
        if (AppHelper.pendingIntentFactory != null) {
            builder.setContentIntent((PendingIntent) AppHelper.pendingIntentFactory.invoke(service));
        }
        // Id 1 is the notification id; the rate callback is registered after this call, with a
        // delay argument of 1000, so it starts from a notification that is already posted.
        service.startForeground(1, builder.build());
        ((VpnController) service).getData().binder.registerCallbackWithDelay(new ForegroundBandwidthCallback(this), 1000L);
    }
}
