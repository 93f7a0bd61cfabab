/*
 * Checks a new remote DNS server address entered in settings. A valid IP is written to the
 * settings store under "dns_remote_server" and shown in the preference summary. An invalid one
 * triggers a short toast. The return value tells the preference framework whether to accept the
 * change.
 */
package app.handlers;

import android.widget.Toast;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.api.CommonUtils;
import world.border.free.R;
import world.border.free.ui.SettingsActivity;
import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Listener for DNS server address preference changes
 * Validates the address and saves it to settings
 */
public final class DnsServerPreferenceListener implements Preference.OnPreferenceChangeListener {

    public final EditTextPreference preference;
    public final SettingsActivity.SettingsFragment fragment;

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        Preference preference2 = this.preference;
        SettingsActivity.SettingsFragment owner = this.fragment;

        String ip = value.toString();
        boolean valid = CommonUtils.isValidIp(ip);
        if (valid) {
            KeyValueEntity.KeyValueDao dao = SettingsStore.getDao();

            KeyValueEntity entity = new KeyValueEntity();
            entity.key = "dns_remote_server";
            entity.setStringValue(ip);
            dao.insert(entity);

            // The summary is formatted from a resource string with the accepted address as its
            // argument.
            preference2.setSummary(owner.getResources().getString(R.string.dns_remote_hint, ip));
        } else {
            Toast.makeText(owner.requireContext(), "错误的服务器", Toast.LENGTH_SHORT).show();
        }

        // Returning false makes the preference discard the entry, so the stored text and the
        // summary keep their previous values.
        return valid;
    }

    public DnsServerPreferenceListener(EditTextPreference editTextPreference, SettingsActivity.SettingsFragment settingsFragment) {
        this.preference = editTextPreference;
        this.fragment = settingsFragment;
    }
}
