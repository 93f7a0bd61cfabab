/*
 * Sends a JSON-encoded AskRequest by POST to an API path on the IO dispatcher and passes the
 * decoded Body to a callback on the main thread, within the owner's lifecycleScope.
 */
package app.api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.model.AskRequest
import app.model.Body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import world.border.free.App
import world.border.free.R
import world.border.library.ray.database.SettingsStore

fun LifecycleOwner.request(path: String, body: AskRequest, delayMillis: Long?, callback: (Body) -> Unit) {
    // The path is joined to the stored or default base URL by plain concatenation, with no slash
    // added or removed.
    val url = SettingsStore.getApiBaseUrl("https://app.service.example/api/v1/") + path
    lifecycleScope.launch {
        val result = withContext(Dispatchers.IO) {
            // A null delayMillis skips the wait; otherwise the pause happens off the main thread
            // before the request.
            delayMillis?.let { delay(it) }
            try {
                App.httpClient.newCall(
                    Request.Builder().url(url)
                        .method("POST", App.json.encodeToString(AskRequest.serializer(), body).toRequestBody("application/json; charset=utf-8".toMediaType()))
                        .header("Time-Zone", App.timeZone)
                        .header("Accept-Language", App.locale.language).build()
                ).execute().use { App.json.decodeFromString(Body.serializer(), it.body!!.string()) }
            } catch (e: Exception) {
                Logger.log(e)
                // Any failure is reported to the caller as a network error body.
                Body().apply {
                    code = 50000
                    message = App.instance.getString(R.string.network_error)
                }
            }
        }
        // Since this runs in lifecycleScope, the callback is not reached if the owner is destroyed
        // first and the coroutine is cancelled.
        withContext(Dispatchers.Main) {
            callback(result)
        }
    }
}
