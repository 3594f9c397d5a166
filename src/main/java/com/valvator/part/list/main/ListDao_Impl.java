/*
 * Stores list cells (ListData.Data) in the ListDataDB table and reads them back through Room. The
 * constructor prepares three write statements on the given database: an insert that replaces
 * clashing rows, a delete matched on id, and a delete of every row. Each write wraps its statement
 * in a transaction that commits only if no step throws. Each read binds a pooled query, maps
 * cursor columns by name into Data objects, then closes the cursor and releases the query in a
 * finally block. getListMatchById instead hands its query to Room's invalidation tracker, which
 * re-runs it whenever the table changes.
 */
package com.valvator.part.list.main;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ListDao on the `ListDataDB` table, keyed by the cell id. Every method blocks except
 * getListMatchById, so callers must stay off the main thread.
 */
@SuppressWarnings("unchecked")
public final class ListDao_Impl implements ListDao {
  /**
   * Database behind every statement here; all transactions and queries go through it.
   */
  private final RoomDatabase __db;

  /**
   * Reused insert statement for insertAll; it binds one cell per execution.
   */
  private final EntityInsertionAdapter<ListData.Data> __insertionAdapterOfData;

  /**
   * Reused delete-by-id statement for delete.
   */
  private final EntityDeletionOrUpdateAdapter<ListData.Data> __deletionAdapterOfData;

