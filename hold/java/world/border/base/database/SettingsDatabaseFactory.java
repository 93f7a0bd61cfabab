/*
 * Builds the settings database on demand for the lazy holder in SettingsDatabase. invoke opens a
 * Room database file named settings.db with the application context and takes no arguments, hence
 * the arity 0 passed to Lambda.
 */
package world.border.base.database;

import androidx.room.Room;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import world.border.base.App;

final class SettingsDatabaseFactory extends Lambda<SettingsDatabase> implements Function0<SettingsDatabase> {
    public static final SettingsDatabaseFactory INSTANCE = new SettingsDatabaseFactory();
    SettingsDatabaseFactory() {
        super(0);
    }

    @Override
    public final SettingsDatabase invoke() {
        return Room.databaseBuilder(App.INSTANCE.getContext(), SettingsDatabase.class, "settings.db")
                .c().f().e().build();
    }
}
