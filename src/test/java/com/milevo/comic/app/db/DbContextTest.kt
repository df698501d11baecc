/*
 * Checks that the DAOs of DbContext write and read back rows with the expected orders, filters and
 * paging, that AppSettings stores values of several types, and that a version 17 file is upgraded
 * on open. Every query goes through io, and each test begins on empty tables via clear(). Rows are
 * inserted with rising time values, so newest-first results come out in the reverse of insertion
 * order.
 */
package com.milevo.comic.app.db

import android.database.sqlite.SQLiteDatabase
import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.*
import com.milevo.comic.app.ext.AppSettingExt.saveAsync
import com.milevo.comic.app.view.bookcache.ChapterItemCacheState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Room refuses queries on the main thread, so the app (and these tests) query on IO. */
fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

@RunWith(RobolectricTestRunner::class)
class DbContextTest {

    /**
     * Looked up on each call, because the migration test closes the database and opens it again
     * through DbContext.init.
     */
    private fun db() = DbContext.current

    /** The Application has opened the database; rows other tests left are cleared. */
    @Before
    fun clear() = io { db().clearAllTables() }

    @Test
    fun shelfHistoryAndProgressReadBack() = io {
        val shelf = db().bookshelf()
        // b2 is inserted with isLike false, so only b1 and b3 are favourites; b3 is then marked
        // deleted by its dataState.
        for ((id, t) in listOf("b1" to 10L, "b2" to 20L, "b3" to 30L)) shelf.add(BookshelfEntity().apply { bookId = id; collectTime = t; isLike = id != "b2" })
        shelf.modify(shelf.get("b3")!!.apply { dataState = DataStatus.DELETED })
        // Latest collectTime first, with the deleted row left out: b2 (20), then b1 (10).
        assertEquals(listOf("b2", "b1"), shelf.listByLatelyCollect().map { it.bookId })
        assertEquals(listOf("b1"), shelf.listByLatelyCollectWithFavorite().map { it.bookId })
        // A deleted-state row is skipped by count and get but still found by getDeletedInfos.
        assertEquals(2L, shelf.count())
        assertNull(shelf.get("b3"))
        assertEquals(listOf("b3"), shelf.getDeletedInfos().map { it.bookId })

        val history = db().readHistory()
        // Rows h1 to h5 get times 100 to 500.
        for (t in 1..5L) history.add(ReadHistoryEntity().apply { bookId = "h$t"; time = t * 100 })
        assertEquals(listOf("h5", "h4"), history.page(1, 2).map { it.bookId })
        // Before 300 gives h2 and h1 but not h3, so the bound is exclusive.
        assertEquals(listOf("h2", "h1"), history.pageBeforeTime(300, 1, 10).map { it.bookId })
        // Between 300 and 500 gives only h4, so both bounds are exclusive.
        assertEquals(listOf("h4"), history.pageTime(300, 500, 1, 10).map { it.bookId })
        assertNull(history.book("none"))

        val progress = db().readProgress()
        progress.add(ReadProgressEntity().apply { bookId = "p1"; chatperId = "c2"; pageIndex = 7; time = 5 })
        assertEquals(7, progress.latest("p1")!!.pageIndex)
        // With a chapter id the lookup also filters by chapter: p1's only row is on c2, so c1
        // finds nothing.
        assertNull(progress.latest("p1", "c1"))
        assertNull(progress.latest("p2"))
    }

