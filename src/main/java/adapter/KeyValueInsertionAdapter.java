package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import world.border.library.ray.database.KeyValueEntity;

/**
 * Binds a KeyValueEntity into the insert statement. A key that is already stored is replaced, so
 * each key keeps one row.
 */
public final class KeyValueInsertionAdapter extends EntityInsertionAdapter<KeyValueEntity> {
    public KeyValueInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `KeyValue` (`key`,`value`,`valueType`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, KeyValueEntity entity) {
        statement.bindString(1, entity.key);
        statement.bindBlob(2, entity.value);
        statement.bindLong(3, entity.valueType);
    }
}
