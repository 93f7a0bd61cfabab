/*
 * Guards edits of the local DNS preference. The boolean from onPreferenceChange decides whether
 * Android keeps the typed text, and the address is also written to the key-value table through
 * SettingsStore's DAO.
 */
package app.handlers;

import android.widget.Toast;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.api.CommonUtils;
import java.io.Serializable;

import world.border.free.R;
import world.border.free.ui.SettingsActivity;
import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Checks a new local DNS server address and stores it under "dns_local_server". It then calls
 * setSummary on the preference with the formatted dns_local_hint text.
 */
public final class DnsServerChangeListener implements Preference.OnPreferenceChangeListener {

    /**
     * This is the preference whose summary gets rewritten; the callback's own preference argument
     * is not read.
     */
    public final EditTextPreference preference;
    public final SettingsActivity.SettingsFragment settingsFragment;
    public DnsServerChangeListener(EditTextPreference preference, SettingsActivity.SettingsFragment settingsFragment) {
        this.preference = preference;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        Preference dnsPreference = this.preference;
        SettingsActivity.SettingsFragment fragment = this.settingsFragment;
        String address = value.toString();
        boolean valid = CommonUtils.isValidAddress(address);
        boolean accepted = false;
        if (valid) {
            KeyValueEntity.KeyValueDao dao = SettingsStore.getDao();
            KeyValueEntity entity = new KeyValueEntity();
            entity.key = "dns_local_server";
            entity.setStringValue(address);
            // The address is stored before the summary changes. Android calls this listener before
            // it saves the preference, so the table gets the address while the preference still
            // holds its old value.
            dao.insert(entity);
            Object[] args = {address};
            dnsPreference.setSummary(fragment.requireActivity().getString(R.string.dns_local_hint, args));
            accepted = true;
        } else {
            Toast.makeText(fragment.requireContext(), "\u9519\u8bef\u7684\u670d\u52a1\u5668", Toast.LENGTH_SHORT).show();
        }
        // Returning true lets the EditTextPreference save the new text, and false leaves the old
        // value in place.
        return accepted;
    }
}
