/*
 * Drives the settings screen under Robolectric and checks it against SettingsStore in both
 * directions: values put in the store before the screen opens must show in its preferences, and
 * choices made on the screen must land in the store. openSettings builds and resumes
 * SettingsActivity and returns the SettingsFragment in its settings container. enter and
 * shownDialog click a preference, work its dialog and confirm it. The main looper is idled after
 * each click or setup, so queued UI work such as showing a dialog has run before the next step
 * looks for it.
 */
package world.border.free.ui

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreference
import androidx.preference.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testhost.TestHost
import world.border.free.R
import world.border.library.ray.database.KeyValueEntity
import world.border.library.ray.database.SettingsStore

/** The settings screen: every preference reads from and writes to SettingsStore. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test and before any activity is built, so the store is ready when the
     * screen first reads from it.
     */
    @Before
    fun setUp() = TestHost.openSettings(app)

    /**
     * Runs every task already queued on the main looper; activity setup and preference clicks
     * queue work there that would otherwise not have run when the next line looks for its result.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openSettings(): SettingsActivity.SettingsFragment {
        // setup() takes the activity through create, start and resume; the idle after it lets the
        // fragment be attached, so findFragmentById can find it.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
    }

    /** The preference's own dialog (a dialog left over from an earlier test can't be mistaken for it). */
    private fun shownDialog(fragment: SettingsActivity.SettingsFragment) =
        (fragment.parentFragmentManager.findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") as DialogFragment).requireDialog() as AlertDialog

    /**
     * Gives null when no row exists for the key, so a test can tell a stored value apart from a
     * default.
     */
    private fun stored(key: String) = SettingsStore.getDao().findByKey(key)?.stringValue

    /**
     * Opens the text preference's dialog, replaces the text in its edit field and presses the
     * positive button, which is the point where the screen can accept or refuse the value.
     */
    private fun enter(fragment: SettingsActivity.SettingsFragment, key: String, text: String) {
        fragment.findPreference<Preference>(key)!!.performClick()
        idle()
        val dialog = shownDialog(fragment)
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun settingsShowTheStoredValuesAndStoreWhatIsChosen() {
        // The store row is keyed default_network, but the screen shows it under the list
        // preference keyed vpn_networks, so this checks that mapping as well as the read.
        SettingsStore.getDao().insert(KeyValueEntity().apply { key = "default_network"; setStringValue("grpc") })
        val fragment = openSettings()

        assertEquals("grpc", fragment.findPreference<ListPreference>("vpn_networks")!!.value)
        assertEquals("2023.04.21.1", fragment.findPreference<Preference>("version")!!.summary)
        assertFalse(fragment.findPreference<Preference>("dns_china")!!.isVisible)

        fragment.findPreference<Preference>("vpn_protocols")!!.performClick()
        idle()
        // Position 1 picks the list's second entry; the assertion below expects it to be stored as
        // trojan under default_protocol.
        shownDialog(fragment).listView.performItemClick(null, 1, 1)
        idle()
        // The click toggles the preference, and the assertion after it expects IPv6 to be on in
        // the store.
        fragment.findPreference<Preference>("ipv6_enabled")!!.performClick()

        assertEquals("trojan", stored("default_protocol"))
        assertTrue(SettingsStore.isIpv6Enabled())
    }

    @Test
    fun anInvalidDnsIsRefusedWithAToastAndNotStored() {
        val fragment = openSettings()

        enter(fragment, "dns_local", "not a server!")
        enter(fragment, "dns_remote", "9.9.9.9")

        // Only one toast is expected, from the refused local entry; the accepted remote entry must
        // show none.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("1.1.1.1", SettingsStore.getLocalDnsServer())
        assertEquals("9.9.9.9", SettingsStore.getRemoteDnsServer())
        // An accepted entry also updates the preference's summary, formatted with the
        // dns_remote_hint string.
        assertEquals(app.getString(R.string.dns_remote_hint, "9.9.9.9"), fragment.findPreference<Preference>("dns_remote")!!.summary)
    }
}
