/*
 * Checks an edited DNS address before saving it. A valid address is written to the key-value store
 * and shown as the summary. An invalid one only triggers a short toast and is rejected.
 */
package app.handlers;

import android.widget.Toast;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.api.CommonUtils;
import world.border.free.ui.SettingsActivity;
import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Checks a new China DNS server address and stores it under "dns_china_server", as the remote DNS
 * listener does; the summary shows the stored address.
 */
public final class DnsChinaChangeListener implements Preference.OnPreferenceChangeListener {
    public final EditTextPreference preference;
    public final SettingsActivity.SettingsFragment fragment;

    public DnsChinaChangeListener(EditTextPreference preference, SettingsActivity.SettingsFragment fragment) {
        this.preference = preference;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        String ip = value.toString();
        boolean valid = CommonUtils.isValidIp(ip);
        if (valid) {
            KeyValueEntity entity = new KeyValueEntity();
            entity.key = "dns_china_server";
            entity.setStringValue(ip);
            SettingsStore.getDao().insert(entity);
            this.preference.setSummary(ip);
        } else {
            Toast.makeText(this.fragment.requireContext(), "错误的服务器", Toast.LENGTH_SHORT).show();
        }
        // Returning valid tells the preference whether to accept the edit. On false its stored
        // text stays as it was, and so does the summary, which is set only on the valid path.
        return valid;
    }
}
