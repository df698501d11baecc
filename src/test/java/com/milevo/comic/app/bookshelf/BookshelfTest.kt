/*
 * Exercises the shelf's three pages, collected comics, booklists and read history, against rows
 * put straight into the database and the StandIn server. Each test clears every table and seeds
 * rows through collect or the DAOs. It then hosts a fresh BookshelfFragment through page and waits
 * until the requested child fragment has made its lazy load and has a view. Lists are read back
 * from the tvName of the rows laid out, and every tap idles the main looper afterwards, so each
 * check runs on what the screen shows.
 */
package com.milevo.comic.app.bookshelf

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.bookstore.Screens
import com.milevo.comic.app.bookstore.Screens.host
import com.milevo.comic.app.bookstore.Screens.waitFor
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.db.io
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.booklist.BookShelfBooklistFragment
import com.milevo.comic.app.view.booklist.ComicbooklistManager
import com.milevo.comic.app.view.booklist.CreateBooklistActivity
import com.milevo.comic.app.view.bookshelf.BookshelfCollectFragment
import com.milevo.comic.app.view.bookshelf.BookshelfFragment
import com.milevo.comic.app.view.bookshelf.BookshelfHistoryFragment
import com.milevo.comic.app.view.reader.ReaderActivity
import com.milevo.comic.app.view.user.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** MainActivity's second tab, BookshelfFragment: collected comics, booklists and history, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // room for the lists under the tab heads
class BookshelfTest {
    /**
     * Clearing every table keeps rows from other tests out of the sorted lists.
     */
    @Before fun start() { Screens.start(); io { DbContext.current.clearAllTables() } }
    @After fun out() = runBlocking { UserManager.logout() }

    /** Comics on the shelf as details stores them (id, collect time, read time). */
    private fun collect(vararg rows: Triple<String, Long, Long>) = io {
        // bookName is the id, so names on screen equal the ids, and only b2 is marked liked, which
        // is what the favourite filter selects.
        for ((id, c, r) in rows) DbContext.current.bookshelf().add(BookshelfEntity().apply { bookId = id; bookName = id; collectTime = c; lastReadTime = r; isLike = id == "b2" })
    }

