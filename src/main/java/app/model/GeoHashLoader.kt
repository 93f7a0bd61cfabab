package app.model

import android.content.Context
import app.api.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import world.border.free.App
import world.border.library.ray.database.SettingsStore
import java.io.File

/**
 * The geo dialog's check: for geoip.dat and geosite.dat, the release's sha256 against the local
 * file's. A file whose remote hash can't be fetched is an error; a differing hash an update.
 * The results go to the callback on the main thread.
 */
class GeoHashLoader(
    private val context: Context,
    private val callback: (List<GeoWrapper>?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dir = context.getExternalFilesDir("assets") ?: context.getDir("assets", Context.MODE_PRIVATE)
        val base = SettingsStore.getGeoBaseUrl("https://geodata.example/releases/latest/download/")
        val results = listOf("geoip.dat", "geosite.dat").map { name ->
            val file = File(dir, name)
            val local = if (file.exists()) CommonUtils.sha256(file) else ""
            val remote = try {
                App.httpClient.newCall(Request.Builder().url("$base$name.sha256sum").build()).execute().use {
                    if (it.isSuccessful) it.body?.string()?.trim()?.split(" ")?.firstOrNull() else null
                }
            } catch (e: Exception) {
                null
            }
            GeoWrapper(name, remote ?: local, remote == null, remote != null && remote != local)
        }
        withContext(Dispatchers.Main) { callback(results) }
    }
}
