package com.valvator.frag.home;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TodoListDao_Impl implements TodoListDao {
  /**
   * Shared database handle; every adapter and statement below is built against it, so all
   * operations share its transactions and invalidation tracker.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TodoListData> __insertionAdapterOfTodoListData;

  private final EntityDeletionOrUpdateAdapter<TodoListData> __deletionAdapterOfTodoListData;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TodoListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoListData = new EntityInsertionAdapter<TodoListData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `todo_list` (`ctid`,`id`,`me`,`sell`,`service`,`todo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoListData value) {
        stmt.bindLong(1, value.getCtid());
        stmt.bindLong(2, value.getId());
        // Nullable fields are checked one by one because a null must be bound explicitly as NULL;
        // a null sell, for example, binds NULL at position 4.
        if (value.getMe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMe());
        }
        if (value.getSell() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSell());
        }
        if (value.getService() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getService());
        }
        if (value.getTodo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTodo());
        }
      }
    };
    this.__deletionAdapterOfTodoListData = new EntityDeletionOrUpdateAdapter<TodoListData>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so only the id of the passed object matters, and if no row
        // has that id nothing is removed.
        return "DELETE FROM `todo_list` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoListData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM todo_list";
        return _query;
      }
    };
  }

  @Override
  public void insert(TodoListData... datas) {
    // Blocking calls are refused inside a suspending transaction, so this throws in that case
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entries from the varargs are written in one transaction, so a failure part-way leaves
      // none of them committed; an empty array writes nothing.
      __insertionAdapterOfTodoListData.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls back unless setTransactionSuccessful was reached, and
      // closes the transaction even when an exception is thrown.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TodoListData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTodoListData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed and must be released after use so later calls can reuse
    // it; release sits in finally so an exception does not leave it held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TodoListData>> all() {
    final String _sql = "SELECT * FROM todo_list ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"todo_list"}, false, new Callable<List<TodoListData>>() {
      @Override
      public List<TodoListData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCtid = CursorUtil.getColumnIndexOrThrow(_cursor, "ctid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMe = CursorUtil.getColumnIndexOrThrow(_cursor, "me");
          final int _cursorIndexOfSell = CursorUtil.getColumnIndexOrThrow(_cursor, "sell");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfTodo = CursorUtil.getColumnIndexOrThrow(_cursor, "todo");
          // An empty table yields an empty list, never null.
          final List<TodoListData> _result = new ArrayList<TodoListData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TodoListData _item;
            final int _tmpCtid;
            _tmpCtid = _cursor.getInt(_cursorIndexOfCtid);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMe;
            _tmpMe = _cursor.getString(_cursorIndexOfMe);
            final Integer _tmpSell;
            // sell and service are read as nullable Integers, so a NULL column stays null instead
            // of being read as a number.
            if (_cursor.isNull(_cursorIndexOfSell)) {
              _tmpSell = null;
            } else {
              _tmpSell = _cursor.getInt(_cursorIndexOfSell);
            }
            final Integer _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getInt(_cursorIndexOfService);
            }
            final String _tmpTodo;
            _tmpTodo = _cursor.getString(_cursorIndexOfTodo);
            _item = new TodoListData(_tmpCtid,_tmpId,_tmpMe,_tmpSell,_tmpService,_tmpTodo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable is collected, since the LiveData may
        // re-run the query at any time while it is alive.
        _statement.release();
      }
    });
  }
}
