/*
 * Opens each screen the bookstore tab leads to through its NavigationUtils entry and checks what
 * it loads from the StandIn server at two items a page, so paging shows after a scroll to the end.
 * nav runs the navigator against a bare activity, reads the intent it started, checks it with
 * assertOpens and opens it through Screens.open. Each test ends by checking that a comic row opens
 * BookdetailsActivity, and clean runs after every test.
 */
package com.milevo.comic.app.bookstore

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.bookstore.Screens.assertOpens
import com.milevo.comic.app.bookstore.Screens.scrollToEnd
import com.milevo.comic.app.bookstore.Screens.shows
import com.milevo.comic.app.bookstore.Screens.tapItem
import com.milevo.comic.app.bookstore.Screens.waitFor
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.view.bookdetails.BookdetailsActivity
import com.milevo.comic.app.view.bookgroup.GroupDetatilsActivity
import com.milevo.comic.app.view.bookstore.AuthorActivity
import com.milevo.comic.app.view.bookstore.DayRecommendActivity
import com.milevo.comic.app.view.bookstore.DayRecommendCategoryActivity
import com.milevo.comic.app.view.bookstore.RankActivity
import com.milevo.comic.app.view.category.CategoryActivity
import com.milevo.comic.app.view.core.NavigationUtils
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
import org.robolectric.annotation.Config

/** The screens the bookstore tab opens, each opened through NavigationUtils as the app does. */
@RunWith(RobolectricTestRunner::class)
class BookstoreScreensTest {
    /**
     * A bare launch point that is never shown.
     */
    private lateinit var from: Activity