    @Test
    fun cachesSettingsAndAdRecordsReadBack() = io {
        val chapters = db().chapterCache()
        // c2 is CACHED; c1 and c3 are READY with times 1 and 3.
        for (i in 1..3) chapters.add(ChapterCacheEntity().apply { id = "c$i"; bookId = "k"; chapterId = "$i"; time = i.toLong(); state = if (i == 2) ChapterItemCacheState.CACHED else ChapterItemCacheState.READY })
        // READY rows only, one per page, newest first: page 1 is c3 and page 2 is c1, with c2
        // skipped.
        assertEquals(listOf("c3"), chapters.page(ChapterItemCacheState.READY, 1, 1).map { it.id })
        assertEquals(listOf("c1"), chapters.page(ChapterItemCacheState.READY, 2, 1).map { it.id })
        val books = db().bookCache()
        books.addList(listOf(BookCacheEntity().apply { id = "x"; bookId = "k"; time = 1 }, BookCacheEntity().apply { id = "y"; bookId = "m"; time = 2 }))
        // y has the later time, so it heads page 1.
        assertEquals(listOf("y"), books.page(1, 1).map { it.id })
        assertEquals("x", books.book("k")!!.id)
        val pages = db().pageCache()
        pages.addList((1..3).map { n -> PageCacheEntity().apply { id = "p$n"; bookId = "k"; chapterId = if (n < 3) "1" else "2"; pageIndex = n } })
        assertEquals(setOf(1, 2), pages.list("k", "1").map { it.pageIndex }.toSet())
        // clear returns the number of rows deleted: p1 and p2 are in chapter 1, and p3 is in
        // chapter 2.
        assertEquals(2, pages.clear("k", "1"))

        val settings = db().appSetting()
        settings.add(AppSettingEntity().apply { settingKey = "s"; type = "T"; valueDouble = 1.5 })
        assertEquals(1.5, settings.list("T").single().valueDouble, 0.0)
        assertNull(settings.key("missing"))

        val ads = db().adRecord()
        // a0 and a1 share day 1000 with times 0 and 1; a2 is on day 2000.
        for ((i, day) in listOf(1000L, 1000L, 2000L).withIndex()) ads.add(AdRecordEntity().apply { id = "a$i"; adKey = "K"; timeDate = day; time = i.toLong() })
        ads.add(AdRecordEntity().apply { id = "o"; adKey = "OTHER"; timeDate = 1000 })
        // Key K on day 1000 only, newest first: a1, then a0; o has the same day but another key.
        assertEquals(listOf("a1", "a0"), ads.getDateRecord("K", 1000).map { it.id })
    }

    /**
     * A value that is not a primitive, saved under "json" and checked through its field y.
     */
    class Point(val x: Int, val y: String)

    @Test
    fun settingsOfEachTypeLoadBack() = io {
        AppSettings.saveKeyValue("str", "v")
        AppSettings.saveKeyValue("int", 3)
        AppSettings.saveKeyValue("long", 4L)
        AppSettings.saveKeyValue("float", 1.5f)
        AppSettings.saveKeyValue("double", 2.5)
        AppSettings.saveKeyValue("bool", true)
        AppSettings.saveKeyValue("json", Point(1, "a"))
        /**
         * The save is awaited so that its row exists before the reads below.
         */
        runBlocking { AppSettingEntity().apply { settingKey = "async" }.saveAsync(9L).await() }
        assertEquals("v", AppSettings.getKeyValue<String>("str"))
        assertEquals(3, AppSettings.getKeyValue<Int>("int"))
        assertEquals(4L, AppSettings.getKeyValue<Long>("long"))
        assertEquals(1.5f, AppSettings.getKeyValue<Float>("float"))
        assertEquals(2.5, AppSettings.getKeyValue<Double>("double"))
        assertEquals(true, AppSettings.getKeyValue<Boolean>("bool"))
        assertEquals("a", AppSettings.getKeyValue<Point>("json")!!.y)
        assertEquals(9L, AppSettings.getKeyValue<Long>("async"))
        /**
         * A key that was never saved reads back as null.
         */
        assertNull(AppSettings.getKeyValue<String>("never-saved"))
    }

    @Test
    fun version17FileIsUpgradedByItsMigration() {
        val app = RuntimeEnvironment.getApplication()
        DbContext.init(app)
        io {
            DbContext._current!!.bookshelf().add(BookshelfEntity().apply { bookId = "old" })
            DbContext._current!!.appSetting().add(AppSettingEntity().apply { settingKey = "old" })
        }
        // Closed first so that the raw handle's version change and trigger land in the file Room
        // reopens.
        DbContext._current!!.close()
        // Flag 0 is SQLiteDatabase.OPEN_READWRITE; setting version writes the user_version that
        // Room reads to choose its migrations.
        SQLiteDatabase.openDatabase(app.getDatabasePath("comic_db").path, null, 0).apply {
            execSQL("CREATE TRIGGER mark AFTER INSERT ON BookshelfEntity BEGIN SELECT 1; END")
            version = 17
            close()
        }

        DbContext.init(app)
        val db = DbContext._current!!
        io {
            // 17 -> 18 deletes every row but keeps the file's tables (the trigger on one survives),
            // which still pass Room's schema check.
            val file = db.openHelper.writableDatabase
            assertEquals(18, file.version)
            file.query("SELECT name FROM sqlite_master WHERE type='trigger'").use { it.moveToFirst(); assertEquals("mark", it.getString(0)) }
            assertEquals(0L, db.bookshelf().count())
            assertNull(db.appSetting().key("old"))
            // The upgraded tables must still accept inserts and return them.
            db.bookshelf().add(BookshelfEntity().apply { bookId = "new" })
            assertEquals("new", db.bookshelf().get("new")!!.bookId)
        }
    }
}
