/*
 * Shows comic pages in a horizontal, one-page-at-a-time RecyclerView and keeps the visible page in
 * sync with the rest of the reader through ReaderManager.bus. A scroll listener finds the centred
 * item and publishes it as a ReaderPageChangeEvent. Another listener, ScrollListener, asks for the
 * previous or next chapter when scrolling stops at either end. The chapter data comes back as
 * sticky ChapterDataLoadEvents, which replace, prepend or append pages in both the adapter's data
 * and the pages list, so the two lists stay index-aligned. The fragment registers with the bus in
 * initView and unregisters in releaseView.
 */
package com.milevo.comic.app.view.reader.view

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.databinding.FragmentReaderNormalBinding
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

class ReaderNormalFragment : BaseReaderFragment<FragmentReaderNormalBinding>() {
    var tagName = "normal reader"

    private var readerAdapter: NormalReaderPageAdapter? = null

    var recyclerView: RecyclerView? = null
    /**
     * Set by showOptTip; while true, the next page change launches hideOptTip.
     */
    var showOptTip = false;

    /**
     * Clears the flag first, so page changes during the five-second wait do not launch a second
     * hide; it then reports the tip as seen and fades the four tip views out.
     */
    suspend fun hideOptTip() {
        showOptTip = false
        delay(5000)
        if (_binding == null) return // the reader closed while the tip waited
        val event = ReaderTipShowedEvent(
        )
        event.readMode = ReadMode.NORMAL;
        ReaderManager.bus.post(event)
        AnimationUtils.fadeOut(bd.tvOptTip1, 1500L)
        AnimationUtils.fadeOut(bd.tvOptTip2, 1500L)
        AnimationUtils.fadeOut(bd.tvOptTip3, 1500L)
        AnimationUtils.fadeOut(bd.tvOptTip4, 1500L)
    }

