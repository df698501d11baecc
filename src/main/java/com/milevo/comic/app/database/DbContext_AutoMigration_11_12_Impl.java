/*
 * Room migration from schema version 11 to 12 that rebuilds the ChapterCacheEntity table. It
 * creates a replacement table, copies every row across, drops the old table, renames the
 * replacement into its place and recreates the three indexes.
 */
package com.milevo.comic.app.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DbContext_AutoMigration_11_12_Impl extends Migration {
  public DbContext_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ChapterCacheEntity` (`id` TEXT NOT NULL, `bookId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `state` INTEGER NOT NULL, `time` INTEGER NOT NULL, `storageSize` INTEGER NOT NULL, `chapterIndex` INTEGER NOT NULL, `totalPage` INTEGER NOT NULL, `downloadPage` INTEGER NOT NULL, `cachePath` TEXT NOT NULL, `oriUrl` TEXT NOT NULL, `source` TEXT NOT NULL, `isPause` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Columns are matched by name, so the two lists only need the same order as each other. A
    // source row holding NULL in any of these NOT NULL columns fails the copy.
    db.execSQL("INSERT INTO `_new_ChapterCacheEntity` (`totalPage`,`oriUrl`,`source`,`isPause`,`downloadPage`,`bookId`,`chapterId`,`storageSize`,`cachePath`,`id`,`state`,`time`,`chapterIndex`) SELECT `totalPage`,`oriUrl`,`source`,`isPause`,`downloadPage`,`bookId`,`chapterId`,`storageSize`,`cachePath`,`id`,`state`,`time`,`chapterIndex` FROM `ChapterCacheEntity`");
    db.execSQL("DROP TABLE `ChapterCacheEntity`");
    db.execSQL("ALTER TABLE `_new_ChapterCacheEntity` RENAME TO `ChapterCacheEntity`");
    // The indexes are created after the rename because dropping the old table also dropped its
    // indexes.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChapterCacheEntity_bookId` ON `ChapterCacheEntity` (`bookId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChapterCacheEntity_state` ON `ChapterCacheEntity` (`state`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChapterCacheEntity_time` ON `ChapterCacheEntity` (`time` DESC)");
  }
}
