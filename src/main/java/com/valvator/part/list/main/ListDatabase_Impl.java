/*
 * Provides the Room open helper, invalidation tracker and DAO for a schema-version-1 database
 * whose only entity table is ListDataDB. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops and validates that table, and passes it to the configuration's SQLite helper
 * factory. onOpen keeps the opened database and starts the tracker built by
 * createInvalidationTracker, which watches ListDataDB alone. The table's columns are written out
 * twice, in the CREATE statement and in onValidateSchema, and the identity hash appears in
 * createAllTables and as the last RoomOpenHelper argument, so each pair must change together.
 */
package com.valvator.part.list.main;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database behind ListDatabase: the single table ListDataDB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListDatabase_Impl extends ListDatabase {
  private volatile ListDao _listDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper compares the hash stored in room_master_table with the one passed after this
    // delegate; the 1 given to Delegate is the schema version that decides whether migrations run
    // on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Only id, list_id and listName are NOT NULL, and id is the primary key; these match the
        // notNull and primary-key flags in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ListDataDB` (`alert` TEXT, `desc` TEXT, `flag` TEXT, `icon` TEXT, `id` INTEGER NOT NULL, `info` TEXT, `lable` TEXT, `list_id` INTEGER NOT NULL, `listName` TEXT NOT NULL, `main` TEXT, `msg` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single master row, so recreating the tables
        // rewrites the hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70e20a760dc0c935c01803502b1cd6e4')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ListDataDB`");
        // RoomOpenHelper itself tells the configuration's callbacks about the destructive
        // migration, so they are not called again here.
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls the configuration's onCreate callbacks after this.
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        // The tracker is initialised on this same database object each time the database opens.
        internalInitInvalidationTracker(db);
        // RoomOpenHelper calls the configuration's onOpen callbacks after this; one of them
        // marks the database open, which the invalidation tracker waits for.
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Room's FTS content-sync triggers are dropped before migrations run; the schema has no
        // FTS table, so this finds nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // TableInfo.Column takes name, affinity, notNull, primary-key position (1 for id, 0 for
        // columns outside the key), default and origin; for example list_id is INTEGER, notNull,
        // position 0, as in "`list_id` INTEGER NOT NULL".
        final HashMap<String, TableInfo.Column> _columnsListDataDB = new HashMap<String, TableInfo.Column>(11);
        _columnsListDataDB.put("alert", new TableInfo.Column("alert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListDataDB.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListDataDB.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListDataDB.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListDataDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListDataDB.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListDataDB.put("lable", new TableInfo.Column("lable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListDataDB.put("list_id", new TableInfo.Column("list_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListDataDB.put("listName", new TableInfo.Column("listName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListDataDB.put("main", new TableInfo.Column("main", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListDataDB.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListDataDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListDataDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListDataDB = new TableInfo("ListDataDB", _columnsListDataDB, _foreignKeysListDataDB, _indicesListDataDB);
        final TableInfo _existingListDataDB = TableInfo.read(db, "ListDataDB");
        // TableInfo.read describes the table as it exists on disk, so a missing list_id column or
        // a nullable listName there makes equals false.
        if (!_infoListDataDB.equals(_existingListDataDB)) {
          // A false result makes RoomOpenHelper fail the open with this text, which prints the
          // expected and found tables one after the other.
          return new RoomOpenHelper.ValidationResult(false, "ListDataDB(com.valvator.part.list.main.ListData.Data).\n"
                  + " Expected:\n" + _infoListDataDB + "\n"
                  + " Found:\n" + _existingListDataDB);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "70e20a760dc0c935c01803502b1cd6e4");
    // config.name goes through unchanged; the SQLite open helper treats a null name as an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ListDataDB");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ListDataDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when endTransaction only
      // closed a level nested in the caller's own transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No converter is a @ProvidedTypeConverter, so no DAO needs one handed in through the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ListDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ListDao listDao() {
    // The volatile read returns an existing DAO without locking; the second null check inside the
    // lock stops two racing threads from each building a ListDao_Impl, so all callers share one
    // instance.
    if (_listDao != null) {
      return _listDao;
    } else {
      synchronized(this) {
        if(_listDao == null) {
          _listDao = new ListDao_Impl(this);
        }
        return _listDao;
      }
    }
  }
}
