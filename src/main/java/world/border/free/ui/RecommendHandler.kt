package world.border.free.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The per-app proxy menu's "recommend": hands the callback the package names of well-known apps
 * that are usually proxied; the activity checks those of them that are installed.
 */
public class RecommendHandler(
    private val activity: AppActivity,
    private val callback: (List<String>) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(RECOMMENDED)
    }

    private companion object {
        val RECOMMENDED = listOf(
            "com.android.chrome", "com.google.android.youtube", "com.google.android.gm",
            "com.google.android.apps.maps", "com.android.vending", "org.telegram.messenger",
            "com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.twitter.android",
        )
    }
}
