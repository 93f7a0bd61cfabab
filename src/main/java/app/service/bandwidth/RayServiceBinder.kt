/*
 * Serves the ray service to bound clients: it keeps a list of remote callbacks, reports the state
 * and config, and runs one shared sampling loop that sends per-second traffic rates to subscribed
 * clients. All coroutines run on the main dispatcher, so bandwidthTimes and bandwidthJob are
 * touched from a single thread. A client subscribes with registerCallbackWithDelay and leaves with
 * unregisterCallback. The loop starts when the first subscriber arrives and is cancelled when the
 * last one leaves. close tears everything down.
 */
package app.service.bandwidth

import android.os.IBinder
import android.os.RemoteCallbackList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import ray.RayService
import ray.RayServiceCallback
import ray.RayServiceConfig
import world.border.library.ray.config.RayConfig
import world.border.library.ray.service.V2RayController

class RayServiceBinder(private var service: V2RayController?) : RayService.RayServiceStub(),
    CoroutineScope, AutoCloseable {
    /**
     * When a client process dies, its bandwidth subscription is dropped as well as its callback
     * entry.
     */
    private val callbacks = object : RemoteCallbackList<RayServiceCallback>() {
        override fun onCallbackDied(callback: RayServiceCallback?, cookie: Any?) {
            super.onCallbackDied(callback, cookie)
            callback?.let { unregisterCallback(it) }
        }
    }

    /**
     * Removes the client from both the bandwidth subscribers and the broadcast list.
     */
    override fun unregisterCallbackAsync(cb: RayServiceCallback) {
        unregisterCallback(cb)
        callbacks.unregister(cb)
    }

    override fun registerCallback(callback: RayServiceCallback) {
        callbacks.register(callback)
    }

    override fun getConfig(): RayServiceConfig? {
        return service?.stats
    }

    override fun getState(): Int {
        // With no service, this reports the Idle ordinal.
        return (service?.state ?: ConnectionState.Idle).ordinal
    }

    override fun start() {
        launch {
            val delay = try {
                // A missing service or a failed measurement is reported to onProgress as -1.
                service?.v2RayPoint?.measureDelay() ?: -1L
            } catch (e: Exception) {
                -1L
            }
            broadcastToCallbacks { onProgress(delay) }
        }
    }

    override fun unregisterCallback(cb: RayServiceCallback) {
        launch {
            if (bandwidthTimes.remove(cb.asBinder()) != null &&
                bandwidthTimes.isEmpty()
            ) {
                // Invariant: a non-empty map always has a running job, so the job exists when the
                // last subscriber is removed.
                bandwidthJob!!.cancel()
                bandwidthJob = null
            }
        }
    }

    override fun registerCallbackWithDelay(cb: RayServiceCallback, delay: Long) {
        launch {
            var notStarted = bandwidthTimes.isEmpty()
            // This is true only when the map was empty and the binder was new. For example, the
            // first client registering with 1000 ms starts the loop, while a second client, or the
            // same one again, only adds or updates its interval.
            notStarted = notStarted and (bandwidthTimes.put(cb.asBinder(), delay) == null)
            if (notStarted) {
                check(bandwidthJob == null)
                bandwidthJob = launch {
                    runBandwidthLoop()
                }
            }
            // When connected, a new listener gets one sample at once rather than waiting a full
            // interval. A listener that throws is reported, as in broadcastToCallbacks.
            if (service?.state != ConnectionState.Connected) return@launch
            try {
                collectTraffic()?.forEach { (tag, traffic) ->
                    cb.onSessionUpdate(traffic.first, traffic.second, tag)
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    /**
     * Main.immediate keeps all shared state on one thread. SupervisorJob stops one failing child
     * from cancelling the others.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate + SupervisorJob()

    private var bandwidthJob: Job? = null
    /**
     * Keyed by binder, so a client that registers again replaces its interval rather than adding a
     * second entry.
     */
    private val bandwidthTimes = LinkedHashMap<IBinder, Long>()

    private suspend fun runBandwidthLoop() {
        // The loop waits for the shortest interval among subscribers and ends at once if there are
        // none.
        val delay = bandwidthTimes.values.minOrNull() ?: return
        delay(delay)
        while (true) {
            // While the service is not connected, the loop skips sampling but keeps running.
            if (service?.state == ConnectionState.Connected && bandwidthTimes.isNotEmpty()) {
                val traffic = collectTraffic()
                broadcastToCallbacks {
                    traffic?.forEach { (tag, rate) ->
                        onSessionUpdate(rate.first, rate.second, tag)
                    }
                }
            }
            // The minimum is read again each round, so a newly added shorter interval applies from
            // the next wait.
            val newDelay = bandwidthTimes.values.minOrNull() ?: return
            delay(newDelay)
        }
    }

    /**
     * Divides each tag's queried counts by the seconds since startTime. For example, 2500 ms
     * elapsed gives 2.5 s, so 5000 becomes 2000 per second. If no time has passed, the division
     * gives infinity or NaN, which toLong turns into Long.MAX_VALUE or 0.
     */
    private fun collectTraffic(): HashMap<String, Pair<Long, Long>>? {
        val s = service ?: return null
        val rates = HashMap<String, Pair<Long, Long>>()
        val currentTimeMs = System.currentTimeMillis()
        val durationSeconds = (currentTimeMs - s.startTime) / 1000.0
        // Per-second rates since the previous sample
        val proxyTraffic = s.queryStats(RayConfig.Tag.Proxy.toString())
        rates[RayConfig.Tag.Proxy.toString()] = Pair(
            (proxyTraffic.first / durationSeconds).toLong(),
            (proxyTraffic.second / durationSeconds).toLong()
        )
        val directTraffic = s.queryStats(RayConfig.Tag.Direct.toString())
        rates[RayConfig.Tag.Direct.toString()] = Pair(
            (directTraffic.first / durationSeconds).toLong(),
            (directTraffic.second / durationSeconds).toLong()
        )
        // Resetting startTime makes the next sample cover only the new window. The loop and the
        // immediate sample share it, so an immediate sample shortens the loop's next window.
        s.startTime = currentTimeMs
        return rates
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /** Tells every client the new state; the service's StateChangeBlock calls it. */
    fun stateChanged(state: ConnectionState, message: String?) {
        // The state goes out as the code argument, using the same ordinal numbering as getState.
        broadcastToCallbacks { onError(message, state.ordinal) }
    }

    /**
     * beginBroadcast and finishBroadcast must pair up, and finally makes sure they do. Each
     * client's exception is logged, so the remaining clients still receive the call.
     */
    private fun broadcastToCallbacks(callback: RayServiceCallback.() -> Unit) {
        val n = callbacks.beginBroadcast()
        try {
            repeat(n) {
                try {
                    callback(callbacks.getBroadcastItem(it))
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        } finally {
            callbacks.finishBroadcast()
        }
    }

    /**
     * kill drops every callback, cancel stops the loop and any pending launches, and clearing
     * service makes later queries return null or Idle.
     */
    override fun close() {
        callbacks.kill()
        cancel()
        service = null
    }
}
