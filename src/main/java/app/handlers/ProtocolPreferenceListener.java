package app.handlers;

import androidx.preference.Preference;

import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Listener for default protocol preference changes
 * Saves the selected protocol to settings storage
 */
public final class ProtocolPreferenceListener implements Preference.OnPreferenceChangeListener {

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        // Every change is stored under "default_protocol" with no check on the value.
        String mode = value.toString();
        
        // Get DAO from settings store
        KeyValueEntity.KeyValueDao dao = SettingsStore.getDao();

        KeyValueEntity keyValueEntity = new KeyValueEntity();
        keyValueEntity.key = "default_protocol";
        keyValueEntity.setStringValue(mode);
        dao.insert(keyValueEntity);

        // Always accepts the change, so the preference shows the new value.
        return true;
    }
}
