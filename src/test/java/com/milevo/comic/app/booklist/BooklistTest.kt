/*
 * Drives the booklist screens under Robolectric against the StandIn server, with a newly
 * registered user logged in before each test. A screen is opened by clicking a view, waiting for
 * the intent that the starting activity's shadow records, checking with assertOpens that it names
 * the expected class, and building the activity from it. Each controller is kept in screens so
 * that back can pause and resume the screen underneath, the way returning to a screen resumes it.
 * from is a bare activity that serves only as a launch point for NavigationUtils. The three tests
 * create and edit a list, like and collect one, and post to the discussion and reply.
 */
package com.milevo.comic.app.booklist

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.bookstore.Screens.assertOpens
import com.milevo.comic.app.bookstore.Screens.tapItem
import com.milevo.comic.app.bookstore.Screens.waitFor
import com.milevo.comic.app.db.io
import com.milevo.comic.app.models.ModelUtils.fill
import com.milevo.comic.app.models.RegisterAccountReq
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.users.UserScreensTest.Companion.lastTip
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.booklist.*
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.user.UserCollectBooklistFragment
import com.milevo.comic.app.view.user.UserCreateBooklistFragment
import com.milevo.comic.app.view.user.UserHomepageActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Booklists as a registered user reaches them: the shelf's booklist tab, the bookstore's booklist plaza. */
@RunWith(RobolectricTestRunner::class)
class BooklistTest {
    companion object {
        /**
         * Starts the StandIn server once for the whole class; login resets its data before each
         * test.
         */
        @JvmStatic @BeforeClass fun server() { StandIn.start() }
    }

    /**
     * Maps each opened activity to its controller so back can drive that activity's lifecycle
     * later; an activity not opened through open or shelf is absent, and back fails on it.
     */
    private val screens = mutableMapOf<Activity, ActivityController<*>>()
    private lateinit var from: Activity

    /**
     * The reset comes first so that init and registration see StandIn's seed data. The email
     * carries System.nanoTime, so no two runs register the same address, and the returned user is
     * saved so that later calls go out logged in.
     */
    @Before fun login() = runBlocking {
        StandIn.reset(); AppManager.initAsync()
        val req = RegisterAccountReq().apply { fill(); email = "bl${System.nanoTime()}@example.com"; password = "pw" }
        UserManager.save(io { ApiManager.user.register(req) }.data!!)
        // Never shown; NavigationUtils starts screens from it, and its shadow hands over the
        // queued intent.
        from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** Logged out, and the post and create intervals (process-wide) over, for the tests after these. */
    @After fun out() = runBlocking { UserManager.logout(); CreateBooklistActivity.lastCreateTime = 0; BooklistDiscussPublishActivity.lastPublishTime = 0 }

    /** Opens the screen [intent] asks for, as the system would. */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent?): A {
        // Fails the test before building if the intent does not name cls; setup().visible() takes
        // the activity through create, start and resume and attaches it to a window, so its views
        // lay out and take clicks.
        assertOpens(cls, intent)
        return Robolectric.buildActivity(cls, intent).setup().visible().also { screens[it.get()] = it }.get()
    }

    /**
     * Clicks v, then polls until on has started an activity and keeps the first intent seen, so v
     * must start its screen from on itself, not from another activity.
     */
    private fun <A : Activity> tap(v: View, on: Activity, cls: Class<A>): A {
        v.performClick()
        var next: Intent? = null
        waitFor { shadowOf(on).nextStartedActivity?.also { next = it } != null }
        return open(cls, next)
    }

    /** Back to [a] from the screen above it. */
    private fun back(a: Activity) { screens[a]!!.pause().resume(); idle() }

    /**
     * Runs the main looper's queued and delayed work for 600 ms of simulated time, so posts
     * delayed within that window run before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Starts the plaza as the app does and opens the intent it queued on from.
     */
    private fun plaza() = NavigationUtils.toBooklistPlaza(from).let { open(BooklistPlazaActivity::class.java, shadowOf(from).nextStartedActivity) }

