package app.handlers;

import androidx.preference.Preference;

import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Stores the ipv6_enabled switch under "ipv6_enabled" (a boolean row, read by
 * SettingsStore.isIpv6Enabled) and always accepts the change.
 */
public final class Ipv6ChangeListener implements Preference.OnPreferenceChangeListener {

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        KeyValueEntity entity = new KeyValueEntity();
        entity.key = "ipv6_enabled";
        entity.valueType = 1;
        entity.value = new byte[]{(byte) (Boolean.TRUE.equals(value) ? 1 : 0)};
        SettingsStore.getDao().insert(entity);
        return true;
    }
}
