package com.milevo.comic.app.search

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.start.StartApp.Companion.runUntil
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.view.bookdetails.BookdetailsActivity
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.search.SearchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StandIn.start() }
    }

    private fun hits(path: String) = StandIn.server.hits[path]?.get() ?: 0

    @Before fun init() = runBlocking { StandIn.reset(); AppManager.initAsync(); SearchActivity.historyDataList.clear() }

    /** The search screen as the bookstore opens it. */
    private fun open(): SearchActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtils.toSearch(host)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun partOfANameIsAssociatedThenFoundAndOpened() {
        val search = open()
        // Setting the query without submitting fills only the association list. Submitting the
        // same text afterwards loads the results.
        search.bd.searchView.setQuery("星海", false)
        runUntil("the associations") { search.searchAssocDataList.isNotEmpty() }
        assertEquals("星海远航", search.searchAssocDataList[0].key)
        search.bd.searchView.setQuery("星海", true)
        runUntil("the results") { search.searchResultDataList.isNotEmpty() }
        assertEquals("b1", search.searchResultDataList[0].id)
        val rv = search.findViewById<RecyclerView>(R.id.rvSearchResult)
        // The list is measured and laid out by hand so a view holder exists at position 0 before
        // it is clicked.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(BookdetailsActivity::class.java.name, next.component!!.className)
        assertEquals("b1", next.getStringExtra(NavigationUtils.BOOKID_KEY))
        // remembered in history, also for the next opening of the screen
        assertEquals(listOf("星海"), SearchActivity.historyDataList.map { it.name })
        // A second search screen shows the same single entry, because the history list is shared
        // through the class.
        assertEquals(1, open().historyAdapter.data.size)
    }

    @Test
    fun emptySearchIsNotSent() {
        val search = open()
        val before = hits("/api/novel/search/books")
        search.bd.btnSearch.performClick()
        search.bd.searchView.setQuery("", true)
        // Two seconds of looper time cover any delay on the main thread, the sleep gives a
        // background request time to reach the server, and a last idle runs whatever it posted.
        // Only then is the hit count compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, hits("/api/novel/search/books"))
        assertTrue(SearchActivity.historyDataList.isEmpty())
    }
}
