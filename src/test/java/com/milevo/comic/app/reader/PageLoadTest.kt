package com.milevo.comic.app.reader

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevo.comic.app.R
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.view.reader.adapters.NormalReaderPageHandler
import com.milevo.comic.app.view.reader.loader.PageLoader
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page's image through the reader's page handler and PageLoader, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PageLoadTest {
    private fun load(url: String): Pair<View, ReaderPage> {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = LayoutInflater.from(ctx).inflate(R.layout.adapter_normal_reader_page_item, null)
        val page = ReaderPage(bookId = "b1", chatperId = "b1c1", index = 1, url = url)
        NormalReaderPageHandler(BaseViewHolder(view), page).loadWithResult(PageLoader(ctx))
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (page.state == ReaderPageStatus.Completed || page.state == ReaderPageStatus.LoadError) break
            Thread.sleep(20)
        }
        // The state is set on the IO thread just before the result is posted to the main thread.
        for (i in 0 until 50) if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(20) else break
        shadowOf(Looper.getMainLooper()).idle()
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
        val (view, page) = load("${StandIn.start().url}file/missing")
        assertEquals(ReaderPageStatus.LoadError, page.state)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.lyRetryLoad).visibility)
    }
}
