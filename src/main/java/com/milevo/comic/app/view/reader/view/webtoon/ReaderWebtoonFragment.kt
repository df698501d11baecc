/*
 * Shows reader pages as one vertical scrolling list, watches which page sits at the centre of the
 * screen and posts each change over ReaderManager.bus. Touch zones and page-turning events scroll
 * the list by a fixed distance. When scrolling stops at either end, the fragment posts a sticky
 * request for the neighbouring chapter. Completed chapter loads come back through the sticky
 * subscriber, which replaces, prepends or appends pages, always changing `pages` and the adapter's
 * data together. The tip fade-in and fade-out run as delayed coroutines that check the binding
 * before they touch any views.
 */
package com.milevo.comic.app.view.reader.view.webtoon

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.databinding.FragmentReaderWebtoonBinding
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.comic.app.view.reader.MenuControlEvent
import com.milevo.comic.app.view.reader.ReadMode
import com.milevo.comic.app.view.reader.ReaderManager
import com.milevo.comic.app.view.reader.adapters.WebtoonReaderPageAdapter
import com.milevo.comic.app.view.reader.adapters.WebtoonReaderPageHandler
import com.milevo.comic.app.view.reader.events.ChapterDataLoadEvent
import com.milevo.comic.app.view.reader.events.ReaderPageChangeEvent
import com.milevo.comic.app.view.reader.events.ReaderPageTurningChangeEvent
import com.milevo.comic.app.view.reader.events.ReaderTipEvent
import com.milevo.comic.app.view.reader.events.ReaderTipShowedEvent
import com.milevo.comic.app.view.reader.events.SwitchPageChangeEvent
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import com.milevo.comic.app.view.reader.models.ReaderPageTypes
import com.milevo.comic.app.view.reader.view.PenetrateLayout
import com.milevo.comic.app.view.reader.view.PreloadLinearLayoutManager
import com.milevo.comic.app.view.reader.view.base.BaseReaderFragment
import com.milevo.core.view.AnimationUtils
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

class ReaderWebtoonFragment : BaseReaderFragment<FragmentReaderWebtoonBinding>() {
    /**
     * Holds the same page list as `pages`, so every mutation below updates both and adapter
     * positions can index straight into `pages`.
     */
    private var webtoonAdapter : WebtoonReaderPageAdapter? = null

    var recyclerView : WebtoonRecyclerView? = null
    /**
     * Set true when the tip starts fading in; the next centre-page change clears it and schedules
     * the fade-out.
     */
    var showOptTip = false
    /**
     * Pixels moved per page turn; initView replaces 200 with 60% of the screen height, e.g. a 2000
     * px screen gives 1200.
     */
    var scrollHeight = 200
    
