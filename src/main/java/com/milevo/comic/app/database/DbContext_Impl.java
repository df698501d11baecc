/*
 * Defines the nine-table SQLite schema for the app's reading progress, history, bookshelf,
 * settings, download caches and ad data, and hands out the data-access objects that use it.
 * `createOpenHelper` builds a `RoomOpenHelper` whose delegate creates, drops and validates the
 * tables and records the schema hash; the helper calls these hooks as the database file is
 * created, upgraded or opened. `createInvalidationTracker` names the same nine tables so change
 * tracking covers them, and `clearAllTables` empties them. Each DAO accessor builds its
 * implementation once, passing this database, and caches it in a volatile field shared across
 * threads.
 */
package com.milevo.comic.app.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.milevo.comic.app.database.dao.AdConfigDao;
import com.milevo.comic.app.database.dao.AdConfigDao_Impl;
import com.milevo.comic.app.database.dao.AdRecordDao;
import com.milevo.comic.app.database.dao.AdRecordDao_Impl;
import com.milevo.comic.app.database.dao.AppSettingDao;
import com.milevo.comic.app.database.dao.AppSettingDao_Impl;
import com.milevo.comic.app.database.dao.BookCacheDao;
import com.milevo.comic.app.database.dao.BookCacheDao_Impl;
import com.milevo.comic.app.database.dao.BookshelfDao;
import com.milevo.comic.app.database.dao.BookshelfDao_Impl;
import com.milevo.comic.app.database.dao.ChapterCacheDao;
import com.milevo.comic.app.database.dao.ChapterCacheDao_Impl;
import com.milevo.comic.app.database.dao.PageCacheDao;
import com.milevo.comic.app.database.dao.PageCacheDao_Impl;
import com.milevo.comic.app.database.dao.ReadHistoryDao;
import com.milevo.comic.app.database.dao.ReadHistoryDao_Impl;
import com.milevo.comic.app.database.dao.ReadProgressDao;
import com.milevo.comic.app.database.dao.ReadProgressDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that fills in the abstract `DbContext`: it supplies the open helper, change
 * tracker, migrations and converter lists that Room asks for while building the database, and the
 * DAO getters the rest of the app calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DbContext_Impl extends DbContext {
  // Cached DAO instance, null until `readProgress()` first runs. It is volatile so a thread that
  // sees it non-null also sees the fully built object. The eight fields below follow the same
  // rule, each for its own accessor.
  private volatile ReadProgressDao _readProgressDao;

  private volatile ReadHistoryDao _readHistoryDao;

  private volatile BookshelfDao _bookshelfDao;

  private volatile AppSettingDao _appSettingDao;

  private volatile ChapterCacheDao _chapterCacheDao;

  private volatile BookCacheDao _bookCacheDao;

  private volatile PageCacheDao _pageCacheDao;

  private volatile AdConfigDao _adConfigDao;

  private volatile AdRecordDao _adRecordDao;

  // Called by Room while building the database. It wires the schema delegate into an open
  // callback, then asks the configured factory for a helper that uses that callback.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with schema version 18. The two strings passed after the
    // delegate are the identity hash and the legacy hash. `RoomOpenHelper` compares them on open
    // with the value stored in `room_master_table`, to confirm that the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs only when the database file has no tables yet. It builds the current version-18
      // schema directly rather than replaying migrations. Every statement uses IF NOT EXISTS, so
      // running it against tables that already exist leaves them untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One progress row per book, because `bookId` alone is the primary key. Saving progress
        // for a second chapter of the same book must therefore replace the row rather than add
        // one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReadProgressEntity` (`bookId` TEXT NOT NULL, `source` TEXT NOT NULL, `chatperId` TEXT NOT NULL, `chatperSort` INTEGER NOT NULL, `pageIndex` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        // History is keyed by `bookId`. `chatperId`, `pageIndex`, `lastChapterId` and
        // `lastChapterName` are the only nullable columns. `lastSyncTime` and `dataState` carry
        // DEFAULT 0, which `onValidateSchema` expects to find exactly as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReadHistoryEntity` (`bookId` TEXT NOT NULL, `bookName` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `source` TEXT NOT NULL, `chatperIndex` INTEGER NOT NULL, `chatperCount` INTEGER NOT NULL, `author` TEXT NOT NULL, `authorId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `category` TEXT NOT NULL, `chatperId` TEXT, `pageIndex` INTEGER, `lastChapterId` TEXT, `lastChapterName` TEXT, `lastUpdateTime` INTEGER NOT NULL, `time` INTEGER NOT NULL, `lastSyncTime` INTEGER NOT NULL DEFAULT 0, `dataState` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bookId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ReadHistoryEntity_authorId` ON `ReadHistoryEntity` (`authorId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ReadHistoryEntity_categoryId` ON `ReadHistoryEntity` (`categoryId`)");
        // Descending index on `time`, matching the "DESC" order that validation lists for this
        // index. Changing the order here without changing it there makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ReadHistoryEntity_time` ON `ReadHistoryEntity` (`time` DESC)");
        // Bookshelf rows are keyed by `bookId`. Here `chatperIndex` may be null while `chatperId`
        // may not; the history table reverses that. `isLike` defaults to the literal false, and
        // the validator compares that text as "false".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookshelfEntity` (`bookId` TEXT NOT NULL, `bookName` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `finishedFlag` INTEGER NOT NULL, `source` TEXT NOT NULL, `chatperId` TEXT NOT NULL, `chatperIndex` INTEGER, `chatperCount` INTEGER NOT NULL, `author` TEXT NOT NULL, `authorId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `category` TEXT NOT NULL, `collectTime` INTEGER NOT NULL, `lastReadTime` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `lastSyncTime` INTEGER NOT NULL, `dataState` INTEGER NOT NULL DEFAULT 0, `isLike` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`bookId`))");
        // The four bookshelf indexes cover author and category lookups plus newest-first ordering
        // by collect time and by update time.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BookshelfEntity_authorId` ON `BookshelfEntity` (`authorId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BookshelfEntity_categoryId` ON `BookshelfEntity` (`categoryId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BookshelfEntity_collectTime` ON `BookshelfEntity` (`collectTime` DESC)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BookshelfEntity_lastUpdateTime` ON `BookshelfEntity` (`lastUpdateTime` DESC)");
        // Each setting is one row keyed by `settingKey`. It has a text `value` plus separate
        // boolean, int, long, float and double columns. All of them are NOT NULL, so every insert
        // must supply every typed column, even the unused ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppSettingEntity` (`settingKey` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, `time` INTEGER NOT NULL, `userId` TEXT NOT NULL, `value` TEXT NOT NULL, `valueBoolean` INTEGER NOT NULL, `valueInt` INTEGER NOT NULL, `valueLong` INTEGER NOT NULL, `valueFloat` REAL NOT NULL, `valueDouble` REAL NOT NULL, PRIMARY KEY(`settingKey`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppSettingEntity_type` ON `AppSettingEntity` (`type`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppSettingEntity_time` ON `AppSettingEntity` (`time` DESC)");
        // Per-chapter download record keyed by its own `id`. `bookId`, `state` and `time` are
        // indexed for lookups by book, by download state and newest first. `totalPage` and
        // `downloadPage` are separate NOT NULL counts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterCacheEntity` (`id` TEXT NOT NULL, `bookId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `state` INTEGER NOT NULL, `time` INTEGER NOT NULL, `storageSize` INTEGER NOT NULL, `chapterIndex` INTEGER NOT NULL, `totalPage` INTEGER NOT NULL, `downloadPage` INTEGER NOT NULL, `cachePath` TEXT NOT NULL, `oriUrl` TEXT NOT NULL, `source` TEXT NOT NULL, `isPause` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChapterCacheEntity_bookId` ON `ChapterCacheEntity` (`bookId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChapterCacheEntity_state` ON `ChapterCacheEntity` (`state`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChapterCacheEntity_time` ON `ChapterCacheEntity` (`time` DESC)");
        // Per-book download summary keyed by `id` and indexed on `bookId`. Rows are not unique on
        // `bookId`, because that index is created non-unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookCacheEntity` (`id` TEXT NOT NULL, `bookId` TEXT NOT NULL, `bookName` TEXT NOT NULL, `time` INTEGER NOT NULL, `storageSize` INTEGER NOT NULL, `comletedChapter` INTEGER NOT NULL, `downloadingChapter` INTEGER NOT NULL, `cachePath` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BookCacheEntity_bookId` ON `BookCacheEntity` (`bookId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_BookCacheEntity_time` ON `BookCacheEntity` (`time` DESC)");
        // Per-page download record, also keyed by `id`. It is indexed on book and chapter, so all
        // pages of a chapter can be found without a full scan. `width` and `height` are NOT NULL
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PageCacheEntity` (`id` TEXT NOT NULL, `bookId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `state` INTEGER NOT NULL, `time` INTEGER NOT NULL, `storageSize` INTEGER NOT NULL, `pageIndex` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `cachePath` TEXT NOT NULL, `oriUrl` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PageCacheEntity_bookId` ON `PageCacheEntity` (`bookId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PageCacheEntity_chapterId` ON `PageCacheEntity` (`chapterId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PageCacheEntity_time` ON `PageCacheEntity` (`time` DESC)");
        // Ad settings keyed by `id` and indexed on `key`. `adType` defaults to 'default' and
        // `rewardDurationTime` to 0. `description` is nullable with no default, and
        // `adDescription` is nullable with default ''. The validator repeats each default exactly,
        // quotes included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdConfigEntity` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, `show` INTEGER NOT NULL, `time` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `freeTime` INTEGER NOT NULL, `csjWeight` INTEGER NOT NULL, `gdtWeight` INTEGER NOT NULL, `baiduWeight` INTEGER NOT NULL, `maxShowCount` INTEGER NOT NULL, `preloadInterval` INTEGER NOT NULL, `showInterval` INTEGER NOT NULL, `codeId` TEXT NOT NULL, `codeIdGdt` TEXT NOT NULL, `codeIdBaidu` TEXT NOT NULL, `adType` TEXT NOT NULL DEFAULT 'default', `rewardDurationTime` INTEGER NOT NULL DEFAULT 0, `description` TEXT, `adDescription` TEXT DEFAULT '', PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdConfigEntity_key` ON `AdConfigEntity` (`key`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdConfigEntity_time` ON `AdConfigEntity` (`time` DESC)");
        // Ad event rows keyed by `id`. `time` and `timeDate` each have their own descending index.
        // `synced` is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdRecordEntity` (`id` TEXT NOT NULL, `adKey` TEXT NOT NULL, `time` INTEGER NOT NULL, `timeDate` INTEGER NOT NULL, `codeId` TEXT NOT NULL, `adType` TEXT NOT NULL DEFAULT 'default', `rewardDurationTime` INTEGER NOT NULL DEFAULT 0, `userId` TEXT NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdRecordEntity_adKey` ON `AdRecordEntity` (`adKey`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdRecordEntity_time` ON `AdRecordEntity` (`time` DESC)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdRecordEntity_timeDate` ON `AdRecordEntity` (`timeDate` DESC)");
        // Bookkeeping table that holds the schema identity hash, which `RoomOpenHelper` reads on
        // every later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 combined with INSERT OR REPLACE keeps exactly one row. Writing the
        // hash again overwrites that row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf8125a9717409dd2dd710a3a41d769b')");
      }

      // Runs when Room falls back to a destructive migration. It drops all nine tables, so every
      // row is lost, and then `createAllTables` rebuilds them. Indexes go away with their tables,
      // so no separate DROP INDEX is needed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ReadProgressEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ReadHistoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BookshelfEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AppSettingEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ChapterCacheEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BookCacheEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PageCacheEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AdConfigEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AdRecordEntity`");
        // `mCallbacks` is null when the builder registered no callbacks, so the loops here, in
        // `onCreate` and in `onOpen` guard against that before iterating.
        if (mCallbacks != null) {
          // The size is read once before the loop. Callbacks are notified in the order they were
          // registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after `createAllTables` for a brand-new file. The only job here is to pass the
      // creation event on to registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every open, after any create or upgrade step. The order below matters: the
      // connection is stored first, then change tracking is installed, and callbacks run last, by
      // which point the database is fully usable.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the database object, so work routed through this
        // `DbContext` from here on uses this connection.
        mDatabase = _db;
        // Sets up change tracking on this connection for the nine tables listed in
        // `createInvalidationTracker`. Observers of those tables only hear about writes after this
        // step.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration steps. It removes FTS sync triggers left in the file so that
      // migrations which alter tables are not blocked by them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations and schema validation during an upgrade. This database needs no
      // further step here, so the body is empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what `TableInfo.read` finds
      // in the file. Tables are checked in a fixed order, and the first mismatch returns at once,
      // so later tables go unchecked. A false result makes `RoomOpenHelper` fail the open with
      // this message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the table's column count, 6 here. Each later table
        // sizes its map the same way: 18, 18, 12, 13, 10, 12, 20 and 9.
        final HashMap<String, TableInfo.Column> _columnsReadProgressEntity = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, SQL type, not-null flag, primary-key position, default
        // text and origin. `bookId` has position 1 because it is the first and only key column;
        // every other column passes 0, meaning it is not part of the key.
        _columnsReadProgressEntity.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadProgressEntity.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadProgressEntity.put("chatperId", new TableInfo.Column("chatperId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadProgressEntity.put("chatperSort", new TableInfo.Column("chatperSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadProgressEntity.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadProgressEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indexes are expected for this table, matching the bare CREATE
        // TABLE for `ReadProgressEntity`.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadProgressEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadProgressEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadProgressEntity = new TableInfo("ReadProgressEntity", _columnsReadProgressEntity, _foreignKeysReadProgressEntity, _indicesReadProgressEntity);
        // Reads the actual columns, foreign keys and indexes from the open file, so the comparison
        // reflects the file as it really is.
        final TableInfo _existingReadProgressEntity = TableInfo.read(_db, "ReadProgressEntity");
        // Every expected column must match in type, nullability, key position and default;
        // otherwise validation reports both versions. For example, a `pageIndex` column that had
        // become nullable would fail here.
        if (!_infoReadProgressEntity.equals(_existingReadProgressEntity)) {
          // The message names the table and its entity class, then prints the expected and the
          // found description, so a mismatch can be traced to the exact column.
          return new RoomOpenHelper.ValidationResult(false, "ReadProgressEntity(com.milevo.comic.app.database.entities.ReadProgressEntity).\n"
                  + " Expected:\n" + _infoReadProgressEntity + "\n"
                  + " Found:\n" + _existingReadProgressEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsReadHistoryEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsReadHistoryEntity.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("chatperIndex", new TableInfo.Column("chatperIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("chatperCount", new TableInfo.Column("chatperCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("authorId", new TableInfo.Column("authorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("chatperId", new TableInfo.Column("chatperId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("lastChapterId", new TableInfo.Column("lastChapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("lastChapterName", new TableInfo.Column("lastChapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as SQL text. "0" here must correspond to DEFAULT 0 in the CREATE
        // statement, or a file made by `createAllTables` would fail its own validation.
        _columnsReadHistoryEntity.put("lastSyncTime", new TableInfo.Column("lastSyncTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistoryEntity.put("dataState", new TableInfo.Column("dataState", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Three indexes are expected, each non-unique. The order list "DESC" for `time` must agree
        // with `time` DESC in the CREATE INDEX statement, and the others default to "ASC".
        final HashSet<TableInfo.Index> _indicesReadHistoryEntity = new HashSet<TableInfo.Index>(3);
        _indicesReadHistoryEntity.add(new TableInfo.Index("index_ReadHistoryEntity_authorId", false, Arrays.asList("authorId"), Arrays.asList("ASC")));
        _indicesReadHistoryEntity.add(new TableInfo.Index("index_ReadHistoryEntity_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        _indicesReadHistoryEntity.add(new TableInfo.Index("index_ReadHistoryEntity_time", false, Arrays.asList("time"), Arrays.asList("DESC")));
        final TableInfo _infoReadHistoryEntity = new TableInfo("ReadHistoryEntity", _columnsReadHistoryEntity, _foreignKeysReadHistoryEntity, _indicesReadHistoryEntity);
        final TableInfo _existingReadHistoryEntity = TableInfo.read(_db, "ReadHistoryEntity");
        if (!_infoReadHistoryEntity.equals(_existingReadHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadHistoryEntity(com.milevo.comic.app.database.entities.ReadHistoryEntity).\n"
                  + " Expected:\n" + _infoReadHistoryEntity + "\n"
                  + " Found:\n" + _existingReadHistoryEntity);
        }
        // `lastSyncTime` is expected with no default in this table, unlike in the history table,
        // and the bookshelf CREATE statement agrees. `isLike` is expected with the default text
        // "false".
        final HashMap<String, TableInfo.Column> _columnsBookshelfEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsBookshelfEntity.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("finishedFlag", new TableInfo.Column("finishedFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("chatperId", new TableInfo.Column("chatperId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here (not-null flag false), which matches `chatperIndex` INTEGER without NOT
        // NULL in the bookshelf CREATE statement.
        _columnsBookshelfEntity.put("chatperIndex", new TableInfo.Column("chatperIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("chatperCount", new TableInfo.Column("chatperCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("authorId", new TableInfo.Column("authorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("collectTime", new TableInfo.Column("collectTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("lastReadTime", new TableInfo.Column("lastReadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("lastSyncTime", new TableInfo.Column("lastSyncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("dataState", new TableInfo.Column("dataState", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBookshelfEntity.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookshelfEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Four non-unique indexes: author and category in ascending order, collect time and update
        // time in descending order.
        final HashSet<TableInfo.Index> _indicesBookshelfEntity = new HashSet<TableInfo.Index>(4);
        _indicesBookshelfEntity.add(new TableInfo.Index("index_BookshelfEntity_authorId", false, Arrays.asList("authorId"), Arrays.asList("ASC")));
        _indicesBookshelfEntity.add(new TableInfo.Index("index_BookshelfEntity_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        _indicesBookshelfEntity.add(new TableInfo.Index("index_BookshelfEntity_collectTime", false, Arrays.asList("collectTime"), Arrays.asList("DESC")));
        _indicesBookshelfEntity.add(new TableInfo.Index("index_BookshelfEntity_lastUpdateTime", false, Arrays.asList("lastUpdateTime"), Arrays.asList("DESC")));
        final TableInfo _infoBookshelfEntity = new TableInfo("BookshelfEntity", _columnsBookshelfEntity, _foreignKeysBookshelfEntity, _indicesBookshelfEntity);
        final TableInfo _existingBookshelfEntity = TableInfo.read(_db, "BookshelfEntity");
        if (!_infoBookshelfEntity.equals(_existingBookshelfEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BookshelfEntity(com.milevo.comic.app.database.entities.BookshelfEntity).\n"
                  + " Expected:\n" + _infoBookshelfEntity + "\n"
                  + " Found:\n" + _existingBookshelfEntity);
        }
        // Twelve columns, one primary key (`settingKey`), and `valueFloat` and `valueDouble` typed
        // REAL, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAppSettingEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsAppSettingEntity.put("settingKey", new TableInfo.Column("settingKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("valueBoolean", new TableInfo.Column("valueBoolean", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("valueInt", new TableInfo.Column("valueInt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("valueLong", new TableInfo.Column("valueLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("valueFloat", new TableInfo.Column("valueFloat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettingEntity.put("valueDouble", new TableInfo.Column("valueDouble", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSettingEntity = new HashSet<TableInfo.ForeignKey>(0);
        // The `type` index ascending and the `time` index descending, both non-unique.
        final HashSet<TableInfo.Index> _indicesAppSettingEntity = new HashSet<TableInfo.Index>(2);
        _indicesAppSettingEntity.add(new TableInfo.Index("index_AppSettingEntity_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesAppSettingEntity.add(new TableInfo.Index("index_AppSettingEntity_time", false, Arrays.asList("time"), Arrays.asList("DESC")));
        final TableInfo _infoAppSettingEntity = new TableInfo("AppSettingEntity", _columnsAppSettingEntity, _foreignKeysAppSettingEntity, _indicesAppSettingEntity);
        final TableInfo _existingAppSettingEntity = TableInfo.read(_db, "AppSettingEntity");
        if (!_infoAppSettingEntity.equals(_existingAppSettingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AppSettingEntity(com.milevo.comic.app.database.entities.AppSettingEntity).\n"
                  + " Expected:\n" + _infoAppSettingEntity + "\n"
                  + " Found:\n" + _existingAppSettingEntity);
        }
        // Thirteen columns keyed by `id`. `isPause` is expected as a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsChapterCacheEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsChapterCacheEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("storageSize", new TableInfo.Column("storageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("chapterIndex", new TableInfo.Column("chapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("totalPage", new TableInfo.Column("totalPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("downloadPage", new TableInfo.Column("downloadPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("cachePath", new TableInfo.Column("cachePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("oriUrl", new TableInfo.Column("oriUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapterCacheEntity.put("isPause", new TableInfo.Column("isPause", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapterCacheEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Indexes on `bookId` and `state` ascending and on `time` descending, all non-unique.
        final HashSet<TableInfo.Index> _indicesChapterCacheEntity = new HashSet<TableInfo.Index>(3);
        _indicesChapterCacheEntity.add(new TableInfo.Index("index_ChapterCacheEntity_bookId", false, Arrays.asList("bookId"), Arrays.asList("ASC")));
        _indicesChapterCacheEntity.add(new TableInfo.Index("index_ChapterCacheEntity_state", false, Arrays.asList("state"), Arrays.asList("ASC")));
        _indicesChapterCacheEntity.add(new TableInfo.Index("index_ChapterCacheEntity_time", false, Arrays.asList("time"), Arrays.asList("DESC")));
        final TableInfo _infoChapterCacheEntity = new TableInfo("ChapterCacheEntity", _columnsChapterCacheEntity, _foreignKeysChapterCacheEntity, _indicesChapterCacheEntity);
        final TableInfo _existingChapterCacheEntity = TableInfo.read(_db, "ChapterCacheEntity");
        if (!_infoChapterCacheEntity.equals(_existingChapterCacheEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChapterCacheEntity(com.milevo.comic.app.database.entities.ChapterCacheEntity).\n"
                  + " Expected:\n" + _infoChapterCacheEntity + "\n"
                  + " Found:\n" + _existingChapterCacheEntity);
        }
        // Ten columns, keyed by `id`. The column name `comletedChapter` has to match the CREATE
        // statement character for character, because both the map key and the column name are
        // compared.
        final HashMap<String, TableInfo.Column> _columnsBookCacheEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsBookCacheEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookCacheEntity.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookCacheEntity.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookCacheEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookCacheEntity.put("storageSize", new TableInfo.Column("storageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookCacheEntity.put("comletedChapter", new TableInfo.Column("comletedChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookCacheEntity.put("downloadingChapter", new TableInfo.Column("downloadingChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookCacheEntity.put("cachePath", new TableInfo.Column("cachePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookCacheEntity.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookCacheEntity.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookCacheEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Two non-unique indexes: `bookId` ascending and `time` descending.
        final HashSet<TableInfo.Index> _indicesBookCacheEntity = new HashSet<TableInfo.Index>(2);
        _indicesBookCacheEntity.add(new TableInfo.Index("index_BookCacheEntity_bookId", false, Arrays.asList("bookId"), Arrays.asList("ASC")));
        _indicesBookCacheEntity.add(new TableInfo.Index("index_BookCacheEntity_time", false, Arrays.asList("time"), Arrays.asList("DESC")));
        final TableInfo _infoBookCacheEntity = new TableInfo("BookCacheEntity", _columnsBookCacheEntity, _foreignKeysBookCacheEntity, _indicesBookCacheEntity);
        final TableInfo _existingBookCacheEntity = TableInfo.read(_db, "BookCacheEntity");
        if (!_infoBookCacheEntity.equals(_existingBookCacheEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BookCacheEntity(com.milevo.comic.app.database.entities.BookCacheEntity).\n"
                  + " Expected:\n" + _infoBookCacheEntity + "\n"
                  + " Found:\n" + _existingBookCacheEntity);
        }
        // Twelve columns keyed by `id`, with non-unique indexes on `bookId` and `chapterId`
        // ascending and on `time` descending.
        final HashMap<String, TableInfo.Column> _columnsPageCacheEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsPageCacheEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("storageSize", new TableInfo.Column("storageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("cachePath", new TableInfo.Column("cachePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("oriUrl", new TableInfo.Column("oriUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageCacheEntity.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageCacheEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageCacheEntity = new HashSet<TableInfo.Index>(3);
        _indicesPageCacheEntity.add(new TableInfo.Index("index_PageCacheEntity_bookId", false, Arrays.asList("bookId"), Arrays.asList("ASC")));
        _indicesPageCacheEntity.add(new TableInfo.Index("index_PageCacheEntity_chapterId", false, Arrays.asList("chapterId"), Arrays.asList("ASC")));
        _indicesPageCacheEntity.add(new TableInfo.Index("index_PageCacheEntity_time", false, Arrays.asList("time"), Arrays.asList("DESC")));
        final TableInfo _infoPageCacheEntity = new TableInfo("PageCacheEntity", _columnsPageCacheEntity, _foreignKeysPageCacheEntity, _indicesPageCacheEntity);
        final TableInfo _existingPageCacheEntity = TableInfo.read(_db, "PageCacheEntity");
        if (!_infoPageCacheEntity.equals(_existingPageCacheEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PageCacheEntity(com.milevo.comic.app.database.entities.PageCacheEntity).\n"
                  + " Expected:\n" + _infoPageCacheEntity + "\n"
                  + " Found:\n" + _existingPageCacheEntity);
        }
        // Twenty columns keyed by `id`. Four of them carry defaults, and two (`description` and
        // `adDescription`) are nullable.
        final HashMap<String, TableInfo.Column> _columnsAdConfigEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsAdConfigEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("freeTime", new TableInfo.Column("freeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("csjWeight", new TableInfo.Column("csjWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("gdtWeight", new TableInfo.Column("gdtWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("baiduWeight", new TableInfo.Column("baiduWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("maxShowCount", new TableInfo.Column("maxShowCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("preloadInterval", new TableInfo.Column("preloadInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("showInterval", new TableInfo.Column("showInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("codeIdGdt", new TableInfo.Column("codeIdGdt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("codeIdBaidu", new TableInfo.Column("codeIdBaidu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default includes the single quotes, because it is compared with the SQL
        // text 'default' in the CREATE statement.
        _columnsAdConfigEntity.put("adType", new TableInfo.Column("adType", "TEXT", true, 0, "'default'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("rewardDurationTime", new TableInfo.Column("rewardDurationTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdConfigEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, yet it has a default. A row inserted without this column gets an empty string,
        // while an explicit null is still allowed.
        _columnsAdConfigEntity.put("adDescription", new TableInfo.Column("adDescription", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdConfigEntity = new HashSet<TableInfo.Index>(2);
        _indicesAdConfigEntity.add(new TableInfo.Index("index_AdConfigEntity_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        _indicesAdConfigEntity.add(new TableInfo.Index("index_AdConfigEntity_time", false, Arrays.asList("time"), Arrays.asList("DESC")));
        final TableInfo _infoAdConfigEntity = new TableInfo("AdConfigEntity", _columnsAdConfigEntity, _foreignKeysAdConfigEntity, _indicesAdConfigEntity);
        final TableInfo _existingAdConfigEntity = TableInfo.read(_db, "AdConfigEntity");
        if (!_infoAdConfigEntity.equals(_existingAdConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AdConfigEntity(com.milevo.comic.app.database.entities.AdConfigEntity).\n"
                  + " Expected:\n" + _infoAdConfigEntity + "\n"
                  + " Found:\n" + _existingAdConfigEntity);
        }
        // Nine columns keyed by `id`. `adType` and `rewardDurationTime` carry the same defaults as
        // in the ad settings table.
        final HashMap<String, TableInfo.Column> _columnsAdRecordEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsAdRecordEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecordEntity.put("adKey", new TableInfo.Column("adKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecordEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecordEntity.put("timeDate", new TableInfo.Column("timeDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecordEntity.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecordEntity.put("adType", new TableInfo.Column("adType", "TEXT", true, 0, "'default'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecordEntity.put("rewardDurationTime", new TableInfo.Column("rewardDurationTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecordEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdRecordEntity.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Three non-unique indexes: `adKey` ascending, and `time` and `timeDate` both descending.
        final HashSet<TableInfo.Index> _indicesAdRecordEntity = new HashSet<TableInfo.Index>(3);
        _indicesAdRecordEntity.add(new TableInfo.Index("index_AdRecordEntity_adKey", false, Arrays.asList("adKey"), Arrays.asList("ASC")));
        _indicesAdRecordEntity.add(new TableInfo.Index("index_AdRecordEntity_time", false, Arrays.asList("time"), Arrays.asList("DESC")));
        _indicesAdRecordEntity.add(new TableInfo.Index("index_AdRecordEntity_timeDate", false, Arrays.asList("timeDate"), Arrays.asList("DESC")));
        final TableInfo _infoAdRecordEntity = new TableInfo("AdRecordEntity", _columnsAdRecordEntity, _foreignKeysAdRecordEntity, _indicesAdRecordEntity);
        final TableInfo _existingAdRecordEntity = TableInfo.read(_db, "AdRecordEntity");
        if (!_infoAdRecordEntity.equals(_existingAdRecordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AdRecordEntity(com.milevo.comic.app.database.entities.AdRecordEntity).\n"
                  + " Expected:\n" + _infoAdRecordEntity + "\n"
                  + " Found:\n" + _existingAdRecordEntity);
        }
        // Reached only when all nine tables matched their expected shape. A null message signals
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bf8125a9717409dd2dd710a3a41d769b", "1c1996e138a4976d462627d9dc8dc0a4");
    // The file name comes from the Room builder. A null name, as an in-memory builder supplies,
    // opens a database that is never written to disk.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory is taken from the configuration, so a builder that supplied its own
    // factory changes how the file is opened while the schema callback stays the same.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the nine tables whose writes notify observers. The empty maps mean no FTS shadow tables
  // and no views need mapping back to base tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReadProgressEntity","ReadHistoryEntity","BookshelfEntity","AppSettingEntity","ChapterCacheEntity","BookCacheEntity","PageCacheEntity","AdConfigEntity","AdRecordEntity");
  }

  // Deletes every row from every table in a single transaction. The tables and indexes stay in
  // place; only their data goes.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and the VACUUM below can take long
    // enough to block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the database object rather than through `_db` keeps
      // Room's own transaction bookkeeping in step, which the matching `endTransaction` relies on.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ReadProgressEntity`");
      _db.execSQL("DELETE FROM `ReadHistoryEntity`");
      _db.execSQL("DELETE FROM `BookshelfEntity`");
      _db.execSQL("DELETE FROM `AppSettingEntity`");
      _db.execSQL("DELETE FROM `ChapterCacheEntity`");
      _db.execSQL("DELETE FROM `BookCacheEntity`");
      _db.execSQL("DELETE FROM `PageCacheEntity`");
      _db.execSQL("DELETE FROM `AdConfigEntity`");
      _db.execSQL("DELETE FROM `AdRecordEntity`");
      // Only reached when all nine DELETEs succeed. If any one throws, `endTransaction` rolls back
      // the others, and all nine tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Always runs, whether the deletes succeeded or not, so the transaction is never left open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already had an outer transaction
      // open, the file is not compacted, and the rows are still deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the automatic schema steps for versions 11→12, 12→13, 13→14, 15→16 and 16→17. Room
  // combines these with any migrations added through the builder to find a path from the stored
  // version to 18.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new DbContext_AutoMigration_11_12_Impl(),
        new DbContext_AutoMigration_12_13_Impl(),
        new DbContext_AutoMigration_13_14_Impl(),
        new DbContext_AutoMigration_15_16_Impl(),
        new DbContext_AutoMigration_16_17_Impl());
  }

  // Returns an empty set, so none of the automatic migrations above needs a spec object from the
  // builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation says it needs. Room uses
  // this map to check that every required converter was provided.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdRecordDao.class, AdRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadProgressDao.class, ReadProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadHistoryDao.class, ReadHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookshelfDao.class, BookshelfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppSettingDao.class, AppSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterCacheDao.class, ChapterCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PageCacheDao.class, PageCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookCacheDao.class, BookCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdConfigDao.class, AdConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the first read skips locking once the DAO exists; otherwise the check
  // is repeated under the lock. Two threads calling at the same time therefore still get a single
  // shared instance.
  @Override
  public ReadProgressDao readProgress() {
    if (_readProgressDao != null) {
      return _readProgressDao;
    } else {
      synchronized(this) {
        // Re-checked inside the lock, because another thread may have created the DAO between the
        // first null check and acquiring the lock.
        if(_readProgressDao == null) {
          // The DAO receives this database, so its queries run on the same open helper and share
          // its transactions and change tracking.
          _readProgressDao = new ReadProgressDao_Impl(this);
        }
        return _readProgressDao;
      }
    }
  }

  // Same one-time creation for the history DAO, cached in `_readHistoryDao`.
  @Override
  public ReadHistoryDao readHistory() {
    if (_readHistoryDao != null) {
      return _readHistoryDao;
    } else {
      synchronized(this) {
        if(_readHistoryDao == null) {
          _readHistoryDao = new ReadHistoryDao_Impl(this);
        }
        return _readHistoryDao;
      }
    }
  }

  // Same one-time creation for the bookshelf DAO. Every caller gets the single instance stored in
  // `_bookshelfDao`.
  @Override
  public BookshelfDao bookshelf() {
    if (_bookshelfDao != null) {
      return _bookshelfDao;
    } else {
      synchronized(this) {
        if(_bookshelfDao == null) {
          _bookshelfDao = new BookshelfDao_Impl(this);
        }
        return _bookshelfDao;
      }
    }
  }

  // Same one-time creation for the settings DAO. Locking on this object means only one DAO
  // accessor at a time can be inside its creation block.
  @Override
  public AppSettingDao appSetting() {
    if (_appSettingDao != null) {
      return _appSettingDao;
    } else {
      synchronized(this) {
        if(_appSettingDao == null) {
          _appSettingDao = new AppSettingDao_Impl(this);
        }
        return _appSettingDao;
      }
    }
  }

  // Same one-time creation for the chapter download DAO, cached in `_chapterCacheDao`.
  @Override
  public ChapterCacheDao chapterCache() {
    if (_chapterCacheDao != null) {
      return _chapterCacheDao;
    } else {
      synchronized(this) {
        if(_chapterCacheDao == null) {
          _chapterCacheDao = new ChapterCacheDao_Impl(this);
        }
        return _chapterCacheDao;
      }
    }
  }

  // Same one-time creation for the book download DAO, cached in `_bookCacheDao`.
  @Override
  public BookCacheDao bookCache() {
    if (_bookCacheDao != null) {
      return _bookCacheDao;
    } else {
      synchronized(this) {
        if(_bookCacheDao == null) {
          _bookCacheDao = new BookCacheDao_Impl(this);
        }
        return _bookCacheDao;
      }
    }
  }

  // Same one-time creation for the page download DAO, cached in `_pageCacheDao`.
  @Override
  public PageCacheDao pageCache() {
    if (_pageCacheDao != null) {
      return _pageCacheDao;
    } else {
      synchronized(this) {
        if(_pageCacheDao == null) {
          _pageCacheDao = new PageCacheDao_Impl(this);
        }
        return _pageCacheDao;
      }
    }
  }

  // Same one-time creation for the ad settings DAO, cached in `_adConfigDao`.
  @Override
  public AdConfigDao adConfig() {
    if (_adConfigDao != null) {
      return _adConfigDao;
    } else {
      synchronized(this) {
        if(_adConfigDao == null) {
          _adConfigDao = new AdConfigDao_Impl(this);
        }
        return _adConfigDao;
      }
    }
  }

  // Same one-time creation for the ad event DAO. After the first call, the volatile read returns
  // the cached `_adRecordDao` without taking the lock.
  @Override
  public AdRecordDao adRecord() {
    if (_adRecordDao != null) {
      return _adRecordDao;
    } else {
      synchronized(this) {
        if(_adRecordDao == null) {
          _adRecordDao = new AdRecordDao_Impl(this);
        }
        return _adRecordDao;
      }
    }
  }
}
