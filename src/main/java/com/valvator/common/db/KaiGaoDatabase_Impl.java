/*
 * Defines the SQLite schema of seven tables behind KaiGaoDatabase, checks an existing file against
 * that schema when it is opened, and hands out one shared DAO per table group. createOpenHelper
 * hooks a RoomOpenHelper delegate whose methods create, drop, validate and open the tables. The
 * open hook stores the connection in mDatabase and starts the invalidation tracker that
 * createInvalidationTracker built over the same seven table names. The DDL in createAllTables, the
 * TableInfo expectations in onValidateSchema, and the name lists in dropAllTables, clearAllTables
 * and the tracker must all agree table for table and column for column, or opening the file or
 * change notification breaks. Each DAO getter builds its *_Impl lazily, once, and shares it across
 * threads.
 */
package com.valvator.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valvator.frag.cate.CateListDao;
import com.valvator.frag.cate.CateListDao_Impl;
import com.valvator.frag.home.TodoListDao;
import com.valvator.frag.home.TodoListDao_Impl;
import com.valvator.frag.login.CpnDao;
import com.valvator.frag.login.CpnDao_Impl;
import com.valvator.frag.login.UserDao;
import com.valvator.frag.login.UserDao_Impl;
import com.valvator.frag.pay.PriceDao;
import com.valvator.frag.pay.PriceDao_Impl;
import com.valvator.frag.project.ProjectCateDao;
import com.valvator.frag.project.ProjectCateDao_Impl;
import com.valvator.frag.project.ProjectDao;
import com.valvator.frag.project.ProjectDao_Impl;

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
 * The Room database behind KaiGaoDatabase. The tables and their names are the ones the committed
 * and written *Dao_Impl classes read and write: m_price, UserInfo, CpnData, ProjectBean,
 * ProjectCateBean, cate and todo_list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KaiGaoDatabase_Impl extends KaiGaoDatabase {
  // Cached DAO, null until priceDao() first runs. It is volatile so that a thread reading it
  // outside the lock sees a fully built PriceDao_Impl, which the double-checked getter relies on.
  private volatile PriceDao _priceDao;

  // Lazily filled by userDao(), with the same volatile publication rule as _priceDao.
  private volatile UserDao _userDao;

  // Lazily filled by cpnDao(); stays null until that first call.
  private volatile CpnDao _cpnDao;

  // Lazily filled by projectDao(); stays null until that first call.
  private volatile ProjectDao _projectDao;

  // Lazily filled by projectCateDao(); stays null until that first call.
  private volatile ProjectCateDao _projectCateDao;

  // Lazily filled by cateListDao(); stays null until that first call.
  private volatile CateListDao _cateListDao;

  private volatile TodoListDao _todoListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper drives the delegate below. For a new file it runs createAllTables and then
    // onCreate. For an upgrade it runs the migrations between onPreMigrate and the schema check.
    // On every open it compares the identity hash stored in room_master_table with the string
    // passed after this delegate, so that string must equal the one written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5489) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated run harmless on a file that already has the table. Every
        // column's type, NOT NULL flag and key position here must equal the m_price entries in
        // onValidateSchema, or a freshly created file fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `m_price` (`cate` TEXT, `title` TEXT, `cid` INTEGER, `desc` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `price` INTEGER, PRIMARY KEY(`id`))");
        // UserInfo is keyed by keyId alone. id, mobile and token are NOT NULL but carry no
        // uniqueness, so two rows may share an id or a mobile.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`keyId` INTEGER NOT NULL, `admin` INTEGER, `cid` INTEGER, `id` INTEGER NOT NULL, `mobile` TEXT NOT NULL, `weixin` TEXT, `qq` TEXT, `email` TEXT, `mobileVerify` INTEGER, `name` TEXT, `personVerify` INTEGER, `pic1` TEXT, `sex` INTEGER, `token` TEXT NOT NULL, `random` TEXT, `cardName` TEXT, `cardNumber` TEXT, PRIMARY KEY(`keyId`))");
        // CpnData follows the same pattern as UserInfo: keyId is the key and id is only NOT NULL.
        // Its 49 columns are matched one for one in onValidateSchema, where the map is sized 49.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CpnData` (`keyId` INTEGER NOT NULL, `address` TEXT, `adminId` INTEGER, `brand` TEXT, `cate` INTEGER, `city` TEXT, `dayContactCount` INTEGER, `dayKaiCount` INTEGER, `desc` TEXT, `district` TEXT, `email` TEXT, `id` INTEGER NOT NULL, `kaiTime` INTEGER, `licencePic` TEXT, `license` INTEGER, `phone` TEXT, `pic1` TEXT, `pic2` TEXT, `pic3` TEXT, `pic4` TEXT, `pic5` TEXT, `priLocation` INTEGER, `priUser` INTEGER, `province` TEXT, `pst` TEXT, `qq` TEXT, `regAddress` TEXT, `regBusiness` TEXT, `regCate` INTEGER, `regDate` TEXT, `regName` TEXT, `regNumber` TEXT, `seeContactTime` INTEGER, `slogan` TEXT, `status` INTEGER, `updateTime` TEXT, `userId` INTEGER, `verify` INTEGER, `verifyExpire` INTEGER, `verifyMsg` TEXT, `verifyTime` INTEGER, `video1` TEXT, `video2` TEXT, `video3` TEXT, `type` INTEGER, `website` TEXT, `weekContactCount` INTEGER, `weekKaiCount` INTEGER, `weixin` TEXT, PRIMARY KEY(`keyId`))");
        // id is the sole key and the only NOT NULL column. The column literally named key is
        // ordinary nullable TEXT and is not part of the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectBean` (`key` TEXT, `see` TEXT, `adcode` TEXT, `address` TEXT, `cateId` INTEGER, `cid` INTEGER, `city` TEXT, `citycode` TEXT, `count` INTEGER, `desc` TEXT, `district` TEXT, `enable` INTEGER, `id` INTEGER NOT NULL, `lat` TEXT, `lng` TEXT, `name` TEXT, `pic1` TEXT, `pic2` TEXT, `province` TEXT, `pst` TEXT, `status` INTEGER, `uid` INTEGER, `updateTime` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id; name is the one other required column, so a row with a null name is
        // rejected by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectCateBean` (`desc` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `pid` INTEGER, `sort` INTEGER, `status` INTEGER, PRIMARY KEY(`id`))");
        // id, name, pid, status and favorite are NOT NULL, so an insert that leaves any of them
        // null fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cate` (`action` TEXT, `createTime` INTEGER, `deleteTime` INTEGER, `desc` TEXT, `disabled` INTEGER, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `pid` INTEGER NOT NULL, `sell` INTEGER, `service` INTEGER, `sort` INTEGER, `status` INTEGER NOT NULL, `updateTime` INTEGER, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `todo_list` (`ctid` INTEGER NOT NULL, `id` INTEGER NOT NULL, `me` TEXT NOT NULL, `sell` INTEGER, `service` INTEGER, `todo` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the single row with this schema's identity hash, which
        // RoomOpenHelper reads back each time the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the existing row instead of failing, so a rebuild after
        // dropAllTables stores the hash again. The quoted string must stay identical to the one
        // passed to RoomOpenHelper below, or every open fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f1b6c0e2d5a4b7c9e3f1a2d4c6b8e0f')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the seven entity tables are dropped; room_master_table stays and is rewritten when
        // createAllTables runs again. A table created above but left out of this list would
        // survive the rebuild with its old columns, because the CREATE uses IF NOT EXISTS.
        db.execSQL("DROP TABLE IF EXISTS `m_price`");
        db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        db.execSQL("DROP TABLE IF EXISTS `CpnData`");
        db.execSQL("DROP TABLE IF EXISTS `ProjectBean`");
        db.execSQL("DROP TABLE IF EXISTS `ProjectCateBean`");
        db.execSQL("DROP TABLE IF EXISTS `cate`");
        db.execSQL("DROP TABLE IF EXISTS `todo_list`");
        // RoomOpenHelper itself tells the configuration's callbacks about the destructive
        // migration, so they are not called again here.
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls the configuration's onCreate callbacks after this.
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker starts, so the tracker and the DAOs work against the
        // connection RoomOpenHelper has just opened.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // RoomOpenHelper calls the configuration's onOpen callbacks after this; one of them
        // marks the database open, which the invalidation tracker waits for.
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops the content-sync triggers that Room keeps for FTS tables before any migration
        // runs, so stale triggers cannot fire on tables a migration rewrites. This schema declares
        // no FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds each table's expected shape and compares it with TableInfo.read of the live file.
        // The method returns at the first table that differs, so later tables go unchecked. In
        // TableInfo.Column the third argument is the NOT NULL flag, the fourth is the 1-based
        // position in the primary key with 0 meaning not in it, and the null default matches DDL
        // that declares no DEFAULT. Each map is sized to its table's column count, 7 here.
        final HashMap<String, TableInfo.Column> _columnsM_price = new HashMap<String, TableInfo.Column>(7);
        _columnsM_price.put("cate", new TableInfo.Column("cate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM_price.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM_price.put("cid", new TableInfo.Column("cid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM_price.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true with key position 1 mirrors PRIMARY KEY(`id`). A file where id was not the
        // key would read back position 0 and fail the compare.
        _columnsM_price.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM_price.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsM_price.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the DDL creates no foreign keys or indexes. A file carrying
        // an extra index on m_price would therefore read back a non-empty set and fail the
        // compare.
        final HashSet<TableInfo.ForeignKey> _foreignKeysM_price = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesM_price = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoM_price = new TableInfo("m_price", _columnsM_price, _foreignKeysM_price, _indicesM_price);
        // Reads the table's columns, foreign keys and indexes as they exist on disk. A missing
        // table reads back with no columns, so it fails equals as well.
        final TableInfo _existingM_price = TableInfo.read(db, "m_price");
        if (!_infoM_price.equals(_existingM_price)) {
          // The message names the table and its entity class, then prints both shapes.
          // RoomOpenHelper turns a false result into an exception, so the file is never used with
          // a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "m_price(com.valvator.frag.pay.PriceBeanData).\n"
                  + " Expected:\n" + _infoM_price + "\n"
                  + " Found:\n" + _existingM_price);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(17);
        // keyId is position 1 and id is position 0 below, so the key is keyId alone, exactly as in
        // the DDL.
        _columnsUserInfo.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("admin", new TableInfo.Column("admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("cid", new TableInfo.Column("cid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mobile and token are the only required TEXT columns here. Changing their NOT NULL in the
        // DDL without flipping true here would make every newly created file fail validation.
        _columnsUserInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("weixin", new TableInfo.Column("weixin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("qq", new TableInfo.Column("qq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("mobileVerify", new TableInfo.Column("mobileVerify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("personVerify", new TableInfo.Column("personVerify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("pic1", new TableInfo.Column("pic1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("random", new TableInfo.Column("random", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(db, "UserInfo");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.valvator.frag.login.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // 49 entries, one per CpnData column. Worked case: if an older file lacks weixin, read
        // returns 48 columns, equals is false, and the method returns at the check below without
        // looking at ProjectBean or any later table.
        final HashMap<String, TableInfo.Column> _columnsCpnData = new HashMap<String, TableInfo.Column>(49);
        _columnsCpnData.put("keyId", new TableInfo.Column("keyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("adminId", new TableInfo.Column("adminId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("cate", new TableInfo.Column("cate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("dayContactCount", new TableInfo.Column("dayContactCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("dayKaiCount", new TableInfo.Column("dayKaiCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Required but not part of the key (position 0), matching `id` INTEGER NOT NULL beside
        // PRIMARY KEY(`keyId`).
        _columnsCpnData.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("kaiTime", new TableInfo.Column("kaiTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("licencePic", new TableInfo.Column("licencePic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("license", new TableInfo.Column("license", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("pic1", new TableInfo.Column("pic1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("pic2", new TableInfo.Column("pic2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("pic3", new TableInfo.Column("pic3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("pic4", new TableInfo.Column("pic4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("pic5", new TableInfo.Column("pic5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("priLocation", new TableInfo.Column("priLocation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("priUser", new TableInfo.Column("priUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("pst", new TableInfo.Column("pst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("qq", new TableInfo.Column("qq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("regAddress", new TableInfo.Column("regAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("regBusiness", new TableInfo.Column("regBusiness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("regCate", new TableInfo.Column("regCate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("regDate", new TableInfo.Column("regDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("regName", new TableInfo.Column("regName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("regNumber", new TableInfo.Column("regNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("seeContactTime", new TableInfo.Column("seeContactTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("slogan", new TableInfo.Column("slogan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("verify", new TableInfo.Column("verify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("verifyExpire", new TableInfo.Column("verifyExpire", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("verifyMsg", new TableInfo.Column("verifyMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("verifyTime", new TableInfo.Column("verifyTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("video1", new TableInfo.Column("video1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("video2", new TableInfo.Column("video2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("video3", new TableInfo.Column("video3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("weekContactCount", new TableInfo.Column("weekContactCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("weekKaiCount", new TableInfo.Column("weekKaiCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpnData.put("weixin", new TableInfo.Column("weixin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCpnData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCpnData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCpnData = new TableInfo("CpnData", _columnsCpnData, _foreignKeysCpnData, _indicesCpnData);
        final TableInfo _existingCpnData = TableInfo.read(db, "CpnData");
        if (!_infoCpnData.equals(_existingCpnData)) {
          return new RoomOpenHelper.ValidationResult(false, "CpnData(com.valvator.frag.login.CpnData).\n"
                  + " Expected:\n" + _infoCpnData + "\n"
                  + " Found:\n" + _existingCpnData);
        }
        final HashMap<String, TableInfo.Column> _columnsProjectBean = new HashMap<String, TableInfo.Column>(23);
        // The column called key is plain nullable TEXT with key position 0. The real key is id, at
        // position 1 further down.
        _columnsProjectBean.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("see", new TableInfo.Column("see", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("adcode", new TableInfo.Column("adcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("cateId", new TableInfo.Column("cateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("cid", new TableInfo.Column("cid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("citycode", new TableInfo.Column("citycode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("pic1", new TableInfo.Column("pic1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("pic2", new TableInfo.Column("pic2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("pst", new TableInfo.Column("pst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectBean.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectBean = new TableInfo("ProjectBean", _columnsProjectBean, _foreignKeysProjectBean, _indicesProjectBean);
        final TableInfo _existingProjectBean = TableInfo.read(db, "ProjectBean");
        if (!_infoProjectBean.equals(_existingProjectBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectBean(com.valvator.frag.project.ProjectBean).\n"
                  + " Expected:\n" + _infoProjectBean + "\n"
                  + " Found:\n" + _existingProjectBean);
        }
        // Six columns, of which id (key) and name are notNull, matching the ProjectCateBean DDL.
        final HashMap<String, TableInfo.Column> _columnsProjectCateBean = new HashMap<String, TableInfo.Column>(6);
        _columnsProjectCateBean.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectCateBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectCateBean.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectCateBean.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectCateBean.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectCateBean.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectCateBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectCateBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectCateBean = new TableInfo("ProjectCateBean", _columnsProjectCateBean, _foreignKeysProjectCateBean, _indicesProjectCateBean);
        final TableInfo _existingProjectCateBean = TableInfo.read(db, "ProjectCateBean");
        if (!_infoProjectCateBean.equals(_existingProjectCateBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectCateBean(com.valvator.frag.project.ProjectCateBean).\n"
                  + " Expected:\n" + _infoProjectCateBean + "\n"
                  + " Found:\n" + _existingProjectCateBean);
        }
        final HashMap<String, TableInfo.Column> _columnsCate = new HashMap<String, TableInfo.Column>(14);
        _columnsCate.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("deleteTime", new TableInfo.Column("deleteTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("disabled", new TableInfo.Column("disabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name, pid, status and favorite carry true to mirror their NOT NULL in the cate DDL.
        // Dropping one of those flags on either side alone breaks validation.
        _columnsCate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("sell", new TableInfo.Column("sell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("service", new TableInfo.Column("service", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCate = new TableInfo("cate", _columnsCate, _foreignKeysCate, _indicesCate);
        final TableInfo _existingCate = TableInfo.read(db, "cate");
        if (!_infoCate.equals(_existingCate)) {
          return new RoomOpenHelper.ValidationResult(false, "cate(com.valvator.frag.cate.CateData).\n"
                  + " Expected:\n" + _infoCate + "\n"
                  + " Found:\n" + _existingCate);
        }
        final HashMap<String, TableInfo.Column> _columnsTodo = new HashMap<String, TableInfo.Column>(6);
        _columnsTodo.put("ctid", new TableInfo.Column("ctid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("me", new TableInfo.Column("me", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("sell", new TableInfo.Column("sell", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("service", new TableInfo.Column("service", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTodo.put("todo", new TableInfo.Column("todo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodo = new TableInfo("todo_list", _columnsTodo, _foreignKeysTodo, _indicesTodo);
        final TableInfo _existingTodo = TableInfo.read(db, "todo_list");
        if (!_infoTodo.equals(_existingTodo)) {
          return new RoomOpenHelper.ValidationResult(false, "todo_list(com.valvator.frag.home.TodoListData).\n"
                  + " Expected:\n" + _infoTodo + "\n"
                  + " Found:\n" + _existingTodo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8f1b6c0e2d5a4b7c9e3f1a2d4c6b8e0f");
    // Wraps the callback in a configuration that names the database from config.name, and lets the
    // factory held in config build the actual helper. A null name, as Room uses for in-memory
    // databases, gives a database with no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The tracker
    // watches exactly the seven names passed below, so a table added to createAllTables must be
    // added there too, or writes to it notify no observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "m_price","UserInfo","CpnData","ProjectBean","ProjectCateBean","cate","todo_list");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread unless the builder allowed main-thread queries, since
    // emptying every table and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs share one transaction. Either every table is emptied or, if one throws
      // before setTransactionSuccessful, endTransaction rolls all of them back.
      super.beginTransaction();
      // DELETE removes rows but keeps tables and schema, and room_master_table is not touched, so
      // the identity hash survives and the next open still validates.
      _db.execSQL("DELETE FROM `m_price`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `CpnData`");
      _db.execSQL("DELETE FROM `ProjectBean`");
      _db.execSQL("DELETE FROM `ProjectCateBean`");
      _db.execSQL("DELETE FROM `cate`");
      _db.execSQL("DELETE FROM `todo_list`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, even when a DELETE throws.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file so the VACUUM that
      // follows can reclaim the freed space. The cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, it stays active after endTransaction above, and VACUUM is skipped rather than
      // throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No converter is a @ProvidedTypeConverter, so no DAO needs one handed in through the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PriceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CpnDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProjectDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProjectCateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CateListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TodoListDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: no auto-migration in this database needs a spec instance to be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations. Any upgrade path comes from migrations registered in the configuration,
    // or from a destructive rebuild through dropAllTables and createAllTables if the builder
    // permits it.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PriceDao priceDao() {
    // Fast path with no locking once the DAO exists, which is every call after the first.
    if (_priceDao != null) {
      return _priceDao;
    } else {
      // Locking on this database and checking again ensures that two threads racing past the first
      // check still build only one PriceDao_Impl. The instance is handed this database, whose
      // connection and transactions it uses.
      synchronized(this) {
        if(_priceDao == null) {
          _priceDao = new PriceDao_Impl(this);
        }
        return _priceDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same double-checked pattern as priceDao(), returning the cached UserDao_Impl without locking
    // once it is set.
    if (_userDao != null) {
      return _userDao;
    } else {
      // All getters lock on the same object, so building one DAO briefly blocks the first call to
      // any other getter, but never calls after the caches are filled.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public CpnDao cpnDao() {
    // Unlocked read of the volatile field; a non-null value is a complete CpnDao_Impl.
    if (_cpnDao != null) {
      return _cpnDao;
    } else {
      // The re-check under the lock keeps a second CpnDao_Impl from replacing the first, so every
      // caller shares one instance.
      synchronized(this) {
        if(_cpnDao == null) {
          _cpnDao = new CpnDao_Impl(this);
        }
        return _cpnDao;
      }
    }
  }

  @Override
  public ProjectDao projectDao() {
    // Unlocked fast path for the shared ProjectDao_Impl.
    if (_projectDao != null) {
      return _projectDao;
    } else {
      // Only the first caller, or callers racing with it, reach this block; one ProjectDao_Impl is
      // built and the others read it.
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  @Override
  public ProjectCateDao projectCateDao() {
    // Unlocked fast path for the shared ProjectCateDao_Impl.
    if (_projectCateDao != null) {
      return _projectCateDao;
    } else {
      // Built at most once under the database lock, then reused for the database's lifetime.
      synchronized(this) {
        if(_projectCateDao == null) {
          _projectCateDao = new ProjectCateDao_Impl(this);
        }
        return _projectCateDao;
      }
    }
  }

  @Override
  public CateListDao cateListDao() {
    // Unlocked fast path for the shared CateListDao_Impl.
    if (_cateListDao != null) {
      return _cateListDao;
    } else {
      // Re-checked under the lock so concurrent first calls get the same CateListDao_Impl.
      synchronized(this) {
        if(_cateListDao == null) {
          _cateListDao = new CateListDao_Impl(this);
        }
        return _cateListDao;
      }
    }
  }

  @Override
  public TodoListDao todoListDao() {
    if (_todoListDao != null) {
      return _todoListDao;
    } else {
      synchronized(this) {
        if(_todoListDao == null) {
          _todoListDao = new TodoListDao_Impl(this);
        }
        return _todoListDao;
      }
    }
  }
}