    /**
     * Each call hosts a new BookshelfFragment, sets its pager to page i and returns the first
     * child fragment of type F that has loaded.
     */
    private inline fun <reified F : Fragment> page(i: Int): F {
        val shelf = host(BookshelfFragment())
        shelf.bd.viewPager.currentItem = i
        var f: F? = null
        waitFor { shelf.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.hasLazyLoadData() }?.also { f = it } != null }
        return f!!
    }

    /**
     * A fragment that is not a BaseFragment fails with a cast error; a fragment without a view
     * does not count as ready.
     */
    private fun Fragment.hasLazyLoadData() = (this as com.milevo.core.view.BaseFragment<*>).hasLazyLoadData && view != null
    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.itemsView)
    private fun Fragment.tap(id: Int) { requireView().findViewById<View>(id).performClick(); idle() }
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    /**
     * Reads names in screen order from laid-out rows only, skipping rows without a tvName, so a
     * long list reports just its visible part.
     */
    private fun RecyclerView.names() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.tvName)?.text?.toString() }
    /**
     * If waitFor gives up with an IllegalStateException, assertEquals runs actual once more, so
     * the failure shows the expected value and the last actual one instead of a bare timeout.
     */
    private fun <T> waitFor(expected: T, actual: () -> T) = try { waitFor { actual() == expected } } catch (e: IllegalStateException) { assertEquals(expected, actual()) }
    private fun RecyclerView.badge(i: Int) = getChildAt(i).findViewById<View>(R.id.btnUpdate).visibility

    @Test
    fun collectedComicsShowAsSortedAndRemoveSoftDeletes() {
        // Rows are (id, collect time, read time): b1 (2, 1), b2 (3, 2), b3 (1, 3). The default
        // order b3, b2, b1 is read time newest first, and the collect sort gives b2, b1, b3. In
        // the update order b1, b3, b2, row 1 is b3, so selecting it and cancelling leaves b1 and
        // b2 and marks only b3 as deleted.
        collect(Triple("b1", 2, 1), Triple("b2", 3, 2), Triple("b3", 1, 3))
        val f = page<BookshelfCollectFragment>(0)
        val items = f.list()
        waitFor(listOf("b3", "b2", "b1")) { items.names() }
        f.tap(R.id.btnLatelyCollect)
        waitFor(listOf("b2", "b1", "b3")) { items.names() }
        // the update check has stored each comic's latest chapter time (b1 today, b3 a day ago, b2 40 days ago)
        waitFor { io { DbContext.current.bookshelf().all().all { it.lastUpdateTime > 0 } } }
        f.tap(R.id.btnLatelyUpdate)
        waitFor(listOf("b1", "b3", "b2")) { items.names() }
        // The favourite button keeps only liked comics, here b2; a second tap shows all three
        // again.
        f.tap(R.id.ivFavorite)
        waitFor(listOf("b2")) { items.names() }
        f.tap(R.id.ivFavorite)
        waitFor { items.names().size == 3 }

        // Edit mode turns row clicks into selection.
        f.tap(R.id.tvEdit)
        items.getChildAt(1).performClick()
        f.tap(R.id.btnCancelCollected)
        waitFor(listOf("b1", "b2")) { items.names() }
        assertEquals(listOf("b3"), io { DbContext.current.bookshelf().getDeletedInfos().map { it.bookId } })
    }

    @Test
    fun updateCheckInBatchesMarksUpdatedComics() {
        // Six comics were read twelve hours ago; b1 also has a read-history row, which the update
        // check should stamp as well.
        val readAt = System.currentTimeMillis() - 12 * 3_600_000L
        collect(*(1..6).map { Triple("b$it", it.toLong(), readAt) }.toTypedArray())
        io { DbContext.current.readHistory().add(ReadHistoryEntity().apply { bookId = "b1"; bookName = "b1"; time = readAt }) }
        val items = page<BookshelfCollectFragment>(0).list()
        // six comics go in two batches (5 + 1); those with a chapter newer than their last read (b1, b5 today) are marked
        waitFor { io { DbContext.current.bookshelf().all().count { it.lastUpdateTime > 0 } } == 6 }
        // The update requests StandIn counted, summed over every path with that segment, add up to
        // six for the six comics.
        assertEquals(6, StandIn.server.hits.filterKeys { it.contains("/book/chapters/update/") }.values.sumOf { it.get() })
        // the comic's read history takes the latest chapter too
        waitFor(true) { io { DbContext.current.readHistory().book("b1")!!.lastUpdateTime } > 0 }
        waitFor(6) { items.childCount }
        // Badges are read by row index and paired with the name at the same index, which holds
        // because all six rows are laid out.
        waitFor(setOf("b1", "b5")) { (0 until 6).filter { items.badge(it) == View.VISIBLE }.map { items.names()[it] }.toSet() }
    }

    @Test
    fun readingAddsAHistoryRowThatTheHistoryTabShowsAndDeletes() {
        collect(Triple("b1", 1, 1))
        val shelf = page<BookshelfCollectFragment>(0)
        waitFor(listOf("b1")) { shelf.list().names() }
        shelf.list().getChildAt(0).performClick()
        // The row click starts the reader from the shelf's activity, and the test builds it from
        // that intent.
        val screen = Robolectric.buildActivity(ReaderActivity::class.java, shadowOf(shelf.requireActivity()).nextStartedActivity).setup().visible()
        val reader = screen.get()
        waitFor { reader.currentPage != null && reader.detailsInfo != null }
        // back shows the menu, back again saves and leaves (a page turn, e.g. when images come in, hides the menu again)
        waitFor { reader.onBackPressed(); reader.isFinishing }
        // start emptied the history table, so the one row comes from the reader.
        waitFor { io { DbContext.current.readHistory().page(1, 10).size } == 1 }
        screen.pause().stop().destroy() // the finished reader ends as the system ends it (it leaves the reader bus)
        // the shelf's item follows the reading progress
        waitFor("1话/3话") { shelf.list().getChildAt(0).findViewById<TextView>(R.id.tvProgress).text.toString() }

        val history = page<BookshelfHistoryFragment>(2)
        val items = history.list()
        // The history row shows the comic's name from StandIn, not the id the shelf row was seeded
        // with.
        waitFor(listOf("星海远航")) { items.names() }
        history.tap(R.id.tvEdit)
        items.getChildAt(0).performClick()
        // Deleting the selected row empties both the list and the table.
        history.tap(R.id.btnDelete)
        waitFor { items.names().isEmpty() }
        assertEquals(0, io { DbContext.current.readHistory().page(1, 10).size })
    }

    @Test
    fun historyTabPagesAndFiltersByTimeRange() {
        val old = System.currentTimeMillis() - 10 * 86_400_000L
        // h0 is dated now and the other fifteen ten days back, each a millisecond older than the
        // one before, so h1 is the newest of the old rows.
        io { DbContext.current.readHistory().addList((0..15).map { i -> ReadHistoryEntity().apply { bookId = "h$i"; bookName = "h$i"; time = if (i == 0) old + 10 * 86_400_000L else old - i } }) }
        val f = page<BookshelfHistoryFragment>(2)
        // The first page holds fifteen rows; scrolling to the end loads the sixteenth.
        waitFor(15) { f.dataList.size }
        Screens.scrollToEnd(f.list())
        waitFor(16) { f.dataList.size }
        f.tap(R.id.btnLabel1) // today
        // Only h0 falls on today.
        waitFor(listOf("h0")) { f.list().names() }
        f.tap(R.id.btnLabel3) // before the last seven days
        waitFor(15) { f.dataList.size }
        // All fifteen old rows fall in the older range, newest first.
        assertEquals("h1", f.dataList[0].bookId)
    }

    @Test
    fun booklistTabShowsMyCreatedAndCollectedLists() {
        // Logs in through the login screen with an account StandIn knows, then collects L2
        // directly through ComicbooklistManager.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.tvAccount).text = "editor@example.com"
        login.findViewById<TextView>(R.id.tvPassword).text = "editor123"
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitFor { UserManager.isLogin }
        runBlocking { ComicbooklistManager.addCollect("L2") } // as the list's details screen collects it
        val f = page<BookShelfBooklistFragment>(1)
        val items = f.list()
        waitFor(listOf("睡前治愈", "入坑必看")) { items.names() }
        f.tap(R.id.lyCreatelist)
        // The create button only starts CreateBooklistActivity; the test checks the intent's class
        // and does not open the screen.
        assertEquals(CreateBooklistActivity::class.java.name, shadowOf(f.requireActivity()).nextStartedActivity.component!!.className)
        f.tap(R.id.btnMyCollect)
        waitFor(listOf("睡前治愈")) { items.names() }
        f.tap(R.id.tvEdit)
        // Removing the collected list in edit mode uncollects it, which isCollect confirms.
        items.getChildAt(0).findViewById<View>(R.id.btnRemove).performClick()
        waitFor { items.names().isEmpty() }
        assertEquals(false, runBlocking { ComicbooklistManager.isCollect("L2") })
    }
}
