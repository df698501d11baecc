/*
 * Saves and reads reading-progress rows of the ReadProgressEntity table on a Room database. The
 * constructor builds three statement adapters, for insert-or-replace, delete and update, that bind
 * an entity's fields to their SQL. Each write method runs one adapter call in its own transaction
 * on the shared database and returns an id or a row count. The read methods take a pooled query
 * and bind their arguments. They copy each cursor row into a new entity column by column, then
 * close the cursor and release the query in a finally block, so both happen even when reading
 * throws.
 */
package com.milevo.comic.app.database.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.milevo.comic.app.database.entities.ReadProgressEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadProgressDao_Impl implements ReadProgressDao {
  // Shared by the three adapters and all methods; every transaction and query in this class runs
  // on it.
  private final RoomDatabase __db;

  // Used by add and addList; because the SQL is INSERT OR REPLACE, a row that breaks a uniqueness
  // constraint replaces the clashing row instead of failing.
  private final EntityInsertionAdapter<ReadProgressEntity> __insertionAdapterOfReadProgressEntity;

  // Used by remove and removeList; it matches on bookId alone, so the other fields of the passed
  // entity play no part.
  private final EntityDeletionOrUpdateAdapter<ReadProgressEntity> __deletionAdapterOfReadProgressEntity;

  // Used by modify and modifyList; UPDATE OR ABORT makes a constraint clash abort the statement
  // with an exception instead of replacing rows.
  private final EntityDeletionOrUpdateAdapter<ReadProgressEntity> __updateAdapterOfReadProgressEntity;

  public ReadProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadProgressEntity = new EntityInsertionAdapter<ReadProgressEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReadProgressEntity` (`bookId`,`source`,`chatperId`,`chatperSort`,`pageIndex`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadProgressEntity value) {
        // Placeholders 1 to 6 follow the column order in the SQL above; a null String field is
        // stored as SQL NULL.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSource());
        }
        if (value.getChatperId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatperId());
        }
        // These three are primitives, so they are always bound and never NULL; the read methods
        // take chatperSort and pageIndex back with getInt and time with getLong.
        stmt.bindLong(4, value.getChatperSort());
        stmt.bindLong(5, value.getPageIndex());
        stmt.bindLong(6, value.getTime());
      }
    };
    this.__deletionAdapterOfReadProgressEntity = new EntityDeletionOrUpdateAdapter<ReadProgressEntity>(__db) {
      @Override
      public String createQuery() {
        // A null bookId binds NULL, and bookId = NULL is never true in SQL, so such an entity
        // deletes nothing and remove returns 0.
        return "DELETE FROM `ReadProgressEntity` WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadProgressEntity value) {
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
      }
    };
    this.__updateAdapterOfReadProgressEntity = new EntityDeletionOrUpdateAdapter<ReadProgressEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ReadProgressEntity` SET `bookId` = ?,`source` = ?,`chatperId` = ?,`chatperSort` = ?,`pageIndex` = ?,`time` = ? WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadProgressEntity value) {
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSource());
        }
        if (value.getChatperId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatperId());
        }
        stmt.bindLong(4, value.getChatperSort());
        stmt.bindLong(5, value.getPageIndex());
        stmt.bindLong(6, value.getTime());
        // Placeholder 7 is the WHERE key and comes from the same getter as placeholder 1, so the
        // row is found by its current bookId and that column is rewritten with the same value.
        if (value.getBookId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBookId());
        }
      }
    };
  }

  @Override
  public long add(final ReadProgressEntity entity) {
    // Room check that throws if this blocking call comes from a context carrying a suspending
    // transaction that this thread is not part of.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row.
      long _result = __insertionAdapterOfReadProgressEntity.insertAndReturnId(entity);
      // Marked successful only after the insert returns; if it throws, this is skipped and
      // endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addList(final List<? extends ReadProgressEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted inside the one transaction, so a failure on any element rolls
      // back the ones before it; an empty list commits nothing.
      __insertionAdapterOfReadProgressEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int remove(final ReadProgressEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed, 0 when no row had the entity's bookId.
      _total +=__deletionAdapterOfReadProgressEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeList(final List<? extends ReadProgressEntity> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and sums the counts; two entities with the
      // same bookId give the rows removed by the first plus 0 from the second.
      _total +=__deletionAdapterOfReadProgressEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modify(final ReadProgressEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is the number of rows whose bookId matched; 0 means nothing is stored under that
      // bookId and nothing was written.
      _total +=__updateAdapterOfReadProgressEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modifyList(final List<? extends ReadProgressEntity> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Per-element counts are summed; an abort on any element throws out of the try before
      // setTransactionSuccessful, so every earlier update in the list is rolled back.
      _total +=__updateAdapterOfReadProgressEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row for bookId with the largest time, or null when none exists; rows with time 100
  // and 200 give the 200 row. Rows that tie on time come back in an order SQL does not fix.
  @Override
  public ReadProgressEntity latest(final String bookId) {
    final String _sql = "SELECT * FROM ReadProgressEntity WHERE bookId=? ORDER BY time DESC LIMIT 1";
    // Takes a statement with one argument slot from Room's pool; the release in finally hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before any row is read; a column missing from the
      // result throws IllegalArgumentException.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperSort = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperSort");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final ReadProgressEntity _result;
      // Only the first row is read, since LIMIT 1 leaves no other; an empty result makes the
      // method return null.
      if(_cursor.moveToFirst()) {
        _result = new ReadProgressEntity();
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        final String _tmpChatperId;
        if (_cursor.isNull(_cursorIndexOfChatperId)) {
          _tmpChatperId = null;
        } else {
          _tmpChatperId = _cursor.getString(_cursorIndexOfChatperId);
        }
        _result.setChatperId(_tmpChatperId);
        final int _tmpChatperSort;
        _tmpChatperSort = _cursor.getInt(_cursorIndexOfChatperSort);
        _result.setChatperSort(_tmpChatperSort);
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the one-argument latest, but the row must match both bookId and chatperId; a null for
  // either binds NULL and so finds no row.
  @Override
  public ReadProgressEntity latest(final String bookId, final String chatperId) {
    final String _sql = "SELECT * FROM ReadProgressEntity WHERE bookId=? AND chatperId=? ORDER BY time DESC LIMIT 1";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperSort = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperSort");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final ReadProgressEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ReadProgressEntity();
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        final String _tmpChatperId;
        if (_cursor.isNull(_cursorIndexOfChatperId)) {
          _tmpChatperId = null;
        } else {
          _tmpChatperId = _cursor.getString(_cursorIndexOfChatperId);
        }
        _result.setChatperId(_tmpChatperId);
        final int _tmpChatperSort;
        _tmpChatperSort = _cursor.getInt(_cursorIndexOfChatperSort);
        _result.setChatperSort(_tmpChatperSort);
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _result.setPageIndex(_tmpPageIndex);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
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
  public List<ReadProgressEntity> page(final String bookId, final int page, final int size) {
    // page counts from 1: OFFSET is (page-1)*size, so page 3 with size 20 skips 40 rows and
    // returns rows 41 to 60, newest first. Page 1 skips none. A page of 0 or less makes a negative
    // offset, which SQLite treats as 0, and size 0 returns an empty list.
    final String _sql = "SELECT * FROM ReadProgressEntity WHERE bookId=? ORDER BY time DESC LIMIT ?  OFFSET (?-1)*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    // The binds follow the order of the placeholders, bookId, size, page, size: size appears twice
    // because it is both the LIMIT and the multiplier in OFFSET.
    _statement.bindLong(_argIndex, size);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperSort = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperSort");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized to the row count; an empty result gives an empty list, never null.
      final List<ReadProgressEntity> _result = new ArrayList<ReadProgressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadProgressEntity _item;
        _item = new ReadProgressEntity();
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpChatperId;
        if (_cursor.isNull(_cursorIndexOfChatperId)) {
          _tmpChatperId = null;
        } else {
          _tmpChatperId = _cursor.getString(_cursorIndexOfChatperId);
        }
        _item.setChatperId(_tmpChatperId);
        final int _tmpChatperSort;
        _tmpChatperSort = _cursor.getInt(_cursorIndexOfChatperSort);
        _item.setChatperSort(_tmpChatperSort);
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReadProgressEntity> list(final String bookId) {
    // Returns every row for bookId; with no ORDER BY, the query does not fix the order of the
    // list.
    final String _sql = "SELECT * FROM ReadProgressEntity WHERE bookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperSort = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperSort");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<ReadProgressEntity> _result = new ArrayList<ReadProgressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadProgressEntity _item;
        _item = new ReadProgressEntity();
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpChatperId;
        if (_cursor.isNull(_cursorIndexOfChatperId)) {
          _tmpChatperId = null;
        } else {
          _tmpChatperId = _cursor.getString(_cursorIndexOfChatperId);
        }
        _item.setChatperId(_tmpChatperId);
        final int _tmpChatperSort;
        _tmpChatperSort = _cursor.getInt(_cursorIndexOfChatperSort);
        _item.setChatperSort(_tmpChatperSort);
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _item.setPageIndex(_tmpPageIndex);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is read and written as a String, int or
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