    /**
     * The row at position i must already be bound; otherwise findViewHolderForAdapterPosition
     * returns null and the !! fails.
     */
    private fun button(list: RecyclerView, i: Int, id: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(id)

    /** Taps tab [i] of a screen's strip, as a user does, and checks that it opened page [i]. */
    private fun openTab(tabs: DslTabLayout, pager: ViewPager, i: Int) { tabs.getChildAt(i).performClick(); assertEquals(i, pager.currentItem) }

    /**
     * Opens tab i of a user homepage and returns its page as F; a wrong F fails with a cast error
     * rather than a null.
     */
    private inline fun <reified F> homeTab(home: UserHomepageActivity, i: Int): F { openTab(home.bd.tabSegment, home.bd.viewPager, i); return home.viewfragments[i] as F }

    /**
     * Hosts the shelf's booklist fragment in its own visible activity. commitNow attaches it at
     * once, so its binding is ready on return, and the host is recorded so back can resume it,
     * which makes the shelf reload.
     */
    private fun shelf(): BookShelfBooklistFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible()
        screens[host.get()] = host
        return BookShelfBooklistFragment().also { host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    /**
     * Creates a list from the shelf with the first tag offered, then finds it on the plaza's
     * newest tab, on its tag's page and in search. On its details screen the owner cannot collect
     * it, adds two comics by search, sees the count on the homepage's created tab and removes one
     * again, after which the shelf shows the new count.
     */
    @Test
    fun createdListWithATagShowsInMineNewestAndSearchAndTakesTwoComics() {
        val shelf = shelf()
        val create = tap(shelf.bd.lyCreatelist, shelf.requireActivity(), CreateBooklistActivity::class.java)
        val tags = tap(create.bd.tvSelectTags, create, SelectBooklistTagActivity::class.java)
        waitFor { tags.dataList.isNotEmpty() }
        tapItem(tags.bd.rvTags, 0, tags)
        tags.bd.btnSelected.performClick()
        // Resumes the create screen as the system would once the tag picker has closed.
        back(create)
        create.bd.etTitle.setText("周末必追")
        create.bd.btnCreateBooklist.performClick()
        // The create screen finishes itself once the list is made; the shelf reloads when it is
        // resumed.
        waitFor { create.isFinishing }
        back(shelf.requireActivity())
        waitFor { shelf.dataList.isNotEmpty() }
        // The first tag the picker lists in StandIn's data is 热血, so the new list carries just
        // that tag.
        assertEquals(listOf("周末必追" to "热血"), shelf.dataList.map { it.name to it.tags })

        val plaza = plaza()
        openTab(plaza.bd.tabSegment, plaza.bd.viewPager, 1) // 最新
        val newest = plaza.viewfragments[1] as BooklistNewestFragment
        waitFor { newest.dataList.isNotEmpty() }
        assertEquals("周末必追", newest.dataList[0].name)
        // The tag pages come after the fixed tabs, so the test waits for all four pages before
        // switching.
        waitFor { plaza.viewfragments.size == 4 }
        plaza.bd.viewPager.currentItem = 2 // the tag 热血's page
        val tagged = plaza.viewfragments[2] as BooklistTagRelationItemsFragment
        waitFor { tagged.dataList.size == 2 }
        // StandIn's seeded list 入坑必看 shares the tag, so the page holds two lists.
        assertEquals(setOf("入坑必看", "周末必追"), tagged.dataList.map { it.name }.toSet())
        val search = tap(plaza.bd.btnSearch, plaza, BooklistSearchActivity::class.java)
        waitFor { search.dataList.isNotEmpty() } // nothing collected yet: the newest lists
        search.bd.searchView.setQuery("周末", true)
        waitFor { search.bd.tvResultTip.text == "搜索结果" }
        assertEquals(listOf("周末必追"), search.dataList.map { it.name })

        // tapItem returns the intent its tap started, and open builds the details screen from it.
        val details = open(ComicBooklistDetailsActivity::class.java, tapItem(newest.bd.itemsView, 0, plaza))
        waitFor { details.detailsInfo != null }
        assertEquals(View.VISIBLE, details.bd.tvAdd.visibility) // the owner's own list
        details.bd.lyCollect.performClick()
        // Collecting one's own list is refused with this tip.
        waitFor { lastTip() == "不能收藏自己的书单！" }
        val add = tap(details.bd.tvAdd, details, BooklistAddComicActivity::class.java)
        // Each key is searched, and the test waits until the first result starts with that key, so
        // the add click never lands on a row left over from the previous search.
        for (key in listOf("星海", "猫咪")) {
            add.bd.searchView.setQuery(key, true)
            waitFor { add.dataList.firstOrNull()?.name?.startsWith(key) == true }
            button(add.bd.rvSearchResult, 0, R.id.btnAdd).performClick()
            waitFor { add.dataList[0].added }
        }
        // The add screen is finished by hand, then details is resumed, which reloads its items.
        add.finish()
        back(details)
        waitFor { details.dataList.size == 2 }
        assertEquals(listOf("星海远航", "猫咪公寓"), details.dataList.map { it.name })
        assertEquals("共 2 本", details.bd.tvBookCount.text.toString())
        // The owner's name opens the user homepage, whose tab 1 lists the user's created lists
        // with their book counts.
        val created = homeTab<UserCreateBooklistFragment>(tap(details.bd.tvUserName, details, UserHomepageActivity::class.java), 1)
        waitFor { created.dataList.isNotEmpty() }
        assertEquals(listOf("周末必追" to 2), created.dataList.map { it.name to it.bookCount })

        // Edit mode shows a remove button on each row; removing row 0 leaves one comic, and
        // StandIn's first page of items for the list confirms that only b5 remains.
        details.bd.tvEdit.performClick(); idle() // the owner removes one again
        button(details.bd.itemsView, 0, R.id.btnRemove).performClick()
        waitFor { details.dataList.size == 1 }
        assertEquals("共 1 本", details.bd.tvBookCount.text.toString())
        assertEquals(listOf("b5"), io { ApiManager.booklist.getBooklistItems(details.id!!, 1) }.data!!.items!!.map { it.id })
        back(shelf.requireActivity()) // back on the shelf, which reloads after an edit
        waitFor { shelf.dataList.firstOrNull()?.bookCount == 1 }
    }

    /**
     * Opens the plaza's hottest list, whose two comics arrive one per page, likes and collects it,
     * and checks that a second like tap changes nothing. The collected list then shows on the
     * shelf's collect tab and on the homepage's collected tab.
     */
    @Test
    fun likeAndCollectChangeCountsOnceAndShowInMyCollected() {
        val plaza = plaza()
        val hottest = plaza.viewfragments[0] as BooklistHottestFragment
        waitFor { hottest.dataList.isNotEmpty() }
        assertEquals("睡前治愈", hottest.dataList[0].name)
        // Set before details opens, so the details list needs its load-more to reach both comics.
        StandIn.server.pageSize = 1 // the list's two comics come in two pages
        val details = open(ComicBooklistDetailsActivity::class.java, tapItem(hottest.bd.itemsView, 0, plaza))
        waitFor { details.detailsInfo != null }
        waitFor { details.dataList.size == 2 }
        assertEquals("共 2 本", details.bd.tvBookCount.text.toString())
        details.bd.lyLikes.performClick()
        details.bd.lyCollect.performClick()
        waitFor { details.bd.tvLikeCount.text == "31" && details.bd.tvCollectCount.text == "9" }
        idle()
        // After the second tap and the idle, StandIn has counted one request on the action path,
        // so the repeated tap sent no further action and the count stays at 31.
        details.bd.lyLikes.performClick() // liked once only
        idle()
        assertEquals(1, StandIn.server.hits["/api/booklist/v1/action"]!!.get())
        assertEquals("31", details.bd.tvLikeCount.text.toString())

        val shelf = shelf()
        // Switches the shelf's booklist fragment to the user's collected lists, where the collect
        // count includes the collect made above.
        shelf.bd.btnMyCollect.performClick()
        waitFor { shelf.dataList.isNotEmpty() }
        assertEquals(listOf("睡前治愈" to 9L), shelf.dataList.map { it.name to it.collectCount })
        NavigationUtils.toUserHomePage(from, UserManager.user!!)
        // The homepage is started from from, and its tab 2 holds the collected lists.
        val collected = homeTab<UserCollectBooklistFragment>(open(UserHomepageActivity::class.java, shadowOf(from).nextStartedActivity), 2)
        waitFor { collected.dataList.isNotEmpty() }
        assertEquals("睡前治愈", collected.dataList[0].name)
    }

    /**
     * Posts on the plaza's discussion tab, opens that post's reply screen from its content and
     * answers it; each text shows once its list is sorted newest first.
     */
    @Test
    fun discussionPostAndItsReplyShow() {
        // lastPublishTime is process-wide; clearing it lets the first post pass the posting
        // interval even after an earlier test has posted.
        BooklistDiscussPublishActivity.lastPublishTime = 0
        val plaza = plaza()
        waitFor { plaza.viewfragments.size == 4 }
        openTab(plaza.bd.tabSegment, plaza.bd.viewPager, 3) // the label 书单讨论's tab
        val discuss = plaza.viewfragments[3] as BooklistDiscussFragment
        // Waits for the tab's lazy first load and lets its posted work run before the publish
        // screen opens.
        waitFor { discuss.hasLazyLoadData }
        idle()
        val publish = tap(discuss.bd.lyPublishComment, plaza, BooklistDiscussPublishActivity::class.java)
        publish.bd.etContent.setText("求推荐热血书单")
        publish.bd.btnPubish.performClick()
        // lastPublishTime turns positive once the publish screen has recorded the post, which is
        // the test's sign that the post was sent.
        waitFor { BooklistDiscussPublishActivity.lastPublishTime > 0 }
        discuss.bd.lySort.performClick() // newest first
        waitFor { discuss.dataList.isNotEmpty() }
        assertEquals("求推荐热血书单", discuss.dataList[0].content)

        // The discussion fragment starts the reply screen from the plaza activity that hosts it,
        // so the intent is read from the plaza's shadow.
        val intent = button(discuss.bd.itemsView, 0, R.id.tvContent).let { it.performClick(); shadowOf(plaza).nextStartedActivity }
        val reply = open(BooklistDiscussReplyDetailsActivity::class.java, intent)
        assertEquals("求推荐热血书单", reply.bd.tvContent.text.toString())
        BooklistDiscussPublishActivity.lastPublishTime = 0 // the next post comes later than the interval
        val answer = tap(reply.bd.lyPublishComment, reply, BooklistDiscussPublishActivity::class.java)
        answer.bd.etContent.setText("试试《星海远航》")
        answer.bd.btnPubish.performClick()
        waitFor { BooklistDiscussPublishActivity.lastPublishTime > 0 }
        reply.bd.lySort.performClick()
        waitFor { reply.dataList.isNotEmpty() }
        assertEquals(listOf("试试《星海远航》"), reply.dataList.map { it.content })
    }
}
