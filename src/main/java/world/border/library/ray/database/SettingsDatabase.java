/*
 * Room database for settings; databaseLazy builds its single instance through
 * SettingsDatabaseFactory on first access, and keyValueDao gives access to the table.
 */
package world.border.library.ray.database;

import androidx.room.RoomDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SettingsDatabase extends RoomDatabase {
    public static final Lazy databaseLazy = LazyKt.lazy(SettingsDatabaseFactory.INSTANCE);

    public abstract KeyValueEntity.KeyValueDao keyValueDao();
}
