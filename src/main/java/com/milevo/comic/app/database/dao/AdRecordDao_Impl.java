/*
 * Stores, updates, deletes and reads ad-record rows in the `AdRecordEntity` SQLite table through
 * Room. The constructor builds one reusable statement holder per write kind: insert-or-replace,
 * delete by id, full-row update by id, and delete-all. Every write method runs inside its own
 * transaction, so a list operation is all-or-nothing. The two read methods run a pooled query, map
 * each cursor row field by field into a new `AdRecordEntity`, and release the cursor and query in
 * `finally`.
 */
package com.milevo.comic.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milevo.comic.app.database.entities.AdRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AdRecordDao_Impl implements AdRecordDao {
  /**
   * Shared by every adapter and method; all transactions and queries go through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts on a uniqueness constraint is deleted and
   * replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<AdRecordEntity> __insertionAdapterOfAdRecordEntity;

  private final EntityDeletionOrUpdateAdapter<AdRecordEntity> __deletionAdapterOfAdRecordEntity;

  /**
   * Rewrites all nine columns of the row whose `id` matches the entity's current id.
   */
  private final EntityDeletionOrUpdateAdapter<AdRecordEntity> __updateAdapterOfAdRecordEntity;

  /**
   * Holds the delete-all statement used by `clear()`.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AdRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter binds entity fields to the `?` placeholders in the exact column order of its
    // SQL string, so a column added to the query needs a matching bind at the same 1-based index.
    this.__insertionAdapterOfAdRecordEntity = new EntityInsertionAdapter<AdRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AdRecordEntity` (`id`,`adKey`,`time`,`timeDate`,`codeId`,`adType`,`rewardDurationTime`,`userId`,`synced`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdRecordEntity value) {
        // Strings go through `bindString` only when non-null; a null field is written as SQL NULL
        // through `bindNull`.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAdKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdKey());
        }
        // `time` and `timeDate` are bound directly as longs, with no null branch.
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getTimeDate());
        if (value.getCodeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodeId());
        }
        if (value.getAdType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdType());
        }
        stmt.bindLong(7, value.getRewardDurationTime());
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        // SQLite has no boolean type, so `synced` is stored as 1 for true and 0 for false.
        final int _tmp = value.getSynced() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfAdRecordEntity = new EntityDeletionOrUpdateAdapter<AdRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is removed; the entity's other fields are ignored.
        return "DELETE FROM `AdRecordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdRecordEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAdRecordEntity = new EntityDeletionOrUpdateAdapter<AdRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement instead of replacing rows,
        // unlike the insert adapter.
        return "UPDATE OR ABORT `AdRecordEntity` SET `id` = ?,`adKey` = ?,`time` = ?,`timeDate` = ?,`codeId` = ?,`adType` = ?,`rewardDurationTime` = ?,`userId` = ?,`synced` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdRecordEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAdKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdKey());
        }
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getTimeDate());
        if (value.getCodeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodeId());
        }
        if (value.getAdType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdType());
        }
        stmt.bindLong(7, value.getRewardDurationTime());
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        final int _tmp = value.getSynced() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Parameter 10 feeds the WHERE clause and gets the same id as parameter 1. For an entity
        // with id "a" the statement runs as SET `id` = 'a' ... WHERE `id` = 'a', so the id itself
        // stays the same.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM AdRecordEntity";
        return _query;
      }
    };
  }

  /**
   * Returns no converters, because every column maps to a string, a long or a boolean handled
   * inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addList(final List<? extends AdRecordEntity> list) {
    // Refuses blocking calls made from inside a suspending (coroutine) Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the items one after another. If one throws, `setTransactionSuccessful` is skipped
      // and `endTransaction` rolls back the items already written.
      __insertionAdapterOfAdRecordEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdRecordEntity> all() {
    final String _sql = "SELECT * FROM AdRecordEntity";
    // Takes a query object from Room's pool with zero bind arguments; it must be released after
    // use, which the `finally` block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // `false` means the cursor is not copied into memory first, and `null` means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdKey = CursorUtil.getColumnIndexOrThrow(_cursor, "adKey");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDate");
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfRewardDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardDurationTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Sized to the row count, so an empty table returns an empty list, not null.
      final List<AdRecordEntity> _result = new ArrayList<AdRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdRecordEntity _item;
        _item = new AdRecordEntity();
        final String _tmpId;
        // NULL in a text column becomes a null field, not an empty string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAdKey;
        if (_cursor.isNull(_cursorIndexOfAdKey)) {
          _tmpAdKey = null;
        } else {
          _tmpAdKey = _cursor.getString(_cursorIndexOfAdKey);
        }
        _item.setAdKey(_tmpAdKey);
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setTimeDate(_cursor.getLong(_cursorIndexOfTimeDate));
        final String _tmpCodeId;
        if (_cursor.isNull(_cursorIndexOfCodeId)) {
          _tmpCodeId = null;
        } else {
          _tmpCodeId = _cursor.getString(_cursorIndexOfCodeId);
        }
        _item.setCodeId(_tmpCodeId);
        final String _tmpAdType;
        if (_cursor.isNull(_cursorIndexOfAdType)) {
          _tmpAdType = null;
        } else {
          _tmpAdType = _cursor.getString(_cursorIndexOfAdType);
        }
        _item.setAdType(_tmpAdType);
        _item.setRewardDurationTime(_cursor.getLong(_cursorIndexOfRewardDurationTime));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        // Any non-zero stored value reads back as true, not only 1.
        _tmpSynced = _tmp != 0;
        _item.setSynced(_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in `finally` returns the pooled query even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // Reuses the shared compiled statement; it is handed back after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, for example 5 when five records existed and 0 on an
      // empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing lets the next `clear()` reuse the same compiled statement.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<AdRecordEntity> getDateRecord(final String adkey, final long time) {
    // Keeps only rows matching both the exact `timeDate` value and `adKey`, with the largest
    // `time` first.
    final String _sql = "SELECT * FROM AdRecordEntity WHERE timeDate=? AND adKey=? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered by their position in the SQL, not by the method's parameter order.
    // `timeDate` comes first in the WHERE clause, so `time` is bound to index 1 and `adkey` to
    // index 2.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    // A null key binds SQL NULL, and `adKey=NULL` never matches in SQL, so a null key yields an
    // empty list.
    if (adkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adkey);
    }
    __db.assertNotSuspendingTransaction();
    // From here the cursor mapping is the same as in `all()`; only the row filter and order
    // differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdKey = CursorUtil.getColumnIndexOrThrow(_cursor, "adKey");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDate");
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfRewardDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardDurationTime");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<AdRecordEntity> _result = new ArrayList<AdRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdRecordEntity _item;
        _item = new AdRecordEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAdKey;
        if (_cursor.isNull(_cursorIndexOfAdKey)) {
          _tmpAdKey = null;
        } else {
          _tmpAdKey = _cursor.getString(_cursorIndexOfAdKey);
        }
        _item.setAdKey(_tmpAdKey);
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setTimeDate(_cursor.getLong(_cursorIndexOfTimeDate));
        final String _tmpCodeId;
        if (_cursor.isNull(_cursorIndexOfCodeId)) {
          _tmpCodeId = null;
        } else {
          _tmpCodeId = _cursor.getString(_cursorIndexOfCodeId);
        }
        _item.setCodeId(_tmpCodeId);
        final String _tmpAdType;
        if (_cursor.isNull(_cursorIndexOfAdType)) {
          _tmpAdType = null;
        } else {
          _tmpAdType = _cursor.getString(_cursorIndexOfAdType);
        }
        _item.setAdType(_tmpAdType);
        _item.setRewardDurationTime(_cursor.getLong(_cursorIndexOfRewardDurationTime));
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final boolean _tmpSynced;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSynced);
        // As in `all()`, any non-zero `synced` value becomes true.
        _tmpSynced = _tmp != 0;
        _item.setSynced(_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int modifyList(final List<? extends AdRecordEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // `handleMultiple` runs the update once per entity and adds up the rows changed. With three
      // entities of which one id is absent, the result is 2.
      _total +=__updateAdapterOfAdRecordEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeList(final List<? extends AdRecordEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts rows actually deleted; entities whose id is not in the table add 0, and a failure
      // rolls back the whole list.
      _total +=__deletionAdapterOfAdRecordEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long add(final AdRecordEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. When REPLACE removes a conflicting row, the
      // new row's id is returned.
      long _result = __insertionAdapterOfAdRecordEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modify(final AdRecordEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 when a row with this id was rewritten and 0 when none matched; no row is
      // inserted in that case.
      _total +=__updateAdapterOfAdRecordEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int remove(final AdRecordEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 if a row with the entity's id was deleted, otherwise 0.
      _total +=__deletionAdapterOfAdRecordEntity.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
