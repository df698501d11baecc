/*
 * Room data-access implementation that stores and loads AdConfigEntity rows. The constructor
 * builds three reusable statement adapters on the shared database: an insert that replaces rows
 * with the same id, a delete by id and an update by id. Every write method runs its adapter inside
 * a transaction that is marked successful only after the adapter returns and is ended in a finally
 * block, so an exception rolls the whole call back. all() reads the table through a cursor and
 * maps each column by name onto a new entity.
 */
package com.milevo.comic.app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milevo.comic.app.database.entities.AdConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdConfigDao_Impl implements AdConfigDao {
  // Database that every statement and transaction in this class runs against; the three adapters
  // below are bound to it as well.
  private final RoomDatabase __db;

  // Used by add and addList.
  private final EntityInsertionAdapter<AdConfigEntity> __insertionAdapterOfAdConfigEntity;

  // Used by remove and removeList.
  private final EntityDeletionOrUpdateAdapter<AdConfigEntity> __deletionAdapterOfAdConfigEntity;

  // Used by modify and modifyList.
  private final EntityDeletionOrUpdateAdapter<AdConfigEntity> __updateAdapterOfAdConfigEntity;

  public AdConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE turns an insert into an upsert. When a row with the same id exists, SQLite
    // deletes it and inserts the new one, so every column takes the new entity's values. The 20
    // placeholders match bind positions 1 to 20 in column order.
    this.__insertionAdapterOfAdConfigEntity = new EntityInsertionAdapter<AdConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AdConfigEntity` (`id`,`key`,`name`,`show`,`time`,`updateTime`,`freeTime`,`csjWeight`,`gdtWeight`,`baiduWeight`,`maxShowCount`,`preloadInterval`,`showInterval`,`codeId`,`codeIdGdt`,`codeIdBaidu`,`adType`,`rewardDurationTime`,`description`,`adDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdConfigEntity entity) {
        // Each nullable String getter binds SQL NULL when it returns null. The migrations in this
        // package declare id, key, name and the three code id columns NOT NULL without a default,
        // so a null in one of those is rejected by the database.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // SQLite has no boolean type, so show is stored as 1 or 0, and all() reads any nonzero
        // value back as true.
        final int _tmp = entity.getShow() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getTime());
        statement.bindLong(6, entity.getUpdateTime());
        statement.bindLong(7, entity.getFreeTime());
        // The int weights and maxShowCount widen to long for bindLong without loss, and all()
        // reads them back with getInt.
        statement.bindLong(8, entity.getCsjWeight());
        statement.bindLong(9, entity.getGdtWeight());
        statement.bindLong(10, entity.getBaiduWeight());
        statement.bindLong(11, entity.getMaxShowCount());
        statement.bindLong(12, entity.getPreloadInterval());
        statement.bindLong(13, entity.getShowInterval());
        if (entity.getCodeId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCodeId());
        }
        if (entity.getCodeIdGdt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCodeIdGdt());
        }
        if (entity.getCodeIdBaidu() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCodeIdBaidu());
        }
        if (entity.getAdType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAdType());
        }
        statement.bindLong(18, entity.getRewardDurationTime());
        if (entity.getDescription() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDescription());
        }
        if (entity.getAdDescription() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAdDescription());
        }
      }
    };
    // The delete binds only the primary key, so every other field of the passed entity is ignored.
    // An entity whose id matches no row deletes nothing.
    this.__deletionAdapterOfAdConfigEntity = new EntityDeletionOrUpdateAdapter<AdConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AdConfigEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdConfigEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // The update writes all 20 columns of the row whose id matches, with placeholder 21 as the
    // WHERE key. OR ABORT means a constraint failure undoes this statement and throws. An id with
    // no row changes nothing and inserts nothing.
    this.__updateAdapterOfAdConfigEntity = new EntityDeletionOrUpdateAdapter<AdConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `AdConfigEntity` SET `id` = ?,`key` = ?,`name` = ?,`show` = ?,`time` = ?,`updateTime` = ?,`freeTime` = ?,`csjWeight` = ?,`gdtWeight` = ?,`baiduWeight` = ?,`maxShowCount` = ?,`preloadInterval` = ?,`showInterval` = ?,`codeId` = ?,`codeIdGdt` = ?,`codeIdBaidu` = ?,`adType` = ?,`rewardDurationTime` = ?,`description` = ?,`adDescription` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AdConfigEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final int _tmp = entity.getShow() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getTime());
        statement.bindLong(6, entity.getUpdateTime());
        statement.bindLong(7, entity.getFreeTime());
        statement.bindLong(8, entity.getCsjWeight());
        statement.bindLong(9, entity.getGdtWeight());
        statement.bindLong(10, entity.getBaiduWeight());
        statement.bindLong(11, entity.getMaxShowCount());
        statement.bindLong(12, entity.getPreloadInterval());
        statement.bindLong(13, entity.getShowInterval());
        if (entity.getCodeId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCodeId());
        }
        if (entity.getCodeIdGdt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCodeIdGdt());
        }
        if (entity.getCodeIdBaidu() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCodeIdBaidu());
        }
        if (entity.getAdType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAdType());
        }
        statement.bindLong(18, entity.getRewardDurationTime());
        if (entity.getDescription() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDescription());
        }
        if (entity.getAdDescription() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAdDescription());
        }
        // The id is bound a second time for the WHERE clause. Both values come from getId, so SET
        // id = ? leaves the key unchanged and this path cannot move a row to a new id.
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getId());
        }
      }
    };
  }

  // Inserts the whole list in one transaction. If any element throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already inserted. An empty list commits an
  // empty transaction, and the generated row ids are discarded.
  @Override
  public void addList(@NonNull final List<? extends AdConfigEntity> adConfigs) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdConfigEntity.insert(adConfigs);
      // Marking success before endTransaction is what makes endTransaction commit rather than roll
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row with no ORDER BY, so callers must not rely on the order; an empty table
  // yields an empty list. The read runs outside any transaction opened here.
  @Override
  @NonNull
  public List<AdConfigEntity> all() {
    final String _sql = "SELECT * FROM AdConfigEntity";
    // The query has no placeholders, hence 0 arguments. The acquired query object comes from
    // Room's pool and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // when the table lacks any of these 20 columns, so such a table fails here before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFreeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTime");
      final int _cursorIndexOfCsjWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "csjWeight");
      final int _cursorIndexOfGdtWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "gdtWeight");
      final int _cursorIndexOfBaiduWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "baiduWeight");
      final int _cursorIndexOfMaxShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxShowCount");
      final int _cursorIndexOfPreloadInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "preloadInterval");
      final int _cursorIndexOfShowInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "showInterval");
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
      final int _cursorIndexOfCodeIdGdt = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIdGdt");
      final int _cursorIndexOfCodeIdBaidu = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIdBaidu");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfRewardDurationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardDurationTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAdDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "adDescription");
      // The list is presized to the cursor's row count so it does not grow while it is filled.
      final List<AdConfigEntity> _result = new ArrayList<AdConfigEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdConfigEntity _item;
        _item = new AdConfigEntity();
        final String _tmpId;
        // Each text column maps a NULL cell to a null field, and the same pattern repeats for
        // every String column below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpShow;
        final int _tmp;
        // Reading the value as an int and comparing it with 0 reverses the 1/0 binding; a stored 2
        // would still read as true.
        _tmp = _cursor.getInt(_cursorIndexOfShow);
        _tmpShow = _tmp != 0;
        _item.setShow(_tmpShow);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final long _tmpFreeTime;
        _tmpFreeTime = _cursor.getLong(_cursorIndexOfFreeTime);
        _item.setFreeTime(_tmpFreeTime);
        final int _tmpCsjWeight;
        _tmpCsjWeight = _cursor.getInt(_cursorIndexOfCsjWeight);
        _item.setCsjWeight(_tmpCsjWeight);
        final int _tmpGdtWeight;
        _tmpGdtWeight = _cursor.getInt(_cursorIndexOfGdtWeight);
        _item.setGdtWeight(_tmpGdtWeight);
        final int _tmpBaiduWeight;
        _tmpBaiduWeight = _cursor.getInt(_cursorIndexOfBaiduWeight);
        _item.setBaiduWeight(_tmpBaiduWeight);
        final int _tmpMaxShowCount;
        _tmpMaxShowCount = _cursor.getInt(_cursorIndexOfMaxShowCount);
        _item.setMaxShowCount(_tmpMaxShowCount);
        final long _tmpPreloadInterval;
        _tmpPreloadInterval = _cursor.getLong(_cursorIndexOfPreloadInterval);
        _item.setPreloadInterval(_tmpPreloadInterval);
        final long _tmpShowInterval;
        _tmpShowInterval = _cursor.getLong(_cursorIndexOfShowInterval);
        _item.setShowInterval(_tmpShowInterval);
        final String _tmpCodeId;
        if (_cursor.isNull(_cursorIndexOfCodeId)) {
          _tmpCodeId = null;
        } else {
          _tmpCodeId = _cursor.getString(_cursorIndexOfCodeId);
        }
        _item.setCodeId(_tmpCodeId);
        final String _tmpCodeIdGdt;
        if (_cursor.isNull(_cursorIndexOfCodeIdGdt)) {
          _tmpCodeIdGdt = null;
        } else {
          _tmpCodeIdGdt = _cursor.getString(_cursorIndexOfCodeIdGdt);
        }
        _item.setCodeIdGdt(_tmpCodeIdGdt);
        final String _tmpCodeIdBaidu;
        if (_cursor.isNull(_cursorIndexOfCodeIdBaidu)) {
          _tmpCodeIdBaidu = null;
        } else {
          _tmpCodeIdBaidu = _cursor.getString(_cursorIndexOfCodeIdBaidu);
        }
        _item.setCodeIdBaidu(_tmpCodeIdBaidu);
        final String _tmpAdType;
        if (_cursor.isNull(_cursorIndexOfAdType)) {
          _tmpAdType = null;
        } else {
          _tmpAdType = _cursor.getString(_cursorIndexOfAdType);
        }
        _item.setAdType(_tmpAdType);
        final long _tmpRewardDurationTime;
        _tmpRewardDurationTime = _cursor.getLong(_cursorIndexOfRewardDurationTime);
        _item.setRewardDurationTime(_tmpRewardDurationTime);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpAdDescription;
        if (_cursor.isNull(_cursorIndexOfAdDescription)) {
          _tmpAdDescription = null;
        } else {
          _tmpAdDescription = _cursor.getString(_cursorIndexOfAdDescription);
        }
        _item.setAdDescription(_tmpAdDescription);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and the cursor has already been read
      // in full when it is closed.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Updates each entity by id in one transaction and returns the total number of rows changed, as
  // summed by handleMultiple. For example, three entities of which one id is absent return 2. An
  // exception rolls back every update in the list.
  @Override
  public int modifyList(@NonNull final List<? extends AdConfigEntity> adConfigs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += __updateAdapterOfAdConfigEntity.handleMultiple(adConfigs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by id in one transaction and returns how many rows were removed. Ids that
  // match nothing add 0, and an exception rolls back every deletion.
  @Override
  public int removeList(@NonNull final List<? extends AdConfigEntity> adConfigs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = 0;
      _result += __deletionAdapterOfAdConfigEntity.handleMultiple(adConfigs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one entity and returns SQLite's rowid for the written row, not the entity's text id.
  // After a replace, the rowid may differ from the old row's.
  @Override
  public long add(@NonNull final AdConfigEntity AdConfigEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAdConfigEntity.insertAndReturnId(AdConfigEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when a row with the entity's id was updated and 0 when none exists; it never
  // inserts.
  @Override
  public int modify(@NonNull final AdConfigEntity AdConfigEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfAdConfigEntity.handle(AdConfigEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when the row with the entity's id was deleted and 0 when there was none.
  @Override
  public int remove(@NonNull final AdConfigEntity AdConfigEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfAdConfigEntity.handle(AdConfigEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to a String, long, int or boolean, so
  // no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
