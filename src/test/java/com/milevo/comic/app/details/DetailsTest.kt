/*
 * Opens the details and comment screens through NavigationUtils from a bare host activity, builds
 * each next screen from the intent the previous one queued, and waits for the server's replies
 * with runUntil. Before every test, clean() resets StandIn, runs the app's init again, empties the
 * tables and zeroes the static throttle times. logout() runs after each test, so login() leaves no
 * account behind. Dialogs are read from the AsterMessageDialog fragment, toasts through
 * ShadowToast, and request counts from the server's hits map.
 */
package com.milevo.comic.app.details

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.bookstore.Screens.scrollToEnd
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.db.io
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.models.ModelUtils.fill
import com.milevo.comic.app.models.RegisterAccountReq
import com.milevo.comic.app.start.StartApp.Companion.runUntil
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.bookcache.BookCacheActivity
import com.milevo.comic.app.view.bookdetails.BookdetailsActivity
import com.milevo.comic.app.view.booklist.ComicBooklistDetailsActivity
import com.milevo.comic.app.view.bookdetails.CatalogFragment
import com.milevo.comic.app.view.comment.BookCommentPublishActivity
import com.milevo.comic.app.view.comment.BookCommentReplyDetailsActivity
import com.milevo.comic.app.view.comment.BookCommentdetailsActivity
import com.milevo.comic.app.view.comment.CommentDetailsActivity
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.core.AsterMessageDialogFragment
import com.milevo.comic.app.view.core.NavigationUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Book details and its comments, on the seed comic b1 of the stand-in, opened the way the app opens them.
 * Views are read through the screens' bindings: the same-author and same-category rows, which load just
 * after the details, hold comic items with the same ids (tvName, tvAuthor), so findViewById may find those.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StandIn.start() }
    }

    /**
     * Comment relation id for book b1, used to reload b1's comments directly from the API.
     */
    private val relationId = CommentManager.getRelationId("b1", CommentRelationTypes.BOOK)
    /**
     * A bare activity that only starts navigations; JUnit makes a new test instance for each test,
     * so each test gets its own.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before fun clean() {
        StandIn.reset()
        runBlocking { AppManager.initAsync() }
        io { DbContext.current.clearAllTables() }
        // the posting and like rules keep their times in statics, which outlive a test app like a process would
        CommentManager.lastLikeTime = 0
        BookCommentPublishActivity.lastPublishTime = 0
        BookCommentReplyDetailsActivity.lastPublishTime = 0
        CommentDetailsActivity.lastPublishTime = 0
    }

    @After fun logout() = runBlocking { UserManager.logout() }

    /**
     * Registers with a fixed email and saves the user, so the test acts while logged in; the After
     * hook logs out.
     */
    private fun login() = runBlocking {
        UserManager.save(io { ApiManager.user.register(RegisterAccountReq().apply { fill(); email = "reader@example.com"; password = "pw" }) }.data!!)
    }

    /** Starts the screen the last navigation from [from] asked for, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        // Takes the queued intent off the shadow and builds the class it names with that intent,
        // so its extras reach the new screen.
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    private fun TextView.text() = text.toString()
    /** A tap after the click throttle's half second. */
    private fun click(v: View) {
        // 600 ms first puts the tap past the throttle window of any earlier tap; the 100 ms after
        // runs the work that the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    private fun dialog(a: FragmentActivity) = a.supportFragmentManager.findFragmentByTag("AsterMessageDialog") as AsterMessageDialogFragment?
    private fun lastTip() = ((ShadowToast.getLatestToast()?.view as ViewGroup?)?.getChildAt(0) as TextView?)?.text?.toString()

    /**
     * Returns only once the name matches and updateInfo is set, so callers see a loaded screen;
     * the defaults are the seed comic b1.
     */
    private fun details(id: String = "b1", name: String = "星海远航"): BookdetailsActivity {
        NavigationUtils.toBookDetails(host, id)
        val d = next<BookdetailsActivity>(host)
        runUntil("details of $id") { d.bd.tvName.text() == name && d.updateInfo != null }
        return d
    }

    @Test
    fun detailsShowTheSeedComic() {
        val d = details()
        // The comments load after the details, so they have their own wait.
        runUntil("the comments") { d.commentDataList.isNotEmpty() }
        assertEquals("青山", d.bd.tvAuthor.text())
        assertEquals("已更3话", d.bd.tvUpdateCount.text())
        assertEquals("查看更多4条讨论。", d.bd.btnLookMoreComment.text())
    }

    @Test
    fun collectThenUncollectChangesTheShelf() {
        val d = details()
        val shelf = DbContext.current.bookshelf()
        click(d.bd.btnCollect)
        runUntil("the shelf row") { io { shelf.get("b1") } != null }
        // The shelf row must take its chapter count from the details, 3 for b1.
        assertEquals(3, io { shelf.get("b1")!!.chatperCount })
        click(d.bd.btnCollect)
        // A second tap on a collected comic asks first, and only confirming with btnOk removes the
        // row.
        runUntil("the un-collect question") { dialog(d)?.view != null }
        dialog(d)!!.requireView().findViewById<View>(R.id.btnOk).performClick()
        // the label changes on the main thread once the row is gone
        runUntil("the row removed") { io { shelf.get("b1") } == null && d.bd.tvCollectionFlag.text() == "收藏" }
    }

    @Test
    fun cacheOpensTheCacheScreenAndShareOffersTheComic() {
        val d = details()
        click(d.bd.lyCache)
        val cache = shadowOf(d).nextStartedActivity
        // The cache screen's intent must name BookCacheActivity and carry b1's id.
        assertEquals(listOf(BookCacheActivity::class.java.name, "b1"), listOf(cache.component!!.className, NavigationUtils.getBookId(cache)))
        click(d.bd.ivShare)
        // Share starts a chooser whose EXTRA_INTENT holds the share intent and its text.
        val share = shadowOf(d).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("《星海远航》"))
    }

    @Test
    fun anUnshelvedComicIsNotReadAndItsScreenCloses() {
        // b7's details load, but reading is refused with a dialog, and confirming it closes the
        // screen without starting the reader.
        val d = details("b7", "笑料百出")
        click(d.bd.btnStartRead)
        runUntil("the unshelved notice") { dialog(d)?.titleInfo == "漫画下架" }
        dialog(d)!!.requireView().findViewById<View>(R.id.btnOk).performClick()
        assertEquals(true, d.isFinishing)
        assertNull(shadowOf(d).nextStartedActivity)
    }

    @Test
    fun aComicTheServerNoLongerHasStopsLoading() {
        // b99 is not on the server; the test passes once the loading view is hidden after the
        // failed load.
        NavigationUtils.toBookDetails(host, "b99")
        val d = next<BookdetailsActivity>(host)
        runUntil("the loading stopped") { d.bd.loading.visibility == View.GONE }
    }

    @Test
    fun aReplyFromACommentsReplyScreenIsListedThere() {
        login()
        val d = details()
        click(d.bd.lyComment)
        val comments = next<BookCommentdetailsActivity>(d)
        // Rows are bound asynchronously, so the wait is for the first row's lyComment child.
        runUntil("the comment rows") { comments.bd.itemsView.getChildAt(0)?.findViewById<View>(R.id.lyComment) != null }
        click(comments.bd.itemsView.getChildAt(0).findViewById(R.id.lyComment))
        val reply = next<BookCommentReplyDetailsActivity>(comments)
        // The reply screen must show the tapped comment's content.
        assertEquals(comments.dataList.first().content, reply.bd.tvContent.text())
        reply.bd.etReply.setText("同感！")
        click(reply.bd.btnPublishComment)
        runUntil("the sent dialog") { dialog(reply)?.titleInfo == "发送成功" }
        click(reply.bd.lySort)
        // After the sort tap reloads the list, it must hold exactly the new reply.
        runUntil("the reply") { reply.dataList.singleOrNull()?.content == "同感！" }
    }

    @Test
    fun aCommentWrittenOnABooklistsCommentScreenIsListedThere() {
        login()
        NavigationUtils.toComicBooklistDetails(host, "L1")
        val list = next<ComicBooklistDetailsActivity>(host)
        runUntil("the booklist") { list.detailsInfo != null }
        click(list.bd.lyComment)
        val comments = next<CommentDetailsActivity>(list)
        comments.bd.etReply.setText("收藏了")
        click(comments.bd.btnPublishComment)
        runUntil("the sent dialog") { dialog(comments)?.titleInfo == "发送成功" }
        click(comments.bd.lySort)
        runUntil("the comment") { comments.dataList.singleOrNull()?.content == "收藏了" }
    }

    @Test
    fun catalogueOpensTheReaderAtTheChosenChapter() {
        val d = details()
        click(d.bd.lyChapterInfo)
        // Tapping the chapter info adds a CatalogFragment to the details' fragment manager;
        // single() fails if there is none or more than one.
        val catalog = d.supportFragmentManager.fragments.filterIsInstance<CatalogFragment>().single()
        runUntil("the chapters") { catalog.dataList.any { it.info?.id == "b1c2" } }
        assertEquals("最新话 - 第3话 灯塔 ", catalog.bd.tvChapterDesc.text())
        val adapter = catalog.adapter!!
        // Fires the adapter's item listener directly with the index of chapter b1c2; the reader's
        // intent must carry b1 and b1c2.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, d.window.decorView, catalog.dataList.indexOfFirst { it.info?.id == "b1c2" })
        val reader = shadowOf(d).nextStartedActivity
        assertEquals("b1", NavigationUtils.getBookId(reader))
        assertEquals("b1c2", reader.getStringExtra(NavigationUtils.CHAPTERID_KEY))
    }

    @Test
    fun publishedCommentIsListedAndASecondInsideTheIntervalIsRefused() {
        login()
        val d = details()
        click(d.bd.lyComment)
        val comments = next<BookCommentdetailsActivity>(d)
        runUntil("the comment list") { comments.detailsInfo != null && comments.dataList.size == 4 }
        assertEquals("按热度", comments.bd.tvSortName.text()) // the order it loads first
        assertTrue(comments.bd.switcher.isChecked)
        click(comments.bd.lyPublishComment)
        val publish = next<BookCommentPublishActivity>(comments)
        publish.bd.etContent.setText("第三话的灯塔让我哭了")
        click(publish.bd.btnPubish)
        runUntil("the published dialog") { dialog(publish)?.titleInfo == "发布成功" }
        click(comments.bd.lySort)
        // After the sort tap the list must hold five comments, with the new one first.
        runUntil("the list by time") { comments.dataList.size == 5 }
        assertEquals("第三话的灯塔让我哭了", comments.dataList.first().content)

        // A second publish from the same screen falls inside the interval kept in lastPublishTime,
        // so only a toast appears and the server's publish count stays at 1.
        click(publish.bd.btnPubish)
        assertEquals("您发布太快啦~", lastTip())
        assertEquals(1, StandIn.server.hits["/api/comment/v1/publish"]!!.get())
    }

    @Test
    fun theCommentsLoadTheirNextPageAtTheEnd() {
        // Two per page: the four seed comments need one scroll to load the second page.
        StandIn.server.pageSize = 2
        val d = details()
        click(d.bd.lyComment)
        val comments = next<BookCommentdetailsActivity>(d)
        runUntil("page 1") { comments.dataList.size >= 2 }
        scrollToEnd(comments.bd.itemsView)
        runUntil("page 2") { comments.dataList.size == 4 }
        // Across both pages the likes come out falling: 5, 2, 1, 0.
        assertEquals(listOf(5L, 2L, 1L, 0L), comments.dataList.map { it.likesCount })
    }

    @Test
    fun aLikeCountsOnce() {
        login()
        val d = details()
        runUntil("the comment rows") { d.commentDataList.isNotEmpty() && d.bd.commmentItemsView.getChildAt(0)?.findViewById<View>(R.id.lyLikes) != null }
        val first = d.commentDataList.first()
        val before = first.likesCount
        val like = d.bd.commmentItemsView.getChildAt(0).findViewById<View>(R.id.lyLikes)
        // The first tap is plain, since no earlier tap exists to throttle it; the second goes
        // through click, past the throttle, so it reaches the like rule.
        like.performClick()
        runUntil("the like") { first.isLiked }
        click(like)
        // the same comment loaded again: liked already, so not sent nor counted again
        val reloaded = io { ApiManager.comment.getCommentInfos(CommentSorts.time, relationId, 1) }.data!!.items!!.single { it.id == first.id }
        // The reloaded copy arrives already liked, so likeComment returns true without counting or
        // sending again.
        assertEquals(true, runBlocking { CommentManager.likeComment(reloaded) })
        // The screen's object and the reloaded copy both show the like counted once: before + 1.
        assertEquals(listOf(before + 1, before + 1), listOf(first.likesCount, reloaded.likesCount))
        assertEquals(1, StandIn.server.hits["/api/comment/v1/action"]!!.get())
    }
}
