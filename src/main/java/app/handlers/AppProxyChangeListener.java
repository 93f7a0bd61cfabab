package app.handlers;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import world.border.library.ray.database.SettingsStore;

/**
 * The app_proxy switch follows the stored app set (on while it holds an app), so a tap does not
 * flip it: the tap opens the app list, and onResume shows the result.
 */
public final class AppProxyChangeListener implements Preference.OnPreferenceChangeListener {
    public final SwitchPreferenceCompat preference;

    public AppProxyChangeListener(SwitchPreferenceCompat preference) {
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        this.preference.setChecked(!SettingsStore.getApps().isEmpty());
        return false;
    }
}
