/*
 * Checks that a POST made through the request extension on a LifecycleOwner reaches the test
 * server, and that its reply is delivered once the main looper runs. setUp reopens the settings
 * database for this test's application before anything writes settings, starts the server and
 * moves the owner to RESUMED. tearDown stops the server.
 */
package app.api

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.model.AskRequest
import app.model.Body
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import testhost.TestHost
import world.border.library.ray.database.KeyValueEntity
import world.border.library.ray.database.SettingsStore

/** Api.kt's POST through App's client, against the server stand-in named by the api_base_url setting. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private lateinit var server: AppServer
    /**
     * A bare owner whose lifecycle state the test sets directly, so that request has a lifecycle
     * without an activity.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        TestHost.openSettings(RuntimeEnvironment.getApplication())
        server = AppServer.start()
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    @After
    fun tearDown() = server.stop()

    private fun pointApiAt(url: String) {
        // Writes the base URL straight into the settings table, in the same way TestHost.setting
        // does.
        SettingsStore.getDao().insert(KeyValueEntity().apply { key = "api_base_url"; setStringValue(url) })
    }

    private fun post(path: String, request: AskRequest): Body {
        var reply: Body? = null
        // The reply arrives through the callback. The loop runs the main looper so that posted
        // callbacks are delivered, polling every 10 ms for up to 10 s. If no reply comes, reply!!
        // throws and fails the test.
        owner.request(path, request, null) { reply = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (reply == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return reply!!
    }

    @Test
    fun captchaRequestReachesTheServerAndItsReplyComesBackOnMain() {
        pointApiAt(server.apiUrl())

        val body = post("captcha", AskRequest().apply { email = "ann@mail.example" })

        assertEquals(200, body.code)
    }
}
