/*
 * Walks the cache screens under Robolectric. Chapters of b3 are picked on BookCacheActivity,
 * downloaded by the cache thread started at the top of the test and listed on
 * BookCacheManagerActivity and ChapterCacheManagerActivity. They are then read from files in the
 * reader and deleted in two steps. Each screen is built from the intent the previous one started,
 * and each tap idles the main looper for 600 ms so posted work finishes first.
 */
package com.milevo.comic.app.bookshelf

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.bookstore.Screens
import com.milevo.comic.app.bookstore.Screens.host
import com.milevo.comic.app.bookstore.Screens.waitFor
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.db.io
import com.milevo.comic.app.view.bookcache.BookCacheActivity
import com.milevo.comic.app.view.bookcache.BookCacheManager
import com.milevo.comic.app.view.bookcache.BookCacheManagerActivity
import com.milevo.comic.app.view.bookcache.ChapterCacheManagerActivity
import com.milevo.comic.app.view.bookcache.ChapterItemCacheState
import com.milevo.comic.app.view.core.AsterMessageDialogFragment
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.my.MyFragment
import com.milevo.comic.app.view.reader.ReaderActivity
import com.milevo.comic.app.testing.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URI
import java.time.Duration

/** The cache screens as details and the "my" tab open them: pick chapters, see them cached, delete them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // room for the lists under the tab heads
class CacheScreensTest {
    /**
     * Each test starts from empty tables, so the cached counts below come only from this test.
     */
    @Before fun start() { Screens.start(); io { DbContext.current.clearAllTables() } }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    /**
     * Builds the activity that from started last and idles so its first load can run.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(from).nextStartedActivity).setup().visible().get().also { idle() }
    private fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Waits for the last AsterMessageDialogFragment in the activity's fragment manager that has a
     * view, then clicks its OK button.
     */
    private fun confirm(activity: FragmentActivity) {
        var dialog: AsterMessageDialogFragment? = null
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<AsterMessageDialogFragment>().lastOrNull()?.takeIf { it.view != null }?.also { dialog = it } != null }
        dialog!!.requireView().findViewById<View>(R.id.btnOk).performClick(); idle()
    }

    @Test
    fun pickedChaptersAreCachedShownAndDeleted() {
        BookCacheManager.startCache() // as MainActivity does
        val host = host(MyFragment()).requireActivity()
        NavigationUtils.toBookCache(host, "b3") // the cache button of details and the reader
        val pick = next(host, BookCacheActivity::class.java)
        val chapters = pick.findViewById<RecyclerView>(R.id.itemsView)
        // Either three laid-out rows or three loaded items end the wait; the assertion then
        // requires the rows.
        waitFor { chapters.childCount == 3 || pick.dataList.size == 3 }
        assertEquals(3, chapters.childCount)
        // Picks the first two chapters before starting the cache.
        chapters.getChildAt(0).performClick(); chapters.getChildAt(1).performClick()
        pick.tap(R.id.btnStartCache)
        confirm(pick)
        waitFor { io { DbContext.current.chapterCache().book("b3", ChapterItemCacheState.CACHED).size } == 2 }
        // The book's row counts completed chapters apart from the chapter rows, and both must
        // reach two.
        waitFor { io { DbContext.current.bookCache().book("b3")!!.comletedChapter } == 2 }
        val dir = File(BookCacheManager.getBookCachePath("b3"))
        // The book's directory holds two entries for the two cached chapters.
        assertEquals(2, dir.listFiles()!!.size)

        // The my tab's cache entry opens the list of cached books.
        host.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().requireView().findViewById<View>(R.id.lyCache).performClick()
        val books = next(host, BookCacheManagerActivity::class.java)
        val bookItems = books.findViewById<RecyclerView>(R.id.itemsView)
        waitFor { bookItems.childCount == 1 && Screens.shows(bookItems, "雨后的约定", "已缓存 2 话") }
        bookItems.getChildAt(0).performClick()
        val screen = next(books, ChapterCacheManagerActivity::class.java)
        val cached = screen.findViewById<RecyclerView>(R.id.itemsView)
        waitFor { cached.childCount == 2 }
        // a cached chapter opens the reader, which shows its pages from the files, not the server
        cached.getChildAt(0).performClick()
        val readerScreen = Robolectric.buildActivity(ReaderActivity::class.java, shadowOf(screen).nextStartedActivity).setup().visible()
        val reader = readerScreen.get()
        waitFor { reader.currentPage?.localPath != null && reader.findViewById<View>(R.id.tvPage)?.visibility == View.GONE }
        assertTrue(reader.currentPage!!.localPath!!.startsWith(dir.path))
        // StandIn has seen exactly one request on this page image's path, so the reader showing it
        // from the file added none.
        assertEquals(1, StandIn.server.hits[URI(reader.currentPage!!.url).path]?.get())
        readerScreen.pause().stop().destroy() // the left reader ends as the system ends it: a live one stays on the reader bus

        // all, then one left out: the other is still counted and deleted alone
        screen.tap(R.id.tvEdit)
        screen.tap(R.id.btnAllSelected)
        // After select-all, tapping row 0 leaves only row 1 selected; the delete label keeps
        // text_primary_color while a row is still selected.
        cached.getChildAt(0).performClick(); idle()
        assertEquals(ContextCompat.getColor(screen, R.color.text_primary_color), screen.findViewById<android.widget.TextView>(R.id.tvDelete).currentTextColor)
        screen.tap(R.id.btnDelete)
        // Only the selected chapter is deleted; the other stays listed.
        waitFor { cached.childCount == 1 }
        // select-all starts afresh after the delete
        screen.tap(R.id.tvEdit)
        screen.tap(R.id.btnAllSelected)
        screen.tap(R.id.btnDelete)
        // Deleting the last chapter removes the book's directory, its chapter rows and its book
        // row, and the count text switches to the empty tip.
        waitFor { !dir.exists() }
        assertEquals(0, io { DbContext.current.chapterCache().book("b3").size + DbContext.current.bookCache().all().size })
        assertEquals("尚未缓存章节", screen.findViewById<android.widget.TextView>(R.id.tvCacheCount).text.toString())
    }
}
