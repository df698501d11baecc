/*
 * Stores and loads BookshelfEntity objects in the BookshelfEntity table through Room, with each
 * DAO method running one fixed SQL statement. Writes go through three adapters built once in the
 * constructor: an INSERT OR REPLACE binder, a DELETE matched on bookId, and a full-row UPDATE OR
 * ABORT matched on bookId. Each write method wraps its adapter call in its own transaction. Reads
 * take a pooled RoomSQLiteQuery, bind any argument, open a cursor, find each column's position by
 * name, copy every row field by field into a new entity, then close the cursor and release the
 * query, in that order. Most reads see only rows whose dataState is 0; getDeletedInfos and
 * getSyncInfos use other filters.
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
import com.milevo.comic.app.database.entities.BookshelfEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hides unchecked-generic and deprecation warnings for the whole class; it has no effect at run
 * time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookshelfDao_Impl implements BookshelfDao {
  // Database that every statement in this class runs on. The three adapters are built from it, so
  // they use its connection and transaction state, and a write made inside one of the
  // begin/endTransaction blocks below becomes part of that transaction.
  private final RoomDatabase __db;

  // Used by both add and addList. It compiles its INSERT OR REPLACE statement once and reuses it,
  // rebinding all 18 columns for each entity it writes.
  private final EntityInsertionAdapter<BookshelfEntity> __insertionAdapterOfBookshelfEntity;

  // Used by remove and removeList. It binds only bookId, so every other field of the entity passed
  // in is ignored when the row to delete is chosen.
  private final EntityDeletionOrUpdateAdapter<BookshelfEntity> __deletionAdapterOfBookshelfEntity;

  // Used by modify and modifyList. It overwrites all 18 columns of the row whose bookId equals the
  // entity's bookId, and it never inserts a row.
  private final EntityDeletionOrUpdateAdapter<BookshelfEntity> __updateAdapterOfBookshelfEntity;

  // Only stores the database and builds the three adapters. Each adapter compiles its statement
  // the first time it is used, so no SQL runs until a DAO method is called.
  public BookshelfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookshelfEntity = new EntityInsertionAdapter<BookshelfEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
        // deletes that row and takes its place, so a repeated add does not fail. The column order
        // in this text sets bind positions 1 to 18 in bind() below.
        return "INSERT OR REPLACE INTO `BookshelfEntity` (`bookId`,`bookName`,`coverUrl`,`finishedFlag`,`source`,`chatperId`,`chatperIndex`,`chatperCount`,`author`,`authorId`,`categoryId`,`category`,`collectTime`,`lastReadTime`,`lastUpdateTime`,`lastSyncTime`,`dataState`,`isLike`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookshelfEntity value) {
        // Each nullable String getter is tested first and null is written with bindNull, because
        // bindString does not accept a null value.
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
        // finishedFlag comes from a primitive getter, so it is always bound as a number and never
        // as NULL; the readers rely on this when they call getInt without an isNull check.
        stmt.bindLong(4, value.getFinishedFlag());
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource());
        }
        if (value.getChatperId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChatperId());
        }
        // chatperIndex is boxed, unlike chatperCount just below, so it can be stored as NULL. The
        // readers keep that difference by checking isNull before getInt for this column only.
        if (value.getChatperIndex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChatperIndex());
        }
        stmt.bindLong(8, value.getChatperCount());
        if (value.getAuthor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthorId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        // The four time columns are copied unchanged from primitive longs. This binder does not
        // set their units or values, so sorting and sync comparisons depend entirely on what
        // callers put in them.
        stmt.bindLong(13, value.getCollectTime());
        stmt.bindLong(14, value.getLastReadTime());
        stmt.bindLong(15, value.getLastUpdateTime());
        stmt.bindLong(16, value.getLastSyncTime());
        // dataState is written exactly as given. The readers treat 0 as the normal state and -1 as
        // the state getDeletedInfos returns, so any other value hides the row from both kinds of
        // list.
        stmt.bindLong(17, value.getDataState());
        // isLike is stored as the integer 1 for true and 0 for false. The readers turn any
        // non-zero value back into true, and the queries ending in WithFavorite filter on
        // isLike=1.
        final int _tmp = value.isLike() ? 1 : 0;
        stmt.bindLong(18, _tmp);
      }
    };
    this.__deletionAdapterOfBookshelfEntity = new EntityDeletionOrUpdateAdapter<BookshelfEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on bookId only. A null bookId is bound as NULL, and bookId = NULL is never true
        // in SQL, so such an entity deletes nothing and adds 0 to the returned count.
        return "DELETE FROM `BookshelfEntity` WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookshelfEntity value) {
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
      }
    };
    this.__updateAdapterOfBookshelfEntity = new EntityDeletionOrUpdateAdapter<BookshelfEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops the statement with an exception. That
        // skips setTransactionSuccessful in modify or modifyList, and the whole call is rolled
        // back. bookId appears in both SET and WHERE, giving 19 parameters.
        return "UPDATE OR ABORT `BookshelfEntity` SET `bookId` = ?,`bookName` = ?,`coverUrl` = ?,`finishedFlag` = ?,`source` = ?,`chatperId` = ?,`chatperIndex` = ?,`chatperCount` = ?,`author` = ?,`authorId` = ?,`categoryId` = ?,`category` = ?,`collectTime` = ?,`lastReadTime` = ?,`lastUpdateTime` = ?,`lastSyncTime` = ?,`dataState` = ?,`isLike` = ? WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookshelfEntity value) {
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
        stmt.bindLong(4, value.getFinishedFlag());
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource());
        }
        if (value.getChatperId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChatperId());
        }
        if (value.getChatperIndex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChatperIndex());
        }
        stmt.bindLong(8, value.getChatperCount());
        if (value.getAuthor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthorId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryId());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        stmt.bindLong(13, value.getCollectTime());
        stmt.bindLong(14, value.getLastReadTime());
        stmt.bindLong(15, value.getLastUpdateTime());
        stmt.bindLong(16, value.getLastSyncTime());
        stmt.bindLong(17, value.getDataState());
        final int _tmp = value.isLike() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        // Positions 1 and 19 both read getBookId(), so a row is found by the same id it is written
        // with. A book's id therefore cannot be changed through modify; that takes remove followed
        // by add.
        if (value.getBookId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBookId());
        }
      }
    };
  }

  @Override
  public long add(final BookshelfEntity entity) {
    // Room check that rejects this blocking call while a suspending transaction is open. It runs
    // before beginTransaction so the check happens before any transaction state changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBookshelfEntity.insertAndReturnId(entity);
      // Reached only if the insert returned normally. If insertAndReturnId throws, this line is
      // skipped and endTransaction in the finally block rolls the insert back before the exception
      // propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing or rolling back, so the connection is never left
      // inside an open transaction, even after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void addList(final List<? extends BookshelfEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookshelfEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int remove(final BookshelfEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The count starts at 0 so that the += below gives the plain result of handle.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds this entity and runs the DELETE once, returning the number of rows removed.
      _total +=__deletionAdapterOfBookshelfEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeList(final List<? extends BookshelfEntity> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfBookshelfEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modify(final BookshelfEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds all 19 parameters from this one entity and runs the UPDATE once.
      _total +=__updateAdapterOfBookshelfEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modifyList(final List<? extends BookshelfEntity> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBookshelfEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BookshelfEntity get(final String bookId) {
    final String _sql = "SELECT * FROM BookshelfEntity  WHERE bookId=? AND  dataState=0";
    // Takes a query object sized for one argument from Room's shared pool. It must be released
    // exactly once, in the finally block, after the cursor is closed, so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // Same check as in the write methods: this blocking read is refused while a suspending
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    // The false argument tells Room not to copy the cursor before returning it, and the null
    // argument means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result lacks any of the 18 columns, so a schema that drops or renames one
      // fails here instead of returning partly filled entities.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final BookshelfEntity _result;
      // Only the first row is read. When moveToFirst finds no row, the method returns null rather
      // than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new BookshelfEntity();
        final String _tmpBookId;
        // String columns keep SQL NULL as Java null by checking isNull before getString.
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _result.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        // Read with getInt and no null check, which matches the binders, since they always write
        // this column from a primitive int.
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _result.setFinishedFlag(_tmpFinishedFlag);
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
        // chatperIndex is the only numeric column read into a boxed Integer, so a stored NULL
        // stays null instead of turning into a number.
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _result.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _result.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _result.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _result.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        // The time columns are read with getLong, so values above 2147483647 keep their full value
        // instead of being cut down to int range.
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _result.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _result.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _result.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _result.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        _result.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        // Any non-zero stored value counts as liked, so 1 or 2 both give true; only 0 gives false.
        _tmpIsLike = _tmp != 0;
        _result.setLike(_tmpIsLike);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, both on normal return and
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookshelfEntity> listByLatelyUpdate() {
    final String _sql = "SELECT * FROM BookshelfEntity WHERE dataState=0 ORDER BY lastUpdateTime DESC";
    // Zero arguments, since the filter and ordering are fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      // The list is sized to getCount() up front. That size is exact, because each row becomes
      // exactly one entity.
      final List<BookshelfEntity> _result = new ArrayList<BookshelfEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does not run
      // at all for an empty result.
      while(_cursor.moveToNext()) {
        final BookshelfEntity _item;
        // A new entity is made for every row, so each element of the returned list is a separate
        // object that callers can change without affecting the others.
        _item = new BookshelfEntity();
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _item.setFinishedFlag(_tmpFinishedFlag);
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
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _item.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _item.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        _item.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIsLike = _tmp != 0;
        _item.setLike(_tmpIsLike);
        // Rows are appended in cursor order, so the list keeps the ORDER BY from the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookshelfEntity> listByLatelyUpdateWithFavorite() {
    final String _sql = "SELECT * FROM BookshelfEntity WHERE dataState=0 AND isLike=1 ORDER BY lastUpdateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check comes after acquire, so if it throws, the pooled query is not released, because
    // the try block has not started yet.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      // getCount() here counts only rows that pass both filters, so the list is not sized for the
      // whole table.
      final List<BookshelfEntity> _result = new ArrayList<BookshelfEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookshelfEntity _item;
        _item = new BookshelfEntity();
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _item.setFinishedFlag(_tmpFinishedFlag);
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
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _item.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _item.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        _item.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIsLike = _tmp != 0;
        // The stored 1 that the WHERE clause required reads back as true, so every entity in this
        // list reports isLike true.
        _item.setLike(_tmpIsLike);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookshelfEntity> listByLatelyRead() {
    final String _sql = "SELECT * FROM BookshelfEntity WHERE dataState=0 ORDER BY lastReadTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside the try block; if opening fails, there is no cursor to close
    // and the exception propagates directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 18 lookups run even though the loop might not run at all, so a missing column fails
      // even when no row matches.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final List<BookshelfEntity> _result = new ArrayList<BookshelfEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookshelfEntity _item;
        _item = new BookshelfEntity();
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _item.setFinishedFlag(_tmpFinishedFlag);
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
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          // getInt is used only after isNull returns false; that order keeps NULL from being read
          // as a number.
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _item.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _item.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        _item.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIsLike = _tmp != 0;
        _item.setLike(_tmpIsLike);
        // One entity per row, added in lastReadTime order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookshelfEntity> listByLatelyReadWithFavorite() {
    // Both filters sit in one WHERE clause, so SQLite removes non-matching rows before sorting,
    // and this method only ever handles matching rows.
    final String _sql = "SELECT * FROM BookshelfEntity WHERE dataState=0 AND isLike=1 ORDER BY lastReadTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final List<BookshelfEntity> _result = new ArrayList<BookshelfEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookshelfEntity _item;
        _item = new BookshelfEntity();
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _item.setFinishedFlag(_tmpFinishedFlag);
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
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _item.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _item.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        _item.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIsLike = _tmp != 0;
        // Every row here passed isLike=1, so this always sets true; the conversion is kept the
        // same as in the other readers.
        _item.setLike(_tmpIsLike);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookshelfEntity> listByLatelyCollect() {
    final String _sql = "SELECT * FROM BookshelfEntity WHERE dataState=0 ORDER BY collectTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      // Sized from the full result, which has no LIMIT, so this can be as large as the number of
      // dataState-0 rows.
      final List<BookshelfEntity> _result = new ArrayList<BookshelfEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookshelfEntity _item;
        _item = new BookshelfEntity();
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _item.setFinishedFlag(_tmpFinishedFlag);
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
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          // A stored chatperIndex of 0 is different from NULL: 0 reads back as Integer 0, while
          // NULL reads back as null.
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _item.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _item.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        _item.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIsLike = _tmp != 0;
        _item.setLike(_tmpIsLike);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookshelfEntity> listByLatelyCollect(final int size) {
    final String _sql = "SELECT * FROM BookshelfEntity WHERE dataState=0 ORDER BY collectTime DESC LIMIT ?";
    // One argument slot, for the LIMIT value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // size is bound as a parameter, not placed into the SQL text, and bindLong widens it from int
    // to long.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      // getCount() already reflects the LIMIT, so the list is sized to at most size elements when
      // size is zero or more.
      final List<BookshelfEntity> _result = new ArrayList<BookshelfEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookshelfEntity _item;
        _item = new BookshelfEntity();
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _item.setFinishedFlag(_tmpFinishedFlag);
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
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _item.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _item.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        _item.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIsLike = _tmp != 0;
        _item.setLike(_tmpIsLike);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookshelfEntity> listByLatelyCollectWithFavorite() {
    final String _sql = "SELECT * FROM BookshelfEntity WHERE dataState=0 AND isLike=1 ORDER BY collectTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      // The list may be empty even when rows with dataState 0 exist, if none of them has isLike
      // stored as 1.
      final List<BookshelfEntity> _result = new ArrayList<BookshelfEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookshelfEntity _item;
        _item = new BookshelfEntity();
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _item.setFinishedFlag(_tmpFinishedFlag);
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
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _item.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _item.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        _item.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIsLike = _tmp != 0;
        // Every row here passed isLike=1, so this always sets true; the conversion is kept the
        // same as in the other readers.
        _item.setLike(_tmpIsLike);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookshelfEntity> all() {
    final String _sql = "SELECT * FROM BookshelfEntity WHERE dataState=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      // Sized to the number of rows with dataState 0; the list is fully built before returning, so
      // the cursor is not needed afterwards.
      final List<BookshelfEntity> _result = new ArrayList<BookshelfEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookshelfEntity _item;
        _item = new BookshelfEntity();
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _item.setFinishedFlag(_tmpFinishedFlag);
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
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _item.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _item.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        // category and categoryId are read separately, so either can be null while the other is
        // not.
        _item.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        _item.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIsLike = _tmp != 0;
        _item.setLike(_tmpIsLike);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long count() {
    final String _sql = "SELECT COUNT(*) FROM BookshelfEntity WHERE dataState=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always yields exactly one row, so the 0L branch runs only if the cursor comes
      // back empty.
      if(_cursor.moveToFirst()) {
        // The result has a single unnamed column, so it is read by position 0 instead of by name.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookshelfEntity> getDeletedInfos() {
    final String _sql = "SELECT * FROM BookshelfEntity WHERE dataState=-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      // Sized to the number of dataState -1 rows; an empty table or no such rows gives an empty
      // list.
      final List<BookshelfEntity> _result = new ArrayList<BookshelfEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookshelfEntity _item;
        _item = new BookshelfEntity();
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _item.setFinishedFlag(_tmpFinishedFlag);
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
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _item.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _item.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        // dataState is copied into each entity, so every element of this list reports -1.
        _item.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIsLike = _tmp != 0;
        _item.setLike(_tmpIsLike);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookshelfEntity> getSyncInfos() {
    // The binders always write both compared columns from primitive longs, so for rows stored
    // through this class the != comparison never involves NULL.
    final String _sql = "SELECT * FROM BookshelfEntity WHERE lastReadTime!=lastSyncTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfFinishedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedFlag");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChatperId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperId");
      final int _cursorIndexOfChatperIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperIndex");
      final int _cursorIndexOfChatperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatperCount");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfDataState = CursorUtil.getColumnIndexOrThrow(_cursor, "dataState");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      // The list is sized to the number of differing rows. Writing lastSyncTime equal to
      // lastReadTime through modify removes a row from later results of this method.
      final List<BookshelfEntity> _result = new ArrayList<BookshelfEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookshelfEntity _item;
        _item = new BookshelfEntity();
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
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        _item.setCoverUrl(_tmpCoverUrl);
        final int _tmpFinishedFlag;
        _tmpFinishedFlag = _cursor.getInt(_cursorIndexOfFinishedFlag);
        _item.setFinishedFlag(_tmpFinishedFlag);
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
        final Integer _tmpChatperIndex;
        if (_cursor.isNull(_cursorIndexOfChatperIndex)) {
          _tmpChatperIndex = null;
        } else {
          _tmpChatperIndex = _cursor.getInt(_cursorIndexOfChatperIndex);
        }
        _item.setChatperIndex(_tmpChatperIndex);
        final int _tmpChatperCount;
        _tmpChatperCount = _cursor.getInt(_cursorIndexOfChatperCount);
        _item.setChatperCount(_tmpChatperCount);
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
        final String _tmpAuthorId;
        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
          _tmpAuthorId = null;
        } else {
          _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        }
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final long _tmpCollectTime;
        _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
        _item.setCollectTime(_tmpCollectTime);
        final long _tmpLastReadTime;
        _tmpLastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
        _item.setLastReadTime(_tmpLastReadTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        _item.setLastUpdateTime(_tmpLastUpdateTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item.setLastSyncTime(_tmpLastSyncTime);
        final int _tmpDataState;
        _tmpDataState = _cursor.getInt(_cursorIndexOfDataState);
        // dataState is copied as stored, so callers can tell apart the rows in this list that the
        // dataState=0 queries would hide.
        _item.setDataState(_tmpDataState);
        final boolean _tmpIsLike;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIsLike = _tmp != 0;
        _item.setLike(_tmpIsLike);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to String, int, Integer, long or
  // boolean, so Room needs no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
