/*
 * Room implementation of SettingsDatabase that defines the schema and open behaviour for its
 * single KeyValue table at schema version 5. createOpenHelper gives Room a delegate whose
 * callbacks create, drop, validate and open the table while the file is opened. The second hash
 * passed next to the identity hash is the legacy hash Room also accepts for older files. The
 * invalidation tracker watches KeyValue, and keyValueDao lazily creates one shared DAO per
 * database object.
 */
package world.border.library.ray.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsDatabase_Impl extends SettingsDatabase {
    /**
     * Declared volatile so the unlocked first check in keyValueDao sees a DAO that another thread
     * has fully built.
     */
    public volatile KeyValueDaoImpl _dao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 5. The first hash passed below must equal the identity hash that createAllTables
        // writes into room_master_table.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it discards the schema, such as during the destructive
                // fallback; createAllTables then rebuilds the table.
                db.execSQL("DROP TABLE IF EXISTS `KeyValue`");
                SettingsDatabase_Impl database = SettingsDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                SettingsDatabase_Impl database = SettingsDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> callbacks = database.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                SettingsDatabase_Impl database = SettingsDatabase_Impl.this;
                // Order matters: the handle is stored first, then internalInitInvalidationTracker runs,
                // then each callback's onOpen runs.
                database.mDatabase = db;
                SettingsDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = SettingsDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        SettingsDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // The column types and NOT NULL flags here must agree with onValidateSchema, or
                // every open would fail validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT NOT NULL, `value` BLOB NOT NULL, `valueType` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single identity row at that fixed id, so running table
                // creation again adds no duplicate.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60f224288680cd3ce40b9065e7fad32d')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration and removes any FTS sync triggers; this schema defines
                // no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // This must mirror the CREATE TABLE in createAllTables. All three columns are NOT NULL, and
                // only key has a nonzero first argument, matching its PRIMARY KEY.
                HashMap columns = new HashMap<>(3);
                columns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                columns.put("value", new TableInfo.Column("value", "BLOB", true, 0, null, 1));
                columns.put("valueType", new TableInfo.Column("valueType", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet<>(0);
                HashSet indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("KeyValue", columns, foreignKeys, indices);
                // TableInfo.read takes the live table definition from SQLite, so any drift, such
                // as a column left nullable, makes the comparison fail.
                TableInfo existing = TableInfo.read(db, "KeyValue");
                if (!expected.equals(existing)) {
                    // Returning false makes Room refuse the open and report this message showing
                    // both the expected and the found definitions.
                    return new RoomOpenHelper.ValidationResult(false, "KeyValue(world.border.library.ray.database.KeyValue).\n Expected:\n" + expected
                            + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "60f224288680cd3ce40b9065e7fad32d", "90b3d2d7a2be26ed1a750ba83cf6503d");
        Context context = config.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper becomes the SQLite callback here, so its delegate runs on create,
        // upgrade and open; the configured helper factory then builds the actual SQLite helper.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperCallback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap<>();
        // The DAO needs no type converters, so it maps to an empty list.
        typeConverters.put(KeyValueEntity.KeyValueDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Only KeyValue is tracked, and there are no shadow or view tables, so changes to that
        // table are the only invalidations.
        return new InvalidationTracker(this, shadowTables, viewTables, "KeyValue");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // There are no auto-migrations, so version changes go through the builder's destructive
        // fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final void clearAllTables() {
        // Even though the builder allows queries on the main thread, this method still refuses to
        // run there.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE empties the table but keeps its schema; the surrounding transaction makes the
            // change all-or-nothing.
            db.execSQL("DELETE FROM `KeyValue`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final KeyValueEntity.KeyValueDao keyValueDao() {
        // The fast path reads the volatile field without locking; the synchronized block checks
        // again, so two threads racing here create only one DAO.
        if (_dao != null) {
            return _dao;
        }
        synchronized (this) {
            if (_dao == null) {
                _dao = new KeyValueDaoImpl(this);
            }
            return _dao;
        }
    }
}
