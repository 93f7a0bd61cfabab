/*
 * Tests the per-app proxy list under Robolectric with three packages installed through the package
 * manager shadow before each test. open builds AppActivity and polls until its apps list fills,
 * because the list is filled after setup returns. row lays the RecyclerView out large enough to
 * bind every row and finds one by its package text. Choices are checked both in the activity's
 * items and in SettingsStore.getApps, the stored set the settings screen shows a count of.
 */
package world.border.free.ui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.preference.SwitchPreferenceCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testhost.TestHost
import world.border.free.R
import world.border.library.ray.database.SettingsStore

/** Per-app proxy: the installed apps, chosen ones first; a tap, the search and the menu. */
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestHost.openSettings(app)
        install("com.example.mail", "Mail")
        install("org.example.chat", "Chat")
        // This is the package the recommend action is expected to choose in
        // menuAndSearchDoWhatTheirNamesSay.
        install("org.telegram.messenger", "Telegram")
    }

    private fun install(pkg: String, label: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            // nonLocalizedLabel gives each app a plain name, so the list and the search need no
            // string resource.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent = Intent(app, AppActivity::class.java)): AppActivity {
        val activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        // Polls for up to five seconds, idling the main looper every 20 ms so posted work runs;
        // the final idle runs whatever arrived on the last pass.
        val deadline = System.currentTimeMillis() + 5000
        while (activity.apps.isEmpty() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        idle()
        return activity
    }

    /** The package names the list shows, in order. */
    private fun shown(activity: AppActivity) = activity.adapter.apps.map { it.packageName }

    private fun row(activity: AppActivity, pkg: String): View {
        val list = activity.mainBinding.list
        // An exact 480 by 4000 size is tall enough to bind all three rows, so a row for any
        // package can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.app_package)?.text == pkg }
    }

    @Test
    fun theAppProxyRowOpensTheListAndATapIsStored() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        idle()
        val fragment = settings.get().supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        val appProxy = fragment.findPreference<SwitchPreferenceCompat>("app_proxy")!!
        appProxy.performClick()
        val activity = open(shadowOf(settings.get()).nextStartedActivity)

        assertTrue(shown(activity).containsAll(listOf("com.example.mail", "org.example.chat", "org.telegram.messenger")))
        row(activity, "org.example.chat").performClick()
        // Pausing and resuming settings lets it pick up the choice made in the other screen before
        // its switch and summary are checked.
        settings.pause().resume()

        assertEquals(setOf("org.example.chat"), SettingsStore.getApps())
        assertTrue(appProxy.isChecked)
        // The summary carries the count of chosen apps in full-width parentheses, here one.
        assertEquals(app.getString(R.string.prefs_app_proxy_hint, "（1）"), appProxy.summary)
    }

    @Test
    fun theChosenAppsSurviveAReopenAndComeFirst() {
        row(open(), "org.telegram.messenger").performClick()

        // Settings is opened again before the reopen, so the stored choice must outlive that.
        TestHost.openSettings(app)
        val reopened = open()

        // The chosen app sorts to the top even though it was installed last.
        assertEquals("org.telegram.messenger", shown(reopened).first())
        assertTrue(reopened.apps.first().checked)
        assertEquals(setOf("org.telegram.messenger"), SettingsStore.getApps())
    }

    @Test
    fun menuAndSearchDoWhatTheirNamesSay() {
        val activity = open()
        val all = shown(activity).toSet()

        shadowOf(activity).clickMenuItem(R.id.action_reverse)
        // Reverse with nothing chosen selects every app shown.
        assertEquals(all, SettingsStore.getApps())
        shadowOf(activity).clickMenuItem(R.id.action_clean_all)
        assertTrue(SettingsStore.getApps().isEmpty() && activity.apps.none { it.checked })
        shadowOf(activity).clickMenuItem(R.id.action_recommend)
        idle()
        // Recommend picks only the Telegram package from the three installed.
        assertEquals(setOf("org.telegram.messenger"), SettingsStore.getApps())

        val search = activity.mainBinding.toolbar.menu.findItem(R.id.action_search_view).actionView as SearchView
        search.setQuery("MAIL", false)
        // The search ignores case: the upper-case query still leaves only the Mail app.
        assertEquals(listOf("com.example.mail"), shown(activity))
    }
}
