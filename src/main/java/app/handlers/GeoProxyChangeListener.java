package app.handlers;

import android.content.Intent;

import androidx.preference.Preference;

import world.border.free.ui.AssetActivity;
import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Stores the geo_proxy switch under "geo_proxy_enabled" (a boolean row, read by
 * SettingsStore.isGeoProxyEnabled). Switching it on opens the geo rule files screen, whose files
 * the setting relies on.
 */
public final class GeoProxyChangeListener implements Preference.OnPreferenceChangeListener {

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        boolean enabled = Boolean.TRUE.equals(value);
        KeyValueEntity entity = new KeyValueEntity();
        entity.key = "geo_proxy_enabled";
        entity.valueType = 1;
        entity.value = new byte[]{(byte) (enabled ? 1 : 0)};
        SettingsStore.getDao().insert(entity);
        if (enabled) {
            preference.getContext().startActivity(new Intent(preference.getContext(), AssetActivity.class));
        }
        return true;
    }
}
