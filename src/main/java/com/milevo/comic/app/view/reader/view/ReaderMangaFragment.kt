/*
 * Shows manga pages in a horizontal, right-to-left pager, keeping the pages in reading order in
 * `pages` and mirrored in `reversepages`, which matches the adapter's data, so position 0 holds
 * the last page. Chapter data arrives through sticky `ChapterDataLoadEvent`s on
 * `ReaderManager.bus`. Init replaces everything, while later chapters are spliced onto the left or
 * right end. Scrolling updates `reversecurrentIndex` and `currentIndex` and posts a page-change
 * event, and reaching either end posts a load request for the neighbouring chapter. Swipe and tap
 * layers turn pages or toggle the menu, and `ReaderTipEvent` fades an operation tip in, which the
 * first later page change fades out.
 */
package com.milevo.comic.app.view.reader.view

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.databinding.FragmentReaderMangaBinding
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.comic.app.view.reader.MenuControlEvent
import com.milevo.comic.app.view.reader.ReadMode
import com.milevo.comic.app.view.reader.ReaderManager
import com.milevo.comic.app.view.reader.adapters.NormalReaderPageAdapter
import com.milevo.comic.app.view.reader.adapters.NormalReaderPageHandler
import com.milevo.comic.app.view.reader.events.ChapterDataLoadEvent
import com.milevo.comic.app.view.reader.events.ReaderPageChangeEvent
import com.milevo.comic.app.view.reader.events.ReaderPageTurningChangeEvent
import com.milevo.comic.app.view.reader.events.ReaderTipEvent
import com.milevo.comic.app.view.reader.events.ReaderTipShowedEvent
import com.milevo.comic.app.view.reader.events.SwitchPageChangeEvent
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import com.milevo.comic.app.view.reader.models.ReaderPageTypes
import com.milevo.comic.app.view.reader.view.base.BaseReaderFragment
import com.milevo.core.view.AnimationUtils
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReaderMangaFragment : BaseReaderFragment<FragmentReaderMangaBinding>() {

    /**
     * Posts a load request when a scroll settles at either end of the list; requests are sticky,
     * so a subscriber that registers later still receives the latest one.
     */
    class ScrollListener(val view: RecyclerView) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Being unable to scroll toward higher positions means the view sits on the
                // rightmost item, which is the first page of the earliest loaded chapter, so the
                // previous chapter is requested.
                if (!recyclerView.canScrollHorizontally(1)) {
                    //发送加载
                    val event = ChapterDataLoadEvent()
                    event.state = ChapterDataLoadEvent.Status.Begin
                    event.type = ChapterDataLoadEvent.Types.LastChapter
                    ReaderManager.bus.postSticky(event)
                }
                // The leftmost item is the final loaded page, so the following chapter is
                // requested.
                if (!recyclerView.canScrollHorizontally(-1)) {
                    //发送加载
                    val event = ChapterDataLoadEvent()
                    event.state = ChapterDataLoadEvent.Status.Begin
                    event.type = ChapterDataLoadEvent.Types.NextChapter
                    ReaderManager.bus.postSticky(event)
                }
            }
        }
    }

    var tagName: String = "manga reader"
    private var readerAdapter: NormalReaderPageAdapter? = null
    var recyclerView: RecyclerView? = null
    /**
     * One event object is reused for every page change, so its `last` can carry the previously
     * shown page.
     */
    var pageChangeEvent = ReaderPageChangeEvent()
    /**
     * Adapter position of the visible page, counted in the reversed order.
     */
    var reversecurrentIndex: Int = 0
    /**
     * Mirror of the adapter data; every insertion below is applied to both lists at the same
     * index.
     */
    var reversepages = mutableListOf<ReaderPage>()

    /**
     * Set while the operation tip is on screen, so the next page change starts its fade-out.
     */
    var showOptTip = false

    override fun initView(view: View) {
        val recycerView = _binding!!.recyclerView
        // Horizontal layout with 3 pages preloaded off screen, so neighbouring pages are ready
        // before they snap in.
        val vs = PreloadLinearLayoutManager(activity)
        vs.orientation =RecyclerView.HORIZONTAL
        vs.preloadItemCount = 3
        vs.isAutoMeasureEnabled =true
        recycerView.layoutManager = vs

        recycerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Remembers the last reported position so a page change is reported once, not on every
            // scroll pixel; -1 from the centre lookup means no view is centred and is ignored.
            private var lastItem = -1
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val currentIndex = ViewUtils.findCenterViewPosition(recyclerView);
                if (currentIndex!=-1&&currentIndex != lastItem) {
                    lastItem = currentIndex
                    onCurrentItemChanged(currentIndex)
                }
            }
        })
        readerAdapter = NormalReaderPageAdapter(loader)
        readerAdapter!!.initReaderPageAdapter(requireActivity())
        // The adapter's own load-more is turned off, because chapter loading is driven by
        // `ScrollListener` and the bus.
        readerAdapter!!.loadMoreModule.apply {
            isEnableLoadMore = false
            isAutoLoadMore = false
        }
        readerAdapter!!.animationEnable = false
        recycerView.adapter = readerAdapter
        recycerView.addOnScrollListener(ScrollListener(recycerView))
        // Snaps one page per fling, giving pager-like paging.
        PagerSnapHelper().attachToRecyclerView(recycerView)
        this.recyclerView = recycerView
        ReaderManager.bus.register(this)

        // In right-to-left reading a left-to-right swipe advances, so every layer maps it to the
        // next page; vertical swipes do nothing.
        bd.lyNextPage.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onUpToDownSlide() {
            }

            override fun onDownToUpSlide() {
            }

            override fun onLeftToRightSlide() {
                scrollToNextItem()
            }

            override fun onRightToLeftSlide() {
                scrollToLastItem()
            }

            override fun onClick() {
               scrollToNextItem()
            }

        })

        bd.lyLastPage.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onUpToDownSlide() {
            }

            override fun onDownToUpSlide() {
            }

            override fun onLeftToRightSlide() {
                scrollToNextItem()
            }

            override fun onRightToLeftSlide() {
                scrollToLastItem()
            }

            override fun onClick() {
                scrollToLastItem()
            }

        })

        // Taps on the menu areas toggle the reader menu instead of turning a page.
        bd.haMemuControl.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onUpToDownSlide() {
            }

            override fun onDownToUpSlide() {
            }

            override fun onLeftToRightSlide() {
                scrollToNextItem()
            }

            override fun onRightToLeftSlide() {
                scrollToLastItem()
            }

            override fun onClick() {
                val event = MenuControlEvent()
                ReaderManager.bus.post(event)
            }

        })

        bd.haMemuControlV.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onUpToDownSlide() {
            }

            override fun onDownToUpSlide() {
            }

            override fun onLeftToRightSlide() {
                scrollToNextItem()
            }

            override fun onRightToLeftSlide() {
                scrollToLastItem()
            }

            override fun onClick() {
                val event = MenuControlEvent()
                ReaderManager.bus.post(event)
            }

        })

    }

    /**
     * Called with the adapter position of the centred page. It stores both indexes, fills the
     * shared event with the new page and the previous one, and posts it without stickiness, so
     * only current subscribers see it.
     */
    fun onCurrentItemChanged(index: Int) {
        reversecurrentIndex = index
        // Converts the reversed position to a 0-based page index: with 10 pages, position 9 gives
        // 0 and position 0 gives 9.
        currentIndex = reversepages.size - index - 1
        //触发更新
        val page = reversepages[index]
        //发送事件
        val ev = pageChangeEvent
        // The first call leaves `last` null because nothing was shown before.
        if (ev.current != null) {
            ev.last = ev.current
        }
        ev.pages = reversepages
        ev.current = page

        ReaderManager.bus.post(ev)

        // The hide clears the flag at once, so further page changes during its 5-second wait start
        // no second hide.
        if (showOptTip) {
            CoroutineHelper.launch {
                hideOptTip()
            }
        }
    }

    /**
     * Only an image page whose load failed and which is still bound to a holder is reloaded; other
     * taps are ignored.
     */
    fun onItemClick(view: View, position: Int) {
        val page = reversepages[position]
        if (page.pageType != ReaderPageTypes.Image) {
            return
        }
        if (page.state == ReaderPageStatus.LoadError) {
            if (page.currentHolder != null) {
                val h = page.currentHolder!!
                val handler = NormalReaderPageHandler(h, page)
                handler.load(this.loader)
            }
        }
    }

    /**
     * The next page sits at the lower position; at position 0 the last loaded page is shown and
     * nothing happens.
     */
    fun scrollToNextItem() {
        if (reversecurrentIndex - 1 < 0) {
            return
        }
        if (recyclerView != null) {
            recyclerView?.smoothScrollToPosition(reversecurrentIndex - 1)
        }
    }

    /**
     * The previous page sits at the higher position.
     */
    fun scrollToLastItem() {
        if (recyclerView != null) {
            recyclerView?.smoothScrollToPosition(reversecurrentIndex + 1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(ev: ReaderPageTurningChangeEvent) {
        if (ev.isNext) {
            scrollToNextItem()
        } else {
            scrollToLastItem()
        }
    }

    /**
     * Keeps the tip visible for 5 more seconds, then reports that it was seen and fades its four
     * labels out over 1.5 seconds.
     */
    suspend fun hideOptTip() {
        showOptTip = false
        delay(1000 * 5)
        if (_binding == null) return // the reader closed while the tip waited

        val tipEvent = ReaderTipShowedEvent()
        tipEvent.readMode = ReadMode.MANGE
        ReaderManager.bus.post(tipEvent)
        AnimationUtils.fadeOut(bd.tvOptTip1, 1500)
        AnimationUtils.fadeOut(bd.tvOptTip2, 1500)
        AnimationUtils.fadeOut(bd.tvOptTip3, 1500)
        AnimationUtils.fadeOut(bd.tvOptTip4, 1500)
    }

    /**
     * Waits 1 second before fading the four tip labels in over 1 second.
     */
    suspend fun showOptTip() {
        showOptTip = true
        delay(1000)
        if (_binding == null) return // the reader closed while the tip waited
        AnimationUtils.fadeIn(bd.tvOptTip1, 1000)
        AnimationUtils.fadeIn(bd.tvOptTip2, 1000)
        AnimationUtils.fadeIn(bd.tvOptTip3, 1000)
        AnimationUtils.fadeIn(bd.tvOptTip4, 1000)
    }

    override fun releaseView() {
        ReaderManager.bus.unregister(this)
    }

    override fun releaseData() {
        loader.close()
    }

    /**
     * Replaces all data with `pages` and jumps to the 0-based `startIndex`; with 10 pages and
     * `startIndex` 2 the list scrolls to position 10 - 2 - 1 = 7, which holds `pages[2]`.
     */
    fun showPages(pages: MutableList<ReaderPage>, startIndex: Int) {
        this.pages.clear()
        this.pages.addAll(pages)
        val temp = mutableListOf<ReaderPage>()
        temp.addAll(pages)
        temp.reverse()
        this.reversepages.clear()
        this.reversepages.addAll(temp)
        readerAdapter?.data?.clear()
        readerAdapter?.data?.addAll(temp)
        readerAdapter?.notifyDataSetChanged()
        currentIndex = startIndex
        reversecurrentIndex = temp.size - startIndex - 1;
        recyclerView?.scrollToPosition(reversecurrentIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(ev: ReaderTipEvent) {
        if (ev.readMode != ReadMode.MANGE) {
            return
        }
        if (ev.show) {
            CoroutineHelper.launch {
                showOptTip()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(ev: SwitchPageChangeEvent) {
        ev.page?.let {
            // The target is looked up in the reversed list because that is the adapter's order.
            val jumpIndex = reversepages.indexOf(it)
            recyclerView?.scrollToPosition(jumpIndex)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(ev: ChapterDataLoadEvent) {
        // The sticky copy is removed first so the same load result is not delivered again on a
        // later registration.
        ReaderManager.bus.removeStickyEvent(ev)
        if (ev.state != ChapterDataLoadEvent.Status.Completed) {
            return
        }
        when (ev.type) {
            // Stores the event's tag, which `PreNextChapter` results must match, and rebuilds both
            // lists and the adapter data from scratch.
            ChapterDataLoadEvent.Types.Init -> {
                relationTag = ev.tag
                val readerAdapter = readerAdapter!!
                val pages = ev.data!!.pages!!
                val temp = mutableListOf<ReaderPage>();
                temp.addAll(pages)
                temp.reverse()
                this.pages.clear()
                this.pages.addAll(pages)
                this.reversepages.clear()
                this.reversepages.addAll(temp)
                readerAdapter.data?.clear()
                readerAdapter.data?.addAll(temp)
                readerAdapter.notifyDataSetChanged()
                if (ev.startIndex != null) {
                    val startIndex = ev.startIndex!!;
                    // `startIndex` is treated as 1-based: with 10 pages and a start of 4,
                    // `tempIndex` is 3 and the list scrolls to position 6, which holds `pages[3]`;
                    // a start of 1 or less, or past the end, opens at the first page, position 9.
                    val tempIndex = startIndex - 1;
                    if (tempIndex > 0 && tempIndex < temp.size)
                        recyclerView?.scrollToPosition(temp.size - 1 - tempIndex)
                    else
                        recyclerView?.scrollToPosition(temp.size - 1)
                } else {
                    recyclerView?.scrollToPosition(temp.size - 1)
                }
            }

            ChapterDataLoadEvent.Types.PreNextChapter -> {
                // Results tagged for a different initial load are dropped.
                if (relationTag != ev.tag) {
                    return
                }
                val readerAdapter = readerAdapter!!
                val pages = ev.data!!.pages!!
                val temp = mutableListOf<ReaderPage>();
                temp.addAll(pages)
                temp.reverse()
                //将列表倒序并且插入
                this.reversepages.addAll(0, temp)
                this.pages.addAll(pages)
                readerAdapter.data?.addAll(0, temp)
                readerAdapter.notifyItemRangeInserted(0, temp.size)
            }

            ChapterDataLoadEvent.Types.LastChapter -> {
                val readerAdapter = readerAdapter!!
                val pages = ev.data!!.pages!!
                // The size taken before insertion is where the new items begin, as `pages` and
                // `reversepages` have the same length.
                var itemCount = this.pages.size;
                val temp = mutableListOf<ReaderPage>();
                temp.addAll(pages)
                temp.reverse()
                this.reversepages.addAll(temp)
                this.pages.addAll(0,pages);
                readerAdapter.data?.addAll(temp)
                readerAdapter.notifyItemRangeInserted(itemCount, temp.size)
            }

            // Same splice as `PreNextChapter` but without the tag check: the new chapter's
            // reversed pages go in at position 0.
            ChapterDataLoadEvent.Types.NextChapter -> {
                val readerAdapter = readerAdapter!!
                val pages = ev.data!!.pages!!
                val temp = mutableListOf<ReaderPage>();
                temp.addAll(pages)
                temp.reverse()
                this.reversepages.addAll(0, temp)
                this.pages.addAll(pages)
                readerAdapter.data?.addAll(0, temp)
                readerAdapter.notifyItemRangeInserted(0, temp.size)
            }
            else -> {
            }
        }
    }
}
