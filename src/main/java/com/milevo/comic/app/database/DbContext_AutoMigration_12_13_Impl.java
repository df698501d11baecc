/*
 * Room migration from schema version 12 to 13 that adds the AdConfigEntity table, keyed by id,
 * with an index on key and a descending index on time. It touches no existing table, so no data is
 * copied.
 */
package com.milevo.comic.app.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("ALL")
class DbContext_AutoMigration_12_13_Impl extends Migration {
  public DbContext_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // IF NOT EXISTS lets this step pass when the table is already present, and leaves that table's
    // columns as they are.
    db.execSQL("CREATE TABLE IF NOT EXISTS `AdConfigEntity` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, `show` INTEGER NOT NULL, `time` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `freeTime` INTEGER NOT NULL, `csjWeight` INTEGER NOT NULL, `gdtWeight` INTEGER NOT NULL, `baiduWeight` INTEGER NOT NULL, `maxShowCount` INTEGER NOT NULL, `preloadInterval` INTEGER NOT NULL, `showInterval` INTEGER NOT NULL, `codeId` TEXT NOT NULL, `codeIdGdt` TEXT NOT NULL, `codeIdBaidu` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdConfigEntity_key` ON `AdConfigEntity` (`key`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdConfigEntity_time` ON `AdConfigEntity` (`time` DESC)");
  }
}
