/*
 * Drives BookstoreFragment and the pages of its pager under Robolectric against StandIn's seeded
 * server, checking what each page shows and which screen a tap starts. Each test starts from
 * Screens.start() and hosts a fresh tab with host(). It then pumps the main looper through waitFor
 * until the asynchronous loads have landed, and Screens.clean() afterwards removes any history
 * rows a test added. Server settings such as pageSize and clockAhead are set before the tab is
 * hosted, because its first requests go out while it attaches. Started screens are read back as
 * the Intents queued on the hosting activity's shadow.
 */
package com.milevo.comic.app.bookstore

import android.graphics.Rect
import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.bookstore.Screens.assertOpens
import com.milevo.comic.app.bookstore.Screens.host
import com.milevo.comic.app.bookstore.Screens.scrollToEnd
import com.milevo.comic.app.bookstore.Screens.shows
import com.milevo.comic.app.bookstore.Screens.tapItem
import com.milevo.comic.app.bookstore.Screens.waitFor
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.view.bookdetails.BookdetailsActivity
import com.milevo.comic.app.view.booklist.BooklistPlazaActivity
import com.milevo.comic.app.view.bookstore.BookstoreChoicenessFragment
import com.milevo.comic.app.view.bookstore.BookstoreFragment
import com.milevo.comic.app.view.bookstore.BookstoreUpdateFragment
import com.milevo.comic.app.view.bookstore.DayRecommendActivity
import com.milevo.comic.app.view.bookstore.RankActivity
import com.milevo.comic.app.view.category.CategoryActivity
import com.milevo.comic.app.view.controls.DynamicGroupListControl
import com.milevo.comic.app.view.controls.GroupListControl
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.reader.ReaderActivity
import com.milevo.comic.app.view.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.milevo.comic.app.view.bookstore.NoticeAlertFragment
import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.db.io
import com.milevo.comic.app.user.UserSettingKey
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity's first tab, BookstoreFragment, against the stand-in's seed. */
@RunWith(RobolectricTestRunner::class)
class BookstoreTabTest {
    @Before fun start() = Screens.start()
    @After fun clean() = Screens.clean()

    /**
     * Each call builds a new host activity, so a second call gives a second, independent tab,
     * which is how the notice test checks what persists between instances.
     */
    private fun tab(): BookstoreFragment = host(BookstoreFragment())
    /**
     * Returns the page fragment at index i and selects it in the pager, as a user's swipe would,
     * before the caller waits on its data.
     */
    private fun page(f: BookstoreFragment, i: Int) = f.viewfragments[i].also { f.bd.viewPager.currentItem = i }

