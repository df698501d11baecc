/*
 * Drives ComicPlazaFragment and TaskPlazaActivity with Robolectric against the StandIn server's
 * seed: the two label pages and their posts, publishing a post with a recommended comic, replying,
 * and the task plaza's reward end times and clock check. Each test begins with Screens.start and
 * emptied database tables and ends logged out. next turns an activity's last started intent into a
 * set-up activity of the class it names, so screens are reached the way the app navigates; tap
 * idles past the click throttle, and publish fills the publish screen and waits for its success
 * dialog.
 */
package com.milevo.comic.app.plaza

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.bookstore.Screens
import com.milevo.comic.app.bookstore.Screens.host
import com.milevo.comic.app.bookstore.Screens.shows
import com.milevo.comic.app.bookstore.Screens.tapItem
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.db.io
import com.milevo.comic.app.ext.AppSettingExt.saveAsync
import com.milevo.comic.app.models.LoginAccountReq
import com.milevo.comic.app.models.ModelUtils.fill
import com.milevo.comic.app.start.StartApp.Companion.runUntil
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.booklist.BooklistDiscussFragment
import com.milevo.comic.app.view.comment.BookRecommandSelectActivity
import com.milevo.comic.app.view.core.AsterMessageDialogFragment
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.plaza.ComicPlazaFragment
import com.milevo.comic.app.view.plaza.PlazaDiscussFragment
import com.milevo.comic.app.view.plaza.PlazaDiscussPublishActivity
import com.milevo.comic.app.view.plaza.PlazaDiscussReplyDetailsActivity
import com.milevo.comic.app.view.plaza.TaskPlazaActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** MainActivity's third tab (ComicPlazaFragment) and the task plaza, against the stand-in's seed. */
@RunWith(RobolectricTestRunner::class)
class PlazaTest {
    @Before fun start() {
        Screens.start()
        // Emptied so shelf entries, settings and ad records of an earlier test do not carry over.
        io { DbContext.current.clearAllTables() }
        PlazaDiscussPublishActivity.lastPublishTime = 0 // a post of an earlier test is long ago
    }

    @After fun logout() = runBlocking { UserManager.logout() }

    private fun login() = runBlocking {
        // Logs in the seed's account on the io helper and saves the answer's data; data!! ends the
        // test if the login is refused.
        UserManager.save(io { ApiManager.user.loginByEmail(LoginAccountReq().apply { fill(); email = "editor@example.com"; password = "editor123" }) }.data!!)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): ActivityController<T> {
        // Consumes the started intent; component!! requires it to name an explicit class.
        val intent = shadowOf(from).nextStartedActivity
        // The class is loaded by name and cast unchecked, so T must be the screen the intent
        // really opens.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    /** A tap after the click throttle's half second. */
    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
        // Only 100 ms after the click, giving posted work a short time to run rather than idling
        // the looper fully.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Null when no AsterMessageDialogFragment is under that tag, else its titleInfo.
     */
    private fun dialogTitle(a: FragmentActivity) = (a.supportFragmentManager.findFragmentByTag("AsterMessageDialog") as AsterMessageDialogFragment?)?.titleInfo

    /** The plaza tab with its first page's posts loaded. */
    private fun plaza(): Pair<ComicPlazaFragment, PlazaDiscussFragment> {
        // host places the fragment in an activity; the tab then builds its two label pages.
        val tab = host(ComicPlazaFragment())
        runUntil("the label pages") { tab.viewfragments.size == 2 }
        val page = tab.viewfragments[0] as PlazaDiscussFragment
        runUntil("the plaza posts") { page.dataList.isNotEmpty() }
        return tab to page
    }

    /** Publishes [text] on the publish screen [from] opened. */
    private fun publish(from: Activity, text: String, recommend: Boolean = false) {
        // The controller is kept so the screen can be paused and resumed after the recommendation
        // is picked.
        val controller = next<PlazaDiscussPublishActivity>(from)
        val p = controller.get()
        if (recommend) {
            // Recommending goes through BookRecommandSelectActivity, which lists the shelf; its
            // first entry is picked and confirmed.
            tap(p.findViewById(R.id.lyRecommandComic))
            val select = next<BookRecommandSelectActivity>(p).get()
            runUntil("the shelf") { select.dataList.isNotEmpty() }
            tapItem(select.findViewById(R.id.itemsView), 0, select)
            tap(select.findViewById(R.id.btnRecommand))
            // Pausing and resuming the publish screen lets it pick up the choice made on the
            // select screen.
            controller.pause().resume()
        }
        p.findViewById<EditText>(R.id.etContent).setText(text)
        tap(p.findViewById(R.id.btnPubish))
        runUntil("the published dialog") { dialogTitle(p) == "发布成功" }
    }

    @Test
    fun plazaTabShowsTheLabelsAndEachPagesPosts() {
        val (tab, page) = plaza()
        // Both label titles are shown on the tab strip.
        assertTrue(shows(tab.bd.tabSegment, "漫友广场", "书单广场"))
        assertEquals("聊聊你在看的漫画", page.bd.tvName.text.toString())
        assertEquals(listOf("大家最近在追什么？"), page.dataList.map { it.content })
        val booklistPage = tab.viewfragments[1] as BooklistDiscussFragment
        // The booklist page's posts load once its page is selected.
        tab.bd.viewPager.currentItem = 1
        runUntil("the booklist discussion") { booklistPage.dataList.isNotEmpty() }
        assertEquals("求推荐治愈系书单。", booklistPage.dataList.single().content)
    }

    @Test
    fun aPostWithARecommendedComicShowsFirstInNew() {
        login()
        // One shelf entry, b5, gives the select screen one book to offer.
        io { DbContext.current.bookshelf().add(BookshelfEntity().apply { bookId = "b5"; bookName = "猫咪公寓"; author = "木木" }) }
        val (_, page) = plaza()
        tap(page.bd.lyPublishComment)
        publish(page.requireActivity(), "猫咪公寓超好笑", recommend = true)
        tap(page.bd.lyPublishComment) // a second post at once: refused by this screen's last post
        // The refused tap started no publish screen.
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)
        // The sort toggle lists posts by time, which brings the new post first among the two.
        tap(page.bd.lySort)
        runUntil("the list by time") { page.dataList.size == 2 }
        assertEquals("猫咪公寓超好笑", page.dataList.first().content)
        assertEquals(listOf("b5"), page.dataList.first().recommandInfos.map { it.id })
    }

