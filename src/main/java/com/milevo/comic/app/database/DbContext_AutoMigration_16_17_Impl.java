/*
 * Room migration from schema version 16 to 17 that creates the AdRecordEntity table, keyed by id.
 * It adds an index on adKey and descending indexes on time and timeDate, and touches no existing
 * rows.
 */
package com.milevo.comic.app.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("ALL")
class DbContext_AutoMigration_16_17_Impl extends Migration {
  public DbContext_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // adType and rewardDurationTime carry the same defaults as the columns added to AdConfigEntity
    // in the 13 to 14 step. The other NOT NULL columns have no default, so every insert must
    // supply them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `AdRecordEntity` (`id` TEXT NOT NULL, `adKey` TEXT NOT NULL, `time` INTEGER NOT NULL, `timeDate` INTEGER NOT NULL, `codeId` TEXT NOT NULL, `adType` TEXT NOT NULL DEFAULT 'default', `rewardDurationTime` INTEGER NOT NULL DEFAULT 0, `userId` TEXT NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdRecordEntity_adKey` ON `AdRecordEntity` (`adKey`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdRecordEntity_time` ON `AdRecordEntity` (`time` DESC)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdRecordEntity_timeDate` ON `AdRecordEntity` (`timeDate` DESC)");
  }
}
