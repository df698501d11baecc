/*
 * Stores, updates, deletes and reads cached comic page records in the `PageCacheEntity` table
 * through a shared RoomDatabase handle. Each write method checks the thread state, opens a
 * transaction, runs one adapter or prepared statement, marks success and ends the transaction in a
 * finally block, so an exception leaves nothing committed. Inserts replace a conflicting row
 * instead of failing. Updates and single deletes match rows by `id`. The two `clear` overloads
 * delete by book, or by book and chapter. `list` returns every row of one book and chapter as new
 * entity objects.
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
import com.milevo.comic.app.database.entities.PageCacheEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PageCacheDao_Impl implements PageCacheDao {
  // Every method runs its transactions and queries through this handle; the adapters and shared
  // statements below are built on it as well.
  private final RoomDatabase __db;

  // Writes all twelve columns with INSERT OR REPLACE, so an entity whose unique key already exists
  // overwrites the old row rather than raising a constraint error.
  private final EntityInsertionAdapter<PageCacheEntity> __insertionAdapterOfPageCacheEntity;

  // Deletes by `id` alone; the other fields of the passed entity do not affect which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<PageCacheEntity> __deletionAdapterOfPageCacheEntity;

  // Rewrites all twelve columns of the row whose `id` matches, using UPDATE OR ABORT so a
  // constraint violation aborts the statement.
  private final EntityDeletionOrUpdateAdapter<PageCacheEntity> __updateAdapterOfPageCacheEntity;

  // Each clear statement is compiled once and reused: `acquire` borrows it, and `release` hands it
  // back after the call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClear_1;

  public PageCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageCacheEntity = new EntityInsertionAdapter<PageCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PageCacheEntity` (`id`,`bookId`,`chapterId`,`state`,`time`,`storageSize`,`pageIndex`,`width`,`height`,`cachePath`,`oriUrl`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageCacheEntity value) {
        // Bind positions must follow the column order in the query above. For example, position 4
        // is `state` and position 9 is `height`. String fields become SQL NULL when null. Numeric
        // fields are always bound as values.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterId());
        }
        // The int fields (state, pageIndex, width, height) are widened to long, because bindLong
        // is the only integer binder.
        stmt.bindLong(4, value.getState());
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getStorageSize());
        stmt.bindLong(7, value.getPageIndex());
        stmt.bindLong(8, value.getWidth());
        stmt.bindLong(9, value.getHeight());
        if (value.getCachePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCachePath());
        }
        if (value.getOriUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOriUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
      }
    };
    this.__deletionAdapterOfPageCacheEntity = new EntityDeletionOrUpdateAdapter<PageCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PageCacheEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageCacheEntity value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes no
        // row and adds 0 to the count.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPageCacheEntity = new EntityDeletionOrUpdateAdapter<PageCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: once in SET, at position 1, and once in WHERE, at position 13.
        // The matched row therefore keeps its key, and only the other columns change.
        return "UPDATE OR ABORT `PageCacheEntity` SET `id` = ?,`bookId` = ?,`chapterId` = ?,`state` = ?,`time` = ?,`storageSize` = ?,`pageIndex` = ?,`width` = ?,`height` = ?,`cachePath` = ?,`oriUrl` = ?,`source` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageCacheEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterId());
        }
        stmt.bindLong(4, value.getState());
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getStorageSize());
        stmt.bindLong(7, value.getPageIndex());
        stmt.bindLong(8, value.getWidth());
        stmt.bindLong(9, value.getHeight());
        if (value.getCachePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCachePath());
        }
        if (value.getOriUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOriUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
        // Position 13 feeds the WHERE clause. A null id here matches no row, so the update reports
        // 0.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every cached page of one book, whatever its chapter.
        final String _query = "DELETE  FROM PageCacheEntity WHERE bookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows the delete to a single chapter of one book; both values must match.
        final String _query = "DELETE  FROM PageCacheEntity WHERE bookId=? AND chapterId=?";
        return _query;
      }
    };
  }

  @Override
  public long add(final PageCacheEntity entity) {
    // Fails fast if called while a suspending Room transaction is open on this thread, because
    // this blocking transaction could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row, as reported by executeInsert.
      long _result = __insertionAdapterOfPageCacheEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addList(final List<? extends PageCacheEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so a failure partway through rolls back
      // every row of the batch.
      __insertionAdapterOfPageCacheEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int remove(final PageCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE affected: 1 when the id exists, 0 when it
      // does not.
      _total +=__deletionAdapterOfPageCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeList(final List<? extends PageCacheEntity> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and sums the counts. For example, three
      // entities of which two ids exist give 2.
      _total +=__deletionAdapterOfPageCacheEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modify(final PageCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is the number of rows the UPDATE matched; 0 means no row has this id, and
      // nothing is inserted in that case.
      _total +=__updateAdapterOfPageCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modifyList(final List<? extends PageCacheEntity> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPageCacheEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before binding and is released in the finally block only after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    // A null bookId binds NULL; `bookId=NULL` never matches, so the call deletes nothing and
    // returns 0.
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many page rows were removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int clear(final String bookId, final String chatperId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear_1.acquire();
    int _argIndex = 1;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    // Parameter 2 is the chapter condition. Both binds must be set before execution, because the
    // shared statement may still hold values from an earlier call.
    _argIndex = 2;
    if (chatperId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatperId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear_1.release(_stmt);
    }
  }

  @Override
  public List<PageCacheEntity> list(final String bookId, final String chatperId) {
    final String _sql = "SELECT * FROM PageCacheEntity WHERE bookId=? AND chapterId=?";
    // Borrows a pooled query object sized for two arguments. It is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (chatperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatperId);
    }
    // The read runs outside an explicit transaction, but it still rejects being called from inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed, so the
    // query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath");
      final int _cursorIndexOfOriUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oriUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // The list is pre-sized to the row count. When no row matches, an empty list is returned,
      // never null.
      final List<PageCacheEntity> _result = new ArrayList<PageCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PageCacheEntity _item;
        _item = new PageCacheEntity();
        final String _tmpId;
        // Only the string columns are null-checked; state, time, storageSize, pageIndex, width and
        // height are read straight into primitives.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpChapterId;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapterId = null;
        } else {
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        }
        _item.setChapterId(_tmpChapterId);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpStorageSize;
        _tmpStorageSize = _cursor.getLong(_cursorIndexOfStorageSize);
        _item.setStorageSize(_tmpStorageSize);
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _item.setCachePath(_tmpCachePath);
        final String _tmpOriUrl;
        if (_cursor.isNull(_cursorIndexOfOriUrl)) {
          _tmpOriUrl = null;
        } else {
          _tmpOriUrl = _cursor.getString(_cursorIndexOfOriUrl);
        }
        _item.setOriUrl(_tmpOriUrl);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to its pool. Both run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every column maps directly to a string or primitive field and
  // no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
