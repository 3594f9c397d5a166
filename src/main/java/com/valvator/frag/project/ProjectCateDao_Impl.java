/*
 * Stores project-type rows in `ProjectCateBean` and reads them back by id, by pid, or all at once.
 * save, findById and all are suspending calls run through CoroutinesRoom. findCateListByPid
 * returns LiveData that re-runs whenever the table is written. Every reader maps cursor rows to
 * ProjectCateBean the same way and keeps NULL integer columns as null rather than 0.
 */
package com.valvator.frag.project;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ProjectCateDao on the `ProjectCateBean` table, keyed by the project-type id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectCateDao_Impl implements ProjectCateDao {
  // The database that every query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Binds one ProjectCateBean per row. It is created once and reused across save calls.
  private final EntityInsertionAdapter<ProjectCateBean> __insertionAdapterOfProjectCateBean;

  public ProjectCateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectCateBean = new EntityInsertionAdapter<ProjectCateBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means saving a bean whose id is already stored overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ProjectCateBean` (`desc`,`id`,`name`,`pid`,`sort`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectCateBean value) {
        // Placeholder numbers follow the column list in createQuery: desc 1, id 2, name 3, pid 4,
        // sort 5, status 6.
        if (value.getDesc() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDesc());
        }
        // id is a primitive int, so it is bound with no null branch.
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPid());
        }
        if (value.getSort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSort());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
      }
    };
  }

  @Override
  public Object save(final ProjectCateBean[] cate, Continuation<? super Unit> $completion) {
    // With true, Room runs the callable in its transaction context. The body still opens its own
    // transaction, so the whole array is kept or dropped together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty array inserts nothing and the transaction still commits.
          __insertionAdapterOfProjectCateBean.insert(cate);
          __db.setTransactionSuccessful();
          // The suspending save completes with Unit.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findById(final int id, Continuation<? super ProjectCateBean> $completion) {
    // Completes with null when no row has this id.
    final String _sql = "SELECT * FROM ProjectCateBean WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, SQLite's one integer type.
    _statement.bindLong(_argIndex, id);
    // false means this read runs without a surrounding transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<ProjectCateBean>() {
      @Override
      public ProjectCateBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final ProjectCateBean _result;
          // moveToFirst fails on an empty result, and that case yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpPid;
            // getInt returns 0 for NULL, so pid, sort and status are checked first to keep null
            // distinct from a stored 0.
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result = new ProjectCateBean(_tmpDesc,_tmpId,_tmpName,_tmpPid,_tmpSort,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot query, so the statement goes back to the pool right after its
          // single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<ProjectCateBean>> findCateListByPid(final int pid) {
    // Rows whose pid is NULL never match, because `pid = ?` is not true for NULL.
    final String _sql = "SELECT * FROM ProjectCateBean WHERE pid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    // Re-runs and posts a fresh list each time `ProjectCateBean` is written, including by save.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectCateBean"}, false, new Callable<List<ProjectCateBean>>() {
      @Override
      public List<ProjectCateBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sized from the row count. An empty result gives an empty list, not null.
          final List<ProjectCateBean> _result = new ArrayList<ProjectCateBean>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and stops at
          // once on an empty result.
          while(_cursor.moveToNext()) {
            final ProjectCateBean _item_1;
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item_1 = new ProjectCateBean(_tmpDesc,_tmpId,_tmpName,_tmpPid,_tmpSort,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, so nothing stays open between table changes.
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

  @Override
  public Object all(Continuation<? super List<ProjectCateBean>> $completion) {
    // The query has no placeholders, so it is acquired with zero arguments.
    final String _sql = "SELECT * FROM ProjectCateBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ProjectCateBean>>() {
      @Override
      public List<ProjectCateBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Rows come in SQLite's own order because the query has no ORDER BY.
          final List<ProjectCateBean> _result = new ArrayList<ProjectCateBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectCateBean _item_1;
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item_1 = new ProjectCateBean(_tmpDesc,_tmpId,_tmpName,_tmpPid,_tmpSort,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // As in findById, the statement is released after its single run.
          _statement.release();
        }
      }
    }, $completion);
  }
}
