/*
 * Builds a PendingIntent that opens the given activity class and brings an existing instance to
 * the front, for use wherever a (Context) -> PendingIntent is expected.
 */
package app.intent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

class ActivityIntentProvider(private val activityClass: KClass<*>) : (Context) -> PendingIntent {

    override fun invoke(context: Context): PendingIntent {
        return PendingIntent.getActivity(
            context,
            0,
            Intent(context, activityClass.java).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
