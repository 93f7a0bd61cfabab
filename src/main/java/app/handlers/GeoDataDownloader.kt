/*
 * Downloads a list of geo data files in parallel and reports their combined progress and outcome
 * on a GeoUpdateFragment. download starts one IO-dispatched async task per file name. Each task
 * calls downloadGeoFile with a callback that records that file's percent in the shared
 * progressByFile map and shows the mean in the fragment's error text. Once every task finishes,
 * download switches to the main thread, clears the fragment's downloading flag and rewires the
 * positive button: navigation on success, retry on failure. The class is itself a suspend function
 * of a CoroutineScope, so it can be handed directly to a coroutine launcher.
 */
package app.handlers

import androidx.lifecycle.lifecycleScope
import app.main.callbacks.NavigationClickHandler
import app.main.callbacks.ViewClickHandler
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import world.border.free.R
import world.border.library.ray.database.SettingsStore
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Default base passed to SettingsStore.getGeoBaseUrl; the file name is appended to whatever base
 * that call returns.
 */
private const val GEO_DATA_URL = "https://geodata.example/releases/latest/download/"

/**
 * Used both for the output stream's buffer and for the read chunk, so each loop pass writes at
 * most this many bytes.
 */
private const val BUFFER_SIZE = 8192

class GeoDataDownloader(
    private val fileNames: List<String>,
    private val fragment: GeoUpdateFragment,
    private val fileDir: String,
    private val progressByFile: MutableMap<String, Int>,
) : suspend (CoroutineScope) -> Unit {

    /** Run as the download click's coroutine. */
    override suspend fun invoke(scope: CoroutineScope) = download(scope)


    suspend fun download(scope: CoroutineScope) {
        val tasks = fileNames.map { fileName ->
            scope.async(Dispatchers.IO) {
                val reportProgress: (Int) -> Unit = { progress ->
                    // An unknown length (-1) counts as 0, so the mean never goes negative.
                    progressByFile[fileName] = progress.coerceAtLeast(0)

                    val totalProgress = progressByFile.values.sum() * 100 / (fileNames.size * 100)
                    fragment.binding.error.text = "$totalProgress %"
                }

                downloadGeoFile(fileName, fileDir, reportProgress)
            }
        }

        val results = tasks.awaitAll()

        withContext(Dispatchers.Main) {
            fragment.isDownloading = false
            fragment.positiveButton.isEnabled = true

            // A single successful file is enough to report completion; retry is offered only when
            // every file returned false.
            if (results.any { it }) {
                fragment.binding.error.text = fragment.getString(R.string.download_completed)
                fragment.positiveButton.text = fragment.getString(android.R.string.ok)
                fragment.positiveButton.setOnClickListener(NavigationClickHandler(1, fragment))

            } else {
                fragment.binding.error.text = fragment.getString(R.string.download_failed)
                fragment.positiveButton.text = fragment.getString(R.string.retry)
                fragment.positiveButton.setOnClickListener(ViewClickHandler(1, fragment))
            }
        }
    }

    private fun downloadGeoFile(
        fileName: String,
        fileDir: String,
        reportProgress: (Int) -> Unit,
    ): Boolean {
        val clientBuilder = OkHttpClient.Builder()

        if (SettingsStore.isGeoProxyEnabled()) {
            val proxy = Proxy(
                Proxy.Type.HTTP,

                InetSocketAddress(
                    SettingsStore.getLanBindAddress(),
                    (SettingsStore.port10809Lazy.value as Number).toInt()
                )
            )

            clientBuilder.proxy(proxy)
        }

        val client = clientBuilder.build()

        val request = Request.Builder()
            .url(SettingsStore.getGeoBaseUrl(GEO_DATA_URL) + fileName)
            .build()

        // Any exception, including the IOException thrown for a non-2xx status, is logged and
        // becomes false instead of propagating to awaitAll.
        return try {
            val response = client.newCall(request).execute()

            if (response.code !in 200..299) {
                response.close()
                throw IOException("Download GEO Data Error $response")
            }

            val responseBody = response.body
            val contentLength = responseBody?.contentLength() ?: -1L

            val inputStream = responseBody?.source()?.inputStream()
            val temporaryFile = File(fileDir, "$fileName.tmp")
            val outputFile = File(fileDir, fileName)

            // Bytes go to a .tmp sibling first and are renamed to the final name only after the
            // whole stream has been copied, so the final name is not written while a transfer is
            // partial.
            BufferedOutputStream(temporaryFile.outputStream(), BUFFER_SIZE).use { out ->
                inputStream?.use { input ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var downloadedBytes = 0L
                    var bytesRead = -1

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        out.write(buffer, 0, bytesRead)
                        downloadedBytes += bytesRead

                        // Progress is computed per chunk: with a content length of 1000 and 250
                        // bytes read it is 25, and without a known length it is -1, which
                        // reportProgress clamps to 0.
                        fragment.lifecycleScope.launch {
                            val progress =
                                if (contentLength > 0) (downloadedBytes * 100 / contentLength).toInt() else -1

                            withContext(Dispatchers.Main) {
                                reportProgress(progress)
                            }
                        }
                    }
                }
            }

            temporaryFile.renameTo(outputFile)
            true
        } catch (e: Exception) {
            Logger.error(e)
            false
        }
    }
}
