/*
 * Defines the Room database for reading progress, history, bookshelf, settings, the book, chapter
 * and page caches, and ad data, with one DAO getter per entity. init builds the instance under the
 * file name comic_db and stores it in _current. current reads it lazily, so init must run before
 * current is first used. Upgrades chain automatic and hand-written migrations up to version 18,
 * and a version with no path is dropped and rebuilt empty.
 */
package com.milevo.comic.app.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.database.dao.AdConfigDao
import com.milevo.comic.app.database.dao.AdRecordDao
import com.milevo.comic.app.database.dao.AppSettingDao
import com.milevo.comic.app.database.dao.BookCacheDao
import com.milevo.comic.app.database.dao.BookshelfDao
import com.milevo.comic.app.database.dao.ChapterCacheDao
import com.milevo.comic.app.database.dao.PageCacheDao
import com.milevo.comic.app.database.dao.ReadHistoryDao
import com.milevo.comic.app.database.dao.ReadProgressDao
import com.milevo.comic.app.database.entities.AdConfigEntity
import com.milevo.comic.app.database.entities.AdRecordEntity
import com.milevo.comic.app.database.entities.AppSettingEntity
import com.milevo.comic.app.database.entities.BookCacheEntity
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.ChapterCacheEntity
import com.milevo.comic.app.database.entities.PageCacheEntity
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.database.entities.ReadProgressEntity

/**
 * The upgrade path is 11→12→13→14 automatic, 14→15 via Migration_14_15, 15→16→17 automatic, then
 * 17→18 via Migration_17_18. For example, a file at version 13 runs five steps, while a file at
 * version 9 has no path and is rebuilt empty.
 */
@Database(
        autoMigrations =
            [
                AutoMigration(from = 11, to = 12),
                AutoMigration(from = 12, to = 13),
                AutoMigration(from = 13, to = 14),
                AutoMigration(from = 15, to = 16),
                AutoMigration(from = 16, to = 17)
            ],
        entities =
            [
                ReadProgressEntity::class,
                ReadHistoryEntity::class,
                BookshelfEntity::class,
                AppSettingEntity::class,
                ChapterCacheEntity::class,
                BookCacheEntity::class,
                PageCacheEntity::class,
                AdConfigEntity::class,
                AdRecordEntity::class
            ],
        version = 18,
        exportSchema = true
)
abstract class DbContext : RoomDatabase() {
    abstract fun readProgress(): ReadProgressDao
    abstract fun readHistory(): ReadHistoryDao
    abstract fun bookshelf(): BookshelfDao
    abstract fun appSetting(): AppSettingDao
    abstract fun chapterCache(): ChapterCacheDao
    abstract fun bookCache(): BookCacheDao
    abstract fun pageCache(): PageCacheDao
    abstract fun adConfig(): AdConfigDao
    abstract fun adRecord(): AdRecordDao

    companion object {

        /**
         * The lazy block reads _current on first access and keeps that value. If init has not run
         * yet, the access throws and the block is tried again on the next access. A later init
         * changes _current but not a current that is already resolved.
         */
        val current: DbContext by lazy { _current!! }
        var _current: DbContext? = null

        /**
         * Each call builds a new database and overwrites _current. Both manual migrations must be
         * added here, or any version at 14 or lower has no path to 18.
         */
        fun init(context: Context) {
            _current =
                Room
                    .databaseBuilder(
                        context,
                        DbContext::class.java,
                        "comic_db"
                    )
                    .addMigrations(Migration_14_15)
                    .addMigrations(Migration_17_18)
                    .fallbackToDestructiveMigration()
                    .build()
        }

        /** Wipes all table contents when upgrading from 17 to 18. */
        var Migration_17_18: Migration =
            object : Migration(17, 18) {
                // Keeps every table's schema but empties its rows. An exception skips the
                // remaining DELETEs and is only logged, so the upgrade goes on.
                override fun migrate(db: SupportSQLiteDatabase) {
                    try {
                        db.execSQL("DELETE FROM AdConfigEntity");
                        db.execSQL("DELETE FROM AdRecordEntity");
                        db.execSQL("DELETE FROM AppSettingEntity");
                        db.execSQL("DELETE FROM BookshelfEntity");
                        db.execSQL("DELETE FROM BookCacheEntity");
                        db.execSQL("DELETE FROM ChapterCacheEntity");
                        db.execSQL("DELETE FROM PageCacheEntity");
                        db.execSQL("DELETE FROM ReadProgressEntity");
                        db.execSQL("DELETE FROM ReadHistoryEntity");
                    } catch (ex: Exception) {
                        LogUtils.info("#### 清除所有数据！")
                    }
                }
            }

        var Migration_14_15: Migration =
            object : Migration(14, 15) {
                // The try lets a table that already has description pass this step, and
                // adDescription is then added with an empty-string default.
                override fun migrate(db: SupportSQLiteDatabase) {
                    try {
                        db.execSQL("ALTER TABLE AdConfigEntity ADD COLUMN `description` TEXT DEFAULT NULL")
                    } catch (ex: Exception) {
                        LogUtils.info("#### 已存在列 description")
                    }
                    db
                        .execSQL(
                        "ALTER TABLE AdConfigEntity ADD COLUMN `adDescription` TEXT DEFAULT ''"
                    )
                }
            }
    }
}