    @Before fun start() {
        Screens.start()
        // Two items a page, so the third item of any list needs a second page.
        StandIn.server.pageSize = 2
        from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After fun clean() = Screens.clean()

    /** Runs a navigator from [from] and opens the screen it asked for. */
    private fun <A : Activity> nav(cls: Class<A>, go: (Activity) -> Unit): A {
        // assertOpens checks the queued intent against cls before Screens.open builds the screen.
        go(from)
        val intent = shadowOf(from).nextStartedActivity
        assertOpens(cls, intent)
        return Screens.open(cls, intent)
    }

    /** On a phone's screen (Robolectric's default 470dp leaves the rank column room for one label under the header). */
    @Test @Config(qualifiers = "w360dp-h640dp")
    fun rankShowsRanksAndSwitches() {
        // Checks the popularity rank's second item, then switches to the collect rank at label
        // index 2, whose third item arrives only after the scroll to the end.
        val a = nav(RankActivity::class.java) { NavigationUtils.toRank(it) }
        waitFor { a.dataList.size >= 2 }
        assertTrue(shows(a.bd.rankLabels, "人气榜", "评分榜", "收藏榜"))
        assertEquals("星海远航", a.dataList[1].name)
        tapItem(a.bd.rankLabels.itemsView, 2, a)
        // Waiting on both the rank key and the list contents keeps the old rank's items from
        // passing the check.
        waitFor { a.currentRank?.key == "collect" && a.dataList.getOrNull(1)?.name == "雨后的约定" }
        scrollToEnd(a.comicItemView!!)
        waitFor { a.dataList.size > 2 }
        assertEquals("星海远航", a.dataList[2].name)
        // the fourth has no medal, though its row may be one that showed a medal before
        a.comicItemView!!.scrollToPosition(3); shadowOf(Looper.getMainLooper()).idle()
        assertNull(a.comicItemView!!.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<ImageView>(R.id.ivRankMedal).drawable)
        assertOpens(BookdetailsActivity::class.java, tapItem(a.comicItemView!!, 2, a))
    }

    @Test @Config(qualifiers = "w360dp-h640dp")
    fun categoryFilters() {
        val a = nav(CategoryActivity::class.java) { NavigationUtils.toCategory(it) }
        // the filter is tapped once no further page is on its way: one left loading would be added to the new list
        waitFor { a.dataList.size >= 2 && a.adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.Loading }
        assertTrue(a.comicItemView!!.childCount > 0) // the list has room under the open filters
        assertTrue(shows(a.bd.lblCategory, "热血", "恋爱", "搞笑"))
        assertTrue(shows(a.bd.lblFinished, "连载", "完结"))
        // The category is found by name in categoryConditions, so the tapped label does not depend
        // on its position in StandIn's data.
        tapItem(a.bd.lblCategory.itemsView, a.categoryConditions.indexOfFirst { it.name == "恋爱" }, a)
        waitFor { a.dataList.map { it.id } == listOf("b3", "b4") } // the category's first page, not the list before
        // Collapsing the conditions hides lyCondition, giving the list room before the scroll
        // loads the next page.
        a.bd.lyCategoryCondition.performClick()
        waitFor { a.bd.lyCondition.visibility == android.view.View.GONE }
        scrollToEnd(a.comicItemView!!)
        waitFor { a.dataList.size == 3 }
        // The second page adds b8, which makes three.
        assertEquals(setOf("b3", "b4", "b8"), a.dataList.map { it.id }.toSet())
        assertOpens(BookdetailsActivity::class.java, tapItem(a.comicItemView!!, 2, a))
    }

    @Test
    fun dayRecommendFollowsHistoryAndOpensItsCategory() {
        // A history entry for b1 makes the day's recommendations follow that comic, as the
        // extraDesc check shows; pageIndex is static, so it is set before the screen opens.
        Screens.addHistory("b1" to "c1")
        DayRecommendActivity.pageIndex = 1
        val a = nav(DayRecommendActivity::class.java) { NavigationUtils.toDayRecommend(it) }
        waitFor { a.recommandCategoryDataList.isNotEmpty() && a.dataList.size > 1 }
        assertEquals("热血", a.recommandCategoryDataList[0].name)
        assertEquals("根据你浏览的《星海远航》推荐", a.dataList[0].extraDesc)
        assertOpens(BookdetailsActivity::class.java, tapItem(a.comicItemView!!, 0, a))
        // The first category chip starts DayRecommendCategoryActivity; its intent is checked and
        // then used to open the screen.
        val intent = tapItem(a.bd.rvCategory, 0, a)
        assertOpens(DayRecommendCategoryActivity::class.java, intent)
        val c = Screens.open(DayRecommendCategoryActivity::class.java, intent!!)
        waitFor { c.dataList.isNotEmpty() }
        assertEquals(setOf("b1", "b2", "b6"), c.dataList.map { it.id }.toSet())
        assertOpens(BookdetailsActivity::class.java, tapItem(c.comicItemView!!, 0, c))
    }

    @Test
    fun authorShowsTheirBooks() {
        // a1 is an author id in StandIn's data, with two books.
        val a = nav(AuthorActivity::class.java) { NavigationUtils.toAuthor(it, "a1") }
        waitFor { a.dataList.isNotEmpty() }
        assertEquals(setOf("星海远航", "铁拳少年"), a.dataList.map { it.name }.toSet())
        assertOpens(BookdetailsActivity::class.java, tapItem(a.comicItemView!!, 0, a))
    }

    @Test
    fun groupPagesItsBooks() {
        // Groups are read straight from the API for the app's channel, and the one named 本周推荐 is
        // passed to the navigator.
        val group = ApiManager.business.getGroups(AppManager.channel).data!!.first { it.groupName == "本周推荐" }
        val a = nav(GroupDetatilsActivity::class.java) { NavigationUtils.toBookGroupDetails(it, group) }
        // dataList can be null before the first load, hence the !!; two items come on the first
        // page and the third after the scroll.
        waitFor { a.dataList!!.size >= 2 }
        assertTrue(shows(a.bd.root, "本周推荐"))
        scrollToEnd(a.comicItemView!!)
        waitFor { a.dataList!!.size == 3 }
        assertOpens(BookdetailsActivity::class.java, tapItem(a.comicItemView!!, 2, a))
    }
}
