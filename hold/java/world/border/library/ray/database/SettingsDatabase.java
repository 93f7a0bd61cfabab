package world.border.library.ray.database;

import a8.k_2;

import g1.q_2;

public abstract class SettingsDatabase extends q_2 {
    /**
     * SettingsDatabaseFactory.INSTANCE supplies the single database instance held here.
     */
    public static final k_2 databaseLazy = new k_2<>(SettingsDatabaseFactory.INSTANCE);

    /**
     * SettingsDatabase_Impl returns one shared KeyValueDaoImpl per database.
     */
    public abstract KeyValueEntity.KeyValueDao keyValueDao();
}
