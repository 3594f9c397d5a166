/*
 * Stores and reads CateData rows in the SQLite table cate through Room. All writes and reads go
 * through the RoomDatabase passed to the constructor. Writes run synchronously inside a
 * transaction: insert upserts rows, and clear empties the table. Reads come in two forms. The
 * suspend-style methods run one query on a background executor and hand the result to a Kotlin
 * continuation. The LiveData methods re-run their query whenever Room reports that cate has
 * changed. Every read maps cursor columns to the 14-argument CateData constructor in the same
 * fixed order.
 */
package com.valvator.frag.cate;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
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

import kotlin.coroutines.Continuation;

/**
 * Implements CateListDao over one RoomDatabase. The insertion adapter and the clear statement are
 * built once in the constructor and reused for every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CateListDao_Impl implements CateListDao {
  // Database that owns the connection and transactions. It also owns the query executor and the
  // invalidation tracker used by every method here.
  private final RoomDatabase __db;

  // Compiles the upsert SQL once and binds one CateData per execution. It is used only by insert.
  private final EntityInsertionAdapter<CateData> __insertionAdapterOfCateData;

  // Holds one reusable compiled DELETE statement. It must be acquired before use and released
  // after use.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Both helpers only keep a reference to the database at construction. No SQL runs until a DAO
  // method is called.
  public CateListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The positional order in bind must match the column list in createQuery exactly. For example,
    // a value bound at position 6 lands in `id`. Swapping either side silently writes values into
    // the wrong columns.
    this.__insertionAdapterOfCateData = new EntityInsertionAdapter<CateData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a unique or primary-key constraint is deleted and
        // replaced by the new one instead of failing. Repeated inserts of the same key therefore
        // act as an update of the whole row.
        return "INSERT OR REPLACE INTO `cate` (`action`,`createTime`,`deleteTime`,`desc`,`disabled`,`id`,`name`,`pid`,`sell`,`service`,`sort`,`status`,`updateTime`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CateData value) {
        // Boxed, nullable fields are checked and bound as SQL NULL when absent. Without the check,
        // unboxing a null Long or Integer would throw a NullPointerException.
        if (value.getAction() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAction());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreateTime());
        }
        if (value.getDeleteTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDeleteTime());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getDisabled() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDisabled());
        }
        // id is a primitive int, so it is always bound as a number and can never be stored as NULL
        // from here.
        stmt.bindLong(6, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // pid is a primitive and is bound unconditionally. getListByPid later filters on this
        // value.
        stmt.bindLong(8, value.getPid());
        if (value.getSell() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSell());
        }
        if (value.getService() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getService());
        }
        if (value.getSort() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSort());
        }
        // status is a primitive and is bound without a null check.
        stmt.bindLong(12, value.getStatus());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUpdateTime());
        }
        final int _tmp;
        // SQLite has no boolean type, so favorite is stored as 1 for true and 0 for false.
        // getFavList depends on this encoding by filtering on favorite = 1.
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
    // Removes every row of cate. Because the statement takes no bound arguments, the same compiled
    // statement can be reused across calls.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cate";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CateData... datas) {
    // Room's check that this blocking call is not made from inside a suspending transaction on the
    // current thread. Such a call could otherwise deadlock or escape that transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole batch in one transaction makes the varargs insert all-or-nothing. If any
    // row fails, the exception skips setTransactionSuccessful and endTransaction rolls back every
    // row of the call.
    __db.beginTransaction();
    try {
      // Executes the upsert once per element of datas. An empty array writes nothing but still
      // opens and commits a transaction.
      __insertionAdapterOfCateData.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends.
    // This keeps the shared compiled statement from being handed to another caller while the
    // delete is in progress.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows. Room's invalidation tracker then notifies the LiveData queries below
      // that observe cate.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared slot even when the delete throws. Skipping this would
      // force later calls to compile a fresh statement each time.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Suspend-style read of the whole table. The Object return is either the finished list or the
  // coroutine suspension marker, as the Kotlin continuation convention requires.
  @Override
  public Object all(Continuation<? super List<CateData>> $completion) {
    final String _sql = "SELECT * FROM cate";
    // Takes a pooled query object with zero bind arguments. It must be released exactly once,
    // which happens in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the callable outside a transaction on Room's query executor. Completion
    // is delivered to $completion rather than returned directly.
    return CoroutinesRoom.execute(__db, false, new Callable<List<CateData>>() {
      @Override
      public List<CateData> call() throws Exception {
        // The query runs without copying the cursor and without a cancellation signal. The cursor
        // is read directly and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and reused for every row.
          // A missing column throws IllegalArgumentException here instead of producing a wrong
          // value later.
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfSell = CursorUtil.getColumnIndexOrThrow(_cursor, "sell");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          // The list is pre-sized to the row count, so the loop never needs to grow it. An empty
          // table yields an empty list, never null.
          final List<CateData> _result = new ArrayList<CateData>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in order. It
          // returns false when none remain.
          while(_cursor.moveToNext()) {
            final CateData _item;
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final Long _tmpCreateTime;
            // getLong and getInt cannot represent NULL, so isNull is checked first. This keeps a
            // missing createTime as null instead of turning it into 0.
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            final int _tmpId;
            // id, pid and status are read as plain ints with no null check. A NULL in those
            // columns would come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            final Integer _tmpSell;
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
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Any non-zero stored value becomes true. For example, a stored 1 gives true and a
            // stored 0 gives false, which mirrors the encoding used by bind.
            _tmpFavorite = _tmp != 0;
            // The constructor arguments follow the same column order as the insert statement. The
            // first is action and the last is favorite.
            _item = new CateData(_tmpAction,_tmpCreateTime,_tmpDeleteTime,_tmpDesc,_tmpDisabled,_tmpId,_tmpName,_tmpPid,_tmpSell,_tmpService,_tmpSort,_tmpStatus,_tmpUpdateTime,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released. Both steps run even when
          // reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns LiveData that re-runs the pid filter each time cate changes while it is observed. Each
  // run emits the full matching list.
  @Override
  public LiveData<List<CateData>> getListByPid(final int pid) {
    final String _sql = "SELECT * FROM cate WHERE pid = ?";
    // Acquired with one bind slot for the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // pid is bound once, when the LiveData is created. Every later re-run reuses this same value,
    // so a different pid needs a new call.
    _statement.bindLong(_argIndex, pid);
    // Watching the table name cate means any insert or clear above triggers a fresh query on a
    // background thread. The false flag runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cate"}, false, new Callable<List<CateData>>() {
      @Override
      public List<CateData> call() throws Exception {
        // The callable may run many times over the LiveData's life. It therefore closes only the
        // cursor and leaves the statement bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfSell = CursorUtil.getColumnIndexOrThrow(_cursor, "sell");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          // A pid with no matching rows produces an empty list rather than null.
          final List<CateData> _result = new ArrayList<CateData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CateData _item;
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            final Integer _tmpSell;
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
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _item = new CateData(_tmpAction,_tmpCreateTime,_tmpDeleteTime,_tmpDesc,_tmpDisabled,_tmpId,_tmpName,_tmpPid,_tmpSell,_tmpService,_tmpSort,_tmpStatus,_tmpUpdateTime,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay alive for later
          // invalidation-triggered re-runs.
          _cursor.close();
        }
      }

      // The shared statement is released only when the callable is garbage-collected, because the
      // LiveData may re-run the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend-style lookup of one row by id. The result is null when no row matches.
  @Override
  public Object getItemById(final int id, Continuation<? super CateData> $completion) {
    final String _sql = "SELECT * FROM cate WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound to the single placeholder before the query is handed to the executor.
    _statement.bindLong(_argIndex, id);
    // Runs the query on Room's executor outside a transaction and resumes $completion with the
    // mapped row or null.
    return CoroutinesRoom.execute(__db, false, new Callable<CateData>() {
      @Override
      public CateData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfSell = CursorUtil.getColumnIndexOrThrow(_cursor, "sell");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final CateData _result;
          // Only the first row is read. If several rows share the id, the rest are ignored. An
          // empty result skips mapping entirely.
          if(_cursor.moveToFirst()) {
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            final Integer _tmpSell;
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
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _result = new CateData(_tmpAction,_tmpCreateTime,_tmpDeleteTime,_tmpDesc,_tmpDisabled,_tmpId,_tmpName,_tmpPid,_tmpSell,_tmpService,_tmpSort,_tmpStatus,_tmpUpdateTime,_tmpFavorite);
          } else {
            // No matching row yields null, so callers must handle a missing item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, so the pooled statement returns to the pool even if mapping
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the rows whose favorite column equals 1. It re-queries automatically whenever cate
  // changes.
  @Override
  public LiveData<List<CateData>> getFavList() {
    // This matches the 1/0 encoding written by bind. A row stored with any other non-zero value
    // would read as true elsewhere but is not returned here.
    final String _sql = "SELECT * FROM cate WHERE favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No arguments are bound, so every re-run executes the same fixed query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cate"}, false, new Callable<List<CateData>>() {
      @Override
      public List<CateData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfSell = CursorUtil.getColumnIndexOrThrow(_cursor, "sell");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          // When no row is marked as a favourite, the LiveData emits an empty list.
          final List<CateData> _result = new ArrayList<CateData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CateData _item;
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            final Integer _tmpSell;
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
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _item = new CateData(_tmpAction,_tmpCreateTime,_tmpDeleteTime,_tmpDesc,_tmpDisabled,_tmpId,_tmpName,_tmpPid,_tmpSell,_tmpService,_tmpSort,_tmpStatus,_tmpUpdateTime,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is kept open for later re-runs, and only the cursor is closed per run.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is collected, matching getListByPid.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend-style search that matches the same pattern against both name and desc. A row is
  // returned if either column matches.
  @Override
  public Object search(final String words, Continuation<? super List<CateData>> $completion) {
    // LIKE treats % and _ in the bound text as wildcards. Nothing is added around words, so
    // substring matches need the caller to supply them. For example, "abc" matches only a name or
    // desc equal to "abc", ignoring ASCII case. "%abc%" matches any text containing it.
    final String _sql = "SELECT * FROM cate WHERE `name` LIKE ? or `desc` LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null words is bound as SQL NULL. Because LIKE NULL never evaluates true, a null search
    // returns an empty list.
    if (words == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, words);
    }
    // The same value is bound to the second placeholder, so name and desc are tested against the
    // identical pattern.
    _argIndex = 2;
    if (words == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, words);
    }
    // Runs on Room's query executor outside a transaction and resumes $completion with the list.
    return CoroutinesRoom.execute(__db, false, new Callable<List<CateData>>() {
      @Override
      public List<CateData> call() throws Exception {
        // The cursor is read once and closed in finally, along with releasing the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTime");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfSell = CursorUtil.getColumnIndexOrThrow(_cursor, "sell");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          // No match in either column gives an empty list.
          final List<CateData> _result = new ArrayList<CateData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CateData _item;
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Long _tmpDeleteTime;
            if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
              _tmpDeleteTime = null;
            } else {
              _tmpDeleteTime = _cursor.getLong(_cursorIndexOfDeleteTime);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final Integer _tmpDisabled;
            if (_cursor.isNull(_cursorIndexOfDisabled)) {
              _tmpDisabled = null;
            } else {
              _tmpDisabled = _cursor.getInt(_cursorIndexOfDisabled);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            final Integer _tmpSell;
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
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            _item = new CateData(_tmpAction,_tmpCreateTime,_tmpDeleteTime,_tmpDesc,_tmpDisabled,_tmpId,_tmpName,_tmpPid,_tmpSell,_tmpService,_tmpSort,_tmpStatus,_tmpUpdateTime,_tmpFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, so this pooled query object cannot be reused until
          // the search finishes.
          _statement.release();
        }
      }
    }, $completion);
  }
}
