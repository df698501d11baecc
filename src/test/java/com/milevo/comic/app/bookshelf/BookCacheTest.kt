/*
 * Runs the chapter cache end to end. Two chapters of b2 from StandIn's catalog are queued with
 * BookCacheManager and downloaded by its cache thread. The test then checks the database rows and
 * files, cancels the book's cache and checks that both are gone.
 */
package com.milevo.comic.app.bookshelf

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.db.io
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.view.bookcache.BookCacheManager
import com.milevo.comic.app.view.bookcache.BookChapterCacheItemData
import com.milevo.comic.app.view.bookcache.ChapterItemCacheState
import com.milevo.core.net.NetModelUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The chapter cache: two chapters of a seed comic go through BookCacheManager's thread to files and rows. */
@RunWith(RobolectricTestRunner::class)
class BookCacheTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StandIn.start() }
    }

    @Test
    fun twoChaptersAreCachedToFilesAndDeleted() {
        runBlocking { AppManager.initAsync() }
        // The catalog is fetched through the real API so the queued items match StandIn's
        // chapters; only the first two are converted and queued.
        val chapters = io { NetModelUtils.realData(ApiManager.business.getBookCatalogData("b2")).chapters!! }
        val picked = BookChapterCacheItemData.covert(chapters.take(2).toMutableList())
        assertTrue(io { BookCacheManager.addCacheItems("b2", picked) })
        BookCacheManager.startCache()
        val db = DbContext.current
        // Polls for up to 300 × 50 ms, which is fifteen seconds, until both chapters are CACHED;
        // on a timeout the loop just ends, and the assertion below reports the count.
        for (i in 0 until 300) {
            if (io { db.chapterCache().book("b2", ChapterItemCacheState.CACHED).size } == 2) break
            Thread.sleep(50)
        }
        // Runs callbacks the cache thread posted to the main looper before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        val cached = io { db.chapterCache().book("b2", ChapterItemCacheState.CACHED) }
        assertEquals(2, cached.size)
        val pages = io { db.pageCache().list("b2", cached[0].chapterId) }
        assertEquals(cached[0].totalPage, pages.size)
        // Each page file's length must equal the size its row stored, so a file cut short fails.
        assertTrue(pages.all { File(it.cachePath).length() == it.storageSize })

        // Cancelling must delete the book's directory and its chapter and page rows, checked by
        // summing both row counts.
        assertTrue(io { BookCacheManager.cancellationBookCache("b2") })
        assertFalse(File(BookCacheManager.getBookCachePath("b2")).exists())
        assertEquals(0, io { db.chapterCache().book("b2").size + db.pageCache().list("b2", cached[0].chapterId).size })
    }
}
