/*
 * Writes price rows into `m_price` in one transaction and looks one up by name as LiveData that
 * Room re-queries whenever the table changes. The insertion adapter binds a PriceBeanData to the
 * statement's seven placeholders in column order. The lookup maps the first matching row back into
 * a PriceBeanData.
 */
package com.valvator.frag.pay;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Implements PriceDao on the `m_price` table, keyed by the price id.
 */
@SuppressWarnings("unchecked")
public final class PriceDao_Impl implements PriceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PriceBeanData> __insertionAdapterOfPriceBeanData;

  public PriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once with the DAO and reused for every addPrice call.
    this.__insertionAdapterOfPriceBeanData = new EntityInsertionAdapter<PriceBeanData>(__db) {
      @Override
      public String createQuery() {
        // A refetched price whose id is already stored replaces the old row.
        return "INSERT OR REPLACE INTO `m_price` (`cate`,`title`,`cid`,`desc`,`id`,`name`,`price`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceBeanData value) {
        // Placeholders are 1-based and follow the column list in createQuery, so reordering either
        // side means renumbering the other.
        if (value.getCate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCid());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        // id is a primitive int, so it is bound without a null check.
        stmt.bindLong(5, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPrice());
        }
      }
    };
  }

  @Override
  public void addPrice(final PriceBeanData... priceBeanData) {
    // This is a blocking call, and Room rejects it when it is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; if one row fails, none is kept.
      __insertionAdapterOfPriceBeanData.insert(priceBeanData);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. If setTransactionSuccessful did not run, the inserts are
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<PriceBeanData> getPriceByName(final String name) {
    // The name is bound as given, without wildcards, so LIKE matches the whole name ignoring
    // ASCII case. No matching row gives observers null.
    final String _sql = "select * from m_price where name like ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE against NULL matches no row.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Watches only `m_price`. The false flag means each run is a plain read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"m_price"}, false, new Callable<PriceBeanData>() {
      @Override
      public PriceBeanData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so `select *` works whatever the table's column order is. A
          // column missing from the table throws here.
          final int _cursorIndexOfCate = CursorUtil.getColumnIndexOrThrow(_cursor, "cate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final PriceBeanData _result;
          // Only the first row is read, which `limit 1` already guarantees.
          if(_cursor.moveToFirst()) {
            final String _tmpCate;
            _tmpCate = _cursor.getString(_cursorIndexOfCate);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Integer _tmpCid;
            // getInt would give 0 for NULL, so the null check keeps a missing cid apart from a
            // real 0. The same holds for price below.
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getInt(_cursorIndexOfCid);
            }
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            }
            _result = new PriceBeanData(_tmpCate,_tmpTitle,_tmpCid,_tmpDesc,_tmpId,_tmpName,_tmpPrice);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // A new cursor is opened and closed on every run, so none stays open between table
          // changes.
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
