package world.border.library.ray.database;

import adapter.KeyValueInsertionAdapter;

import android.database.Cursor;

import g1.q_2;
import g1.s_2;

import java.util.concurrent.atomic.AtomicBoolean;

import k1.f;

public final class KeyValueDaoImpl implements KeyValueEntity.KeyValueDao {
    public final q_2 __db;
    public final KeyValueInsertionAdapter __insertionAdapterOfKeyValueEntity;

    public KeyValueDaoImpl(SettingsDatabase database) {
        __db = database;
        __insertionAdapterOfKeyValueEntity = new KeyValueInsertionAdapter(database);
        new AtomicBoolean(false);
    }

    /**
     * Returns null when no row matches. Only the first row is read, and there can be only one
     * because key is the primary key.
     */
    @Override
    public final KeyValueEntity findByKey(String key) {
        s_2 query = s_2.a("SELECT * FROM `KeyValue` WHERE `key` = ?", 1);
        query.l4(key, 1);
        q_2 db = __db;
        db.b();
        Cursor cursor = db.l(query);
        KeyValueEntity result;
        try {
            int keyIndex = i1.b_2.a(cursor, "key");
            int valueIndex = i1.b_2.a(cursor, "value");
            int valueTypeIndex = i1.b_2.a(cursor, "valueType");
            boolean moveToFirst = cursor.moveToFirst();
            byte[] valueBytes = null;
            result = null;
            if (moveToFirst) {
                result = new KeyValueEntity();
                String keyText;
                if (cursor.isNull(keyIndex)) {
                    keyText = null;
                } else {
                    keyText = cursor.getString(keyIndex);
                }
                result.key = keyText;
                if (!cursor.isNull(valueIndex)) {
                    valueBytes = cursor.getBlob(valueIndex);
                }
                result.value = valueBytes;
                result.valueType = cursor.getInt(valueTypeIndex);
            }
        } finally {
            // The cursor and the query are released even if reading a column throws.
            cursor.close();
            query.d();
        }
        return result;
    }

    @Override
    public final long insert(KeyValueEntity entity) {
        q_2 db = __db;
        db.b();
        db.c();
        long id;
        try {
            KeyValueInsertionAdapter insertionAdapter = __insertionAdapterOfKeyValueEntity;
            f statement = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(statement, entity);
                id = statement.J4();
            } finally {
                insertionAdapter.release(statement);
            }
            db.m();
        } finally {
            db.j();
        }
        return id;
    }
}
