package com.milevo.comic.app.view.reader

import android.os.Bundle
import android.view.View
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdEvent
import com.milevo.comic.app.ad.AdEventTypes
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.ad.view.ReaderPureReadRewardAdFragment
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.bookcache.BookCacheManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.reader.events.BatteryChangeEvent
import com.milevo.comic.app.view.reader.events.ChapterDataLoadEvent
import com.milevo.comic.app.view.reader.events.ReaderModeChangeEvent
import com.milevo.comic.app.view.reader.events.ReaderPageChangeEvent
import com.milevo.comic.app.view.reader.events.ReaderTipEvent
import com.milevo.comic.app.view.reader.events.ReaderTipShowedEvent
import com.milevo.comic.app.view.reader.events.ShowSystemInfoChangeEvent
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.view.ReaderMangaFragment
import com.milevo.comic.app.view.reader.view.ReaderNormalFragment
import com.milevo.comic.app.view.reader.view.base.BaseReaderFragment
import com.milevo.comic.app.view.reader.view.webtoon.ReaderWebtoonFragment
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReaderActivity : BaseActivity<ActivityReaderBinding>() {

    /**
     * Returns null before a chapter is set. The chapter navigation methods return early in that
     * case.
     */
    fun getCurrentChapter(): ReaderChapter? {
        return currentChapter
    }

    private var currentChapter: ReaderChapter? = null
    private var currentReadSetting: ReaderSettings? = null
    private var readerFragment: BaseReaderFragment<*>? = null
    private var currentReadMode = ReadMode.WEBTOON

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    suspend fun loadNextChapter() {
        val chapter = currentChapter ?: return
        if (chapter.isEnd) {
            DialogUtils.popTip("已经是最后一章了！")
            return
        }
        // An adjacent chapter whose pages are already loaded is posted and opened at its first
        // page with no network call.
        if (chapter.next != null && chapter.next!!.hasLoadPage) {
            LogUtils.info("下一章已加载，直接跳转")
            val event = ChapterDataLoadEvent(
                chapter.next!!.bookId,
                chapter.next!!.id,
                ChapterDataLoadEvent.Status.Completed
            )
            event.setData(chapter.next!!)
            ReaderManager.bus.post(event)
            val first = chapter.next!!.pages?.get(0)
            if (first != null) {
                changePage(first)
            }
            return
        }
        startChapterLoading()
        val nextUid = chapter.nextUid ?: return
        val nextInfoJob = withContext(Dispatchers.IO) {
            ComicRepository.getChapterInfo(nextUid, chapter.bookId)
        }
        if (!NetModelUtils.isSuccess(nextInfoJob) || nextInfoJob.data == null) {
            DialogUtils.popTip("下一章获取失败了！")
            stopChapterLoading()
            return
        }
        // The fetched info is applied onto the current chapter object. That same object is then
        // cache-paired and posted, so the event uses its ids after the apply.
        nextInfoJob.data!!.apply(chapter, this)
        //check cache
        BookCacheManager.pairingChapterCache(chapter)
        stopChapterLoading()
        // The event post and page change run on the main thread. This method is launched from
        // AppScope, whose thread is not fixed here.
        withContext(Dispatchers.Main) {
            val event = ChapterDataLoadEvent(
                chapter.bookId,
                chapter.id,
                ChapterDataLoadEvent.Status.Completed
            )
            event.setData(chapter)
            ReaderManager.bus.post(event)
            val first = chapter.pages?.get(0)
            if (first != null) {
                changePage(first)
            }
        }
    }

    suspend fun loadLastChapter() {
        val chapter = currentChapter ?: return
        if (chapter.isFirst) {
            DialogUtils.popTip("已经是第一章了！")
            return
        }
        if (chapter.last != null && chapter.last!!.hasLoadPage) {
            LogUtils.info("上一章已加载，直接跳转")
            val event = ChapterDataLoadEvent(
                chapter.last!!.bookId,
                chapter.last!!.id,
                ChapterDataLoadEvent.Status.Completed
            )
            event.setData(chapter.last!!)
            ReaderManager.bus.post(event)
            val first = chapter.last!!.pages?.get(0)
            if (first != null) {
                changePage(first)
            }
            return
        }
        startChapterLoading()
        val lastUid = chapter.lastUid ?: return
        val lastInfoJob = withContext(Dispatchers.IO) {
            ComicRepository.getChapterInfo(lastUid, chapter.bookId)
        }
        if (!NetModelUtils.isSuccess(lastInfoJob) || lastInfoJob.data == null) {
            DialogUtils.popTip("上一章获取失败了！")
            stopChapterLoading()
            return
        }

        lastInfoJob.data!!.apply(chapter, this)
        //check cache
        BookCacheManager.pairingChapterCache(chapter)
        stopChapterLoading()
        withContext(Dispatchers.Main) {
            val event = ChapterDataLoadEvent(
                chapter.bookId,
                chapter.id,
                ChapterDataLoadEvent.Status.Completed
            )
            event.setData(chapter)
            ReaderManager.bus.post(event)
            // Going back to a freshly fetched chapter lands on its final page.
            val last = chapter.pages?.last()
            if (last != null) {
                changePage(last)
            }
        }
    }

    suspend fun switchToNextChapter() {
        if (getCurrentChapter() == null) return
        var chapter = getCurrentChapter()!!
        if (chapter.isEnd) {
            DialogUtils.popTip("已经是第最后一章了！")
            return
        }
        if (chapter.next != null && chapter.next!!.hasLoadPage) {
            LogUtils.info("下一章已加载，直接跳转")
            val event = ChapterDataLoadEvent(
                chapter.next?.bookId!!,
                chapter.next?.id!!,
                ChapterDataLoadEvent.Status.Completed
            )
            event.setData(chapter.next)
            ReaderManager.bus.post(event)
            val first = chapter.next?.pages?.get(0)
            if (first != null) {
                changePage(first)
            }
            return
        }
        // This path fetches by the next chapter's own id rather than nextUid. It stops when no
        // next chapter object exists.
        if (chapter.next == null) return
        chapter = chapter.next!!
        startChapterLoading()
        val result = AppScope.async {
            ComicRepository.getChapterInfo(chapter.id, chapter.bookId)
        }.await()
        stopChapterLoading()
        if (!NetModelUtils.isSuccess(result) || result.data == null) {
            DialogUtils.popTip("下一章获取失败了！")
            return
        }
        var info = result.data!!
        AppScope.async {
            info.apply(chapter, this@ReaderActivity)
            //check cache
            BookCacheManager.pairingChapterCache(chapter)
        }.await()
        val event = ChapterDataLoadEvent(
            chapter.bookId!!,
            chapter.id!!,
            ChapterDataLoadEvent.Status.Completed
        )
        event.setData(chapter)
        ReaderManager.bus.post(event)
        val first = chapter.pages?.get(0)
        if (first != null) {
            changePage(first)
        }
    }

    /**
     * A mode's tip is posted only while its stored flag is still false. saveReaderTipSetting sets
     * the flag once the tip reports it was shown, so each mode's tip appears once.
     */
    fun tipReaderOpt() {

        if (currentReadSetting != null) {

            if (currentReadMode == ReadMode.WEBTOON) {
                if (!currentReadSetting!!.readTipWebtoonSetting.valueBoolean) {
                    val readerTipEvent = ReaderTipEvent()
                    readerTipEvent.readMode = ReadMode.WEBTOON
                    ReaderManager.bus.post(readerTipEvent)
                }
            }else if(currentReadMode == ReadMode.NORMAL){
                if (!currentReadSetting!!.readTipNormalSetting.valueBoolean) {
                    val readerTipEvent = ReaderTipEvent()
                    readerTipEvent.readMode = ReadMode.NORMAL
                    ReaderManager.bus.post(readerTipEvent)
                }
            }else if(currentReadMode == ReadMode.MANGE){
                if (!currentReadSetting!!.readTipMangeSetting.valueBoolean) {
                    val readerTipEvent = ReaderTipEvent()
                    readerTipEvent.readMode = ReadMode.MANGE
                    ReaderManager.bus.post(readerTipEvent)
                }
            }

        }
    }

    @Subscribe
    fun onMessageEvent(event: ReaderTipShowedEvent) {
        if (isDestroyed) return
        // This subscriber has no threadMode, so it runs on the posting thread. Saving is moved
        // into AppScope so that thread is not blocked.
        AppScope.launch {
            saveReaderTipSetting(event)
        }
    }

    //阅读小贴士显示结束后，保存设置
    suspend fun saveReaderTipSetting(event: ReaderTipShowedEvent) {
        // The in-memory flag is set first so a following tipReaderOpt sees it at once. The write
        // to settingManager then happens on IO.
        var sv: SettingValue
        if (currentReadSetting != null) {
            if (event.readMode == ReadMode.WEBTOON) {
                sv = currentReadSetting!!.readTipWebtoonSetting
                sv.value = true
                withContext(Dispatchers.IO) {
                    settingManager.updateValue(sv)
                }
            }else if(event.readMode == ReadMode.NORMAL){
                sv = currentReadSetting!!.readTipNormalSetting
                sv.value = true
                withContext(Dispatchers.IO) {
                    settingManager.updateValue(sv)
                }
            }else if (event.readMode == ReadMode.MANGE){
                sv = currentReadSetting!!.readTipMangeSetting
                sv.value = true
                withContext(Dispatchers.IO) {
                    settingManager.updateValue(sv)
                }
            }
        }
    }

    //尝试配对缓存信息
    suspend fun tryPairingCache(chapter: ReaderChapter?): ReaderChapter? {
        // Returns the same instance that was passed in, after pairing, with no copy made. A null
        // chapter is passed straight through.
        BookCacheManager.pairingChapterCache(chapter)
        return chapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatteryChangeEvent) {
        if (isDestroyed) return
        // For example, a percent of 80 shows "电量 80%".
        bd.tvSystemInfoBattery.text = "电量 " + event.percent + "%"
    }

    private var isVisibleMemu = false
    var enterTime = System.currentTimeMillis()
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AdEvent) {
        // Every ad event resets enterTime, whatever its key or type.
        enterTime = System.currentTimeMillis()
        LogUtils.info("广告事件响应：$enterTime")
        when(event.adKey){
            AdSettingsKey.READER_FLOW -> {
                //信息流关闭后弹出纯阅读奖励广告
                if(event.type == AdEventTypes.CLOSE){
                    // The reward dialog opens only when closing the feed ad and none is already
                    // showing. It is also skipped during pure-read time, so repeated CLOSE events
                    // do not stack dialogs.
                    if (!ReaderPureReadRewardAdFragment.showing) {
                        if (!AdManager.isOnPureReadTime()) {
                            val df = ReaderPureReadRewardAdFragment()
                            df.show(supportFragmentManager, "ad")
                        }
                    }
                }
            }
            AdSettingsKey.READER_INTERACTION_EXPRESS -> {
                //插屏关闭后标记可以进行提示
                if(event.type == AdEventTypes.CLOSE){
                    // Closing the interstitial only sets this flag.
                    showPurereadTip = true
                }
            }
            else -> {}
        }
    }

    private var showPurereadTip = false
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowSystemInfoChangeEvent) {
        if (isDestroyed) return
        if (event.show) {
            // The time is taken once, when the panel is shown, and is not refreshed while it stays
            // visible.
            bd.tvSystemInfoTime.text = TimeUtils.getTimeMinute(System.currentTimeMillis())
            bd.lySystemInfo.visibility = View.VISIBLE
        } else {
            bd.lySystemInfo.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReaderModeChangeEvent) {
        // Picking the mode already in use returns here, so the fragment is not rebuilt and the tip
        // is not re-checked.
        if (currentReadMode == event.current) return
        // Pages and index are read from the outgoing fragment before it is replaced, so the new
        // mode reopens at the same position.
        val pages = readerFragment!!.pages
        val index = readerFragment!!.currentIndex
        currentReadMode = event.current
        // Every reader fragment this activity creates gets the same tag, taken from the activity's
        // hashCode.
        val fragmentTag = hashCode().toString()
        if (event.current == ReadMode.WEBTOON) {
            val readerWebtoonFragment = ReaderWebtoonFragment()
            readerWebtoonFragment.relationTag = fragmentTag
            readerFragment = readerWebtoonFragment
            // commitNow runs the replace synchronously, so the fragment is attached before
            // showPages is called on it.
            supportFragmentManager.beginTransaction()
                .replace(R.id.readerContainer, readerWebtoonFragment)
                .commitNow()
            //show pages
            readerWebtoonFragment.showPages(pages, index)
        }else if(event.current == ReadMode.NORMAL){
            val readerFragment1 = ReaderNormalFragment()
            readerFragment1.relationTag = fragmentTag
            readerFragment = readerFragment1
            supportFragmentManager.beginTransaction()
                .replace(R.id.readerContainer, readerFragment1)
                .commitNow()
            //show pages
            readerFragment1.showPages(pages, index)
        }else if(event.current == ReadMode.MANGE){
            val readerManagerFragment = ReaderMangaFragment()
            readerManagerFragment.relationTag = fragmentTag
            readerFragment = readerManagerFragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.readerContainer, readerManagerFragment)
                .commitNow()
            //show pages
            readerManagerFragment.showPages(pages, index)
        }
        // The tip check runs after the switch, so it reads the flag for the mode just entered.
        tipReaderOpt()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MenuControlEvent) {
        when (event.mode) {
            MenuControlEvent.MenuControlMode.Show -> {
                showMemu()
            }

            MenuControlEvent.MenuControlMode.Auto -> {
                // Auto toggles the menu based on isVisibleMemu, so that flag has to match the
                // menu's real visibility.
                if (isVisibleMemu) {
                    hideMemu()
                } else {
                    showMemu()
                }
            }

            MenuControlEvent.MenuControlMode.Hide -> {
                hideMemu()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChapterDataLoadEvent) {
        // Only Begin requests start a load. The Completed events this activity posts itself fall
        // through here, so posting them never starts another load.
        if(event.state != ChapterDataLoadEvent.Status.Begin) return
        when(event.type){
            ChapterDataLoadEvent.Types.LastChapter -> {
                AppScope.launch {
                    loadLastChapter()
                }
            }
            ChapterDataLoadEvent.Types.NextChapter -> {
                AppScope.launch {
                    loadNextChapter()
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReaderPageChangeEvent) {
        changePage(event.current)
    }

}
