/*
 * Implements BookCacheDao over a RoomDatabase for BookCacheEntity rows. Each row is identified by
 * id and describes one book's cache: bookId, bookName, time, storageSize, the comletedChapter and
 * downloadingChapter counts, cachePath, coverUrl and source. The constructor prepares insert,
 * delete and update adapters keyed on id and a reusable statement that clears by bookId, and each
 * write runs in its own transaction. Reads come in three shapes: the first row for one bookId,
 * every row newest first by time, and one fixed-size page of that order.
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
import com.milevo.comic.app.database.entities.BookCacheEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookCacheDao_Impl implements BookCacheDao {
  // Backs all adapters and statements and opens the transaction each write runs in; every method
  // runs synchronously on the caller's thread.
  private final RoomDatabase __db;

  // Writes entities with INSERT OR REPLACE, so adding one whose id is already present overwrites
  // that row.
  private final EntityInsertionAdapter<BookCacheEntity> __insertionAdapterOfBookCacheEntity;

  // Deletes by id, reading nothing else from the entity.
  private final EntityDeletionOrUpdateAdapter<BookCacheEntity> __deletionAdapterOfBookCacheEntity;

  // Overwrites all columns of the row whose id matches the entity's.
  private final EntityDeletionOrUpdateAdapter<BookCacheEntity> __updateAdapterOfBookCacheEntity;

  // Compiled once and reused by clear(bookId) to remove rows by bookId rather than by id.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BookCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookCacheEntity = new EntityInsertionAdapter<BookCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // There are ten columns, and bind fills placeholders 1 to 10 in exactly this order, so the
        // two lists must change together.
        return "INSERT OR REPLACE INTO `BookCacheEntity` (`id`,`bookId`,`bookName`,`time`,`storageSize`,`comletedChapter`,`downloadingChapter`,`cachePath`,`coverUrl`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookCacheEntity value) {
        // Strings are null-checked before binding: null becomes SQL NULL, and any other value is
        // bound as text.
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
        if (value.getBookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookName());
        }
        // time and storageSize are longs and the two chapter counts are ints. All four go through
        // bindLong with no null check, the ints widened.
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getStorageSize());
        stmt.bindLong(6, value.getComletedChapter());
        stmt.bindLong(7, value.getDownloadingChapter());
        if (value.getCachePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCachePath());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSource());
        }
      }
    };
    this.__deletionAdapterOfBookCacheEntity = new EntityDeletionOrUpdateAdapter<BookCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, which equals nothing in SQL, so such an entity deletes no row.
        return "DELETE FROM `BookCacheEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookCacheEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBookCacheEntity = new EntityDeletionOrUpdateAdapter<BookCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // There are eleven placeholders: 1 to 10 set every column and 11 selects the row by id. OR
        // ABORT ends the statement on a constraint conflict.
        return "UPDATE OR ABORT `BookCacheEntity` SET `id` = ?,`bookId` = ?,`bookName` = ?,`time` = ?,`storageSize` = ?,`comletedChapter` = ?,`downloadingChapter` = ?,`cachePath` = ?,`coverUrl` = ?,`source` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookCacheEntity value) {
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
        if (value.getBookName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookName());
        }
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getStorageSize());
        stmt.bindLong(6, value.getComletedChapter());
        stmt.bindLong(7, value.getDownloadingChapter());
        if (value.getCachePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCachePath());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSource());
        }
        // The id is bound again for the WHERE clause from the same getter, so this update can
        // never move a row to a new id. An entity with an unknown id changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the deletion adapter, this matches bookId, so every cache row for that book is
        // removed, however many there are.
        final String _query = "DELETE  FROM BookCacheEntity WHERE bookId=?";
        return _query;
      }
    };
  }

  @Override
  public long add(final BookCacheEntity entity) {
    // Throws if called inside a suspending transaction; each method here begins with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gives the inserted row; REPLACE first deletes any row holding the
      // same id.
      long _result = __insertionAdapterOfBookCacheEntity.insertAndReturnId(entity);
      // Without this mark, endTransaction rolls back. An exception from the insert skips it, so a
      // failed add leaves the table as it was.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addList(final List<? extends BookCacheEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list shares one transaction: every entity is written, or none is if any insert throws.
      __insertionAdapterOfBookCacheEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int remove(final BookCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with that id was removed and 0 when none existed.
      _total +=__deletionAdapterOfBookCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeList(final List<? extends BookCacheEntity> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Per-entity delete counts are summed. Removing the same entity twice in one list counts it
      // once, because the second DELETE finds nothing.
      _total +=__deletionAdapterOfBookCacheEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modify(final BookCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // 0 means no row carried the entity's id; no row is inserted in that case.
      _total +=__updateAdapterOfBookCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modifyList(final List<? extends BookCacheEntity> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts add up across the list, and any failure rolls back all of its updates.
      _total +=__updateAdapterOfBookCacheEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear(final String bookId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and handed back in finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    // A null bookId binds NULL, which matches no row, so clear(null) returns 0.
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the number of removed rows; for example, a bookId held by three
      // rows returns 3 and an unknown one returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public BookCacheEntity book(final String bookId) {
    // Filters on bookId and keeps only the first match. With several rows for one book, no ORDER
    // BY fixes which one comes back.
    final String _sql = "SELECT * FROM BookCacheEntity WHERE bookId=? LIMIT 1";
    // Takes a pooled query object with room for one argument; release in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // book(null) binds NULL and so finds nothing, returning null.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // Unlike the writes, reads open no transaction of their own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per call; a missing column makes
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfComletedChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "comletedChapter");
      final int _cursorIndexOfDownloadingChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingChapter");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final BookCacheEntity _result;
      // An empty result leaves moveToFirst false and the method returns null, so callers must
      // expect null for a bookId with no row.
      if(_cursor.moveToFirst()) {
        _result = new BookCacheEntity();
        final String _tmpId;
        // NULL text columns stay null instead of being read through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _result.setBookName(_tmpBookName);
        final long _tmpTime;
        // Long and int columns are read without a null check, so a NULL there reads back as 0.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final long _tmpStorageSize;
        _tmpStorageSize = _cursor.getLong(_cursorIndexOfStorageSize);
        _result.setStorageSize(_tmpStorageSize);
        final int _tmpComletedChapter;
        // The two chapter counts are read as ints, matching the int getters that bind writes
        // through bindLong.
        _tmpComletedChapter = _cursor.getInt(_cursorIndexOfComletedChapter);
        _result.setComletedChapter(_tmpComletedChapter);
        final int _tmpDownloadingChapter;
        _tmpDownloadingChapter = _cursor.getInt(_cursorIndexOfDownloadingChapter);
        _result.setDownloadingChapter(_tmpDownloadingChapter);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _result.setCachePath(_tmpCachePath);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _result.setCoverUrl(_tmpCoverUrl);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookCacheEntity> all() {
    // Newest first by time; rows with equal time come in no fixed order.
    final String _sql = "SELECT * FROM BookCacheEntity ORDER BY time DESC";
    // The query takes zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Loads every row at once; the whole table is mapped into memory in one call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfComletedChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "comletedChapter");
      final int _cursorIndexOfDownloadingChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingChapter");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // Pre-sized to the row count; an empty table gives an empty list, not null.
      final List<BookCacheEntity> _result = new ArrayList<BookCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookCacheEntity _item;
        // Every row becomes a new entity set field by field; no entity object is reused between
        // rows.
        _item = new BookCacheEntity();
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
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _item.setBookName(_tmpBookName);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpStorageSize;
        _tmpStorageSize = _cursor.getLong(_cursorIndexOfStorageSize);
        _item.setStorageSize(_tmpStorageSize);
        final int _tmpComletedChapter;
        _tmpComletedChapter = _cursor.getInt(_cursorIndexOfComletedChapter);
        _item.setComletedChapter(_tmpComletedChapter);
        final int _tmpDownloadingChapter;
        _tmpDownloadingChapter = _cursor.getInt(_cursorIndexOfDownloadingChapter);
        _item.setDownloadingChapter(_tmpDownloadingChapter);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _item.setCachePath(_tmpCachePath);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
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
      // Cursor and query are freed in finally whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookCacheEntity> page(final int page, final int size) {
    // Page numbers start at 1. OFFSET is (page-1)*size, so page 3 with size 20 skips 40 rows and
    // returns rows 41 to 60 of the newest-first order.
    final String _sql = "SELECT * FROM BookCacheEntity ORDER BY time DESC LIMIT ?  OFFSET (?-1)*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // size fills two placeholders, LIMIT and the multiplier in OFFSET, so it is bound at 1 and at
    // 3, with page at 2.
    _statement.bindLong(_argIndex, size);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    // A size of 0 makes LIMIT 0 and returns an empty list whatever the page.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    // SQLite applies ORDER BY before LIMIT and OFFSET, so pages slice the same newest-first
    // sequence that all() returns, as long as rows do not change between calls.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStorageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "storageSize");
      final int _cursorIndexOfComletedChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "comletedChapter");
      final int _cursorIndexOfDownloadingChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingChapter");
      final int _cursorIndexOfCachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "cachePath");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // A page past the end yields an empty list, and the last page may hold fewer than size rows.
      final List<BookCacheEntity> _result = new ArrayList<BookCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookCacheEntity _item;
        _item = new BookCacheEntity();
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
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _item.setBookName(_tmpBookName);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpStorageSize;
        _tmpStorageSize = _cursor.getLong(_cursorIndexOfStorageSize);
        _item.setStorageSize(_tmpStorageSize);
        final int _tmpComletedChapter;
        _tmpComletedChapter = _cursor.getInt(_cursorIndexOfComletedChapter);
        _item.setComletedChapter(_tmpComletedChapter);
        final int _tmpDownloadingChapter;
        _tmpDownloadingChapter = _cursor.getInt(_cursorIndexOfDownloadingChapter);
        _item.setDownloadingChapter(_tmpDownloadingChapter);
        final String _tmpCachePath;
        if (_cursor.isNull(_cursorIndexOfCachePath)) {
          _tmpCachePath = null;
        } else {
          _tmpCachePath = _cursor.getString(_cursorIndexOfCachePath);
        }
        _item.setCachePath(_tmpCachePath);
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no column of BookCacheEntity needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