    /**
     * Builds the pager, wires the gesture layouts to page turning and registers for bus events;
     * the bus handlers below rely on readerAdapter and recyclerView set here.
     */
    override fun initView(rootView: View) {
        //注册RecyclerView的布局管理方式
        val recyclerView = _binding!!.recyclerView
        val layoutManager =
            PreloadLinearLayoutManager(activity);
        layoutManager.orientation = RecyclerView.HORIZONTAL
        // Three items are preloaded so neighbouring pages are likely ready before they snap into
        // view.
        layoutManager.preloadItemCount = 3;
        layoutManager.isAutoMeasureEnabled = true;
        recyclerView.layoutManager = layoutManager

        // 设置RecyclerView的滚动监听，获取当前阅读的图片页面，赋值给currentIndex
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastItem = -1;
            // Fires on every scroll pixel, so lastItem filters repeats: only a new centred
            // position (never -1, meaning none found) reaches onCurrentItemChanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = ViewUtils.findCenterViewPosition(recyclerView)
                if (lastVisibleItem != -1 && lastVisibleItem != lastItem) {
                    lastItem = lastVisibleItem;
                    onCurrentItemChanged(lastItem);
                }
            }
        });

        //实例化适配器
        readerAdapter = NormalReaderPageAdapter(loader)
        readerAdapter?.initReaderPageAdapter(requireActivity())
        // Load-more is off because chapter paging is driven by ScrollListener and
        // ChapterDataLoadEvent instead.
        readerAdapter?.loadMoreModule?.isAutoLoadMore = false
        readerAdapter?.loadMoreModule?.isEnableLoadMore = false
        readerAdapter?.animationEnable = false
        recyclerView.adapter = readerAdapter
        //滑动到两端时加载上一章/下一章
        recyclerView.addOnScrollListener(ScrollListener(recyclerView));

        // 设置 SnapHelper 以启用类似 ViewPager 的滑动效果
        val snapHelper = PagerSnapHelper()
        // PagerSnapHelper settles each fling on a single page, which is what makes the
        // centred-view position a page index.
        snapHelper.attachToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
        // Registering delivers any pending sticky ChapterDataLoadEvent at once, so the adapter
        // must already be attached above.
        ReaderManager.bus.register(this)

        //滑动控制事件
        bd.lyNextPage.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onLeftToRightSlide() {
                //向左
                scrollToLastItem();
            }

            override fun onRightToLeftSlide() {
                //向右
                scrollToNextItem();
            }

            override fun onDownToUpSlide() {
            }

            override fun onUpToDownSlide() {
            }

            // A tap on the next-page area goes forward, while horizontal swipes on every gesture
            // layout map the same way: left-to-right goes back, right-to-left goes forward.
            override fun onClick() {
                scrollToNextItem();
            }
        })
        //滑动控制事件
        bd.lyLastPage.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onLeftToRightSlide() {
                //向左
                scrollToLastItem();
            }

            override fun onRightToLeftSlide() {
                //向右
                scrollToNextItem();
            }

            override fun onDownToUpSlide() {
            }

            override fun onUpToDownSlide() {
            }

            // A tap on the last-page area goes back one page.
            override fun onClick() {
                scrollToLastItem();
            }
        })
        //滑动控制事件
        bd.haMemuControl.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onLeftToRightSlide() {
                //向左
                scrollToLastItem();
            }

            override fun onRightToLeftSlide() {
                //向右
                scrollToNextItem();
            }

            override fun onDownToUpSlide() {
            }

            override fun onUpToDownSlide() {
            }

            // A tap on the centre area toggles the menu instead of turning a page.
            override fun onClick() {
                val event = MenuControlEvent();
                ReaderManager.bus.post(event);
            }
        });

        bd.haMemuControlV.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onLeftToRightSlide() {
                //向左
                scrollToLastItem();
            }

            override fun onRightToLeftSlide() {
                //向右
                scrollToNextItem();
            }

            override fun onDownToUpSlide() {
            }

            override fun onUpToDownSlide() {
            }

            override fun onClick() {
                val event = MenuControlEvent();
                ReaderManager.bus.post(event);
            }
        });

        // Without the application object the default scrollWidth of 150 stays; otherwise it
        // becomes 60% of the screen width, e.g. 1080 px gives 648.
        val device = AppManager.app ?: return
        scrollWidth = Math.round(ViewUtils.getScreenWidth(device) * .6f);
    }

    var scrollWidth = 150;
    fun scrollToNextItem() {
        recyclerView?.smoothScrollToPosition(currentIndex + 1)
    }

    /**
     * Stops at index 0, so going back from the first page does nothing.
     */
    fun scrollToLastItem() {
        //去到上一页
        if (currentIndex - 1 < 0) {
            return
        }
        recyclerView?.smoothScrollToPosition(currentIndex - 1)
    }


    //scroll时更改当前阅读图片页面
    fun onCurrentItemChanged(lastVisibleItem: Int) {
        // The page list must already hold lastVisibleItem, because the position comes from the
        // adapter, whose data is kept aligned with pages.
        currentIndex = lastVisibleItem
        val allPages = pages!!
        val currentPage = allPages[lastVisibleItem];
        // One event object is reused, so last always holds the page that was current before this
        // change, and it stays null only on the first change.
        val event = pageChangeEvent;
        if (event.current != null) {
            event.last = event.current
        }
        event.pages = allPages
        event.current = currentPage
        ReaderManager.bus.post(event)
        // The first page turn after the tip appears starts hiding it.
        if (showOptTip) {
            CoroutineHelper.launch {
                hideOptTip();
            }
        }
    }

    var pageChangeEvent = ReaderPageChangeEvent();


    /**
     * Only image pages that failed to load react to a tap: a new handler on the page's bound
     * holder reloads it with the shared loader; a page with no holder is skipped.
     */
    fun onItemClick(view: View, position: Int) {
        val page = pages.get(position);
        if (page.pageType != ReaderPageTypes.Image) {
            return;
        }
        when (page.state) {
            ReaderPageStatus.LoadError -> {
                if (page.currentHolder != null) {
                    val handler: NormalReaderPageHandler =
                        NormalReaderPageHandler(page.currentHolder!!, page);
                    handler.load(this.loader);
                }
            }
            else -> {}
        }
    }

  
 //--- Event---
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReaderTipEvent) {
        // Tip events for other read modes are ignored, and only show == true starts showing;
        // hiding is driven by page changes.
        if (event.readMode != ReadMode.NORMAL)
            return;
        if (event.show == true) {
            CoroutineHelper.launch {
                showOptTip();
            }
        }
    }
    /**
     * The loader is shared with the adapter and with retry handlers, so it is closed here, after
     * the view no longer needs it.
     */
    override fun releaseData() {
        loader.close();
    }

    override fun releaseView() {
        ReaderManager.bus.unregister(this)
    }
    
    /**
     * Waits a second before fading the four tips in over one second each; the flag is set before
     * the wait so a page turn during it will still hide them.
     */
    suspend fun showOptTip() {
        showOptTip = true
        delay(1000)
        if (_binding == null) return // the reader closed while the tip waited
        AnimationUtils.fadeIn(bd.tvOptTip1, 1000L)
        AnimationUtils.fadeIn(bd.tvOptTip2, 1000L)
        AnimationUtils.fadeIn(bd.tvOptTip3, 1000L)
        AnimationUtils.fadeIn(bd.tvOptTip4, 1000L)
    }

    /**
     * Replaces both the adapter data and pages with the same list so that adapter positions and
     * currentIndex index the same pages.
     */
    fun showPages(pages: List<ReaderPage>, position: Int) {
        readerAdapter?.data?.clear()
        readerAdapter?.data?.addAll(pages)
        this.pages.clear()
        this.pages.addAll(pages)
        readerAdapter?.notifyDataSetChanged()
        currentIndex = position;
        // position is the 0-based index every reader fragment keeps in currentIndex.
        recyclerView?.scrollToPosition(position)
    }

  

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SwitchPageChangeEvent) {
        val page = event.page;
        if (page != null) {
            // indexOf matches by equality, so the page must be an element of the current list.
            val deepIndex: Int = this.pages.indexOf(page);
            recyclerView?.scrollToPosition(deepIndex);
        }
    }

   

    /**
     * Only reacts once a scroll has come to rest, so a fling through the ends posts at most one
     * request per stop.
     */
    class ScrollListener(val view: RecyclerView) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // No room to scroll right means the last page is showing, so the next chapter is
                // requested; the event is sticky so a subscriber registering later still receives
                // it.
                if (!recyclerView.canScrollHorizontally(1)) {
                    var post: ChapterDataLoadEvent = ChapterDataLoadEvent();
                    post.state = ChapterDataLoadEvent.Status.Begin;
                    post.type = ChapterDataLoadEvent.Types.NextChapter;
                    ReaderManager.bus.postSticky(post);
                }
                // Both checks can pass at once when all content fits in view, which requests both
                // chapters.
                if (!recyclerView.canScrollHorizontally(-1)) {
                    var post: ChapterDataLoadEvent = ChapterDataLoadEvent();
                    post.state = ChapterDataLoadEvent.Status.Begin;
                    post.type = ChapterDataLoadEvent.Types.LastChapter;
                    ReaderManager.bus.postSticky(post);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReaderPageTurningChangeEvent) {
        if (event.isNext) {
            scrollToNextItem()
        } else {
            scrollToLastItem()
        }
    }

    /**
     * Receives every ChapterDataLoadEvent, including this fragment's own Begin requests, but only
     * Completed ones change the pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: ChapterDataLoadEvent) {
        // Removing the sticky copy first keeps the same event from being redelivered when a
        // subscriber registers again.
        ReaderManager.bus.removeStickyEvent(event)
        if (event.state == ChapterDataLoadEvent.Status.Completed) {
            when (event.type) {
                ChapterDataLoadEvent.Types.Init -> {
                    // The tag from the initial load is kept so that later PreNextChapter results
                    // can be matched to this load.
                    relationTag = event.tag;
                    val data = event.data!!.pages!!
                    readerAdapter!!.data?.clear()
                    readerAdapter!!.data?.addAll(data)
                    this.pages.clear();
                    this.pages.addAll(data);
                    readerAdapter!!.notifyDataSetChanged()
                    if (event.startIndex != null) {
                        val position = event.startIndex!!
                        if (position - 1 in 1 until data.size) {
                            recyclerView?.scrollToPosition(position - 1)
                        }
                    } else {
                        recyclerView?.scrollToPosition(0)
                    }
                }
                // Prepended pages shift every existing position by data.size;
                // notifyItemRangeInserted at 0 lets RecyclerView keep the visible page in place,
                // e.g. 20 new pages move page 3 to position 23.
                ChapterDataLoadEvent.Types.LastChapter -> {
                    val data = event.data!!.pages!!;
                    this.pages.addAll(0, data)
                    readerAdapter!!.data?.addAll(0, data);
                    readerAdapter!!.notifyItemRangeInserted(0, data.size)
                }
                ChapterDataLoadEvent.Types.NextChapter -> {
                    val data = event.data!!.pages!!;
                    // The insertion point is taken before adding: with 30 pages and 25 new ones,
                    // positions 30 to 54 are announced.
                    val index = this.pages.size;
                    this.pages.addAll(data)
                    readerAdapter!!.data?.addAll(data)
                    readerAdapter!!.notifyItemRangeInserted(index, data.size);
                }
                ChapterDataLoadEvent.Types.PreNextChapter -> {
                    // Results tagged for a different initial load are dropped, so pages from an
                    // earlier session cannot be appended.
                    if (this.relationTag != event.tag) {
                        return; //过滤掉不是同一个场景下发过来的事件
                    }
                    val data = event.data!!.pages!!;
                    val index = this.pages.size;
                    this.pages.addAll(data)
                    readerAdapter!!.data?.addAll(data)
                    readerAdapter!!.notifyItemRangeInserted(index, data.size);
                }
            }
        }
    }

 
}
