/*
 * Stores the signed-in user's profile in the UserInfo table through Room and exposes it as
 * LiveData. The constructor builds three statements on the shared database: an insert that
 * replaces on conflict, an update matched by keyId, and a delete that empties the table. addUser,
 * setUser and logout each run one of them inside a transaction that commits only if the statement
 * completes. getUser observes the row whose keyId is 1 and re-reads it whenever the table changes.
 * SQLite table names are case-insensitive, so the lower-case userinfo in the raw queries names the
 * same table as the quoted UserInfo.
 */
package com.valvator.frag.login;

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

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database handle shared by all adapters and statements here, and the source of the invalidation
   * tracker that getUser relies on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  private final SharedSQLiteStatement __preparedStmtOfLogout;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns, each bound by position in bind below; this order must stay in step
        // with bind and with the UserInfo constructor call in getUser. OR REPLACE means writing a
        // user whose key already exists overwrites that row instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `UserInfo` (`keyId`,`admin`,`cid`,`id`,`mobile`,`weixin`,`qq`,`email`,`mobileVerify`,`name`,`personVerify`,`pic1`,`sex`,`token`,`random`,`cardName`,`cardNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // keyId and id are bound directly as numbers, while every other field is checked for null
        // first so an absent value is stored as SQL NULL.
        stmt.bindLong(1, value.getKeyId());
        if (value.getAdmin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAdmin());
        }
        if (value.getCid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCid());
        }
        // Position 4 is id, between cid at 3 and mobile at 5, matching the column list above.
        stmt.bindLong(4, value.getId());
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getWeixin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeixin());
        }
        if (value.getQq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQq());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getMobileVerify() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMobileVerify());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getPersonVerify() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPersonVerify());
        }
        if (value.getPic1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPic1());
        }
        if (value.getSex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSex());
        }
        if (value.getToken() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getToken());
        }
        if (value.getRandom() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRandom());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCardName());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCardNumber());
        }
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Sets all seventeen columns from the object and matches the row by keyId; OR ABORT makes
        // a constraint violation abort this statement and raise an error rather than skip or
        // replace.
        return "UPDATE OR ABORT `UserInfo` SET `keyId` = ?,`admin` = ?,`cid` = ?,`id` = ?,`mobile` = ?,`weixin` = ?,`qq` = ?,`email` = ?,`mobileVerify` = ?,`name` = ?,`personVerify` = ?,`pic1` = ?,`sex` = ?,`token` = ?,`random` = ?,`cardName` = ?,`cardNumber` = ? WHERE `keyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Positions 1 to 17 repeat the insert binding exactly; only position 18 is extra.
        stmt.bindLong(1, value.getKeyId());
        if (value.getAdmin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAdmin());
        }
        if (value.getCid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCid());
        }
        stmt.bindLong(4, value.getId());
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        if (value.getWeixin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeixin());
        }
        if (value.getQq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQq());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getMobileVerify() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMobileVerify());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getPersonVerify() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPersonVerify());
        }
        if (value.getPic1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPic1());
        }
        if (value.getSex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSex());
        }
        if (value.getToken() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getToken());
        }
        if (value.getRandom() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRandom());
        }
        if (value.getCardName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCardName());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCardNumber());
        }
        // Position 18 fills the WHERE placeholder, so the row updated is the one whose keyId
        // equals the object's own keyId; if no row has it, nothing changes.
        stmt.bindLong(18, value.getKeyId());
      }
    };
    this.__preparedStmtOfLogout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userinfo";
        return _query;
      }
    };
  }

  @Override
  public long addUser(UserInfo user) {
    // Throws when called inside a suspending transaction, because this method blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the written row; the commit happens in endTransaction in
      // finally, before the value reaches the caller, and an exception here rolls the insert back.
      long _result = __insertionAdapterOfUserInfo.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setUser(UserInfo user) {
    // Starts at zero and takes the number of rows the update matched, so the result is 0 when no
    // row has the object's keyId.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfUserInfo.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Commits only when setTransactionSuccessful ran, so an exception from the update leaves the
      // table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void logout() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared statement and given back in finally, so
    // later logout calls can reuse it even if this one throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfLogout.acquire();
    __db.beginTransaction();
    try {
      // Removes every user row, not only keyId 1, so getUser observers then receive null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLogout.release(_stmt);
    }
  }

  @Override
  public LiveData<UserInfo> getUser() {
    // Reads only the row whose keyId is 1, so a user stored under any other keyId is never
    // returned here.
    final String _sql = "SELECT * FROM userinfo WHERE keyId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the userinfo table; addUser, setUser and logout all write to it and so cause this
    // callable to run again and emit the new value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"userinfo"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name on every run; a missing column makes
          // getColumnIndexOrThrow throw instead of reading the wrong field.
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfWeixin = CursorUtil.getColumnIndexOrThrow(_cursor, "weixin");
          final int _cursorIndexOfQq = CursorUtil.getColumnIndexOrThrow(_cursor, "qq");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfMobileVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileVerify");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPersonVerify = CursorUtil.getColumnIndexOrThrow(_cursor, "personVerify");
          final int _cursorIndexOfPic1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pic1");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "random");
          final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final UserInfo _result;
          // At most one row is read; with no match the result is null, which the LiveData emits as
          // is.
          if(_cursor.moveToFirst()) {
            final int _tmpKeyId;
            _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
            final Integer _tmpAdmin;
            // Integer fields go through isNull so a NULL stays null instead of becoming a number,
            // while String fields use getString, which yields null for a NULL column.
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmpAdmin = null;
            } else {
              _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin);
            }
            final Integer _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getInt(_cursorIndexOfCid);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpWeixin;
            _tmpWeixin = _cursor.getString(_cursorIndexOfWeixin);
            final String _tmpQq;
            _tmpQq = _cursor.getString(_cursorIndexOfQq);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final Integer _tmpMobileVerify;
            if (_cursor.isNull(_cursorIndexOfMobileVerify)) {
              _tmpMobileVerify = null;
            } else {
              _tmpMobileVerify = _cursor.getInt(_cursorIndexOfMobileVerify);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpPersonVerify;
            if (_cursor.isNull(_cursorIndexOfPersonVerify)) {
              _tmpPersonVerify = null;
            } else {
              _tmpPersonVerify = _cursor.getInt(_cursorIndexOfPersonVerify);
            }
            final String _tmpPic1;
            _tmpPic1 = _cursor.getString(_cursorIndexOfPic1);
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpRandom;
            _tmpRandom = _cursor.getString(_cursorIndexOfRandom);
            final String _tmpCardName;
            _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            // Arguments follow the same order as the insert's column list; reordering fields in
            // one place needs the same change in the others.
            _result = new UserInfo(_tmpKeyId,_tmpAdmin,_tmpCid,_tmpId,_tmpMobile,_tmpWeixin,_tmpQq,_tmpEmail,_tmpMobileVerify,_tmpName,_tmpPersonVerify,_tmpPic1,_tmpSex,_tmpToken,_tmpRandom,_tmpCardName,_tmpCardNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back once the callable is collected, since the LiveData may run
        // it again at any time before then.
        _statement.release();
      }
    });
  }
}
