package com.milevo.comic.app.reader

import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevo.comic.app.R
import com.milevo.comic.app.start.StartApp.Companion.runUntil
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.view.reader.adapters.NormalReaderPageHandler
import com.milevo.comic.app.view.reader.loader.PageLoader
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page's image through the reader's page handler and PageLoader, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PageLoadTest {
    private fun load(url: String): Pair<View, ReaderPage> {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = LayoutInflater.from(ctx).inflate(R.layout.adapter_normal_reader_page_item, null)
        val page = ReaderPage(bookId = "b1", chatperId = "b1c1", index = 1, url = url)
        // loadWithResult returns before the image arrives, so nothing may be read from the view or
        // page until the wait below has run the main looper.
        NormalReaderPageHandler(BaseViewHolder(view), page).loadWithResult(PageLoader(ctx))
        // The handler hides the page number when the loader's result reaches the main thread.
        runUntil("the page's result") { view.findViewById<View>(R.id.tvPage).visibility == View.GONE }
        return view to page
    }

    @Test
    fun pageImageLoads() {
        val (view, page) = load("${StandIn.start().url}page/b1/1/1.png")
        assertEquals(ReaderPageStatus.Completed, page.state)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ivPage).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvPage).visibility)
    }

    @Test
    fun failedImageShowsRetry() {
        // load waits for the page number to be hidden here too, so a failed load must hide it as
        // well. After that, only the LoadError state and the retry layout tell this case apart
        // from success.
        val (view, page) = load("${StandIn.start().url}file/missing")
        assertEquals(ReaderPageStatus.LoadError, page.state)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.lyRetryLoad).visibility)
    }
}