    override fun initView(view: View) {
        recyclerView = bd.recyclerView
        //布局管理
        recyclerView!!.layoutManager = PreloadLinearLayoutManager(activity).apply {
            setPreloadItemCount(3)    // 预加载数量
            isAutoMeasureEnabled = true // 根据内容自动测量

        }
        // lastItem starts at -1, so the first valid centre position always fires, while repeated
        // onScrolled calls at the same position are ignored.
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            private var lastItem = -1
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val _currentItem = ViewUtils.findCenterViewPosition(recyclerView)
                if (_currentItem != -1 && _currentItem != lastItem){
                    lastItem = _currentItem
                    onCurrentItemChanged(_currentItem)
                }
            }
        })
        // The adapter's own load-more is off; neighbouring chapters arrive only through the
        // ChapterDataLoadEvent handler.
        webtoonAdapter = WebtoonReaderPageAdapter(loader).apply {
            initReaderPageAdapter(requireActivity())
            loadMoreModule.apply {
                isEnableLoadMore = false
                isAutoLoadMore = false
            }
            animationEnable = false
        }
        recyclerView!!.adapter = webtoonAdapter
        // This second listener only reacts to scroll-state changes, to request chapter loads at
        // the ends.
        recyclerView!!.addOnScrollListener(ScrollListener(recyclerView!!))

        // This is paired with bus.unregister(this) in releaseView.
        ReaderManager.bus.register(this)
        // Swiping down goes back, and swiping up or tapping goes forward; horizontal swipes do
        // nothing.
        bd.lyNextPage.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onUpToDownSlide() {
                scrollToLastItem()
            }
            override fun onDownToUpSlide() {
                scrollToNextItem()
            }
            override fun onClick() {
                scrollToNextItem()
            }

            override fun onLeftToRightSlide() { }
            override fun onRightToLeftSlide() { }
        })
        // Only a tap reacts here, stepping back.
        bd.lyLastPage.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onUpToDownSlide() { }
            override fun onDownToUpSlide() { }
            override fun onClick() {
                scrollToLastItem()
            }
            override fun onLeftToRightSlide() { }
            override fun onRightToLeftSlide() { }
        })
        // Vertical swipes turn the page and a tap posts MenuControlEvent; horizontal swipes are
        // ignored.
        bd.haMemuControl.setSlideListener(object : PenetrateLayout.OnSlideListener {
            override fun onUpToDownSlide() {
                scrollToLastItem()
            }
            override fun onDownToUpSlide() {
                scrollToNextItem()
            }
            override fun onClick() {
                val event = MenuControlEvent()
                ReaderManager.bus.post(event)
            }

            override fun onLeftToRightSlide() { }
            override fun onRightToLeftSlide() { }
        })
        // If AppManager.app is null, scrollHeight keeps its default of 200.
        if (AppManager.app != null){
            val sh = ViewUtils.getScreenHeight(AppManager.app!!)
            scrollHeight = (sh * 0.6f).roundToInt()
        }

    }
    /**
     * The same event object is reused and reposted, so the previous current page is moved into
     * last before being overwritten.
     */
    var pageChangeEvent: ReaderPageChangeEvent = ReaderPageChangeEvent()
    fun onCurrentItemChanged(position: Int) {
        currentIndex = position
        val page = pages[position]

        if(pageChangeEvent.current != null)
            pageChangeEvent.last = pageChangeEvent.current

        pageChangeEvent.pages = pages
        pageChangeEvent.current = page
        ReaderManager.bus.post(pageChangeEvent)

        if (showOptTip){
            CoroutineHelper.launch {
                hideOptTip()
            }
        }
    }
    /**
     * The flag is cleared before the 7 s wait, so further page changes during the wait don't
     * launch another hide.
     */
    suspend fun hideOptTip(){
        showOptTip = false
        delay(7000)
        if (_binding == null) return // the reader closed while the tip waited
        val tEvent = ReaderTipShowedEvent()
        tEvent.readMode =  ReadMode.WEBTOON
        ReaderManager.bus.post(tEvent)
        AnimationUtils.fadeOut(bd.tvOptTip1, 1500)
        AnimationUtils.fadeOut(bd.tvOptTip2, 1500)
        AnimationUtils.fadeOut(bd.tvOptTip3, 1500)
    }
    /**
     * The flag is set before the 1 s wait, so a page change during that wait already schedules the
     * hide.
     */
    suspend fun showOptTip(){
        showOptTip = true
        delay(1000)
        if (_binding == null) return // the reader closed while the tip waited
        AnimationUtils.fadeIn(bd.tvOptTip1, 1000)
        AnimationUtils.fadeIn(bd.tvOptTip2, 1000)
        AnimationUtils.fadeIn(bd.tvOptTip3, 1000)
    }
    class ScrollListener(val view: RecyclerView): RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            //更新章节
            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                // canScrollVertically(1) false means the bottom is reached and (-1) false means
                // the top; if the content is shorter than the view, both are true and both
                // requests are posted.
                val toBottom = !recyclerView.canScrollVertically(1)
                val toTop = !recyclerView.canScrollVertically(-1)

                if (toBottom){
                    val event = ChapterDataLoadEvent()
                    event.state = ChapterDataLoadEvent.Status.Begin
                    event.type = ChapterDataLoadEvent.Types.NextChapter
                    // Posted sticky, so the event stays available to later subscribers; this
                    // fragment's own sticky handler removes it and drops it because its state is
                    // Begin.
                    ReaderManager.bus.postSticky(event)
                }
                if (toTop){
                    val event = ChapterDataLoadEvent()
                    event.state = ChapterDataLoadEvent.Status.Begin
                    event.type = ChapterDataLoadEvent.Types.LastChapter
                    ReaderManager.bus.postSticky(event)
                }
            }
        }
    }
    /**
     * Only image pages that failed to load and still have a bound holder are retried, by a fresh
     * handler loading through loader.
     */
    fun onItemClick(view: View,
                    position: Int) {
        val page = pages[position]
        if(page.pageType != ReaderPageTypes.Image) return

        if(page.state == ReaderPageStatus.LoadError && page.currentHolder != null){
            WebtoonReaderPageHandler(page.currentHolder!!,page)
                .load(loader)
        }
    }
    /**
     * Undoes the bus registration made in initView.
     */
    override fun releaseView() {
        ReaderManager.bus.unregister(this)
    }
    override fun releaseData() {
        loader.close()
    }

    /**
     * A negative dy scrolls upward; the 800 is the scroll duration in milliseconds.
     */
    fun scrollToLastItem() {
        recyclerView?.smoothScrollBy(0, scrollHeight * -1, null, 800)
    }
    fun scrollToNextItem() {
        recyclerView?.smoothScrollBy(0, scrollHeight, null, 800)
    }

    /**
     * Replaces the whole list and jumps to position without animation; currentIndex is set
     * directly rather than through onCurrentItemChanged.
     */
    fun showPages(pages: List<ReaderPage>, position: Int) {
        webtoonAdapter?.data?.clear()
        this.pages.clear()
        this.pages.addAll(pages)
        webtoonAdapter?.data?.addAll(pages)
        webtoonAdapter?.notifyDataSetChanged()
        currentIndex = position
        recyclerView?.scrollToPosition(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SwitchPageChangeEvent){
        val page = event.page
        if(page != null){
            // indexOf matches by equals against the current `pages`.
            val index = pages.indexOf(page)
            recyclerView?.scrollToPosition(index)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReaderTipEvent){
        // Tip events for other read modes are ignored, and a hide request does nothing here.
        if(event.readMode != ReadMode.WEBTOON) return
        if(event.show){
            CoroutineHelper.launch {
                showOptTip()
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReaderPageTurningChangeEvent){
        if(event.isNext){
            scrollToNextItem()
        } else {
            scrollToLastItem()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: ChapterDataLoadEvent){
        // The sticky event is removed first so it is not delivered again on a later register;
        // events not yet Completed, including this fragment's own Begin requests, are then
        // dropped.
        ReaderManager.bus.removeStickyEvent(event)
        if(event.state != ChapterDataLoadEvent.Status.Completed) return
        when(event.type){
            ChapterDataLoadEvent.Types.Init -> {
                // Remembered so that later PreNextChapter results carrying a different tag are
                // ignored.
                relationTag = event.tag
                val adapter = webtoonAdapter!!
                val newPages = event.data!!.pages!!
                pages.clear()
                pages.addAll(newPages)
                adapter.data.clear()
                adapter.data.addAll(newPages)
                adapter.notifyDataSetChanged()
                // startIndex is 1-based, so startIndex 5 scrolls to index 4. startIndex 1 gives 0,
                // which fails index > 0, so no scroll call is made, and values past the end are
                // skipped too.
                val startIndex = event.startIndex
                if(startIndex != null){
                    val index = startIndex - 1
                    if(index > 0 && index < newPages.size){
                        recyclerView?.scrollToPosition(index)
                    }
                } else {
                    recyclerView?.scrollToPosition(0)
                }
            }
            ChapterDataLoadEvent.Types.LastChapter -> {
                val adapter = webtoonAdapter!!
                val data = event.data!!
                val newPages = data.pages!!
                Log.i("webtoon", "已加载到上一章(" + data.id + ")：" + newPages.size)
                // Prepending shifts every existing position up by newPages.size, and
                // notifyItemRangeInserted(0, n) tells the adapter exactly that.
                pages.addAll(0, newPages)
                adapter.data.addAll(0, newPages)
                adapter.notifyItemRangeInserted(0, newPages.size)
            }
            ChapterDataLoadEvent.Types.NextChapter -> {
                val adapter = webtoonAdapter!!
                val newPages = event.data!!.pages!!
                // The size is taken before appending, so the inserted range starts at the old end;
                // for example, 30 pages plus 20 new ones gives positions 30–49.
                val size = pages.size
                pages.addAll(newPages)
                adapter.data.addAll(newPages)
                adapter.notifyItemRangeInserted(size, newPages.size)
            }
            ChapterDataLoadEvent.Types.PreNextChapter -> {
                // Same append as NextChapter, but only for results tagged like the chapter set up
                // by Init.
                if(relationTag != event.tag) return
                val adapter = webtoonAdapter!!
                val newPages = event.data!!.pages!!
                val size = pages.size
                pages.addAll(newPages)
                adapter.data.addAll(newPages)
                adapter.notifyItemRangeInserted(size, newPages.size)
            }
            else -> { }
        }
    }
}
