package app.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import world.border.free.ui.AppActivity
import world.border.library.ray.database.SettingsStore
import kotlin.coroutines.Continuation

/**
 * Loads the installed apps for the per-app proxy list, each marked checked when its package is in
 * the stored app set, and hands them to the callback on the caller's (main) dispatcher.
 */
public class AppListLoader(
    private val activity: AppActivity,
    private val callback: Function1<List<AppInfo>, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val packageManager = activity.packageManager
        val apps = withContext(Dispatchers.IO) {
            val selected = SettingsStore.getApps()
            packageManager.getInstalledApplications(0).map { info ->
                AppInfo(info.loadLabel(packageManager).toString(), info.packageName, info.loadIcon(packageManager), selected.contains(info.packageName))
            }
        }
        callback.invoke(apps)
    }
}
