package app.handlers;

import androidx.preference.Preference;

import world.border.library.ray.database.KeyValueEntity;
import world.border.library.ray.database.SettingsStore;

/**
 * Stores the chosen TLS fingerprint's dest under "tls_fingerprint" and always accepts the change.
 */
public final class TlsFingerprintChangeListener implements Preference.OnPreferenceChangeListener {

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        KeyValueEntity entity = new KeyValueEntity();
        entity.key = "tls_fingerprint";
        entity.setStringValue(value.toString());
        SettingsStore.getDao().insert(entity);
        return true;
    }
}
