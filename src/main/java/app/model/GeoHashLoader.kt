package app.model

import android.content.Context
import app.api.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import world.border.library.ray.database.SettingsStore
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * The geo update dialog's check: for geoip.dat and geosite.dat, fetches the remote
 * `<name>.sha256sum` from the geo download base (through the local HTTP port when the geo proxy
 * setting is on, as GeoDataDownloader does) and compares it with the local file in the "assets"
 * directory. Each file gives a GeoWrapper(name, remote sha256, error: fetch failed, update: the
 * hashes differ); the list goes to the callback on the main thread.
 */
public class GeoHashLoader(
    private val context: Context,
    private val callback: (List<GeoWrapper>?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dir = context.getExternalFilesDir("assets") ?: context.getDir("assets", Context.MODE_PRIVATE)
        val clientBuilder = OkHttpClient.Builder()
        if (SettingsStore.isGeoProxyEnabled()) {
            clientBuilder.proxy(Proxy(Proxy.Type.HTTP, InetSocketAddress(SettingsStore.getLanBindAddress(), (SettingsStore.port10809Lazy.value as Number).toInt())))
        }
        val client = clientBuilder.build()
        val baseUrl = SettingsStore.getGeoBaseUrl("https://geodata.example/releases/latest/download/")
        val results = listOf("geoip.dat", "geosite.dat").map { name ->
            val remote = try {
                client.newCall(Request.Builder().url("$baseUrl$name.sha256sum").build()).execute().use { response ->
                    if (response.isSuccessful) response.body?.string()?.trim()?.split(" ")?.first() else null
                }
            } catch (e: Exception) {
                Logger.error(e)
                null
            }
            val local = File(dir, name).takeIf { it.exists() }?.let { CommonUtils.sha256(it) }
            GeoWrapper(name, remote ?: "", remote == null, remote != null && remote != local)
        }
        withContext(Dispatchers.Main) { callback(results) }
    }
}
