/*
 * Drives the geo data update dialog against the test server, with setUp pointing geo_base_url at
 * the server's download URL. openDialog builds SettingsActivity, clicks the geo_update preference
 * and returns the dialog that is shown. The tests follow the dialog's states by polling the
 * positive button's text. One test sees an outdated file offered and replaced by the server's
 * copy; the other stops the server first and expects the network error with a retry button.
 */
package app.handlers

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.AppServer
import testhost.TestHost
import world.border.free.R
import world.border.free.ui.SettingsActivity
import world.border.library.ray.database.KeyValueEntity
import world.border.library.ray.database.SettingsStore
import java.io.File
import java.net.URL

/**
 * The geo update dialog, from the settings' geo_update row, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GeoUpdateFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        TestHost.openSettings(app)
        server = AppServer.start()
        SettingsStore.getDao().insert(KeyValueEntity().apply { key = "geo_base_url"; setStringValue(server.downloadUrl()) })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Unlike TestHost.waitUntil, this does not fail on timeout: after 5 s it returns, and the
     * assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openDialog(): AlertDialog {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Runs main-thread work posted during setup before the settings fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        fragment.findPreference<Preference>("geo_update")!!.performClick()
        // The click's dialog is shown on the main looper, so the looper is idled before the latest
        // dialog is taken.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun changedFilesAreOfferedAndDownloaded() {
        // Writing "old" makes geoip.dat differ from the server's copy, so the dialog has a changed
        // file to offer.
        val geoip = File(app.getExternalFilesDir("assets"), "geoip.dat").apply { writeText("old") }
        val dialog = openDialog()
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // The button text tracks the dialog state: upgrade once the check finds changes, then OK
        // after the download.
        waitFor { button.text == app.getString(R.string.upgrade) }

        button.performClick()
        waitFor { button.text == app.getString(android.R.string.ok) }

        // The file on disk must match, byte for byte, what the server serves under the same name.
        assertArrayEquals(URL(server.downloadUrl() + "geoip.dat").readBytes(), geoip.readBytes())
        assertEquals(app.getString(R.string.download_completed), dialog.findViewById<android.widget.TextView>(R.id.error)!!.text)
    }

    @Test
    fun anUnreachableServerShowsTheNetworkErrorWithRetry() {
        // Stopping the server before the dialog opens makes the first check fail, which leads to
        // the error and retry state.
        server.stop()
        val dialog = openDialog()
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        waitFor { button.text == app.getString(R.string.retry) }

        assertEquals(app.getString(R.string.geo_data_network_error), dialog.findViewById<android.widget.TextView>(R.id.error)!!.text)
    }
}
