/*
 * Stores and reads chapter cache rows in the ChapterCacheEntity table through a RoomDatabase. The
 * constructor builds reusable insert, delete and update adapters and two shared delete statements.
 * Each write method runs its adapter or statement inside a transaction, so a write that throws is
 * rolled back instead of being left half done. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery, runs it through DBUtil and copies every cursor row, field by field, into a new
 * entity. The bind positions must follow the column order written in each SQL string, while the
 * cursor mapping finds its columns by name.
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

import com.milevo.comic.app.database.entities.ChapterCacheEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ChapterCacheDao with blocking calls; every public method runs its SQL on the calling
 * thread and returns only when that SQL has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterCacheDao_Impl implements ChapterCacheDao {
  // Every adapter and shared statement is built on this database, and every transaction in this
  // class begins and ends on it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so when a row breaks a uniqueness constraint SQLite deletes the
  // old row and inserts the new one, and add or addList then behaves as an upsert.
  private final EntityInsertionAdapter<ChapterCacheEntity> __insertionAdapterOfChapterCacheEntity;

  // Deletes by the id column alone; the other fields of the entity passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<ChapterCacheEntity> __deletionAdapterOfChapterCacheEntity;

  // Writes with UPDATE OR ABORT, so a constraint violation stops the statement and the call throws
  // rather than skipping the row.
  private final EntityDeletionOrUpdateAdapter<ChapterCacheEntity> __updateAdapterOfChapterCacheEntity;

  // A shared statement reused across calls; clearBook must acquire it and release it in a finally
  // block so it can be reused later.
  private final SharedSQLiteStatement __preparedStmtOfClearBook;

  // A second shared statement with the same acquire and release rule, used by clear for the book
  // and chapter pair.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only builds the adapters and statements and runs no SQL; each SQL string is handed over
  // through createQuery for the adapter to prepare when it is used.
  public ChapterCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterCacheEntity = new EntityInsertionAdapter<ChapterCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns in a fixed order; bind below must fill positions 1 to 13 in exactly
        // this order, or values end up in the wrong columns.
        return "INSERT OR REPLACE INTO `ChapterCacheEntity` (`id`,`bookId`,`chapterId`,`state`,`time`,`storageSize`,`chapterIndex`,`totalPage`,`downloadPage`,`cachePath`,`oriUrl`,`source`,`isPause`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterCacheEntity value) {
        // Nullable text fields are bound with bindNull when they are null instead of passing null
        // to bindString; the same pattern covers every String column.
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
        // Numeric fields are bound with bindLong without any null check; int values are widened to
        // long, and time and storageSize are already long.
        stmt.bindLong(4, value.getState());
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getStorageSize());
        stmt.bindLong(7, value.getChapterIndex());
        stmt.bindLong(8, value.getTotalPage());
        stmt.bindLong(9, value.getDownloadPage());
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
        final int _tmp;
        // The boolean pause flag is stored as the integer 1 or 0; the read methods turn any
        // nonzero value back into true.
        _tmp = value.isPause() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__deletionAdapterOfChapterCacheEntity = new EntityDeletionOrUpdateAdapter<ChapterCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // If the entity's id is null, then id = NULL is never true in SQL, so no row is deleted
        // and the call returns 0.
        return "DELETE FROM `ChapterCacheEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterCacheEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfChapterCacheEntity = new EntityDeletionOrUpdateAdapter<ChapterCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all thirteen columns, id included, on the row whose id matches the 14th parameter.
        return "UPDATE OR ABORT `ChapterCacheEntity` SET `id` = ?,`bookId` = ?,`chapterId` = ?,`state` = ?,`time` = ?,`storageSize` = ?,`chapterIndex` = ?,`totalPage` = ?,`downloadPage` = ?,`cachePath` = ?,`oriUrl` = ?,`source` = ?,`isPause` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterCacheEntity value) {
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
        stmt.bindLong(7, value.getChapterIndex());
        stmt.bindLong(8, value.getTotalPage());
        stmt.bindLong(9, value.getDownloadPage());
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
        final int _tmp;
        _tmp = value.isPause() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // Position 14 repeats the id for the WHERE clause, so id is written back with its own
        // value; a null id matches no row, and the update count is 0.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfClearBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every cache row of one book, whatever its chapter or state.
        final String _query = "DELETE  FROM ChapterCacheEntity WHERE bookId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the rows that match both the book and the chapter.
        final String _query = "DELETE  FROM ChapterCacheEntity WHERE bookId=? AND chapterId=?";
        return _query;
      }
    };
  }

  @Override
  public long add(final ChapterCacheEntity entity) {
    // Room check that throws if this blocking call is made inside a suspending transaction; it
    // comes before beginTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the row written; after a REPLACE this is the rowid
      // of the new row, not of the one it removed.
      final long _result = __insertionAdapterOfChapterCacheEntity.insertAndReturnId(entity);
      // Marks the transaction to commit; if the insert throws, this line is skipped and
      // endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addList(final List<? extends ChapterCacheEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every entity is written or, if one
      // insert fails, none of them are.
      __insertionAdapterOfChapterCacheEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int remove(final ChapterCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    // Holds the number of rows the adapter reports as affected, and that number is returned to the
    // caller.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the delete once for this entity and gives back the rows removed; 0 means no
      // row had that id.
      _total +=__deletionAdapterOfChapterCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeList(final List<? extends ChapterCacheEntity> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete for each entity and adds up the counts; all of it is one
      // transaction, so an exception in the middle undoes the earlier deletes.
      _total +=__deletionAdapterOfChapterCacheEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modify(final ChapterCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no stored row has the entity's id, so callers can tell that nothing was
      // updated.
      _total +=__updateAdapterOfChapterCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modifyList(final List<? extends ChapterCacheEntity> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The summed update count for the whole list; one UPDATE OR ABORT failure throws and rolls
      // back every earlier update in the list.
      _total +=__updateAdapterOfChapterCacheEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearBook(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; arguments are bound before the transaction
    // starts, and the statement is given back in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBook.acquire();
    int _argIndex = 1;
    // A null bookId binds NULL, and bookId = NULL matches nothing, so nothing is deleted and the
    // result is 0.
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction has ended so the next call can reuse the same compiled
      // statement.
      __preparedStmtOfClearBook.release(_stmt);
    }
  }

  @Override
  public int clear(final String bookId, final String chapterId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as clearBook, but with two arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    // The chapter argument goes to position 2; a null chapterId also binds NULL and so matches no
    // row.
    _argIndex = 2;
    if (chapterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapterId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<ChapterCacheEntity> page(final int state, final int currentPage,
      final int pagination) {
    // Paging works out the offset as (currentPage - 1) * pagination; for example currentPage 3 and
    // pagination 20 give LIMIT 20 OFFSET 40, the 41st to 60th newest rows of that state, and
    // currentPage 1 gives offset 0.
    final String _sql = "SELECT * FROM ChapterCacheEntity WHERE state=? ORDER BY time DESC LIMIT ?  OFFSET (?-1)*?";
    // The pooled query is acquired with room for four arguments, to match the four placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    // pagination is bound twice, once as LIMIT at position 2 and again at position 4 as the
    // multiplier inside the offset expression.
    _statement.bindLong(_argIndex, pagination);
    _argIndex = 3;
    // currentPage is counted from 1 here; with 0 the offset is negative, and SQLite reads a
    // negative offset as zero, so page 0 returns the same rows as page 1.
    _statement.bindLong(_argIndex, currentPage);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pagination);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as is and not copied, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found once by name before the loop, so the mapping does not depend on
      // column order; a missing column throws here instead of returning bad data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
      final int _cursorIndexOfDownloadPage = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPage");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath");
      final int _cursorIndexOfOriUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oriUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIsPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      // The list is sized to the row count; when no rows match, an empty list is returned, never
      // null.
      final List<ChapterCacheEntity> _result = new ArrayList<ChapterCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChapterCacheEntity _item;
        _item = new ChapterCacheEntity();
        final String _tmpId;
        // A text column that is NULL becomes a null field; the same check is used for bookId,
        // chapterId, cachePath, oriUrl and source.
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
        // Numeric columns are read straight with getInt or getLong and no NULL check, matching the
        // way the write side always binds them as numbers.
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpStorageSize;
        _tmpStorageSize = _cursor.getLong(_cursorIndexOfStorageSize);
        _item.setStorageSize(_tmpStorageSize);
        final int _tmpChapterIndex;
        _tmpChapterIndex = _cursor.getInt(_cursorIndexOfChapterIndex);
        _item.setChapterIndex(_tmpChapterIndex);
        final int _tmpTotalPage;
        _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
        _item.setTotalPage(_tmpTotalPage);
        final int _tmpDownloadPage;
        _tmpDownloadPage = _cursor.getInt(_cursorIndexOfDownloadPage);
        _item.setDownloadPage(_tmpDownloadPage);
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
        final boolean _tmpIsPause;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPause);
        // Any nonzero stored value counts as paused, the reverse of the 1 or 0 written by the
        // adapters.
        _tmpIsPause = _tmp != 0;
        _item.setPause(_tmpIsPause);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to the pool even if the mapping throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChapterCacheEntity> book(final String bookId) {
    // Every chapter of one book in ascending chapterIndex order, whatever its state; a null bookId
    // returns an empty list.
    final String _sql = "SELECT * FROM ChapterCacheEntity WHERE bookId=? ORDER BY chapterIndex ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs like the paging query, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
      final int _cursorIndexOfDownloadPage = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPage");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath");
      final int _cursorIndexOfOriUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oriUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIsPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      // The mapping below is the same as in page, so each entity has all thirteen fields filled
      // from its row.
      final List<ChapterCacheEntity> _result = new ArrayList<ChapterCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChapterCacheEntity _item;
        _item = new ChapterCacheEntity();
        final String _tmpId;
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
        final int _tmpChapterIndex;
        _tmpChapterIndex = _cursor.getInt(_cursorIndexOfChapterIndex);
        _item.setChapterIndex(_tmpChapterIndex);
        final int _tmpTotalPage;
        _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
        _item.setTotalPage(_tmpTotalPage);
        final int _tmpDownloadPage;
        _tmpDownloadPage = _cursor.getInt(_cursorIndexOfDownloadPage);
        _item.setDownloadPage(_tmpDownloadPage);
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
        final boolean _tmpIsPause;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPause);
        // The pause flag is decoded here in the same way: nonzero means true.
        _tmpIsPause = _tmp != 0;
        _item.setPause(_tmpIsPause);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup in finally, as in page, so the pooled query is always released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChapterCacheEntity> book(final String bookId, final int state) {
    // Narrows one book's rows to a single state and orders them by time, newest first.
    final String _sql = "SELECT * FROM ChapterCacheEntity WHERE bookId=? AND state=? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    // state is bound as a long at position 2, after the book id.
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    // Same query path as the other reads; the statement is released in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
      final int _cursorIndexOfDownloadPage = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPage");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath");
      final int _cursorIndexOfOriUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oriUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIsPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      // Empty when the book has no rows in that state; the mapping that follows is the same as
      // above.
      final List<ChapterCacheEntity> _result = new ArrayList<ChapterCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChapterCacheEntity _item;
        _item = new ChapterCacheEntity();
        final String _tmpId;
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
        final int _tmpChapterIndex;
        _tmpChapterIndex = _cursor.getInt(_cursorIndexOfChapterIndex);
        _item.setChapterIndex(_tmpChapterIndex);
        final int _tmpTotalPage;
        _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
        _item.setTotalPage(_tmpTotalPage);
        final int _tmpDownloadPage;
        _tmpDownloadPage = _cursor.getInt(_cursorIndexOfDownloadPage);
        _item.setDownloadPage(_tmpDownloadPage);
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
        final boolean _tmpIsPause;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPause);
        _tmpIsPause = _tmp != 0;
        _item.setPause(_tmpIsPause);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChapterCacheEntity> page(final String bookId, final int currentPage,
      final int pagination) {
    // Pages through one book's rows, newest first, with the same offset rule as the state-based
    // page; for example page 2 with pagination 10 gives rows 11 to 20.
    final String _sql = "SELECT * FROM ChapterCacheEntity WHERE bookId=? ORDER BY time DESC LIMIT ?  OFFSET (?-1)*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    // pagination is again bound at positions 2 and 4, and currentPage sits between them at
    // position 3.
    _statement.bindLong(_argIndex, pagination);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentPage);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pagination);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
      final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
      final int _cursorIndexOfDownloadPage = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPage");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath");
      final int _cursorIndexOfOriUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oriUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIsPause = CursorUtil.getColumnIndexOrThrow(_cursor, "isPause");
      // A page beyond the last row gives an empty list instead of an error.
      final List<ChapterCacheEntity> _result = new ArrayList<ChapterCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChapterCacheEntity _item;
        _item = new ChapterCacheEntity();
        final String _tmpId;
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
        final int _tmpChapterIndex;
        _tmpChapterIndex = _cursor.getInt(_cursorIndexOfChapterIndex);
        _item.setChapterIndex(_tmpChapterIndex);
        final int _tmpTotalPage;
        _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
        _item.setTotalPage(_tmpTotalPage);
        final int _tmpDownloadPage;
        _tmpDownloadPage = _cursor.getInt(_cursorIndexOfDownloadPage);
        _item.setDownloadPage(_tmpDownloadPage);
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
        final boolean _tmpIsPause;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPause);
        // A nonzero pause column maps to true, as in the other three read methods.
        _tmpIsPause = _tmp != 0;
        _item.setPause(_tmpIsPause);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup always runs, even if a column lookup above throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to a String, int, long or boolean
  // field, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
