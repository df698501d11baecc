/*
 * Implements AppSettingDao over a RoomDatabase for the AppSettingEntity table. Each row is one
 * setting identified by settingKey, with strings for type, name, desc, userId and value, a time,
 * and boolean, int, long, float and double slots. The constructor builds the insert, delete and
 * update adapters and one reusable delete-by-key statement; each write method then runs one of
 * them inside its own transaction. The two reads bind a single parameter, map cursor rows onto new
 * entities column by column, and free the cursor and query in finally.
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
import com.milevo.comic.app.database.entities.AppSettingEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSettingDao_Impl implements AppSettingDao {
  // Shared by every adapter and statement below and the source of each write's transaction. Every
  // method here runs synchronously on the caller's thread.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so adding a setting whose settingKey already
  // exists replaces that row instead of failing.
  private final EntityInsertionAdapter<AppSettingEntity> __insertionAdapterOfAppSettingEntity;

  // Deletes by settingKey only; the rest of the entity is not read.
  private final EntityDeletionOrUpdateAdapter<AppSettingEntity> __deletionAdapterOfAppSettingEntity;

  // Rewrites every column of the row whose settingKey equals the entity's.
  private final EntityDeletionOrUpdateAdapter<AppSettingEntity> __updateAdapterOfAppSettingEntity;

  // One compiled DELETE reused by delete(key), so the caller needs only the key string.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AppSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppSettingEntity = new EntityInsertionAdapter<AppSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 follow this column order, and bind below fills them by the same
        // numbers. A column added here needs a bind at the matching position.
        return "INSERT OR REPLACE INTO `AppSettingEntity` (`settingKey`,`type`,`name`,`desc`,`time`,`userId`,`value`,`valueBoolean`,`valueInt`,`valueLong`,`valueFloat`,`valueDouble`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettingEntity value) {
        // Each nullable string goes through the same check: null binds SQL NULL, and anything else
        // binds as text.
        if (value.getSettingKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        // time and the numeric slots are primitives, so they are bound with no null check.
        stmt.bindLong(5, value.getTime());
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        // SQLite has no boolean column, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = value.getValueBoolean() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getValueInt());
        stmt.bindLong(10, value.getValueLong());
        // The float is widened to a double for binding and narrowed back by getFloat on read, so a
        // value such as 0.1f returns as the same float.
        stmt.bindDouble(11, value.getValueFloat());
        stmt.bindDouble(12, value.getValueDouble());
      }
    };
    this.__deletionAdapterOfAppSettingEntity = new EntityDeletionOrUpdateAdapter<AppSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. A null key binds NULL, and since NULL = NULL is not true in SQL,
        // no row is deleted.
        return "DELETE FROM `AppSettingEntity` WHERE `settingKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettingEntity value) {
        if (value.getSettingKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingKey());
        }
      }
    };
    this.__updateAdapterOfAppSettingEntity = new EntityDeletionOrUpdateAdapter<AppSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict. There are thirteen
        // placeholders: 1 to 12 set the columns and 13 picks the row by key.
        return "UPDATE OR ABORT `AppSettingEntity` SET `settingKey` = ?,`type` = ?,`name` = ?,`desc` = ?,`time` = ?,`userId` = ?,`value` = ?,`valueBoolean` = ?,`valueInt` = ?,`valueLong` = ?,`valueFloat` = ?,`valueDouble` = ? WHERE `settingKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettingEntity value) {
        if (value.getSettingKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        stmt.bindLong(5, value.getTime());
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue());
        }
        final int _tmp = value.getValueBoolean() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getValueInt());
        stmt.bindLong(10, value.getValueLong());
        stmt.bindDouble(11, value.getValueFloat());
        stmt.bindDouble(12, value.getValueDouble());
        // The key is bound a second time for the WHERE clause. Both bindings come from the same
        // getter, so an update never changes a row's key, and an entity whose key has no row
        // updates nothing.
        if (value.getSettingKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSettingKey());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the deletion adapter's WHERE clause, but is bound from a plain key string in
        // delete(key).
        final String _query = "DELETE FROM AppSettingEntity WHERE settingKey=?";
        return _query;
      }
    };
  }

  @Override
  public long add(final AppSettingEntity entity) {
    // Throws when called from inside a suspending transaction; every method here starts with this
    // check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. With REPLACE, an existing key's row is
      // deleted first and a new row is written.
      long _result = __insertionAdapterOfAppSettingEntity.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits. If the adapter throws, this is
      // skipped and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addList(final List<? extends AppSettingEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so one failing insert leaves none of the list written;
      // an empty list writes nothing.
      __insertionAdapterOfAppSettingEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int remove(final AppSettingEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE removed: 1 when the key exists, 0 when it
      // does not.
      _total +=__deletionAdapterOfAppSettingEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeList(final List<? extends AppSettingEntity> entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and sums the counts; three entities of
      // which one has no row give 2.
      _total +=__deletionAdapterOfAppSettingEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modify(final AppSettingEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the entity's key; unlike add, it never creates a row.
      _total +=__updateAdapterOfAppSettingEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int modifyList(final List<? extends AppSettingEntity> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // As in removeList, the per-entity update counts are summed, and one failure rolls back the
      // whole list.
      _total +=__updateAdapterOfAppSettingEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String key) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free; release in finally gives it
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped, so callers cannot tell whether the key existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<AppSettingEntity> list(final String type) {
    // Filters on type. list(null) binds NULL and so matches no row, returning an empty list rather
    // than the settings whose type is null.
    final String _sql = "SELECT * FROM AppSettingEntity WHERE type=?";
    // Takes a pooled query object sized for one argument; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks one of them.
      final int _cursorIndexOfSettingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "settingKey");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValueBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "valueBoolean");
      final int _cursorIndexOfValueInt = CursorUtil.getColumnIndexOrThrow(_cursor, "valueInt");
      final int _cursorIndexOfValueLong = CursorUtil.getColumnIndexOrThrow(_cursor, "valueLong");
      final int _cursorIndexOfValueFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "valueFloat");
      final int _cursorIndexOfValueDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "valueDouble");
      // Sized to the row count; no match yields an empty list, never null.
      final List<AppSettingEntity> _result = new ArrayList<AppSettingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppSettingEntity _item;
        // Each row gets a fresh entity filled through its setters, one column at a time in table
        // order.
        _item = new AppSettingEntity();
        final String _tmpSettingKey;
        if (_cursor.isNull(_cursorIndexOfSettingKey)) {
          _tmpSettingKey = null;
        } else {
          _tmpSettingKey = _cursor.getString(_cursorIndexOfSettingKey);
        }
        // A NULL text column is kept as null rather than read through getString, and the same
        // holds for each nullable string field.
        _item.setSettingKey(_tmpSettingKey);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final long _tmpTime;
        // Primitive columns are read without a null check, so a NULL stored there comes back as 0.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final boolean _tmpValueBoolean;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValueBoolean);
        // Any non-zero integer is true, matching the 1 or 0 written by bind.
        _tmpValueBoolean = _tmp != 0;
        _item.setValueBoolean(_tmpValueBoolean);
        final int _tmpValueInt;
        _tmpValueInt = _cursor.getInt(_cursorIndexOfValueInt);
        _item.setValueInt(_tmpValueInt);
        final long _tmpValueLong;
        _tmpValueLong = _cursor.getLong(_cursorIndexOfValueLong);
        _item.setValueLong(_tmpValueLong);
        final float _tmpValueFloat;
        _tmpValueFloat = _cursor.getFloat(_cursorIndexOfValueFloat);
        _item.setValueFloat(_tmpValueFloat);
        final double _tmpValueDouble;
        _tmpValueDouble = _cursor.getDouble(_cursorIndexOfValueDouble);
        _item.setValueDouble(_tmpValueDouble);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppSettingEntity key(final String key) {
    // LIMIT 1 keeps at most one row, so the lookup maps a single entity.
    final String _sql = "SELECT * FROM AppSettingEntity WHERE settingKey=?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSettingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "settingKey");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValueBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "valueBoolean");
      final int _cursorIndexOfValueInt = CursorUtil.getColumnIndexOrThrow(_cursor, "valueInt");
      final int _cursorIndexOfValueLong = CursorUtil.getColumnIndexOrThrow(_cursor, "valueLong");
      final int _cursorIndexOfValueFloat = CursorUtil.getColumnIndexOrThrow(_cursor, "valueFloat");
      final int _cursorIndexOfValueDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "valueDouble");
      final AppSettingEntity _result;
      // With no match, moveToFirst is false and the method returns null, so callers of key must
      // handle null.
      if(_cursor.moveToFirst()) {
        _result = new AppSettingEntity();
        final String _tmpSettingKey;
        if (_cursor.isNull(_cursorIndexOfSettingKey)) {
          _tmpSettingKey = null;
        } else {
          _tmpSettingKey = _cursor.getString(_cursorIndexOfSettingKey);
        }
        _result.setSettingKey(_tmpSettingKey);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result.setDesc(_tmpDesc);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final boolean _tmpValueBoolean;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValueBoolean);
        _tmpValueBoolean = _tmp != 0;
        _result.setValueBoolean(_tmpValueBoolean);
        final int _tmpValueInt;
        _tmpValueInt = _cursor.getInt(_cursorIndexOfValueInt);
        _result.setValueInt(_tmpValueInt);
        final long _tmpValueLong;
        _tmpValueLong = _cursor.getLong(_cursorIndexOfValueLong);
        _result.setValueLong(_tmpValueLong);
        final float _tmpValueFloat;
        _tmpValueFloat = _cursor.getFloat(_cursorIndexOfValueFloat);
        _result.setValueFloat(_tmpValueFloat);
        final double _tmpValueDouble;
        _tmpValueDouble = _cursor.getDouble(_cursorIndexOfValueDouble);
        _result.setValueDouble(_tmpValueDouble);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a string or primitive field with no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
