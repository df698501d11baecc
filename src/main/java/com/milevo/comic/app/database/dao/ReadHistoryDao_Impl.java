/*
 * Stores and reads rows of the ReadHistoryEntity table through Room, mapping each entity to and
 * from 18 columns. Writes go through three adapters built once in the constructor:
 * insert-or-replace, delete by bookId and update by bookId. Every write method wraps its adapter
 * call in a transaction that commits only if the call returns normally. Reads take a pooled
 * RoomSQLiteQuery, bind arguments in placeholder order, run it on the shared database and copy
 * each cursor row into a new entity, closing the cursor and releasing the query in a finally
 * block. Most reads keep only rows with dataState 0, and every list read orders by time, newest
 * first.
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

import com.milevo.comic.app.database.entities.ReadHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadHistoryDao_Impl implements ReadHistoryDao {
  // Database that every query and transaction runs on; the adapters below are bound to this same
  // instance, so their writes join the transactions opened on it.
  private final RoomDatabase __db;

  // Insert adapter used by add and addList; its statement replaces a conflicting row instead of
  // failing.
  private final EntityInsertionAdapter<ReadHistoryEntity> __insertionAdapterOfReadHistoryEntity;

  // Delete adapter used by remove and removeList; it matches rows by bookId only, so every other
  // field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<ReadHistoryEntity> __deletionAdapterOfReadHistoryEntity;

  // Update adapter used by modify and modifyList; it rewrites all 18 columns of the row whose
  // bookId equals the entity's bookId.
  private final EntityDeletionOrUpdateAdapter<ReadHistoryEntity> __updateAdapterOfReadHistoryEntity;

  // Builds the three adapters up front. Each pairs a SQL string from createQuery with a bind
  // method that fills its placeholders from one entity, so the column order in the SQL and the
  // index order in bind must agree.
  public ReadHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter uses createQuery for the statement text and calls bind once for each entity it
    // writes.
    this.__insertionAdapterOfReadHistoryEntity = new EntityInsertionAdapter<ReadHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n takes the value bound at index n in bind below, so adding or moving a
        // column means changing both. With OR REPLACE, a row that conflicts on a unique or primary
        // key constraint is deleted and the new row inserted, so writing the same key again
        // overwrites that history row rather than throwing.
        return "INSERT OR REPLACE INTO `ReadHistoryEntity` (`bookId`,`bookName`,`coverUrl`,`source`,`chatperIndex`,`chatperCount`,`author`,`authorId`,`categoryId`,`category`,`chatperId`,`pageIndex`,`lastChapterId`,`lastChapterName`,`lastUpdateTime`,`time`,`lastSyncTime`,`dataState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadHistoryEntity value) {
        // Each nullable String column gets bindNull when its getter returns null, because
        // bindString rejects null values.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookName());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource());
        }
        // chatperIndex and chatperCount are bound with bindLong and no null branch, so every
        // written row stores a number in these columns; the reads take them back with getInt.
        stmt.bindLong(5, value.getChatperIndex());
        stmt.bindLong(6, value.getChatperCount());
        if (value.getAuthor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthor());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategory());
        }
        if (value.getChatperId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChatperId());
        }
        // pageIndex is the only numeric column with a null branch, so a missing value is stored as
        // SQL NULL and read back as null, not as 0.
        if (value.getPageIndex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPageIndex());
        }
        if (value.getLastChapterId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastChapterId());
        }
        if (value.getLastChapterName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastChapterName());
        }
        // The three time columns and dataState are always bound as numbers. getSyncInfos compares
        // time with lastSyncTime and most reads filter on dataState = 0, so these values decide
        // which queries return the row.
        stmt.bindLong(15, value.getLastUpdateTime());
        stmt.bindLong(16, value.getTime());
        stmt.bindLong(17, value.getLastSyncTime());
        stmt.bindLong(18, value.getDataState());
      }
    };
    // Deletion adapter; handle and handleMultiple report how many rows each statement removed.
    this.__deletionAdapterOfReadHistoryEntity = new EntityDeletionOrUpdateAdapter<ReadHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only bookId is bound. A null bookId makes the WHERE compare with NULL, which is never
        // true in SQL, so nothing is deleted and the count is 0.
        return "DELETE FROM `ReadHistoryEntity` WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadHistoryEntity value) {
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
      }
    };
    // Update adapter; it shares the insert's column order for indexes 1 to 18 and adds one index
    // for the WHERE clause.
    this.__updateAdapterOfReadHistoryEntity = new EntityDeletionOrUpdateAdapter<ReadHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // SET covers all 18 columns in the insert's order, then a 19th placeholder fills the
        // WHERE. OR ABORT turns a constraint failure into an exception from the statement, which
        // the caller's transaction then rolls back. A bookId with no matching row updates nothing
        // and counts 0.
        return "UPDATE OR ABORT `ReadHistoryEntity` SET `bookId` = ?,`bookName` = ?,`coverUrl` = ?,`source` = ?,`chatperIndex` = ?,`chatperCount` = ?,`author` = ?,`authorId` = ?,`categoryId` = ?,`category` = ?,`chatperId` = ?,`pageIndex` = ?,`lastChapterId` = ?,`lastChapterName` = ?,`lastUpdateTime` = ?,`time` = ?,`lastSyncTime` = ?,`dataState` = ? WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadHistoryEntity value) {
        // Indexes 1 to 18 follow the same order as the insert's bind; keep the two in step when a
        // column changes.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getBookName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookName());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverUrl());
        }
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource());
        }
        stmt.bindLong(5, value.getChatperIndex());
        stmt.bindLong(6, value.getChatperCount());
        if (value.getAuthor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthor());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategoryId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategory());
        }
        if (value.getChatperId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChatperId());
        }
        if (value.getPageIndex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPageIndex());
        }
        if (value.getLastChapterId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastChapterId());
        }
        if (value.getLastChapterName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastChapterName());
        }
        stmt.bindLong(15, value.getLastUpdateTime());
        stmt.bindLong(16, value.getTime());
        stmt.bindLong(17, value.getLastSyncTime());
        stmt.bindLong(18, value.getDataState());
        // Index 19 fills the WHERE clause with the same bookId set at index 1, so the key column
        // is rewritten with its own value and the row is found by the entity's current bookId.
        if (value.getBookId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBookId());
        }
      }
    };
  }

  // Inserts every entity of the list inside one transaction. If any insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted in
  // this call. An empty list commits with no change.
  @Override
  public void addList(List<? extends ReadHistoryEntity> arr) {
    // Room check that throws when this blocking method is called from a suspending transaction's
    // coroutine context outside that transaction's thread; each write and read here runs it before
    // touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadHistoryEntity.insert(arr);
      // Reached only after insert returns normally; marks the transaction to commit when the
      // finally block ends it.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path: commits if the transaction was marked successful, otherwise rolls
      // back.
      __db.endTransaction();
    }
  }

  // Returns the history row for bookId among rows with dataState 0, or null when none matches. A
  // null bookId binds NULL, and bookId=NULL is never true, so that also returns null. If several
  // rows matched, only the first one the cursor yields is used.
  @Override
  public ReadHistoryEntity book(String bookId) {
    final String _sql = "SELECT * FROM ReadHistoryEntity  WHERE bookId=? AND  dataState=0";
    // Takes a pooled query with one argument slot; it is released in the finally block and must
    // not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      // A null bookId is bound as NULL instead of being passed to bindString, which would reject
      // it.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the shared database with no cancellation signal; the returned cursor is
    // closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here, so SELECT * and the entity's column set must agree.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfLastChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterId");
      final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterName");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final ReadHistoryEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new ReadHistoryEntity();
        // Each nullable String column is checked with isNull first, so a stored NULL becomes a
        // null field.
        _result.setBookId(_cursor.isNull(_cursorIndexOfBookId) ? null : _cursor.getString(_cursorIndexOfBookId));
        _result.setBookName(_cursor.isNull(_cursorIndexOfBookName) ? null : _cursor.getString(_cursorIndexOfBookName));
        _result.setCoverUrl(_cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl));
        _result.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
        // chatperIndex and chatperCount are read with getInt and no null check, matching the
        // insert, which always binds them as numbers.
        _result.setChatperIndex(_cursor.getInt(_cursorIndexOfChatperIndex));
        _result.setChatperCount(_cursor.getInt(_cursorIndexOfChatperCount));
        _result.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
        _result.setAuthorId(_cursor.isNull(_cursorIndexOfAuthorId) ? null : _cursor.getString(_cursorIndexOfAuthorId));
        _result.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
        _result.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _result.setChatperId(_cursor.isNull(_cursorIndexOfChatperId) ? null : _cursor.getString(_cursorIndexOfChatperId));
        // pageIndex goes through a nullable Integer so that a stored NULL stays null rather than
        // turning into 0.
        final Integer _tmpPageIndex;
        if (_cursor.isNull(_cursorIndexOfPageIndex)) {
          _tmpPageIndex = null;
        } else {
          _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        }
        _result.setPageIndex(_tmpPageIndex);
        _result.setLastChapterId(_cursor.isNull(_cursorIndexOfLastChapterId) ? null : _cursor.getString(_cursorIndexOfLastChapterId));
        _result.setLastChapterName(_cursor.isNull(_cursorIndexOfLastChapterName) ? null : _cursor.getString(_cursorIndexOfLastChapterName));
        // Time columns are read as long to keep the 64-bit values written with bindLong; dataState
        // is read as int.
        _result.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result.setLastSyncTime(_cursor.getLong(_cursorIndexOfLastSyncTime));
        _result.setDataState(_cursor.getInt(_cursorIndexOfDataState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query, on every path, including a throwing column
      // lookup.
      _cursor.close();
      // Returns the query object to Room's pool for reuse.
      _statement.release();
    }
  }

  // Returns up to size rows whose time differs from lastSyncTime, newest time first. Unlike the
  // other reads it has no dataState filter, so rows of any state are included. For example, with
  // rows (time 50, lastSync 50), (time 80, lastSync 60) and (time 70, lastSync 0) and size 5, it
  // returns the time 80 row, then the time 70 row.
  @Override
  public List<ReadHistoryEntity> getSyncInfos(int size) {
    // OFFSET 0 skips nothing, so the result always starts at the newest row whose time differs; a
    // negative size makes SQLite's LIMIT unbounded.
    final String _sql = "SELECT * FROM ReadHistoryEntity WHERE  time!=lastSyncTime  ORDER BY time DESC LIMIT ?  OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // size fills the single LIMIT placeholder.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfLastChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterId");
      final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterName");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      // The list is sized from the cursor's row count so adding rows does not regrow it; an empty
      // result gives an empty list, never null.
      final List<ReadHistoryEntity> _result = new ArrayList<ReadHistoryEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the query's
      // time order.
      while(_cursor.moveToNext()) {
        final ReadHistoryEntity _item;
        _item = new ReadHistoryEntity();
        _item.setBookId(_cursor.isNull(_cursorIndexOfBookId) ? null : _cursor.getString(_cursorIndexOfBookId));
        _item.setBookName(_cursor.isNull(_cursorIndexOfBookName) ? null : _cursor.getString(_cursorIndexOfBookName));
        _item.setCoverUrl(_cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl));
        _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
        _item.setChatperIndex(_cursor.getInt(_cursorIndexOfChatperIndex));
        _item.setChatperCount(_cursor.getInt(_cursorIndexOfChatperCount));
        _item.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
        _item.setAuthorId(_cursor.isNull(_cursorIndexOfAuthorId) ? null : _cursor.getString(_cursorIndexOfAuthorId));
        _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
        _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _item.setChatperId(_cursor.isNull(_cursorIndexOfChatperId) ? null : _cursor.getString(_cursorIndexOfChatperId));
        final Integer _tmpPageIndex;
        if (_cursor.isNull(_cursorIndexOfPageIndex)) {
          _tmpPageIndex = null;
        } else {
          _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        }
        _item.setPageIndex(_tmpPageIndex);
        _item.setLastChapterId(_cursor.isNull(_cursorIndexOfLastChapterId) ? null : _cursor.getString(_cursorIndexOfLastChapterId));
        _item.setLastChapterName(_cursor.isNull(_cursorIndexOfLastChapterName) ? null : _cursor.getString(_cursorIndexOfLastChapterName));
        _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setLastSyncTime(_cursor.getLong(_cursorIndexOfLastSyncTime));
        _item.setDataState(_cursor.getInt(_cursorIndexOfDataState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest size rows with dataState 0, ordered by time descending; fewer rows come
  // back when fewer exist, and an empty table gives an empty list.
  @Override
  public List<ReadHistoryEntity> list(int size) {
    // Same filter and order as page but with no OFFSET, so list(n) returns the same rows as
    // page(1, n).
    final String _sql = "SELECT * FROM ReadHistoryEntity WHERE  dataState=0 ORDER BY time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // size fills the LIMIT placeholder; a negative value removes the limit in SQLite.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfLastChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterId");
      final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterName");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      // Each row is copied field by field as in book; keep these mappings in step with the bind
      // order when a column changes.
      final List<ReadHistoryEntity> _result = new ArrayList<ReadHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadHistoryEntity _item;
        _item = new ReadHistoryEntity();
        _item.setBookId(_cursor.isNull(_cursorIndexOfBookId) ? null : _cursor.getString(_cursorIndexOfBookId));
        _item.setBookName(_cursor.isNull(_cursorIndexOfBookName) ? null : _cursor.getString(_cursorIndexOfBookName));
        _item.setCoverUrl(_cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl));
        _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
        _item.setChatperIndex(_cursor.getInt(_cursorIndexOfChatperIndex));
        _item.setChatperCount(_cursor.getInt(_cursorIndexOfChatperCount));
        _item.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
        _item.setAuthorId(_cursor.isNull(_cursorIndexOfAuthorId) ? null : _cursor.getString(_cursorIndexOfAuthorId));
        _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
        _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _item.setChatperId(_cursor.isNull(_cursorIndexOfChatperId) ? null : _cursor.getString(_cursorIndexOfChatperId));
        final Integer _tmpPageIndex;
        if (_cursor.isNull(_cursorIndexOfPageIndex)) {
          _tmpPageIndex = null;
        } else {
          _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        }
        _item.setPageIndex(_tmpPageIndex);
        _item.setLastChapterId(_cursor.isNull(_cursorIndexOfLastChapterId) ? null : _cursor.getString(_cursorIndexOfLastChapterId));
        _item.setLastChapterName(_cursor.isNull(_cursorIndexOfLastChapterName) ? null : _cursor.getString(_cursorIndexOfLastChapterName));
        _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setLastSyncTime(_cursor.getLong(_cursorIndexOfLastSyncTime));
        _item.setDataState(_cursor.getInt(_cursorIndexOfDataState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Updates each entity's row by bookId inside one transaction and returns the total number of
  // rows changed. Entities whose bookId has no row add 0, so a list of three where two bookIds
  // each match one row and the third matches none returns 2. If any update throws, for example on
  // an OR ABORT constraint failure, the commit is skipped and every update of the call is rolled
  // back.
  @Override
  public int modifyList(List<? extends ReadHistoryEntity> arr) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once per entity and sums the affected-row counts.
      _total +=__updateAdapterOfReadHistoryEntity.handleMultiple(arr);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so endTransaction commits after this
      // value is computed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one page of the dataState 0 rows, newest time first, with pages of pageSize rows
  // counted from 1. For pageIndex 3 and pageSize 20 the OFFSET is (3-1)*20 = 40 and LIMIT is 20,
  // giving rows 41 to 60. pageIndex 0 or below gives a negative offset, which SQLite treats as 0,
  // so it returns the same rows as page 1.
  @Override
  public List<ReadHistoryEntity> page(int pageIndex, int pageSize) {
    final String _sql = "SELECT * FROM ReadHistoryEntity WHERE dataState=0 ORDER BY time DESC LIMIT ?  OFFSET (?-1)*?";
    // Three placeholders: the LIMIT and the two inside the OFFSET expression, so pageSize is bound
    // twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows the placeholders left to right: LIMIT gets pageSize, then (?-1) gets
    // pageIndex, then *? gets pageSize again. Swapping them pages wrongly with no error raised.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfLastChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterId");
      final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterName");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      // A page past the last row yields an empty cursor and so an empty list.
      final List<ReadHistoryEntity> _result = new ArrayList<ReadHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadHistoryEntity _item;
        _item = new ReadHistoryEntity();
        _item.setBookId(_cursor.isNull(_cursorIndexOfBookId) ? null : _cursor.getString(_cursorIndexOfBookId));
        _item.setBookName(_cursor.isNull(_cursorIndexOfBookName) ? null : _cursor.getString(_cursorIndexOfBookName));
        _item.setCoverUrl(_cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl));
        _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
        _item.setChatperIndex(_cursor.getInt(_cursorIndexOfChatperIndex));
        _item.setChatperCount(_cursor.getInt(_cursorIndexOfChatperCount));
        _item.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
        _item.setAuthorId(_cursor.isNull(_cursorIndexOfAuthorId) ? null : _cursor.getString(_cursorIndexOfAuthorId));
        _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
        _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _item.setChatperId(_cursor.isNull(_cursorIndexOfChatperId) ? null : _cursor.getString(_cursorIndexOfChatperId));
        final Integer _tmpPageIndex;
        if (_cursor.isNull(_cursorIndexOfPageIndex)) {
          _tmpPageIndex = null;
        } else {
          _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        }
        _item.setPageIndex(_tmpPageIndex);
        _item.setLastChapterId(_cursor.isNull(_cursorIndexOfLastChapterId) ? null : _cursor.getString(_cursorIndexOfLastChapterId));
        _item.setLastChapterName(_cursor.isNull(_cursorIndexOfLastChapterName) ? null : _cursor.getString(_cursorIndexOfLastChapterName));
        _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setLastSyncTime(_cursor.getLong(_cursorIndexOfLastSyncTime));
        _item.setDataState(_cursor.getInt(_cursorIndexOfDataState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same paging as page, limited to rows whose time is strictly greater than the given time. A row
  // whose time equals the boundary is left out here and also by pageBeforeTime, so splitting at
  // one time value returns that row from neither.
  @Override
  public List<ReadHistoryEntity> pageAfterTime(long time, int pageIndex, int pageSize) {
    final String _sql = "SELECT * FROM ReadHistoryEntity WHERE  time>? AND dataState=0  ORDER BY time DESC LIMIT ?  OFFSET (?-1)*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // time fills the first placeholder, in the WHERE clause, which shifts the paging arguments to
    // indexes 2 to 4.
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    // pageIndex sits between the two pageSize bindings because the OFFSET reads
    // (pageIndex-1)*pageSize.
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfLastChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterId");
      final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterName");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final List<ReadHistoryEntity> _result = new ArrayList<ReadHistoryEntity>(_cursor.getCount());
      // Rows arrive already filtered, ordered and paged by SQLite; the loop only maps them.
      while(_cursor.moveToNext()) {
        final ReadHistoryEntity _item;
        _item = new ReadHistoryEntity();
        _item.setBookId(_cursor.isNull(_cursorIndexOfBookId) ? null : _cursor.getString(_cursorIndexOfBookId));
        _item.setBookName(_cursor.isNull(_cursorIndexOfBookName) ? null : _cursor.getString(_cursorIndexOfBookName));
        _item.setCoverUrl(_cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl));
        _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
        _item.setChatperIndex(_cursor.getInt(_cursorIndexOfChatperIndex));
        _item.setChatperCount(_cursor.getInt(_cursorIndexOfChatperCount));
        _item.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
        _item.setAuthorId(_cursor.isNull(_cursorIndexOfAuthorId) ? null : _cursor.getString(_cursorIndexOfAuthorId));
        _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
        _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _item.setChatperId(_cursor.isNull(_cursorIndexOfChatperId) ? null : _cursor.getString(_cursorIndexOfChatperId));
        final Integer _tmpPageIndex;
        if (_cursor.isNull(_cursorIndexOfPageIndex)) {
          _tmpPageIndex = null;
        } else {
          _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        }
        _item.setPageIndex(_tmpPageIndex);
        _item.setLastChapterId(_cursor.isNull(_cursorIndexOfLastChapterId) ? null : _cursor.getString(_cursorIndexOfLastChapterId));
        _item.setLastChapterName(_cursor.isNull(_cursorIndexOfLastChapterName) ? null : _cursor.getString(_cursorIndexOfLastChapterName));
        _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setLastSyncTime(_cursor.getLong(_cursorIndexOfLastSyncTime));
        _item.setDataState(_cursor.getInt(_cursorIndexOfDataState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through dataState 0 rows with time strictly below the given time, newest first. For
  // example, time 1000, pageIndex 2 and pageSize 10 skip the 10 newest rows under 1000 and return
  // the next 10.
  @Override
  public List<ReadHistoryEntity> pageBeforeTime(long time, int pageIndex, int pageSize) {
    final String _sql = "SELECT * FROM ReadHistoryEntity WHERE  time<? AND dataState=0  ORDER BY time DESC LIMIT ?  OFFSET (?-1)*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding layout matches pageAfterTime; only the comparison in the SQL differs.
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    // pageIndex again fills the (?-1) term, so page 1 starts at offset 0.
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfLastChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterId");
      final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterName");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final List<ReadHistoryEntity> _result = new ArrayList<ReadHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadHistoryEntity _item;
        _item = new ReadHistoryEntity();
        _item.setBookId(_cursor.isNull(_cursorIndexOfBookId) ? null : _cursor.getString(_cursorIndexOfBookId));
        _item.setBookName(_cursor.isNull(_cursorIndexOfBookName) ? null : _cursor.getString(_cursorIndexOfBookName));
        _item.setCoverUrl(_cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl));
        _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
        _item.setChatperIndex(_cursor.getInt(_cursorIndexOfChatperIndex));
        _item.setChatperCount(_cursor.getInt(_cursorIndexOfChatperCount));
        _item.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
        _item.setAuthorId(_cursor.isNull(_cursorIndexOfAuthorId) ? null : _cursor.getString(_cursorIndexOfAuthorId));
        _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
        _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _item.setChatperId(_cursor.isNull(_cursorIndexOfChatperId) ? null : _cursor.getString(_cursorIndexOfChatperId));
        final Integer _tmpPageIndex;
        if (_cursor.isNull(_cursorIndexOfPageIndex)) {
          _tmpPageIndex = null;
        } else {
          _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        }
        _item.setPageIndex(_tmpPageIndex);
        _item.setLastChapterId(_cursor.isNull(_cursorIndexOfLastChapterId) ? null : _cursor.getString(_cursorIndexOfLastChapterId));
        _item.setLastChapterName(_cursor.isNull(_cursorIndexOfLastChapterName) ? null : _cursor.getString(_cursorIndexOfLastChapterName));
        _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setLastSyncTime(_cursor.getLong(_cursorIndexOfLastSyncTime));
        _item.setDataState(_cursor.getInt(_cursorIndexOfDataState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through dataState 0 rows with stime < time < etime, both bounds excluded, newest first.
  // For stime 100 and etime 200 it takes rows with times 101 through 199 when times are whole
  // numbers. If stime is not below etime, no row passes both tests and the list is empty.
  @Override
  public List<ReadHistoryEntity> pageTime(long stime, long etime, int pageIndex, int pageSize) {
    final String _sql = "SELECT * FROM ReadHistoryEntity WHERE time>? AND time<? AND dataState=0  ORDER BY time DESC LIMIT ?  OFFSET (?-1)*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // stime and etime fill the two WHERE placeholders in order; passing them swapped gives an
    // empty result rather than an error.
    _statement.bindLong(_argIndex, stime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, etime);
    _argIndex = 3;
    // Paging arguments follow at indexes 3 to 5 in the same pageSize, pageIndex, pageSize order as
    // in page.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      final int _cursorIndexOfLastChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterId");
      final int _cursorIndexOfLastChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastChapterName");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final List<ReadHistoryEntity> _result = new ArrayList<ReadHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadHistoryEntity _item;
        _item = new ReadHistoryEntity();
        _item.setBookId(_cursor.isNull(_cursorIndexOfBookId) ? null : _cursor.getString(_cursorIndexOfBookId));
        _item.setBookName(_cursor.isNull(_cursorIndexOfBookName) ? null : _cursor.getString(_cursorIndexOfBookName));
        _item.setCoverUrl(_cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl));
        _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
        _item.setChatperIndex(_cursor.getInt(_cursorIndexOfChatperIndex));
        _item.setChatperCount(_cursor.getInt(_cursorIndexOfChatperCount));
        _item.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
        _item.setAuthorId(_cursor.isNull(_cursorIndexOfAuthorId) ? null : _cursor.getString(_cursorIndexOfAuthorId));
        _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
        _item.setCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
        _item.setChatperId(_cursor.isNull(_cursorIndexOfChatperId) ? null : _cursor.getString(_cursorIndexOfChatperId));
        final Integer _tmpPageIndex;
        if (_cursor.isNull(_cursorIndexOfPageIndex)) {
          _tmpPageIndex = null;
        } else {
          _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        }
        _item.setPageIndex(_tmpPageIndex);
        _item.setLastChapterId(_cursor.isNull(_cursorIndexOfLastChapterId) ? null : _cursor.getString(_cursorIndexOfLastChapterId));
        _item.setLastChapterName(_cursor.isNull(_cursorIndexOfLastChapterName) ? null : _cursor.getString(_cursorIndexOfLastChapterName));
        _item.setLastUpdateTime(_cursor.getLong(_cursorIndexOfLastUpdateTime));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setLastSyncTime(_cursor.getLong(_cursorIndexOfLastSyncTime));
        _item.setDataState(_cursor.getInt(_cursorIndexOfDataState));
        _result.add(_item);
      }
      // Returns an empty list when the range or the page holds no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes each entity's row by bookId in one transaction and returns how many rows were removed.
  // Only bookId is read from each entity; a null or unknown bookId adds 0. A failure partway
  // through rolls back every delete of the call.
  @Override
  public int removeList(List<? extends ReadHistoryEntity> arr) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and adds up the affected-row counts.
      _total +=__deletionAdapterOfReadHistoryEntity.handleMultiple(arr);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one entity in a transaction and returns the rowid of the row just written;
  // if a conflicting row existed, it is removed first by OR REPLACE.
  @Override
  public long add(ReadHistoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the insert once and reports the written row's id.
      long _result = __insertionAdapterOfReadHistoryEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row with the entity's bookId and returns the number of rows changed: 0 when no row
  // has that bookId or the bookId is null.
  @Override
  public int modify(ReadHistoryEntity item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single statement still runs inside a transaction, so an OR ABORT exception skips
      // setTransactionSuccessful and the change is rolled back.
      _total +=__updateAdapterOfReadHistoryEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's bookId and returns the number of rows removed, 0 when none
  // has that bookId.
  @Override
  public int remove(ReadHistoryEntity item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes by bookId alone, so an entity whose other fields differ from the stored row
      // still removes it.
      _total +=__deletionAdapterOfReadHistoryEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no type converters: every column is bound and read as a String or
  // an integer through the statement and cursor methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
