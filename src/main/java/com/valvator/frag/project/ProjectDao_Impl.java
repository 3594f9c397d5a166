/*
 * Keeps project rows in `ProjectBean`. save inserts or replaces them in one transaction, clear
 * deletes every row, and the readers return one project by id, the enabled projects, or all of
 * them. findById, save and clear are suspending calls through CoroutinesRoom. findLiveById,
 * findEnable and all return LiveData that re-runs whenever the table is written, so a save or
 * clear refreshes their observers. The pic2 list goes through RoomConverter in both directions,
 * and integer columns holding NULL come back as null.
 */
package com.valvator.frag.project;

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

import com.valvator.common.converter.RoomConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ProjectDao on the `ProjectBean` table, keyed by the project id. pic2 is stored as
 * JSON text through RoomConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // The database that all statements and transactions here use.
  private final RoomDatabase __db;

  // Reused by every save call. It binds one ProjectBean into the 23-placeholder insert.
  private final EntityInsertionAdapter<ProjectBean> __insertionAdapterOfProjectBean;

  // One DELETE statement that clear borrows and returns, so the same statement serves every call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // One converter instance handles pic2 both ways: list to text when writing, text to list when
  // reading.
  private final RoomConverter __roomConverter = new RoomConverter();

  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Created together with the DAO, so save never builds an adapter of its own.
    this.__insertionAdapterOfProjectBean = new EntityInsertionAdapter<ProjectBean>(__db) {
      @Override
      public String createQuery() {
        // A project whose id is already stored is replaced by the new copy.
        return "INSERT OR REPLACE INTO `ProjectBean` (`key`,`see`,`adcode`,`address`,`cateId`,`cid`,`city`,`citycode`,`count`,`desc`,`district`,`enable`,`id`,`lat`,`lng`,`name`,`pic1`,`pic2`,`province`,`pst`,`status`,`uid`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectBean value) {
        // Placeholder numbers run from 1 to 23 in the order of the column list in createQuery.
        // Adding or moving a column means renumbering every bind after it.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getSee() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSee());
        }
        if (value.getAdcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAdcode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        // Integer fields are bound with bindLong, and a null Integer becomes NULL instead of 0.
        if (value.getCateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCateId());
        }
        if (value.getCid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCid());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getCitycode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCitycode());
        }
        if (value.getCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCount());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesc());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistrict());
        }
        if (value.getEnable() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getEnable());
        }
        // id is a primitive int, so it is bound as it is, with no null branch.
        stmt.bindLong(13, value.getId());
        // lat and lng are strings in the bean and are stored as text, not numbers.
        if (value.getLat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLng());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        if (value.getPic1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPic1());
        }
        // The converter turns the pic2 list into one string. When it returns null, the column is
        // stored as NULL.
        final String _tmp = __roomConverter.picArrayToString(value.getPic2());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        if (value.getProvince() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProvince());
        }
        if (value.getPst() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPst());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getStatus());
        }
        if (value.getUid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getUid());
        }
        // updateTime is stored as the text the bean holds, without conversion.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdateTime());
        }
      }
    };
    // The clear statement has no placeholders, so the same statement can be reused on every call
    // without rebinding.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProjectBean";
        return _query;
      }
    };
  }

  @Override
  public Object save(final ProjectBean[] prj, Continuation<? super Unit> $completion) {
    // With true, Room runs the callable in its transaction context. The inner begin and end wrap
    // the whole array, so if one row fails, none is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows whose id is already stored replace the old ones, following the INSERT OR REPLACE
          // in createQuery.
          __insertionAdapterOfProjectBean.insert(prj);
          __db.setTransactionSuccessful();
          // The suspending save resumes with Unit once the transaction has ended.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed before the transaction starts and handed back in finally, even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Removes every row. The LiveData readers then re-run, and findLiveById and findEnable
          // post null or an empty list.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement is free for the next clear.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findById(final int id, Continuation<? super ProjectBean> $completion) {
    // Same SQL as findLiveById, but run once and returned through the continuation.
    final String _sql = "SELECT * FROM ProjectBean WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long. If no row has it, the result is null.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<ProjectBean>() {
      @Override
      public ProjectBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per run, so the reads below do not depend
          // on the table's column order. A missing column throws here.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfSee = CursorUtil.getColumnIndexOrThrow(_cursor, "see");
          final int _cursorIndexOfAdcode = CursorUtil.getColumnIndexOrThrow(_cursor, "adcode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCitycode = CursorUtil.getColumnIndexOrThrow(_cursor, "citycode");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic1");
          final int _cursorIndexOfPic2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic2");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPst = CursorUtil.getColumnIndexOrThrow(_cursor, "pst");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final ProjectBean _result;
          // Only the first row is read. id is the key, so there is at most one.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpSee;
            _tmpSee = _cursor.getString(_cursorIndexOfSee);
            final String _tmpAdcode;
            _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Integer _tmpCateId;
            // getInt would turn NULL into 0, so nullable integers are checked first. A NULL cateId
            // stays null here.
            if (_cursor.isNull(_cursorIndexOfCateId)) {
              _tmpCateId = null;
            } else {
              _tmpCateId = _cursor.getInt(_cursorIndexOfCateId);
            }
            final Integer _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getInt(_cursorIndexOfCid);
            }
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpCitycode;
            _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final Integer _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPic1;
            _tmpPic1 = _cursor.getString(_cursorIndexOfPic1);
            final List<String> _tmpPic2;
            final String _tmp;
            // pic2 is read as text and turned back into a list by the same converter that wrote
            // it.
            _tmp = _cursor.getString(_cursorIndexOfPic2);
            _tmpPic2 = __roomConverter.stringToPicArray(_tmp);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpPst;
            _tmpPst = _cursor.getString(_cursorIndexOfPst);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            }
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            // Arguments follow the same order as the column list. A change to the bean's
            // constructor means changing this call in each of the four readers.
            _result = new ProjectBean(_tmpKey,_tmpSee,_tmpAdcode,_tmpAddress,_tmpCateId,_tmpCid,_tmpCity,_tmpCitycode,_tmpCount,_tmpDesc,_tmpDistrict,_tmpEnable,_tmpId,_tmpLat,_tmpLng,_tmpName,_tmpPic1,_tmpPic2,_tmpProvince,_tmpPst,_tmpStatus,_tmpUid,_tmpUpdateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, because no later run reuses this statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<ProjectBean> findLiveById(final int id) {
    final String _sql = "SELECT * FROM ProjectBean WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observes only `ProjectBean`. false means each run is a plain read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectBean"}, false, new Callable<ProjectBean>() {
      @Override
      public ProjectBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfSee = CursorUtil.getColumnIndexOrThrow(_cursor, "see");
          final int _cursorIndexOfAdcode = CursorUtil.getColumnIndexOrThrow(_cursor, "adcode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCitycode = CursorUtil.getColumnIndexOrThrow(_cursor, "citycode");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic1");
          final int _cursorIndexOfPic2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic2");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPst = CursorUtil.getColumnIndexOrThrow(_cursor, "pst");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final ProjectBean _result;
          // After the project is deleted, for example by clear, the next run finds no row and
          // observers get null.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpSee;
            _tmpSee = _cursor.getString(_cursorIndexOfSee);
            final String _tmpAdcode;
            _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Integer _tmpCateId;
            if (_cursor.isNull(_cursorIndexOfCateId)) {
              _tmpCateId = null;
            } else {
              _tmpCateId = _cursor.getInt(_cursorIndexOfCateId);
            }
            final Integer _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getInt(_cursorIndexOfCid);
            }
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpCitycode;
            _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final Integer _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            final int _tmpId;
            // id is read without a null check because the bean takes it as a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPic1;
            _tmpPic1 = _cursor.getString(_cursorIndexOfPic1);
            final List<String> _tmpPic2;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPic2);
            // Same conversion as findById, so both readers give the same list for the same stored
            // text.
            _tmpPic2 = __roomConverter.stringToPicArray(_tmp);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpPst;
            _tmpPst = _cursor.getString(_cursorIndexOfPst);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            }
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _result = new ProjectBean(_tmpKey,_tmpSee,_tmpAdcode,_tmpAddress,_tmpCateId,_tmpCid,_tmpCity,_tmpCitycode,_tmpCount,_tmpDesc,_tmpDistrict,_tmpEnable,_tmpId,_tmpLat,_tmpLng,_tmpName,_tmpPic1,_tmpPic2,_tmpProvince,_tmpPst,_tmpStatus,_tmpUid,_tmpUpdateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, so none stays open while waiting for the next
          // change.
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
  public LiveData<List<ProjectBean>> findEnable() {
    // Only rows whose enable equals 1 match. NULL, 0 or any other value is left out.
    final String _sql = "SELECT * FROM ProjectBean WHERE enable = 1";
    // No arguments to bind, so the query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each save or clear on `ProjectBean` re-runs this filter and posts the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectBean"}, false, new Callable<List<ProjectBean>>() {
      @Override
      public List<ProjectBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfSee = CursorUtil.getColumnIndexOrThrow(_cursor, "see");
          final int _cursorIndexOfAdcode = CursorUtil.getColumnIndexOrThrow(_cursor, "adcode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCitycode = CursorUtil.getColumnIndexOrThrow(_cursor, "citycode");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic1");
          final int _cursorIndexOfPic2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic2");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPst = CursorUtil.getColumnIndexOrThrow(_cursor, "pst");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Presized from the row count. No match gives an empty list, not null.
          final List<ProjectBean> _result = new ArrayList<ProjectBean>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once.
          while(_cursor.moveToNext()) {
            final ProjectBean _item_1;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpSee;
            _tmpSee = _cursor.getString(_cursorIndexOfSee);
            final String _tmpAdcode;
            _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Integer _tmpCateId;
            if (_cursor.isNull(_cursorIndexOfCateId)) {
              _tmpCateId = null;
            } else {
              _tmpCateId = _cursor.getInt(_cursorIndexOfCateId);
            }
            final Integer _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getInt(_cursorIndexOfCid);
            }
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpCitycode;
            _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final Integer _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              // Read through the same null check as in the other readers, although the filter only
              // returns rows whose enable equals 1.
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPic1;
            _tmpPic1 = _cursor.getString(_cursorIndexOfPic1);
            final List<String> _tmpPic2;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPic2);
            _tmpPic2 = __roomConverter.stringToPicArray(_tmp);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpPst;
            _tmpPst = _cursor.getString(_cursorIndexOfPst);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            }
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            // Each row becomes its own ProjectBean, added in cursor order.
            _item_1 = new ProjectBean(_tmpKey,_tmpSee,_tmpAdcode,_tmpAddress,_tmpCateId,_tmpCid,_tmpCity,_tmpCitycode,_tmpCount,_tmpDesc,_tmpDistrict,_tmpEnable,_tmpId,_tmpLat,_tmpLng,_tmpName,_tmpPic1,_tmpPic2,_tmpProvince,_tmpPst,_tmpStatus,_tmpUid,_tmpUpdateTime);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, and a later change opens a new one.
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
  public LiveData<List<ProjectBean>> all() {
    // No WHERE and no ORDER BY, so this returns every project in whatever order SQLite gives.
    final String _sql = "SELECT * FROM ProjectBean";
    // No placeholders, so the statement needs no binding before the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any save or clear posts a fresh full list to observers, and after clear that list is empty.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProjectBean"}, false, new Callable<List<ProjectBean>>() {
      @Override
      public List<ProjectBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfSee = CursorUtil.getColumnIndexOrThrow(_cursor, "see");
          final int _cursorIndexOfAdcode = CursorUtil.getColumnIndexOrThrow(_cursor, "adcode");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCitycode = CursorUtil.getColumnIndexOrThrow(_cursor, "citycode");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic1");
          final int _cursorIndexOfPic2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic2");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPst = CursorUtil.getColumnIndexOrThrow(_cursor, "pst");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          // Presized to the row count, so an empty table gives an empty list.
          final List<ProjectBean> _result = new ArrayList<ProjectBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProjectBean _item_1;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpSee;
            _tmpSee = _cursor.getString(_cursorIndexOfSee);
            final String _tmpAdcode;
            _tmpAdcode = _cursor.getString(_cursorIndexOfAdcode);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Integer _tmpCateId;
            if (_cursor.isNull(_cursorIndexOfCateId)) {
              _tmpCateId = null;
            } else {
              _tmpCateId = _cursor.getInt(_cursorIndexOfCateId);
            }
            final Integer _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getInt(_cursorIndexOfCid);
            }
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpCitycode;
            _tmpCitycode = _cursor.getString(_cursorIndexOfCitycode);
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final Integer _tmpEnable;
            if (_cursor.isNull(_cursorIndexOfEnable)) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
            }
            final int _tmpId;
            // id is read directly with getInt, unlike the nullable integer columns around it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPic1;
            _tmpPic1 = _cursor.getString(_cursorIndexOfPic1);
            final List<String> _tmpPic2;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPic2);
            // Same pic2 conversion as the other readers.
            _tmpPic2 = __roomConverter.stringToPicArray(_tmp);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpPst;
            _tmpPst = _cursor.getString(_cursorIndexOfPst);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            }
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            // The constructor call matches the other readers, so all four build the same bean from
            // the same row.
            _item_1 = new ProjectBean(_tmpKey,_tmpSee,_tmpAdcode,_tmpAddress,_tmpCateId,_tmpCid,_tmpCity,_tmpCitycode,_tmpCount,_tmpDesc,_tmpDistrict,_tmpEnable,_tmpId,_tmpLat,_tmpLng,_tmpName,_tmpPic1,_tmpPic2,_tmpProvince,_tmpPst,_tmpStatus,_tmpUid,_tmpUpdateTime);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, so none stays open between invalidations.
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
