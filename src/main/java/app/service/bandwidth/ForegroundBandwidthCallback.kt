/*
 * Turns per-tag traffic reports from the ray service into the text of the running foreground
 * notification, showing upload and download amounts as readable sizes. Every callback except
 * onSessionUpdate is a no-op.
 */
package app.service.bandwidth

import android.app.Service
import androidx.core.app.NotificationCompat
import core.ServiceNotification
import text.HumanReadableFormat
import world.border.library.ray.config.RayConfig
import ray.RayServiceCallback

class ForegroundBandwidthCallback(private val foreground: ServiceNotification) :
    RayServiceCallback.RayServiceCallbackStub() {
    override fun onProgress(progress: Long) {
    }

    override fun onHeartbeat() {
    }

    override fun onSessionUpdate(uplink: Long, downlink: Long, tag: String) {
        // onSessionUpdate arrives once for each tag, so skipping Direct leaves the notification
        // with only the other tags' figures.
        if (tag == RayConfig.Tag.Direct.toString()) return
        val subtitle =
            "•  " + HumanReadableFormat.flowText(uplink) + "↑  " + HumanReadableFormat.flowText(downlink) + "↓"
        val builder = foreground.builder
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(subtitle))
        builder.setContentText(subtitle)
        // Calling startForeground again with the same id 1 replaces the shown notification with
        // the updated text.
        foreground.service.startForeground(1, builder.build())
    }

    override fun onTrafficReport() {
    }

    override fun onError(message: String?, code: Int) {
    }
}