    @Test
    fun choicenessLeftWhileItLoadsLetsItsRepliesGo() {
        val crashes = mutableListOf<Throwable>() // what would end the app on a phone
        // Anything that reaches this thread's uncaught-exception handler is collected instead of
        // ending the run, so the final assertion lists every such throwable.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val c = host(BookstoreChoicenessFragment())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)) // the banner request is on its way
            c.parentFragmentManager.beginTransaction().remove(c).commitNow()
            // About two seconds of looper time in 20 steps of 100 ms; the 20 ms sleeps give
            // background threads real time to deliver replies after the page is gone.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null // later tests on this thread keep the default
        }
        // Passes only if nothing reached the handler during or after the removal.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun choicenessShowsBannerGroupsHistoryAndOpensScreens() {
        // The rows get times 1, 2 and 3 in this order, so b5 is newest, and historyList is
        // expected newest first: b5, b2, b1.
        Screens.addHistory("b1" to "c1", "b2" to "c1", "b5" to "c3")
        val f = tab()
        val c = f.viewfragments[0] as BookstoreChoicenessFragment
        // The banner, the groups and the list load separately, so the wait covers all three before
        // anything is read.
        waitFor { c.bannerDataList.isNotEmpty() && c.bd.lyGroupContainer.childCount > 0 && c.dataList.isNotEmpty() }
        assertEquals("星海远航", c.bannerDataList[0].title)
        // the page's white title lies on its coloured head, not on the tab's light background
        val title = Rect().also { f.bd.lyTitle.getGlobalVisibleRect(it) }
        // getGlobalVisibleRect gives screen coordinates, so views from the tab's layout and the
        // page's layout can be compared directly.
        assertTrue(Rect().also { c.bd.lyHeadContainer.getGlobalVisibleRect(it) }.contains(title))
        val group = c.bd.lyGroupContainer.getChildAt(0) as GroupListControl
        assertTrue(shows(group, "本周推荐"))
        assertEquals(listOf("b5", "b2", "b1"), c.historyList.map { it.bookId })
        val activity = f.requireActivity()
        val details = tapItem(group.comicItemView, 0, activity)
        assertOpens(BookdetailsActivity::class.java, details)
        // The details intent must carry the id of the group's first item, which ties the tap to
        // the data and not only to the screen class.
        assertEquals(group.dataList[0].id, details!!.getStringExtra(NavigationUtils.BOOKID_KEY))
        assertOpens(ReaderActivity::class.java, tapItem(c.bd.historyItemView, 0, activity))
        assertOpens(BookdetailsActivity::class.java, tapItem(c.bd.itemsView, 0, activity))
        val pager = c.bd.banner.viewPager2
        // ViewPager2 holds its pages in an inner RecyclerView at child 0, so the current banner
        // page is tapped by its adapter position.
        val banner = tapItem(pager.getChildAt(0) as RecyclerView, pager.currentItem, activity)
        assertOpens(BookdetailsActivity::class.java, banner)
        // Which seed book the current banner page shows is not fixed, so either b1 or b5 is
        // accepted.
        assertTrue(banner!!.getStringExtra(NavigationUtils.BOOKID_KEY) in setOf("b1", "b5"))
        // nextStartedActivity consumes the queued intent, so each pass of the loop reads only the
        // intent that its own click produced.
        for ((button, screen) in listOf(c.bd.btnRank to RankActivity::class.java, c.bd.btnFinish to DayRecommendActivity::class.java,
                c.bd.btnBooklist to BooklistPlazaActivity::class.java, c.bd.btnNewcomic to CategoryActivity::class.java,
                c.bd.lySearch to SearchActivity::class.java)) {
            button.performClick()
            assertOpens(screen, shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun updatePageShowsTimeTagsAndPagesTheFeed() {
        // One item per page: the first load holds a single entry, so reaching size 2 proves that
        // the scroll fetched page two.
        StandIn.server.pageSize = 1
        val f = tab()
        val u = page(f, 1) as BookstoreUpdateFragment
        waitFor { u.dataList.size >= 1 }
        // The dump of visible texts is the failure message, so a missing tag reports what was on
        // screen.
        assertTrue(Screens.texts(u.bd.root).toString(), shows(u.bd.root, "今天", "昨天", "前天"))
        assertTrue(shows(u.bd.root, "更至" + u.dataList[0].latestChapterName))
        scrollToEnd(u.comicItemView!!)
        waitFor { u.dataList.size >= 2 }
        assertOpens(BookdetailsActivity::class.java, tapItem(u.comicItemView!!, 1, f.requireActivity()))
    }

    @Test
    fun labelPagesShowListWebAndGroups() {
        // Two items per page: the list page reaches 2 on its first load and 4 after one scroll, so
        // 4 means exactly one extra page.
        StandIn.server.pageSize = 2
        val f = tab()
        // Label pages come from the server after the two fixed pages, so five fragments means list
        // at 2, groups at 3 and web at 4.
        waitFor { f.viewfragments.size == 5 }
        assertTrue(shows(f.bd.tabSegment, "热血", "专题", "活动"))
        val list = page(f, 2) as com.milevo.comic.app.view.bookstore.BookstoreDynamicLabelListFragment
        waitFor { list.dataList.size >= 2 }
        scrollToEnd(list.bd.itemsView)
        waitFor { list.dataList.size == 4 }
        val groups = page(f, 3) as com.milevo.comic.app.view.bookstore.BookstoreDynamicLabelGroupFragment
        waitFor { groups.bd.lyGroupContainer.childCount == 2 }
        val g = groups.bd.lyGroupContainer.getChildAt(1) as DynamicGroupListControl
        assertTrue(shows(g, "热血专区"))
        assertOpens(BookdetailsActivity::class.java, tapItem(g.comicItemView, 0, f.requireActivity()))
        val web = page(f, 4)
        // The WebView's shadow records the last URL passed to it, which must be the server's url
        // plus the label's page path.
        waitFor { web.view != null }
        assertEquals(StandIn.server.url + "web/l3.html", shadowOf(web.requireView().findViewById<WebView>(com.milevo.comic.app.R.id.wvContent)).lastLoadedUrl)
    }

    @Test
    fun noticeShowsItsTextAndNeverShowIsRemembered() {
        val f = tab()
        // The notice dialog is added only after its request returns, so it is found by its tag
        // once the wait succeeds.
        waitFor { f.childFragmentManager.findFragmentByTag("notice") != null }
        val notice = f.childFragmentManager.findFragmentByTag("notice") as NoticeAlertFragment
        waitFor { notice.settings != null }
        assertEquals("本服务为本机测试用的替身。", notice.bd.tvContent.text.toString())
        notice.bd.btnNeverShow.performClick()
        waitFor { !notice.isAdded }
        waitFor { io { AppSettings.getKey(UserSettingKey.READED_ALERT_NOTICE_ID)?.value } == "al1" } // the row is written after the dialog closes
        // A second tab on a fresh activity reads the stored notice id; once its settings load and
        // the looper drains, no notice may be added.
        val again = tab()
        waitFor { again.userSettings != null }
        // idle() runs whatever was queued once userSettings was set, so a dialog posted then would
        // already be present for the null check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(again.childFragmentManager.findFragmentByTag("notice"))
    }

    @Test
    fun clockSkewAsksToSetTheTime() {
        // 13 hours in milliseconds; the server's clock runs that far ahead, and the tab must show
        // its time-sync dialog.
        StandIn.server.clockAhead = 13 * 3_600_000L
        val f = tab()
        waitFor { f.childFragmentManager.findFragmentByTag("AsterMessageDialog")?.view != null }
        assertTrue(shows(f.childFragmentManager.findFragmentByTag("AsterMessageDialog")!!.requireView(), "您的时间不同步"))
    }
}
