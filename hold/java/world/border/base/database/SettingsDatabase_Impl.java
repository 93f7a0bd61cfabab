/*
 * Room implementation of SettingsDatabase over a single KeyValue table. createOpenHelper supplies
 * the callbacks that Room's open helper runs: creating or dropping tables, wiring the invalidation
 * tracker on open, and checking on open that the on-disk table matches the expected columns. The
 * DAO is created once per database instance and then shared.
 */
package world.border.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsDatabase_Impl extends SettingsDatabase {
  private volatile KeyValue.KeyValueDao keyValueDao;

  @Override
  public KeyValue.KeyValueDao getKeyValueDao() {
    // Fast path without locking; the volatile field makes a DAO published by another thread
    // visible here.
    if (keyValueDao != null) return keyValueDao;
    synchronized(this) {
      // Rechecked inside the lock so that two threads racing past the first check still create
      // only one DAO.
      if(keyValueDao == null) {
        keyValueDao = new KeyValueDao_Impl(this);
      }
      return keyValueDao;
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowingTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the KeyValue table is observed; there are no shadow tables or views, so both maps are
    // empty.
    return new InvalidationTracker(this, _shadowingTablesMap, _viewTables, "KeyValue");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Room compares the version given to this delegate with the stored database version to decide
    // whether to create, migrate or only validate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT NOT NULL, `value` BLOB NOT NULL, `valueType` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // The master table stores Room's schema identity hash, which Room checks on open to detect
        // a schema that differs from the one compiled in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e9b817660b736feca31946541ba1f09')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `KeyValue`");
        // Registered callbacks are told after the drop so they can react to the lost data.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set before user callbacks run, so
        // those callbacks can already query and notify observers.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is given as name, type, not-null, primary-key position (1 for key, 0 for the
        // others), default value and origin. The expected table is compared with the one read from
        // disk, and any difference fails validation with both descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(3);
        _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "BLOB", true, 0, null, 1));
        _columnsKeyValue.put("valueType", new TableInfo.Column("valueType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValue = new TableInfo("KeyValue", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(_db, "KeyValue");
        if (! _infoKeyValue.equals(_existingKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyValue(world.border.base.database.KeyValue).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "", "");
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the builder's configuration, so the SQLite helper actually
    // used depends on how the database was built.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check, when the database is built, that every type converter the DAO needs was
    // supplied.
    _typeConvertersMap.put(KeyValue.KeyValueDao.class, KeyValueDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