    @Test
    fun aReplyShowsUnderThePost() {
        login()
        val (_, page) = plaza()
        // Tapping the first post's text opens its reply details.
        page.bd.itemsView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvContent).performClick()
        val reply = next<PlazaDiscussReplyDetailsActivity>(page.requireActivity()).get()
        assertEquals("大家最近在追什么？", reply.findViewById<TextView>(R.id.tvContent).text.toString())
        tap(reply.bd.lyPublishComment)
        publish(reply, "我在追星海远航")
        tap(reply.bd.lySort)
        runUntil("the reply") { reply.dataList.isNotEmpty() }
        assertEquals("我在追星海远航", reply.dataList.single().content)
    }

    private fun taskPlaza(): TaskPlazaActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Task plaza is opened through NavigationUtils from a plain host activity, as the app
        // does.
        NavigationUtils.toTaskPiaza(host)
        return next<TaskPlazaActivity>(host).get()
    }

    @Test
    fun taskPlazaShowsTheClaimedRewardEndTimes() {
        login()
        // The reward the server holds for the logged-in user.
        val reward = io { ApiManager.task.getUserReward(UserManager.userId) }.data!!
        runBlocking { // as claiming the reward saves them
            AdManager.config.readableTimeSetting.saveAsync(reward.freeReadingEndTime).await()
            AdManager.config.pureReadingTimeSetting.saveAsync(reward.pureReadingEndTime).await()
        }
        val t = taskPlaza()
        // The tip expected for the pure-read end time, as formatted by TimeUtils.
        val tip = "将于 ${TimeUtils.getTimeMinStr(reward.pureReadingEndTime)} 后失效"
        // The wait ends only when the tip matches and the error log path has also been hit.
        runUntil("the pure-read end time") { t.bd.tvPureReadTip.text.toString() == tip && StandIn.server.hits["/api/error/book/log"] != null }
        // The start pure-read button is hidden while the pure-read window runs.
        assertEquals(View.GONE, t.bd.btnStartPureread.visibility)
        assertEquals(reward.freeReadingEndTime, AdManager.config.readableTimeSetting.valueLong)
    }

    @Test
    fun taskPlazaResetsTheWindowsWhenTheClockIsOff() {
        runBlocking { AdManager.readerRewardVerifyHandle() } // a watched reward: a window and a record
        StandIn.server.clockAhead = 24 * 3_600_000L // the device clock is a day behind the server's
        val t = taskPlaza()
        runUntil("the clock dialog") { dialogTitle(t) == "提示" }
        // Both windows are reset to one time based on the server's clock, more than 23 hours ahead
        // of the device's.
        val serverTime = AdManager.config.readableTimeSetting.valueLong
        assertTrue(serverTime > System.currentTimeMillis() + 23 * 3_600_000L)
        assertEquals(serverTime, AdManager.config.pureReadingTimeSetting.valueLong)
        val stored = AdManager.config.readableTimeSetting.settingKey
        // The database must hold the reset time under the setting's key, and all ad records must
        // be gone.
        runUntil("stored and the records cleared") {
            io { DbContext.current.appSetting().key(stored)?.valueLong == serverTime && DbContext.current.adRecord().all().isEmpty() }
        }
    }
}
