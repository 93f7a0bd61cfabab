/*
 * Sets up shared process-wide state when the application starts. It builds the HTTP client,
 * registers the instance, wires AppHelper, starts a background asset copy and plants a Timber
 * tree. The companion exposes these along with a JSON parser and a lazily computed locale and
 * time-zone id. locale reads instance, so it works only after onCreate has assigned it.
 */
package world.border.free

import android.app.Application
import android.os.Build
import app.intent.ActivityIntentProvider
import app.intent.AppHelper
import app.intent.AssetCopier
import app.intent.MessageLogTree
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import timber.log.Timber
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

public class App : Application() {
    override fun onCreate() {
        super.onCreate()
        val builder = OkHttpClient().newBuilder()
        // 10 s is OkHttp's own default connect timeout.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // With this flag a request is retried once on connection failures instead of failing at
        // once.
        builder.retryOnConnectionFailure(true)
        httpClient = builder.build()
        // instance must be set before the configure steps and before any read of locale.
        instance = this
        configureAppWiring()
        configureAssetCopier()
        configureLogging()
    }

    private fun configureAppWiring() {
        AppHelper.application = this
        AppHelper.mainActivityClass = MainActivity::class
        // This must follow the previous line, since it reads mainActivityClass.
        AppHelper.pendingIntentFactory = ActivityIntentProvider(AppHelper.mainActivityClass)
    }

    private fun configureAssetCopier() {
        val externalAssetsDir = getExternalFilesDir("assets")
        // getExternalFilesDir returns null when external storage is unavailable, so the
        // app-private directory from getDir is used instead.
        val sourceLocation = externalAssetsDir?.absolutePath ?: getDir("assets", MODE_PRIVATE).absolutePath
        // The copy runs on the IO dispatcher in GlobalScope, so it is not tied to any component's
        // lifecycle and onCreate does not wait for it.
        GlobalScope.launch(Dispatchers.IO) { AssetCopier(sourceLocation, null).invokeSuspend(Unit) }
    }

    private fun configureLogging() {
        Timber.plant(MessageLogTree())
    }

    private object LocaleProvider {
        private fun computeLocale(): Locale {
            val application = instance
            val config = application.resources.configuration
            // From N the first entry of the locale list is used, and older versions fall back to
            // the single config.locale.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0] else config.locale
        }

        /**
         * The lazy value is computed once on first read, so later configuration changes are not
         * reflected.
         */
        val delegate: Lazy<Locale> = lazy { computeLocale() }
    }

    private object TimeZoneProvider {
        private fun computeTimeZoneId(): String = TimeZone.getDefault().id

        /**
         * The id of the default time zone is captured at first access and is not refreshed
         * afterwards.
         */
        val delegate: Lazy<String> = lazy { computeTimeZoneId() }
    }

    public companion object {
        public lateinit var instance: App

        /**
         * Keys missing from the target classes are skipped instead of failing decoding.
         */
        public val json: Json = Json { ignoreUnknownKeys = true }

        public lateinit var httpClient: OkHttpClient

        public val locale: Locale by LocaleProvider.delegate

        public val timeZone: String by TimeZoneProvider.delegate
    }
}
