/*
 * Produces the KeyValue DAO for SettingsStore's lazy field. It first resolves the shared database
 * lazy, which opens settings.db if needed, and then asks the database for its cached DAO.
 */
package world.border.library.ray.database;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsStoreDaoProvider extends Lambda implements Function0 {
    public static final SettingsStoreDaoProvider INSTANCE = new SettingsStoreDaoProvider();

    public SettingsStoreDaoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ((SettingsDatabase) SettingsDatabase.databaseLazy.getValue()).keyValueDao();
    }
}
