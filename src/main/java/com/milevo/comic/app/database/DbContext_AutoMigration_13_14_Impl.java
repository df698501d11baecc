/*
 * Room migration from schema version 13 to 14 that adds the adType and rewardDurationTime columns
 * to AdConfigEntity. Existing rows take the defaults 'default' and 0, and SQLite needs such a
 * default to add a NOT NULL column.
 */
package com.milevo.comic.app.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("ALL")
class DbContext_AutoMigration_13_14_Impl extends Migration {
  public DbContext_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AdConfigEntity` ADD COLUMN `adType` TEXT NOT NULL DEFAULT 'default'");
    db.execSQL("ALTER TABLE `AdConfigEntity` ADD COLUMN `rewardDurationTime` INTEGER NOT NULL DEFAULT 0");
  }
}
