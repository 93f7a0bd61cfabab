/*
 * Tests the geo rule file screen against a local AppServer bound at the address the app's HTTP
 * inbound uses, so one server answers both direct and proxied downloads. setUp points geo_base_url
 * at the server, writes a geoip.dat that differs from the server's copy and a geosite.dat equal to
 * it. open waits for the adapter's two items, check runs the remote comparison and waits for a row
 * marked changed, and row finds a row's view holder. Downloads are then compared byte for byte
 * with the server's copy, read straight from the server.
 */
package world.border.free.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer
import testhost.TestHost
import world.border.free.R
import world.border.library.ray.database.KeyValueEntity
import world.border.library.ray.database.SettingsStore
import java.io.File
import java.net.InetAddress
import java.net.URL

/** Geo rule files: local hashes, the remote check through the proxy setting, the download. */
@RunWith(RobolectricTestRunner::class)
class AssetActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: AppServer
    private lateinit var geoip: File

    @Before
    fun setUp() {
        TestHost.openSettings(app)
        // The stand-in listens where the app's HTTP inbound would (127.0.0.1:10809) and answers
        // proxied requests by path too.
        server = AppServer.start(InetAddress.getLoopbackAddress(), 10809)
        put("geo_base_url", server.downloadUrl())
        val dir = app.getExternalFilesDir("assets")!!
        // This short content differs from the server's file, so geoip.dat is the row check marks
        // as changed.
        geoip = File(dir, "geoip.dat").apply { writeText("old") }
        // geosite.dat is written with the server's own bytes, so its row stays unchanged.
        File(dir, "geosite.dat").writeBytes(remote("geosite.dat"))
    }

    @After
    fun tearDown() = server.stop()

    private fun put(key: String, value: String) =
        SettingsStore.getDao().insert(KeyValueEntity().apply { this.key = key; setStringValue(value) })

    /**
     * Fetched straight from the server with no proxy, giving the bytes a correct download must
     * equal.
     */
    private fun remote(name: String) = URL(server.downloadUrl() + name).readBytes()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(intent: Intent = Intent(app, AssetActivity::class.java)): AssetActivity {
        val activity = Robolectric.buildActivity(AssetActivity::class.java, intent).setup().get()
        // Two items, one for each file written in setUp.
        waitFor { adapter(activity).items.size == 2 }
        return activity
    }

    private fun adapter(activity: AssetActivity) = activity.adapter.value as AssetActivity.AssetAdapter

    /** The check (the menu's action_upload), answered once a file is marked changed. */
    private fun check(activity: AssetActivity) {
        shadowOf(activity).clickMenuItem(R.id.action_upload)
        // Each item is a Triple whose third element marks a file as changed; the wait ends once
        // any row is marked.
        waitFor { adapter(activity).items.any { (it as Triple<*, *, *>).third == true } }
    }

    private fun row(activity: AssetActivity, name: String): AssetActivity.AssetAdapter.AssetViewHolder {
        val list = activity.mainBinding.list
        // An exact 480 by 2000 layout binds both rows, so a view holder exists for either index.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        val index = adapter(activity).items.indexOfFirst { ((it as Triple<*, *, *>).first as File).name == name }
        return list.findViewHolderForAdapterPosition(index) as AssetActivity.AssetAdapter.AssetViewHolder
    }

    @Test
    fun theChangedFileIsDownloadedStraightFromTheBase() {
        val activity = open()
        check(activity)
        val row = row(activity, "geoip.dat")
        row.binding.fileUpgrade.performClick()
        // The wait ends once the file holds the server's bytes, which the assertion below then
        // checks.
        waitFor { geoip.readBytes().contentEquals(remote("geoip.dat")) }

        assertArrayEquals(remote("geoip.dat"), geoip.readBytes())
    }

    @Test
    fun geoProxySwitchOpensTheFilesAndTheChangedOneIsDownloadedThroughTheInbound() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        // Tapping geo_proxy starts the files screen, caught here as the settings activity's next
        // started intent.
        fragment.findPreference<Preference>("geo_proxy")!!.performClick()
        val activity = open(shadowOf(settings).nextStartedActivity)
        // A base on a host that does not resolve: only the inbound can answer.
        put("geo_base_url", "http://geo.test/" + AppServer.DOWNLOAD)

        check(activity)
        val row = row(activity, "geoip.dat")
        // Only the changed file shows its upgrade button; the matching one keeps it invisible.
        assertEquals(View.VISIBLE, row.binding.fileUpgrade.visibility)
        assertEquals(View.INVISIBLE, row(activity, "geosite.dat").binding.fileUpgrade.visibility)
        row.binding.fileUpgrade.performClick()
        // After a download the button hides again, so the wait needs both the hidden button and
        // the new bytes.
        waitFor { row.binding.fileUpgrade.visibility == View.INVISIBLE && geoip.readBytes().contentEquals(remote("geoip.dat")) }

        // The tap on geo_proxy also turned the geo proxy setting on.
        assertTrue(SettingsStore.isGeoProxyEnabled())
        assertArrayEquals(remote("geoip.dat"), geoip.readBytes())
        assertEquals(View.INVISIBLE, row.binding.fileUpgrade.visibility)
    }

    @Test
    fun aDownloadThatFailsLeavesTheOldFile() {
        val activity = open()
        check(activity)
        val row = row(activity, "geoip.dat")
        // Repointed after the check, so only the download meets the host that does not resolve.
        put("geo_base_url", "http://geo.test/missing/")
        row.binding.fileUpgrade.performClick()
        // The download runs in lifecycleScope; once that scope's job has no children the download
        // has ended, however it ended.
        waitFor { activity.lifecycleScope.coroutineContext.job.children.none() }

        // The failed download keeps the old content and leaves the upgrade button showing.
        assertEquals("old", geoip.readText())
        assertEquals(View.VISIBLE, row.binding.fileUpgrade.visibility)
    }
}
