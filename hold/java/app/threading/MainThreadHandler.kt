/*
 * Builds a main-looper Handler whose messages are asynchronous and keeps a dispatcher created on
 * it. createMainHandler picks the route by API level. From P it calls Handler.createAsync
 * reflectively. Earlier it looks up the hidden three-argument constructor, and if that is missing
 * it falls back to an ordinary Handler.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

public object MainThreadHandler {
    /**
     * runCatching turns any failure during creation into null, so callers must handle a missing
     * dispatcher.
     */
    private val mainDispatcher: AndroidDispatcher? = runCatching {
        HandlerBackedDispatcher(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Builds an asynchronous handler for the looper, by reflection.
    @JvmStatic
    @Suppress("BlockingMethodInNonBlockingContext")
    public fun createMainHandler(looper: Looper): Handler {
        return when {
            // Handler.createAsync exists only from API 28, which is why the branch is gated on P.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }

            else -> {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (e: NoSuchMethodException) {
                    // Returning here exits the whole function with a plain Handler, whose messages
                    // are synchronous.
                    return Handler(looper)
                }
                // The arguments are the looper, no callback, and true for the async flag.
                constructor.newInstance(looper, null, true)
            }
        }
    }
}
