package com.milevo.comic.app.reader

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.db.io
import com.milevo.comic.app.start.StartApp.Companion.runUntil
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.view.bookcache.BookCacheActivity
import com.milevo.comic.app.view.bookdetails.BookdetailsActivity
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.reader.ReadEndFragment
import com.milevo.comic.app.view.reader.ReadMode
import com.milevo.comic.app.view.reader.ReaderActivity
import com.milevo.comic.app.view.reader.ReaderSettingKey
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import com.milevo.comic.app.view.reader.view.ReaderMangaFragment
import com.milevo.comic.app.view.reader.view.ReaderNormalFragment
import com.milevo.comic.app.view.reader.view.ReaderSettingFragment
import com.milevo.comic.app.view.reader.view.webtoon.ReaderWebtoonFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The reader on the seed comic b1 (3 chapters of 3 pages), opened from its details as a user opens it. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StandIn.start() }
    }

    /**
     * A bare activity that only acts as the caller of the first navigation. It is not in screens,
     * so close never ends it.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before fun clean() {
        // The server is reset before the app is set up, and the tables are cleared after that, so
        // no rows from an earlier test's screens remain.
        StandIn.reset()
        runBlocking { AppManager.initAsync() }
        io { DbContext.current.clearAllTables() }
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Screens end as the system ends them: a finished one is destroyed, and all of them after the test. */
    @After fun close() = screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    /**
     * Lets a screen that has called finish run its pause, stop and destroy callbacks in the middle
     * of a test. The progress test calls this before it waits for the saved row.
     */
    private fun closeFinished() = screens.forEach { if (it.get().isFinishing && !it.get().isDestroyed) it.pause().stop().destroy() }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        // nextStartedActivity takes the started intent off the caller's queue, so each call gets
        // the next one. The !! fails at once if the intent has no explicit component.
        val intent = shadowOf(from).nextStartedActivity
        // The controller is added to screens before setup, so close still ends it if setup or
        // visible throws.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).also { screens += it }.setup().visible().get()
    }

    /** A tap after the click throttle's half second. */
    private fun View.tap() {
        // Idling 600 ms of main-looper time moves the looper's clock past the throttle, so taps
        // close together in one test are each accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        performClick()
    }

    /** Details of b1, its read button (续看 when [resume]), and the reader it opens, shown once its first page has loaded. */
    private fun read(resume: Boolean = false): ReaderActivity {
        NavigationUtils.toBookDetails(host, "b1")
        val d = next<BookdetailsActivity>(host)
        // For a resume it also waits for the saved progress, so the single tap on the read button
        // acts on loaded details and progress.
        runUntil("details of b1") { d.detailsInfo != null && (!resume || d.readProgress != null) }
        d.findViewById<View>(R.id.btnStartRead).tap()
        val r = next<ReaderActivity>(d)
        // A Completed current page means the first image has arrived, so callers can check views
        // and hit counts straight away.
        until(r, "the page shown") { r.currentPage?.state == ReaderPageStatus.Completed }
        return r
    }

    /** runUntil, telling on a time-out what the reader shows. */
    private fun until(r: ReaderActivity, what: String, done: () -> Boolean) = try { runUntil(what, done) } catch (e: IllegalStateException) {
        val f = r.readerFragment
        throw IllegalStateException("$what: fragment $f pages ${f?.pages?.map { "${it.chatperId}/${it.index}/${it.state}" }} current ${r.currentPage?.let { "${it.chatperId}/${it.index}/${it.state}" }} " +
            "chapter ${r.currentChapter?.id} ${r.chapterId} list ${f?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { "${it.height} ${it.childCount} ${it.computeVerticalScrollOffset()}" }} hits ${StandIn.server.hits.keys}", e)
    }

    /**
     * Looked up again on every call, because a read-mode change replaces the reader fragment and
     * with it the list.
     */
    private fun list(r: ReaderActivity) = r.readerFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun comicOpensAtChapterOneWithItsPages() {
        val r = read()
        assertEquals("b1c1", r.chapterId)
        // take(3) checks only the first three entries, in order, even if the list holds more.
        assertEquals(listOf("b1c1/1", "b1c1/2", "b1c1/3"), r.readerFragment!!.pages.take(3).map { "${it.chatperId}/${it.index}" })
        assertEquals("第1话 启程", r.subTitleText)
        // The title ends with current/total, so 1/3 is page one of chapter one's three pages.
        assertTrue(r.titleText, r.titleText.endsWith("1/3"))
        // Exactly one request for the first image means it was fetched once and not requested
        // again.
        assertEquals(1, StandIn.server.hits["/page/b1/1/1.png"]!!.get())
        assertEquals(View.VISIBLE, list(r).getChildAt(0).findViewById<View>(R.id.ivPage).visibility)
    }

    @Test
    fun nextChapterButtonLoadsChapterTwo() {
        val r = read()
        r.findViewById<View>(R.id.ivNextChapter).tap()
        // Waits on both the chapter and the state, because the current page can be in chapter two
        // before its image has completed.
        runUntil("chapter 2 shown") { r.currentPage?.chatperId == "b1c2" && r.currentPage?.state == ReaderPageStatus.Completed }
        assertEquals("第2话 风暴", r.subTitleText)
        assertEquals(1, r.currentPage!!.index)
    }

    @Test
    fun scrollingPastTheLastChapterShowsTheEndPage() {
        val r = read()
        for (n in 2..3) {
            r.findViewById<View>(R.id.ivNextChapter).tap()
            // Each wait makes sure one chapter tap has taken effect before the next tap.
            until(r, "chapter $n") { r.currentPage?.chatperId == "b1c$n" }
        }
        // a screen at a time, as a reader scrolls: a page that comes into view is short until its image is shown
        until(r, "the end page") {
            // A new scroll of one list height starts only when the last one is idle and the list
            // can still move down. The loop stops once the fragment under the tag reader is the
            // end page.
            if (list(r).scrollState == RecyclerView.SCROLL_STATE_IDLE && list(r).canScrollVertically(1)) list(r).smoothScrollBy(0, list(r).height)
            r.supportFragmentManager.findFragmentByTag("reader") is ReadEndFragment
        }
    }

    @Test
    fun collectButtonShelvesTheComic() {
        val r = read()
        r.findViewById<View>(R.id.btnCollect).tap()
        // The shelf row is read through io. The expected name is the seed's title for b1.
        runUntil("the shelf row") { io { DbContext.current.bookshelf().get("b1") }?.bookName == "星海远航" }
    }

    @Test
    fun cacheButtonOpensTheCacheScreenOfTheComic() {
        val r = read()
        r.findViewById<View>(R.id.btnCache).tap()
        // The tap's start is polled with peek, which leaves the intent in place for the next line
        // to take.
        runUntil("the cache screen") { shadowOf(r).peekNextStartedActivity() != null }
        val intent = shadowOf(r).nextStartedActivity
        assertEquals(BookCacheActivity::class.java.name, intent.component!!.className)
        assertEquals("b1", NavigationUtils.getBookId(intent))
    }

    @Test
    fun shareSendsTheComicAndItsChapter() {
        val r = read()
        // Sharing uses the comic's name from its details, which load apart from the first page.
        runUntil("the comic's details") { r.detailsInfo != null }
        r.findViewById<View>(R.id.ivShare).tap()
        // The started intent is a chooser that holds the send intent in EXTRA_INTENT, and the text
        // is read from that inner intent.
        val text = shadowOf(r).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("《星海远航》的 【第1话 启程】"))
    }

    @Test
    fun progressSavedOnBackReopensThere() {
        val r = read()
        r.findViewById<View>(R.id.ivNextChapter).tap()
        until(r, "chapter 2") { r.currentPage?.chatperId == "b1c2" }
        // Scrolls to the list entry after the current page, which is page two of chapter two.
        list(r).scrollToPosition(r.readerFragment!!.pages.indexOf(r.currentPage) + 1)
        until(r, "page 2") { r.currentPage?.index == 2 }
        // back shows the menu, back again saves and leaves (a page turn, e.g. when images come in, hides the menu again)
        runUntil("the reader left") { r.onBackPressed(); r.isFinishing }
        closeFinished()
        // The progress row is polled, because it may not be written yet.
        runUntil("the progress row") { io { DbContext.current.readProgress().latest("b1") } != null }
        // The resumed reader is opened from a new details screen and must land on the saved
        // chapter and page.
        val again = read(resume = true)
        assertEquals("b1c2", again.currentPage!!.chatperId)
        assertEquals(2, again.currentPage!!.index)
    }

    /** A tap on the reader's screen at a share of its height, in the middle of its width. */
    private fun touch(r: ReaderActivity, y: Float) {
        val v = r.window.decorView
        // Down and up go to the decor view at the centre of its width. Both events use time 0 and
        // meta state 0.
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, v.width / 2f, v.height * y, 0))
    }

    @Test
    fun tapsTurnThePageAndShowTheMenu() {
        val r = read()
        // A tap at 0.9 of the height must scroll the list forward, and a tap at the middle must
        // show the menu.
        touch(r, 0.9f)
        runUntil("the list scrolled on") { list(r).computeVerticalScrollOffset() > 0 }
        touch(r, 0.5f)
        // The menu is checked with no wait, so the middle tap must show it at once.
        assertTrue(r.isVisibleMemu)
    }

    @Test
    fun eachReadModeShowsThePagesAtThePageRead() {
        val r = read()
        // Page two of chapter one is made current first, so each mode change can be checked to
        // keep that position.
        list(r).scrollToPosition(1)
        until(r, "page 2") { r.currentPage?.index == 2 }
        for ((mode, cls) in listOf(ReadMode.NORMAL to ReaderNormalFragment::class.java, ReadMode.MANGE to ReaderMangaFragment::class.java,
            ReadMode.WEBTOON to ReaderWebtoonFragment::class.java)) {
            // The sheet is opened again for every mode, because it is dismissed at the end of each
            // pass.
            sheet(r).findViewById<View>(when (mode) { ReadMode.NORMAL -> R.id.btnReadModeNormal; ReadMode.MANGE -> R.id.btnReadModeManga; else -> R.id.btnReadModeWebtoon }).tap()
            // The mode change replaces the fragment, so the wait checks its class and that the new
            // list has rows.
            runUntil("the pages in mode $mode") { cls.isInstance(r.readerFragment) && list(r).childCount > 0 }
            (r.supportFragmentManager.findFragmentByTag("reader") as ReaderSettingFragment).dismiss()
            val page = list(r).getChildAt(0)
            runUntil("the image in mode $mode") { page.findViewById<View>(R.id.ivPage).visibility == View.VISIBLE }
            until(r, "page 2 still read in mode $mode") { r.currentPage?.let { "${it.chatperId}/${it.index}" } == "b1c1/2" }
            // The chosen mode must also be stored as the single READMODE row in the READ_SETTING
            // list.
            assertEquals(mode, io { AppSettings.getList("READ_SETTING").single { it.settingKey == ReaderSettingKey.READMODE }.valueInt })
        }
    }

    /** The settings sheet, opened from the menu. */
    private fun sheet(r: ReaderActivity): View {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A back press shows the menu if it is hidden, since btnSetting is clicked on the reader's
        // view.
        if (!r.isVisibleMemu) r.onBackPressed()
        r.findViewById<View>(R.id.btnSetting).performClick()
        // idle runs the posted fragment transaction so that the sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val s = r.supportFragmentManager.findFragmentByTag("reader") as ReaderSettingFragment
        // Waits until the sheet reports it has finished initialising before its view is returned
        // for clicks.
        runUntil("the settings") { s.isInitCompleted }
        return s.requireView()
    }

    @Test
    fun volumeKeyPagingIsSavedAndTurnsThePage() {
        val r = read()
        // Clicked without tap's idle, because sheet has already idled past the throttle.
        sheet(r).findViewById<View>(R.id.switchVolumnBtn).performClick()
        runUntil("the setting saved") { io { AppSettings.getList("READ_SETTING").any { it.settingKey == ReaderSettingKey.VOLUMEBUTTONPAGE && it.valueBoolean } } }
        // onKeyDown is called on the activity directly with a volume-down key event. The list must
        // then scroll forward because the setting is on.
        r.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        runUntil("the list scrolled on") { list(r).computeVerticalScrollOffset() > 0 }
    }
}
