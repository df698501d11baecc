package com.milevo.comic.app.view.reader

import android.view.View
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.view.ReaderPureReadRewardAdFragment
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.view.adapters.ComicChapterItemData
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.reader.events.SwitchPageChangeEvent
import com.milevo.comic.app.view.reader.models.ChapterContainer
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.view.base.BaseReaderFragment
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import kotlinx.coroutines.sync.Mutex
import java.util.Timer

/**
 * 阅读器
 */
class ReaderActivity : BaseActivity<ActivityReaderBinding>() {
    /**
     * 进入阅读器时间
     */
    private var enterTime: Long = System.currentTimeMillis()

    /**
     * 当前阅读页数量记录
     */
    private var readPageCount = 0

    private var bookId: String? = null

    private var source: String? = null
    private var initChapterId: String? = null //初始化章节id
    private var chapterId: String? = null //当前章节id

    private var container: ChapterContainer? = null

    /**
     * 预加载互斥
     */
    private var preloadMutex = Mutex()

    private var catelog: List<ComicChapterItemData>? = null //全量目录
    private var detailsInfo: ComicDetailsInfo? = null //当前漫画详情

    /**
     * 当前阅读记录
     */
    private var readProcess: ReadProgressEntity? = null

    /**
     * 当前章节
     */
    private var currentChapter: ReaderChapter? = null

    /**
     * 当前页面
     */
    private var currentPage: ReaderPage? = null

    /**
     * 当前阅读设置
     */
    private var currentReadSetting: ReaderSettings? = null

    private var readerFragment: BaseReaderFragment<*>? = null

    /**
     * 记录按下前的坐标
     */
    private var DownX = 0f
    private var DownY = 0f
    private var moveTime: Long = 0
    private var moveX = 0f
    private var moveY = 0f
    private var isMove = false //是否移动过

    /**
     * 当前阅读模式
     */
    private var currentReadMode: Int = ReadMode.WEBTOON

    /**
     * 夜间模式层
     */
    private var nightModeView: View? = null
    private var timer = Timer()

    /**
     * 当前观看时间
     */
    private var currentMS: Long = 0

    private var isLoading = false
    private var isSaveing = false //是否正在保存进度
    private var isVisibleMemu = false //是否显示菜单

    /**
     * 是否显示纯净阅读激励广告提示
     */
    private var showPurereadTip = false


    override fun getViewBinding(): ActivityReaderBinding {
        return ActivityReaderBinding.inflate(layoutInflater)
    }


