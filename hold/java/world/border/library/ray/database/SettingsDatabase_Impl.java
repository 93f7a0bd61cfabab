package world.border.library.ray.database;

import android.content.Context;

import g1.g_2;
import g1.q_2;
import g1.r_2;

import i1.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsDatabase_Impl extends SettingsDatabase {
    public static final int initMarker;
    public volatile KeyValueDaoImpl _dao;

    static {
        initMarker = 0;
    }

    @Override
    public final k1.c_2 e(g_2 config) {
        // Schema version 5. The first hash passed below must equal the identity hash that a()
        // writes into room_master_table.
        r_2 openHelperCallback = new r_2(config, new r_2.a_2(5) {
            @Override
            public final void b(l1.a_2 db) {
                // Drops KeyValue, and every stored setting with it.
                db.a1("DROP TABLE IF EXISTS `KeyValue`");
                int marker = SettingsDatabase_Impl.initMarker;
                q_2 database = SettingsDatabase_Impl.this;
                List<q_2.b_2> callbacks = database.f;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // This only dereferences each callback, so a null entry throws. No
                        // callback method is called here.
                        database.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                int marker = SettingsDatabase_Impl.initMarker;
                q_2 database = SettingsDatabase_Impl.this;
                List<q_2.b_2> callbacks = database.f;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        database.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(l1.a_2 db) {
                q_2 database = SettingsDatabase_Impl.this;
                int marker = SettingsDatabase_Impl.initMarker;
                // Order matters: the handle is stored first, then k(db) runs, then each callback's
                // a(db) runs.
                database.a_5 = db;
                SettingsDatabase_Impl.this.k(db);
                List<q_2.b_2> callbacks = SettingsDatabase_Impl.this.f;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        SettingsDatabase_Impl.this.f.get(i).a(db);
                    }
                }
            }

            @Override
            public final void a(l1.a_2 db) {
                // key is the primary key, so each key holds at most one row. value and valueType
                // are never NULL.
                db.a1("CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT NOT NULL, `value` BLOB NOT NULL, `valueType` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                db.a1("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 keeps room_master_table to one row. INSERT OR REPLACE rewrites
                // the hash on every create.
                db.a1("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60f224288680cd3ce40b9065e7fad32d')");
            }

            @Override
            public final void e() {}

            @Override
            public final void f(l1.a_2 db) {
                i1.c_2.a(db);
            }

            @Override
            public final r_2.b_2 g(l1.a_2 db) {
                // This must mirror the CREATE TABLE in a(). All three columns are NOT NULL, and
                // only key has a nonzero first argument, matching its PRIMARY KEY.
                HashMap columns = new HashMap<>(3);
                columns.put("key", new d_2.a_2(1, 1, "key", "TEXT", null, true));
                columns.put("value", new d_2.a_2(0, 1, "value", "BLOB", null, true));
                columns.put("valueType", new d_2.a_2(0, 1, "valueType", "INTEGER", null, true));
                HashSet foreignKeys = new HashSet<>(0);
                HashSet indices = new HashSet<>(0);
                d_2 expected = new d_2("KeyValue", columns, foreignKeys, indices);
                d_2 existing = d_2.a(db, "KeyValue");
                // On any difference it returns false with both shapes in the message, so neither
                // side is silently accepted.
                if (!expected.equals(existing)) {
                    return new r_2.b_2("KeyValue(world.border.library.ray.database.KeyValue).\n Expected:\n" + expected
                            + "\n Found:\n" + existing, false);
                }
                return new r_2.b_2(null, true);
            }
        }, "60f224288680cd3ce40b9065e7fad32d", "90b3d2d7a2be26ed1a750ba83cf6503d");
        Context context = config.b;
        // Checked before the open helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        k1.c_2.b_2 configuration = new k1.c_2.b_2(context, config.c, openHelperCallback, false);
        return config.a.a(configuration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap typeConverters = new HashMap<>();
        typeConverters.put(KeyValueEntity.KeyValueDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final androidx.room.c_2 d() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Only KeyValue is tracked. There are no shadow or view tables.
        return new androidx.room.c_2(this, shadowTables, viewTables, "KeyValue");
    }

    @Override
    public final List f() {
        return Arrays.asList(new h1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends h1.a_2>> g() {
        return new HashSet<>();
    }

    @Override
    public final KeyValueEntity.KeyValueDao keyValueDao() {
        // Double-checked locking. Because _dao is volatile, the unlocked read never sees a
        // half-built instance, and at most one KeyValueDaoImpl is made.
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
