/*
 * Implements CpnDao on Room to keep CpnData records in a SQLite table named CpnData. The
 * constructor builds three reusable statements on the shared RoomDatabase: an insert-or-replace,
 * an update matched on keyId, and a delete of every row. The suspend-style methods addCpn, setCpn
 * and delete each run one of them inside a transaction through CoroutinesRoom, which resumes the
 * caller's Continuation with the result. getCpn reads the row whose keyId is 1 into a LiveData
 * that re-runs its query when the CpnData table is invalidated. The pic2 list passes through
 * RoomConverter as one string in both directions; every other field maps straight to one column.
 */
package com.valvator.frag.login;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvator.common.converter.RoomConverter;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for CpnData. Every statement and query here lists the same 49 columns in
 * the same order (keyId first, weixin last). Adding, removing or reordering a column means
 * changing the insert SQL, both bind methods, the update SQL and the cursor reads in getCpn
 * together. Otherwise values land in the wrong columns or the read throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CpnDao_Impl implements CpnDao {
  // Database shared by every statement and query in this class. It owns the connection, the
  // transactions and the invalidation tracker that getCpn's LiveData listens to.
  private final RoomDatabase __db;

  // Compiles its INSERT once on first use and reuses it for each addCpn call, rebinding all 49
  // values each time.
  private final EntityInsertionAdapter<CpnData> __insertionAdapterOfCpnData;

  // Reusable UPDATE statement used by setCpn. It binds 50 values: the 49 new column values plus
  // the keyId that picks the row.
  private final EntityDeletionOrUpdateAdapter<CpnData> __updateAdapterOfCpnData;

  // Reusable DELETE statement. acquire and release in delete() hand out and return the one
  // compiled statement, so they must always be paired.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converts the pic2 List<String> to a single column string when binding and back when reading.
  // It is the only field that needs conversion, so both bind methods and getCpn depend on it
  // staying symmetric.
  private final RoomConverter __roomConverter = new RoomConverter();

  // Builds the three statement holders but compiles no SQL yet. Each holder prepares its query
  // from createQuery the first time it is used against __db.
  public CpnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter whose conflict policy is REPLACE. A row that breaks a uniqueness rule, such
    // as one reusing an existing key, is deleted and the new row is written in its place instead
    // of failing.
    this.__insertionAdapterOfCpnData = new EntityInsertionAdapter<CpnData>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions used by bind below. For example,
        // address is the 2nd name, so it takes placeholder 2, and weixin, the 49th, takes
        // placeholder 49.
        return "INSERT OR REPLACE INTO `CpnData` (`keyId`,`address`,`adminId`,`brand`,`cate`,`city`,`dayContactCount`,`dayKaiCount`,`desc`,`district`,`email`,`id`,`kaiTime`,`licencePic`,`license`,`phone`,`pic1`,`pic2`,`pic3`,`pic4`,`pic5`,`priLocation`,`priUser`,`province`,`pst`,`qq`,`regAddress`,`regBusiness`,`regCate`,`regDate`,`regName`,`regNumber`,`seeContactTime`,`slogan`,`status`,`updateTime`,`userId`,`verify`,`verifyExpire`,`verifyMsg`,`verifyTime`,`video1`,`video2`,`video3`,`type`,`website`,`weekContactCount`,`weekKaiCount`,`weixin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one CpnData into the 49 placeholders, in the column order of createQuery. Each
      // nullable field gets bindNull when absent, because bindLong and bindString cannot carry a
      // Java null.
      @Override
      public void bind(SupportSQLiteStatement stmt, CpnData value) {
        // keyId is bound without a null check because its getter yields a primitive number. It is
        // the value that setCpn's WHERE clause and getCpn's keyId = 1 filter match on.
        stmt.bindLong(1, value.getKeyId());
        // Nullable String fields follow this pattern: NULL goes in when the value is absent,
        // otherwise the text. getCpn reads these back with getString, which returns null for a
        // NULL column, so an absent value round-trips as null.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // Nullable integer fields such as adminId are bound as long or as NULL. getCpn checks
        // isNull before getInt, so NULL stays null instead of becoming 0.
        if (value.getAdminId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAdminId());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand());
        }
        if (value.getCate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCate());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getDayContactCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDayContactCount());
        }
        if (value.getDayKaiCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDayKaiCount());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesc());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistrict());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        // id, like keyId, is bound with no null check, so it always stores a number. getCpn reads
        // it back as a primitive int.
        stmt.bindLong(12, value.getId());
        if (value.getKaiTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getKaiTime());
        }
        if (value.getLicencePic() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicencePic());
        }
        if (value.getLicense() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLicense());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhone());
        }
        if (value.getPic1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPic1());
        }
        // pic2 is a list, so it is turned into one string before binding. A null result from the
        // converter stores NULL, and getCpn passes the stored string back through
        // stringToPicArray.
        final String _tmp = __roomConverter.picArrayToString(value.getPic2());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        if (value.getPic3() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPic3());
        }
        if (value.getPic4() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPic4());
        }
        if (value.getPic5() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPic5());
        }
        if (value.getPriLocation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPriLocation());
        }
        if (value.getPriUser() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getPriUser());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProvince());
        }
        if (value.getPst() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPst());
        }
        if (value.getQq() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQq());
        }
        if (value.getRegAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRegAddress());
        }
        if (value.getRegBusiness() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRegBusiness());
        }
        if (value.getRegCate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getRegCate());
        }
        if (value.getRegDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRegDate());
        }
        if (value.getRegName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRegName());
        }
        if (value.getRegNumber() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRegNumber());
        }
        // seeContactTime is stored as an integer column. It is read back with isNull and getInt,
        // so a missing value comes back as null.
        if (value.getSeeContactTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getSeeContactTime());
        }
        if (value.getSlogan() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSlogan());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getStatus());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUpdateTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getUserId());
        }
        if (value.getVerify() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getVerify());
        }
        if (value.getVerifyExpire() == null) {
          stmt.bindNull(39);
        } else {
          // verifyExpire is bound with bindLong, the same as the other integer fields. getCpn is
          // the only place that reads this column with getLong and a Long type.
          stmt.bindLong(39, value.getVerifyExpire());
        }
        if (value.getVerifyMsg() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getVerifyMsg());
        }
        if (value.getVerifyTime() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getVerifyTime());
        }
        if (value.getVideo1() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getVideo1());
        }
        if (value.getVideo2() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVideo2());
        }
        if (value.getVideo3() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getVideo3());
        }
        if (value.getType() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getType());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getWebsite());
        }
        if (value.getWeekContactCount() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getWeekContactCount());
        }
        if (value.getWeekKaiCount() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getWeekKaiCount());
        }
        if (value.getWeixin() == null) {
          stmt.bindNull(49);
        } else {
          // weixin fills the last of the 49 placeholders. Any column added to the insert SQL needs
          // a matching bind after this one with the next index.
          stmt.bindString(49, value.getWeixin());
        }
      }
    };
    // Update adapter with the ABORT conflict policy. If the new values break a constraint, the
    // statement fails and the enclosing transaction in setCpn is not marked successful, so nothing
    // from that call is kept.
    this.__updateAdapterOfCpnData = new EntityDeletionOrUpdateAdapter<CpnData>(__db) {
      @Override
      public String createQuery() {
        // Sets all 49 columns, keyId included, and matches the row by keyId through the 50th
        // placeholder. A CpnData whose keyId matches no stored row changes nothing, and handle
        // then reports 0 rows.
        return "UPDATE OR ABORT `CpnData` SET `keyId` = ?,`address` = ?,`adminId` = ?,`brand` = ?,`cate` = ?,`city` = ?,`dayContactCount` = ?,`dayKaiCount` = ?,`desc` = ?,`district` = ?,`email` = ?,`id` = ?,`kaiTime` = ?,`licencePic` = ?,`license` = ?,`phone` = ?,`pic1` = ?,`pic2` = ?,`pic3` = ?,`pic4` = ?,`pic5` = ?,`priLocation` = ?,`priUser` = ?,`province` = ?,`pst` = ?,`qq` = ?,`regAddress` = ?,`regBusiness` = ?,`regCate` = ?,`regDate` = ?,`regName` = ?,`regNumber` = ?,`seeContactTime` = ?,`slogan` = ?,`status` = ?,`updateTime` = ?,`userId` = ?,`verify` = ?,`verifyExpire` = ?,`verifyMsg` = ?,`verifyTime` = ?,`video1` = ?,`video2` = ?,`video3` = ?,`type` = ?,`website` = ?,`weekContactCount` = ?,`weekKaiCount` = ?,`weixin` = ? WHERE `keyId` = ?";
      }

      // Binds the same 49 values in the same order as the insert adapter's bind. It then binds one
      // more value, keyId, for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, CpnData value) {
        stmt.bindLong(1, value.getKeyId());
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getAdminId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAdminId());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand());
        }
        if (value.getCate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCate());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getDayContactCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDayContactCount());
        }
        if (value.getDayKaiCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDayKaiCount());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesc());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistrict());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        stmt.bindLong(12, value.getId());
        if (value.getKaiTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getKaiTime());
        }
        if (value.getLicencePic() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicencePic());
        }
        if (value.getLicense() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLicense());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhone());
        }
        if (value.getPic1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPic1());
        }
        // Same pic2 list-to-string conversion as the insert path, so updated and inserted rows
        // store pic2 in one format.
        final String _tmp = __roomConverter.picArrayToString(value.getPic2());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        if (value.getPic3() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPic3());
        }
        if (value.getPic4() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPic4());
        }
        if (value.getPic5() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPic5());
        }
        if (value.getPriLocation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPriLocation());
        }
        if (value.getPriUser() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getPriUser());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProvince());
        }
        if (value.getPst() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPst());
        }
        if (value.getQq() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQq());
        }
        if (value.getRegAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRegAddress());
        }
        if (value.getRegBusiness() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRegBusiness());
        }
        if (value.getRegCate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getRegCate());
        }
        if (value.getRegDate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRegDate());
        }
        if (value.getRegName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRegName());
        }
        if (value.getRegNumber() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRegNumber());
        }
        if (value.getSeeContactTime() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getSeeContactTime());
        }
        if (value.getSlogan() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSlogan());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getStatus());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUpdateTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getUserId());
        }
        if (value.getVerify() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getVerify());
        }
        if (value.getVerifyExpire() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getVerifyExpire());
        }
        if (value.getVerifyMsg() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getVerifyMsg());
        }
        if (value.getVerifyTime() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getVerifyTime());
        }
        if (value.getVideo1() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getVideo1());
        }
        if (value.getVideo2() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVideo2());
        }
        if (value.getVideo3() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getVideo3());
        }
        if (value.getType() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getType());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getWebsite());
        }
        if (value.getWeekContactCount() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getWeekContactCount());
        }
        if (value.getWeekKaiCount() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getWeekKaiCount());
        }
        if (value.getWeixin() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getWeixin());
        }
        // Placeholder 50 is the WHERE keyId. Because it takes the same value as placeholder 1,
        // keyId = 5 gives SET keyId = 5 ... WHERE keyId = 5, so the row's key never changes
        // through this update.
        stmt.bindLong(50, value.getKeyId());
      }
    };
    // Shared statement for clearing the table. No values are bound, so the compiled statement is
    // simply reused on each delete() call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every CpnData row is removed, not only the keyId 1 row that getCpn
        // reads.
        final String _query = "DELETE FROM CpnData";
        return _query;
      }
    };
  }

  // Suspend-style insert: the Continuation receives the row id that SQLite returns for the
  // inserted row. The returned Object is what CoroutinesRoom.execute gives back to the caller's
  // coroutine machinery.
  @Override
  public Object addCpn(final CpnData cpn, Continuation<? super Long> continuation) {
    // The true argument marks this as a transactional write, so Room runs the Callable on its
    // transaction executor rather than on the caller's thread. This keeps the insert off the main
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Explicit transaction around the single insert. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          // Writes cpn through the REPLACE insert and returns the new row id. With REPLACE,
          // inserting a CpnData whose key already exists still succeeds and yields the id of the
          // replacement row.
          long _result = __insertionAdapterOfCpnData.insertAndReturnId(cpn);
          // Must come after the insert and before endTransaction. Without it, endTransaction would
          // roll the insert back even though no error occurred.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure alike, so the transaction opened above is always
          // closed.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend-style update: the Continuation receives how many rows the UPDATE changed. That is 1
  // when a row with cpn's keyId exists and 0 when none does.
  @Override
  public Object setCpn(final CpnData cpn, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts the count at 0, so a call that matches no row reports 0 instead of failing.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds cpn into the UPDATE and returns the number of rows it changed, which is
          // added to the running total.
          _total +=__updateAdapterOfCpnData.handle(cpn);
          __db.setTransactionSuccessful();
          // Returned only after the transaction is marked successful. An exception from handle
          // skips this line, and the update is rolled back in the finally block.
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend-style clear of the whole CpnData table. The Continuation receives Unit, so callers
  // learn only that the delete finished, not how many rows it removed.
  @Override
  public Object delete(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the finally
        // block. The release must happen on every path so the shared statement can be reused by
        // the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          // Runs DELETE FROM CpnData. The count of removed rows that executeUpdateDelete returns
          // is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement is returned for reuse only once this
          // call's transaction is closed.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns observable data rather than a single read. Room runs the query when the LiveData
  // becomes active and again whenever the CpnData table is invalidated, such as after addCpn,
  // setCpn or delete commit.
  @Override
  public LiveData<CpnData> getCpn() {
    // Only the row whose keyId is 1 is ever read. A CpnData saved with any other keyId is stored
    // but never shows up through this LiveData.
    final String _sql = "SELECT * FROM CpnData WHERE keyId = 1";
    // The query takes no bind arguments, hence 0. The same RoomSQLiteQuery object is reused on
    // every re-run of the Callable and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the CpnData table only. The false argument means the query is not wrapped in a
    // transaction, because it is a single SELECT.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CpnData"}, false, new Callable<CpnData>() {
      @Override
      public CpnData call() throws Exception {
        // Runs the SELECT on __db. The false argument skips copying the cursor into memory, and
        // null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed, because the query is
          // SELECT *. Each lookup throws if a named column is absent from the table.
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAdminId = CursorUtil.getColumnIndexOrThrow(_cursor, "adminId");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDayContactCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayContactCount");
          final int _cursorIndexOfDayKaiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayKaiCount");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKaiTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kaiTime");
          final int _cursorIndexOfLicencePic = CursorUtil.getColumnIndexOrThrow(_cursor, "licencePic");
          final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic1");
          final int _cursorIndexOfPic2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic2");
          final int _cursorIndexOfPic3 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic3");
          final int _cursorIndexOfPic4 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic4");
          final int _cursorIndexOfPic5 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic5");
          final int _cursorIndexOfPriLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "priLocation");
          final int _cursorIndexOfPriUser = CursorUtil.getColumnIndexOrThrow(_cursor, "priUser");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPst = CursorUtil.getColumnIndexOrThrow(_cursor, "pst");
          final int _cursorIndexOfQq = CursorUtil.getColumnIndexOrThrow(_cursor, "qq");
          final int _cursorIndexOfRegAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "regAddress");
          final int _cursorIndexOfRegBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "regBusiness");
          final int _cursorIndexOfRegCate = CursorUtil.getColumnIndexOrThrow(_cursor, "regCate");
          final int _cursorIndexOfRegDate = CursorUtil.getColumnIndexOrThrow(_cursor, "regDate");
          final int _cursorIndexOfRegName = CursorUtil.getColumnIndexOrThrow(_cursor, "regName");
          final int _cursorIndexOfRegNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "regNumber");
          final int _cursorIndexOfSeeContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "seeContactTime");
          final int _cursorIndexOfSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "verify");
          final int _cursorIndexOfVerifyExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyExpire");
          final int _cursorIndexOfVerifyMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyMsg");
          final int _cursorIndexOfVerifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyTime");
          final int _cursorIndexOfVideo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "video1");
          final int _cursorIndexOfVideo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "video2");
          final int _cursorIndexOfVideo3 = CursorUtil.getColumnIndexOrThrow(_cursor, "video3");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfWeekContactCount = CursorUtil.getColumnIndexOrThrow(_cursor, "weekContactCount");
          final int _cursorIndexOfWeekKaiCount = CursorUtil.getColumnIndexOrThrow(_cursor, "weekKaiCount");
          final int _cursorIndexOfWeixin = CursorUtil.getColumnIndexOrThrow(_cursor, "weixin");
          // Stays null when the query finds no row. Observers must therefore handle a null
          // CpnData, for example before any insert or after delete().
          final CpnData _result;
          // Only the first row is read. keyId = 1 is expected to pick at most one row, and any
          // further rows would be ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpKeyId;
            // keyId and id are read with getInt and no isNull check. They match the primitive
            // types bound without null checks in the adapters.
            _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Integer _tmpAdminId;
            // Integer fields check isNull first, because getInt returns 0 for a NULL column.
            // Without the check, a stored NULL adminId would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfAdminId)) {
              _tmpAdminId = null;
            } else {
              _tmpAdminId = _cursor.getInt(_cursorIndexOfAdminId);
            }
            final String _tmpBrand;
            // String fields need no isNull check: getString returns null for a NULL column, which
            // maps directly to an absent value.
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final Integer _tmpCate;
            if (_cursor.isNull(_cursorIndexOfCate)) {
              _tmpCate = null;
            } else {
              _tmpCate = _cursor.getInt(_cursorIndexOfCate);
            }
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final Integer _tmpDayContactCount;
            if (_cursor.isNull(_cursorIndexOfDayContactCount)) {
              _tmpDayContactCount = null;
            } else {
              _tmpDayContactCount = _cursor.getInt(_cursorIndexOfDayContactCount);
            }
            final Integer _tmpDayKaiCount;
            if (_cursor.isNull(_cursorIndexOfDayKaiCount)) {
              _tmpDayKaiCount = null;
            } else {
              _tmpDayKaiCount = _cursor.getInt(_cursorIndexOfDayKaiCount);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpKaiTime;
            if (_cursor.isNull(_cursorIndexOfKaiTime)) {
              _tmpKaiTime = null;
            } else {
              _tmpKaiTime = _cursor.getInt(_cursorIndexOfKaiTime);
            }
            final String _tmpLicencePic;
            _tmpLicencePic = _cursor.getString(_cursorIndexOfLicencePic);
            final Integer _tmpLicense;
            if (_cursor.isNull(_cursorIndexOfLicense)) {
              _tmpLicense = null;
            } else {
              _tmpLicense = _cursor.getInt(_cursorIndexOfLicense);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpPic1;
            _tmpPic1 = _cursor.getString(_cursorIndexOfPic1);
            final List<String> _tmpPic2;
            final String _tmp;
            // pic2 is read as its stored string, then converted back to a List by RoomConverter.
            // This mirrors picArrayToString in the bind methods.
            _tmp = _cursor.getString(_cursorIndexOfPic2);
            _tmpPic2 = __roomConverter.stringToPicArray(_tmp);
            final String _tmpPic3;
            _tmpPic3 = _cursor.getString(_cursorIndexOfPic3);
            final String _tmpPic4;
            _tmpPic4 = _cursor.getString(_cursorIndexOfPic4);
            final String _tmpPic5;
            _tmpPic5 = _cursor.getString(_cursorIndexOfPic5);
            final Integer _tmpPriLocation;
            if (_cursor.isNull(_cursorIndexOfPriLocation)) {
              _tmpPriLocation = null;
            } else {
              _tmpPriLocation = _cursor.getInt(_cursorIndexOfPriLocation);
            }
            final Integer _tmpPriUser;
            if (_cursor.isNull(_cursorIndexOfPriUser)) {
              _tmpPriUser = null;
            } else {
              _tmpPriUser = _cursor.getInt(_cursorIndexOfPriUser);
            }
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpPst;
            _tmpPst = _cursor.getString(_cursorIndexOfPst);
            final String _tmpQq;
            _tmpQq = _cursor.getString(_cursorIndexOfQq);
            final String _tmpRegAddress;
            _tmpRegAddress = _cursor.getString(_cursorIndexOfRegAddress);
            final String _tmpRegBusiness;
            _tmpRegBusiness = _cursor.getString(_cursorIndexOfRegBusiness);
            final Integer _tmpRegCate;
            if (_cursor.isNull(_cursorIndexOfRegCate)) {
              _tmpRegCate = null;
            } else {
              _tmpRegCate = _cursor.getInt(_cursorIndexOfRegCate);
            }
            final String _tmpRegDate;
            _tmpRegDate = _cursor.getString(_cursorIndexOfRegDate);
            final String _tmpRegName;
            _tmpRegName = _cursor.getString(_cursorIndexOfRegName);
            final String _tmpRegNumber;
            _tmpRegNumber = _cursor.getString(_cursorIndexOfRegNumber);
            final Integer _tmpSeeContactTime;
            if (_cursor.isNull(_cursorIndexOfSeeContactTime)) {
              _tmpSeeContactTime = null;
            } else {
              _tmpSeeContactTime = _cursor.getInt(_cursorIndexOfSeeContactTime);
            }
            final String _tmpSlogan;
            _tmpSlogan = _cursor.getString(_cursorIndexOfSlogan);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final Integer _tmpVerify;
            if (_cursor.isNull(_cursorIndexOfVerify)) {
              _tmpVerify = null;
            } else {
              _tmpVerify = _cursor.getInt(_cursorIndexOfVerify);
            }
            // verifyExpire is the one field read as a Long with getLong. Every other numeric field
            // here uses Integer and getInt.
            final Long _tmpVerifyExpire;
            if (_cursor.isNull(_cursorIndexOfVerifyExpire)) {
              _tmpVerifyExpire = null;
            } else {
              _tmpVerifyExpire = _cursor.getLong(_cursorIndexOfVerifyExpire);
            }
            final String _tmpVerifyMsg;
            _tmpVerifyMsg = _cursor.getString(_cursorIndexOfVerifyMsg);
            final Integer _tmpVerifyTime;
            if (_cursor.isNull(_cursorIndexOfVerifyTime)) {
              _tmpVerifyTime = null;
            } else {
              _tmpVerifyTime = _cursor.getInt(_cursorIndexOfVerifyTime);
            }
            final String _tmpVideo1;
            _tmpVideo1 = _cursor.getString(_cursorIndexOfVideo1);
            final String _tmpVideo2;
            _tmpVideo2 = _cursor.getString(_cursorIndexOfVideo2);
            final String _tmpVideo3;
            _tmpVideo3 = _cursor.getString(_cursorIndexOfVideo3);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            final Integer _tmpWeekContactCount;
            if (_cursor.isNull(_cursorIndexOfWeekContactCount)) {
              _tmpWeekContactCount = null;
            } else {
              _tmpWeekContactCount = _cursor.getInt(_cursorIndexOfWeekContactCount);
            }
            final Integer _tmpWeekKaiCount;
            if (_cursor.isNull(_cursorIndexOfWeekKaiCount)) {
              _tmpWeekKaiCount = null;
            } else {
              _tmpWeekKaiCount = _cursor.getInt(_cursorIndexOfWeekKaiCount);
            }
            final String _tmpWeixin;
            _tmpWeixin = _cursor.getString(_cursorIndexOfWeixin);
            // Arguments are passed by position, in the same order as the column list. CpnData's
            // constructor must keep that parameter order, or values would be assigned to the wrong
            // fields.
            _result = new CpnData(_tmpKeyId,_tmpAddress,_tmpAdminId,_tmpBrand,_tmpCate,_tmpCity,_tmpDayContactCount,_tmpDayKaiCount,_tmpDesc,_tmpDistrict,_tmpEmail,_tmpId,_tmpKaiTime,_tmpLicencePic,_tmpLicense,_tmpPhone,_tmpPic1,_tmpPic2,_tmpPic3,_tmpPic4,_tmpPic5,_tmpPriLocation,_tmpPriUser,_tmpProvince,_tmpPst,_tmpQq,_tmpRegAddress,_tmpRegBusiness,_tmpRegCate,_tmpRegDate,_tmpRegName,_tmpRegNumber,_tmpSeeContactTime,_tmpSlogan,_tmpStatus,_tmpUpdateTime,_tmpUserId,_tmpVerify,_tmpVerifyExpire,_tmpVerifyMsg,_tmpVerifyTime,_tmpVideo1,_tmpVideo2,_tmpVideo3,_tmpType,_tmpWebsite,_tmpWeekContactCount,_tmpWeekKaiCount,_tmpWeixin);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws. Each re-run of the query
          // opens a fresh cursor, so skipping this would leave cursors open.
          _cursor.close();
        }
      }

      // The RoomSQLiteQuery is shared by every run of this Callable, so it cannot be released
      // after a single query. It is returned to Room's pool only when the Callable itself is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