    /**
     * 页面切换通知
     */
    fun changePage(page: ReaderPage?) {
        // Use the page's chapter from the container table. If it is missing, fall back to the
        // current chapter only when it is still the tracked chapter, otherwise ignore the event. A
        // null currentChapter here throws.
        val chapter = container?.table?.get(page?.chatperId) ?: if (currentChapter!!.id == chapterId) {
            currentChapter!!
        } else {
            return
        }

        //章节没有页面数据时，沿用当前章节的页面
        if (chapter.pages == null && currentChapter!!.id == chapterId) {
            chapter.pages = currentChapter!!.pages
        }

        LogUtils.info("页面(${page?.index})切换，当前章节(${chapter?.hashCode() ?: 0})：${chapter?.id} 页面数量：${chapter?.pages?.size}  章节排序：${chapter?.sort}", "reader")

        //拼接章节排序文本
        val lastChapterSort = chapter.sort
        var curChatperSortText = ""
        // Prefer the chapter's sort. If the page has no sort (0), borrow it from the saved
        // progress when it names the same chapter, or else leave the sort text empty.
        if (lastChapterSort != null) {
            page?.chatperSort = lastChapterSort
            curChatperSortText = "$curChatperSortText第 ${chapter.sort} 话 "
        } else if (page != null && page.chatperSort == 0) {
            if (readProcess != null && readProcess?.chatperId == page.chatperId) {
                page.chatperSort = readProcess!!.chatperSort
                curChatperSortText = "$curChatperSortText第 ${readProcess?.chatperSort} 话 "
            }
        } else {
            curChatperSortText = "$curChatperSortText第 ${page?.chatperSort} 话 "
        }
        this.currentChapter = chapter
        curChatperSortText = "$curChatperSortText  ${page?.index}/${chapter.pages?.size.toString().ifEmpty { "?" }}"
        //统计总页数
        readPageCount++
        chapterId = page?.chatperId
        this.currentPage = page
        titleText = curChatperSortText

        //显示漫画章节名
        val curChapter = this.currentChapter
        if (curChapter?.name != null) {
            val newText = curChapter.name!!
            // Touch the views only on a change to avoid redundant redraws.
            if (bd.tvSubTitle.visibility != View.VISIBLE) {
                bd.tvSubTitle.visibility = View.VISIBLE
            }
            if (subTitleText != newText) {
                subTitleText = newText
            }
        } else {
            subTitleText = ""
            bd.tvSubTitle.visibility = View.GONE

        }

        //调整progress值
        changeProgressView()

        //预加载下一章节
        chapter.next?.let { nextChapter ->
            if (nextChapter.hasLoadPage == false && nextChapter.isLoadingPages == false) {
                CoroutineHelper.launch {
                    preLoadChapter(nextChapter)
                }
            }
        }

        //绘制当前章节名与当前页信息
        bd.tvSystemInfoChatper.text = curChatperSortText

        // Paging closes the menu unless the progress panel is open, since that panel drives page
        // turns itself.
        if (bd.lyChangeProgress.visibility != View.VISIBLE && isVisibleMemu) {
            hideMemu()
        }

        //每翻5页执行一次刷新，并处理激励广告
        if (readPageCount > 0 && readPageCount % 5 == 0) {
            CoroutineHelper.launch {
                val job = CoroutineHelper.async {
                    changePageRefreshTask(this@ReaderActivity)
                }
                job.start()
            }

            if (AdManager.isNeedfulRewardAd()) {
                // Load the reward ad first if it is not ready, so a later fifth page can show it.
                if (AdManager.canShowReaderRewardAd() == false) {
                    preloadReaderRewardAd()
                } else {
                    showReaderRewardAd()
                }
            }
        }

        // Show the pure-read tip once, only when it is not already showing. The flag clears even
        // if the tip is muted.
        if (showPurereadTip) {
            val showing = ReaderPureReadRewardAdFragment.showing
            if (showing == false) {
                showPurereadTip = false
                if (ReaderPureReadRewardAdFragment.noTip == false) {
                    ReaderPureReadRewardAdFragment().show(supportFragmentManager, "ad")
                }
            }

        }

        // Flow ads are preloaded only after the first five pages and outside pure-read time.
        if (readPageCount > 5) {
            if (AdManager.isOnPureReadTime() == false) {
                if (AdManager.canPreloadReaderFlowAd()) {
                    preloadReaderFlowAd()
                }


            }
        }
    }


    /**
     * 按进度值(0-100)切换页面
     */
    fun changeProgress(value: Int) {
        val pages = currentChapter?.pages ?: return
        // Maps a percentage to a page index, e.g. 50 with 20 pages gives index 10. Out-of-range
        // results, e.g. 100 giving pages.size, are dropped without switching.
        var index = Math.round(((value.toFloat() / 100f) * pages.size.toFloat()))
        if (index < 0 || index >= pages.size) {
            return
        }
        val page = pages.get(index)

        //统一切换页面
        val event = SwitchPageChangeEvent()
        event.page = page
        event.pages = pages
        ReaderManager.bus.post(event)
    }

    /**
     * 重置章节进度值
     */
    fun changeProgressView() {
        // The slider updates only while the progress panel is visible.
        if (bd.lyChangeProgress.visibility != View.VISIBLE) {
            return
        }
        val pages = currentChapter?.pages ?: return
        val current = currentPage ?: return
        val index = current.index!!
        // Converting to Float avoids integer division, e.g. index 5 of 20 pages gives 25.
        val progress = index.div(1f) / pages.size * 100
        bd.slideProgress.currentProgress = Math.round(progress)
    }



    suspend fun cancelCollect(it: BookshelfEntity) {
        val job = CoroutineHelper.async {
            cancelCollectRequest(it)
        }
        // Update the icon and tip only after the request has finished.
        job.await()
        bd.btnCollect.setImageResource(R.drawable.ic_noncollect)
        DialogUtils.popTip("已取消收藏")
    }

}