  /**
   * Compiled once, lent out by acquire and taken back by release, so deleteAll does not rebuild
   * the statement on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes a cell that clashes with an existing row on a key overwrite that row
    // instead of failing, so calling insertAll again with the same cells refreshes them.
    this.__insertionAdapterOfData = new EntityInsertionAdapter<ListData.Data>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ListDataDB` (`alert`,`desc`,`flag`,`icon`,`id`,`info`,`lable`,`list_id`,`listName`,`main`,`msg`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListData.Data value) {
        if (value.getAlert() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAlert());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesc());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlag());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        // The id is a primitive int, so it has no null case and is widened to a long for binding.
        stmt.bindLong(5, value.getId());
        if (value.getInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInfo());
        }
        if (value.getLable() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLable());
        }
        // list_id is likewise a primitive int and is always bound as a number.
        stmt.bindLong(8, value.getListId());
        if (value.getListName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getListName());
        }
        if (value.getMain() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMain());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMsg());
        }
      }
    };
    this.__deletionAdapterOfData = new EntityDeletionOrUpdateAdapter<ListData.Data>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on `id` only; the other fields of the passed object are ignored.
        return "DELETE FROM `ListDataDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListData.Data value) {
        // Only the id is bound, to match the single placeholder of the delete query.
        stmt.bindLong(1, value.getId());
      }
    };
    // The statement has no placeholders: it removes all rows and needs no binding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ListDataDB";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ListData.Data... cells) {
    // Fails fast if called while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All cells go in under one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch. An empty argument list commits a
      // transaction that changes nothing.
      __insertionAdapterOfData.insert(cells);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed; without it the
      // transaction would stay open.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ListData.Data cell) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped. A cell whose id matches no row changes nothing and
      // raises no error.
      __deletionAdapterOfData.handle(cell);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of ListDataDB, not only the rows of one list_id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ListData.Data> getAllListMatch() {
    final String _sql = "SELECT * FROM ListDataDB";
    // The 0 states that this query has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping holds if the table's column order changes. A
      // missing column throws at once instead of reading the wrong field.
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfLable = CursorUtil.getColumnIndexOrThrow(_cursor, "lable");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
      final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      // Sized from the row count. An empty table yields an empty list, never null. Rows come back
      // in whatever order SQLite returns them, because the query has no ORDER BY.
      final List<ListData.Data> _result = new ArrayList<ListData.Data>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ListData.Data _item_1;
        final String _tmpAlert;
        _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        final String _tmpLable;
        _tmpLable = _cursor.getString(_cursorIndexOfLable);
        final int _tmpListId;
        _tmpListId = _cursor.getInt(_cursorIndexOfListId);
        final String _tmpListName;
        _tmpListName = _cursor.getString(_cursorIndexOfListName);
        final String _tmpMain;
        _tmpMain = _cursor.getString(_cursorIndexOfMain);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        // Constructor arguments follow the same order as the column list of the insert.
        _item_1 = new ListData.Data(_tmpAlert,_tmpDesc,_tmpFlag,_tmpIcon,_tmpId,_tmpInfo,_tmpLable,_tmpListId,_tmpListName,_tmpMain,_tmpMsg);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ListData.Data> loadAllByIds(final int[] cellIds) {
    // Only the placeholders are built into the SQL text; every id is bound as a value.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For example, cellIds {3, 7, 3} builds ...IN(?,?,?) and binds 3, 7 and 3 at indexes 1 to 3.
    // Because IN tests membership, the row with id 3 comes back once, and ids with no row are
    // simply absent from the result.
    _stringBuilder.append("SELECT * FROM ListDataDB WHERE id IN(");
    final int _inputSize = cellIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of arguments, so the count equals the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : cellIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfLable = CursorUtil.getColumnIndexOrThrow(_cursor, "lable");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
      final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      // As in getAllListMatch, the result order is not tied to the order of cellIds.
      final List<ListData.Data> _result = new ArrayList<ListData.Data>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ListData.Data _item_1;
        final String _tmpAlert;
        _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        final String _tmpLable;
        _tmpLable = _cursor.getString(_cursorIndexOfLable);
        final int _tmpListId;
        _tmpListId = _cursor.getInt(_cursorIndexOfListId);
        final String _tmpListName;
        _tmpListName = _cursor.getString(_cursorIndexOfListName);
        final String _tmpMain;
        _tmpMain = _cursor.getString(_cursorIndexOfMain);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item_1 = new ListData.Data(_tmpAlert,_tmpDesc,_tmpFlag,_tmpIcon,_tmpId,_tmpInfo,_tmpLable,_tmpListId,_tmpListName,_tmpMain,_tmpMsg);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ListData.Data findByName(final String listName) {
    // findByName is declared with a non-null result, so a name with no row throws.
    final String _sql = "SELECT * FROM ListDataDB WHERE listName LIKE ?";
    // LIKE treats % and _ in listName as wildcards and ignores case for ASCII letters, so a name
    // can match rows whose name it does not equal.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE NULL matches no row, so a null name always ends in the
    // exception below.
    if (listName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfLable = CursorUtil.getColumnIndexOrThrow(_cursor, "lable");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
      final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final ListData.Data _result;
      // Only the first matching row is read; when several names match, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpAlert;
        _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        final String _tmpLable;
        _tmpLable = _cursor.getString(_cursorIndexOfLable);
        final int _tmpListId;
        _tmpListId = _cursor.getInt(_cursorIndexOfListId);
        final String _tmpListName;
        _tmpListName = _cursor.getString(_cursorIndexOfListName);
        final String _tmpMain;
        _tmpMain = _cursor.getString(_cursorIndexOfMain);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _result = new ListData.Data(_tmpAlert,_tmpDesc,_tmpFlag,_tmpIcon,_tmpId,_tmpInfo,_tmpLable,_tmpListId,_tmpListName,_tmpMain,_tmpMsg);
      } else {
        // Thrown inside the try, so the finally block still closes the cursor and releases the
        // query.
        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.valvator.part.list.main.ListData.Data>.");
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ListData.Data> getListMatchById(final int id) {
    final String _sql = "SELECT * FROM ListDataDB WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so the returned LiveData follows this id for its whole life.
    _statement.bindLong(_argIndex, id);
    // Room re-runs the callable after any write to ListDataDB, even a write that leaves this id's
    // row unchanged. The false flag means the query does not run inside a transaction. The
    // callable runs on Room's query executor while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ListDataDB"}, false, new Callable<ListData.Data>() {
      @Override
      public ListData.Data call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfLable = CursorUtil.getColumnIndexOrThrow(_cursor, "lable");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id");
          final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final ListData.Data _result;
          if(_cursor.moveToFirst()) {
            final String _tmpAlert;
            _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpFlag;
            _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpInfo;
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            final String _tmpLable;
            _tmpLable = _cursor.getString(_cursorIndexOfLable);
            final int _tmpListId;
            _tmpListId = _cursor.getInt(_cursorIndexOfListId);
            final String _tmpListName;
            _tmpListName = _cursor.getString(_cursorIndexOfListName);
            final String _tmpMain;
            _tmpMain = _cursor.getString(_cursorIndexOfMain);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            _result = new ListData.Data(_tmpAlert,_tmpDesc,_tmpFlag,_tmpIcon,_tmpId,_tmpInfo,_tmpLable,_tmpListId,_tmpListName,_tmpMain,_tmpMsg);
          } else {
            // A missing row emits null to observers instead of throwing as findByName does, so
            // observers must handle null, including after the row is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query serves every re-run of the LiveData, so it goes back to the pool only
        // once the callable is collected.
        _statement.release();
      }
    });
  }
}
