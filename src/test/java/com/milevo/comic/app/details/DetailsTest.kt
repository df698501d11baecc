package com.milevo.comic.app.details

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.db.io
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.models.ModelUtils.fill
import com.milevo.comic.app.models.RegisterAccountReq
import com.milevo.comic.app.start.StartApp.Companion.runUntil
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.bookdetails.BookdetailsActivity
import com.milevo.comic.app.view.bookdetails.CatalogFragment
import com.milevo.comic.app.view.comment.BookCommentdetailsActivity
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.core.AsterMessageDialogFragment
import com.milevo.comic.app.view.core.NavigationUtils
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Book details and its comments, on the seed comic b1 of the stand-in, opened the way the app opens them. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StandIn.start() }
    }

    private val relationId = CommentManager.getRelationId("b1", CommentRelationTypes.BOOK)
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before fun clean() {
        StandIn.reset()
        runBlocking { AppManager.initAsync() }
        io { DbContext.current.clearAllTables() }
    }

    @After fun logout() = runBlocking { UserManager.logout() }

    private fun login() = runBlocking {
        UserManager.save(io { ApiManager.user.register(RegisterAccountReq().apply { fill(); email = "reader@example.com"; password = "pw" }) }.data!!)
    }

    /** Starts the screen the last navigation from [from] asked for, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /** A tap after the click throttle's half second. */
    private fun Activity.click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    private fun dialog(a: FragmentActivity) = a.supportFragmentManager.findFragmentByTag("AsterMessageDialog") as AsterMessageDialogFragment?
    private fun lastTip() = ((ShadowToast.getLatestToast()?.view as ViewGroup?)?.getChildAt(0) as TextView?)?.text?.toString()

    private fun details(): BookdetailsActivity {
        NavigationUtils.toBookDetails(host, "b1")
        val d = next<BookdetailsActivity>(host)
        runUntil("details of b1") { d.text(R.id.tvName) == "星海远航" && d.detailsInfo?.chapterCount == 3 }
        return d
    }

    @Test
    fun detailsShowTheSeedComic() {
        val d = details()
        runUntil("the comments") { d.commentDataList.isNotEmpty() }
        assertEquals("青山", d.text(R.id.tvAuthor))
        assertEquals("已更3话", d.text(R.id.tvUpdateCount))
        assertEquals("查看更多4条讨论。", d.text(R.id.btnLookMoreComment))
    }

    @Test
    fun collectThenUncollectChangesTheShelf() {
        val d = details()
        val shelf = DbContext.current.bookshelf()
        d.click(R.id.btnCollect)
        runUntil("the shelf row") { io { shelf.get("b1") } != null }
        assertEquals(3, io { shelf.get("b1")!!.chatperCount })
        d.click(R.id.btnCollect)
        runUntil("the un-collect question") { dialog(d)?.view != null }
        dialog(d)!!.requireView().findViewById<View>(R.id.btnOk).performClick()
        runUntil("the row removed") { io { shelf.get("b1") } == null }
        assertEquals("收藏", d.text(R.id.tvCollectionFlag))
    }

    @Test
    fun catalogueOpensTheReaderAtTheChosenChapter() {
        val d = details()
        d.click(R.id.lyChapterInfo)
        val catalog = d.supportFragmentManager.fragments.filterIsInstance<CatalogFragment>().single()
        runUntil("the chapters") { catalog.dataList.any { it.info?.id == "b1c2" } }
        val adapter = catalog.adapter!!
        adapter.getOnItemClickListener()!!.onItemClick(adapter, d.window.decorView, catalog.dataList.indexOfFirst { it.info?.id == "b1c2" })
        val reader = shadowOf(d).nextStartedActivity
        assertEquals("b1", NavigationUtils.getBookId(reader))
        assertEquals("b1c2", reader.getStringExtra(NavigationUtils.CHAPTERID_KEY))
    }

    @Test
    fun publishedCommentIsListedAndASecondInsideTheIntervalIsRefused() {
        login()
        val d = details()
        d.click(R.id.lyComment)
        val comments = next<BookCommentdetailsActivity>(d)
        runUntil("the comment list") { comments.detailsInfo != null && comments.dataList.size == 4 }
        comments.click(R.id.lyPublishComment)
        val publish = next<FragmentActivity>(comments)
        publish.findViewById<EditText>(R.id.etContent).setText("第三话的灯塔让我哭了")
        publish.click(R.id.btnPubish)
        runUntil("the published dialog") { dialog(publish)?.titleInfo == "发布成功" }
        comments.click(R.id.lySort)
        runUntil("the list by time") { comments.dataList.size == 5 }
        assertEquals("第三话的灯塔让我哭了", comments.dataList.first().content)

        publish.click(R.id.btnPubish)
        assertEquals("您发布太快啦~", lastTip())
        assertEquals(1, StandIn.server.hits["/api/comment/v1/publish"]!!.get())
    }

    @Test
    fun aLikeCountsOnce() {
        login()
        val d = details()
        runUntil("the comments") { d.commentDataList.isNotEmpty() }
        val first = d.commentDataList.first()
        val before = first.likesCount
        val like = d.findViewById<RecyclerView>(R.id.commmentItemsView).getChildAt(0).findViewById<View>(R.id.lyLikes)
        like.performClick()
        runUntil("the like") { first.isLiked }
        d.click(like.id)
        // the same comment loaded again: liked already, so not sent nor counted again
        val reloaded = io { ApiManager.comment.getCommentInfos(CommentSorts.time, relationId, 1) }.data!!.items!!.single { it.id == first.id }
        assertEquals(true, runBlocking { CommentManager.likeComment(reloaded) })
        assertEquals(listOf(before + 1, before + 1), listOf(first.likesCount, reloaded.likesCount))
        assertEquals(1, StandIn.server.hits["/api/comment/v1/action"]!!.get())
    }
}
