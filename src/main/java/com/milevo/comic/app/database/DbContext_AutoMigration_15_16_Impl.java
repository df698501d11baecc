/*
 * Room migration from schema version 15 to 16 that adds four columns: lastSyncTime and dataState
 * to ReadHistoryEntity, and isLike and dataState to BookshelfEntity. Each is NOT NULL with a
 * default, so rows already stored take that default and no table has to be rebuilt.
 */
package com.milevo.comic.app.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("ALL")
class DbContext_AutoMigration_15_16_Impl extends Migration {
  public DbContext_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ReadHistoryEntity` ADD COLUMN `lastSyncTime` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `ReadHistoryEntity` ADD COLUMN `dataState` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `BookshelfEntity` ADD COLUMN `isLike` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `BookshelfEntity` ADD COLUMN `dataState` INTEGER NOT NULL DEFAULT 0");
  }
}
