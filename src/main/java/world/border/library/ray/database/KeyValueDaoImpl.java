/*
 * Reads and writes rows of the KeyValue table for SettingsDatabase, using the one RoomDatabase
 * handle given to the constructor. findByKey runs a parameterized SELECT and copies the first
 * matching row into a new KeyValueEntity, returning null when nothing matches. insert binds an
 * entity through the insertion adapter inside a transaction. Both methods release their query or
 * statement in a finally block, so pooled objects are returned even when a step throws.
 */
package world.border.library.ray.database;

import adapter.KeyValueInsertionAdapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyValueDaoImpl implements KeyValueEntity.KeyValueDao {
    public final RoomDatabase __db;
    public final KeyValueInsertionAdapter __insertionAdapterOfKeyValueEntity;

    public KeyValueDaoImpl(SettingsDatabase database) {
        __db = database;
        __insertionAdapterOfKeyValueEntity = new KeyValueInsertionAdapter(database);
        new AtomicBoolean(false);
    }

    @Override
    public final KeyValueEntity findByKey(String key) {
        // The query is taken from Room's pool with one bind slot, so it has to be released after
        // the cursor closes, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `KeyValue` WHERE `key` = ?", 1);
        query.bindString(1, key);
        RoomDatabase db = __db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        KeyValueEntity result;
        try {
            // getColumnIndexOrThrow fails at once if the table lacks a column, instead of later
            // reading from index -1.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int valueTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valueType");
            byte[] valueBytes = null;
            result = null;
            // Only the first row is read; since key is the primary key, at most one row can match.
            if (cursor.moveToFirst()) {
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
                // valueType is read without a null check because the schema declares it NOT NULL.
                result.valueType = cursor.getInt(valueTypeIndex);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public final long insert(KeyValueEntity entity) {
        RoomDatabase db = __db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        long id;
        try {
            KeyValueInsertionAdapter insertionAdapter = __insertionAdapterOfKeyValueEntity;
            SupportSQLiteStatement statement = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(statement, entity);
                // executeInsert returns the row id SQLite reports for this insert, and insert
                // passes it back to the caller unchanged.
                id = statement.executeInsert();
            } finally {
                insertionAdapter.release(statement);
            }
            // Marking success before endTransaction makes it commit; if bind or executeInsert
            // throws, this step is skipped and the transaction rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }
}
