/*
 * Saves the preference's new value as a string row in the key-value store, then returns true so
 * the preference also keeps the new value.
 */
package app.handlers;

import androidx.preference.Preference;

import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Stores the chosen network (grpc/websocket) under "default_network" and always accepts the
 * change.
 */
public final class DefaultNetworkChangeListener implements Preference.OnPreferenceChangeListener {

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        KeyValueEntity entity = new KeyValueEntity();
        entity.key = "default_network";
        // value.toString() throws NullPointerException if the value is null.
        entity.setStringValue(value.toString());
        SettingsStore.getDao().insert(entity);
        return true;
    }
}
