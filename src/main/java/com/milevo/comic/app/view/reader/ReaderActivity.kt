/*
 * Hosts the comic reader. It takes the book id, chapter id and source from the launching intent.
 * It then starts separate coroutines that load the catalog into a ChapterContainer, the comic
 * details, the comment count and the starting chapter, and it adds the reader fragment (webtoon,
 * normal or manga) that matches the saved read mode. The activity and the fragments talk over
 * ReaderManager.bus. The activity posts ChapterDataLoadEvent, SwitchPageChangeEvent and page-turn
 * events, and it reacts to page changes, menu control, read-mode changes and chapter-load
 * requests. changePage is the hub that moves chapterId, currentChapter and currentPage forward,
 * preloads the next chapter, saves progress periodically and triggers the reward and flow ads.
 * Saving writes a read progress record and, once details are known, a read history entry.
 */
package com.milevo.comic.app.view.reader

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import brightness.BrightnessUtils
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdEvent
import com.milevo.comic.app.ad.AdEventTypes
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.ad.view.ReaderPureReadRewardAdFragment
import com.milevo.comic.app.ad.view.ReaderRewardAdFragment
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.databinding.FragmentReaderMangaBinding
import com.milevo.comic.app.databinding.FragmentReaderNormalBinding
import com.milevo.comic.app.databinding.FragmentReaderWebtoonBinding
import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.models.ComicStatus
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.utils.ShareUtils
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.adapters.ComicChapterItemData
import com.milevo.comic.app.view.bookcache.BookCacheManager
import com.milevo.comic.app.view.bookdetails.CatalogFragment
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.comic.app.view.reader.events.BatteryChangeEvent
import com.milevo.comic.app.view.reader.events.ChapterDataLoadEvent
import com.milevo.comic.app.view.reader.events.ReadHistoryChangeEvent
import com.milevo.comic.app.view.reader.events.ReaderModeChangeEvent
import com.milevo.comic.app.view.reader.events.ReaderPageChangeEvent
import com.milevo.comic.app.view.reader.events.ReaderPageTurningChangeEvent
import com.milevo.comic.app.view.reader.events.ReaderTipEvent
import com.milevo.comic.app.view.reader.events.ReaderTipShowedEvent
import com.milevo.comic.app.view.reader.events.ShowSystemInfoChangeEvent
import com.milevo.comic.app.view.reader.events.SwitchPageChangeEvent
import com.milevo.comic.app.view.reader.events.TimeChangeEvent
import com.milevo.comic.app.view.reader.models.ChapterContainer
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import com.milevo.comic.app.view.reader.models.ReaderPageTypes
import com.milevo.comic.app.view.reader.view.ReaderMangaFragment
import com.milevo.comic.app.view.reader.view.ReaderNormalFragment
import com.milevo.comic.app.view.reader.view.ReaderSettingFragment
import com.milevo.comic.app.view.reader.view.base.BaseReaderFragment
import com.milevo.comic.app.view.reader.view.webtoon.ReaderWebtoonFragment
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import com.qmuiteam.qmui.widget.QMUISlider
import coroutine.CoroutineHelper
import extensions.onClick
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 阅读器
 */
class ReaderActivity : BaseActivity<ActivityReaderBinding>() {
    /**
     * 进入阅读器时间
     */
    var enterTime: Long = System.currentTimeMillis()

    /**
     * 当前阅读页数量记录
     */
    var readPageCount = 0

    /**
     * Read from the intent in initView, which asserts it with !!, so the reader cannot start
     * without a book id. initData returns early when it is null or empty.
     */
    var bookId: String? = null

    /**
     * Source key from the intent. When both it and the catalog's source are non-empty and they
     * differ, loadBookCatalog offers to switch to the new source.
     */
    var source: String? = null
    /**
     * Holds the chapter the reader starts on. When the intent supplies it, initData loads that
     * chapter directly and loadBookCatalog skips choosing a start chapter from saved progress.
     * Otherwise loadBookCatalog fills it from progress or the catalog.
     */
    var initChapterId: String? = null //初始化章节id
    /**
     * Moved by changePage to the chapter of the page on screen. loadLastChapter and
     * loadNextChapter look up their neighbours in the container table by this id.
     */
    var chapterId: String? = null //当前章节id

    /**
     * Set by loadBookCatalog once the catalog has been turned into chapters. Until then, every
     * lookup through it falls through or returns early.
     */
    var container: ChapterContainer? = null

    /**
     * 预加载互斥
     */
    var preloadMutex = Mutex()

    var catelog: List<ComicChapterItemData>? = null //全量目录
    /**
     * Filled by loadComicDetails. While it is null, collectBook does nothing, saveReadInfo stores
     * progress but no history, and switchSource reopens the reader without writing history.
     */
    var detailsInfo: ComicDetailsInfo? = null //当前漫画详情

    /**
     * 当前阅读记录
     */
    var readProcess: ReadProgressEntity? = null

    /**
     * 当前章节
     */
    var currentChapter: ReaderChapter? = null

    /**
     * 当前页面
     */
    var currentPage: ReaderPage? = null

    /**
     * 当前阅读设置
     */
    var currentReadSetting: ReaderSettings? = null

    /**
     * The fragment currently placed in readerContainer. It is set in initReaderView and replaced
     * on a read-mode change, whose handler reads it with !!, so a mode change needs initReaderView
     * to have run first.
     */
    var readerFragment: BaseReaderFragment<*>? = null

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
    var currentReadMode: Int = ReadMode.WEBTOON

    /**
     * 夜间模式层
     */
    var nightModeView: View? = null
    var timer = Timer()

    /**
     * 当前观看时间
     */
    private var currentMS: Long = 0

    /**
     * Outside code can read it but only startLoading and stopLoading change it. startLoading uses
     * the previous value so that the loading panel is made visible just once per loading run.
     */
    var isLoading = false
        private set
    /**
     * Guards saveReadInfo, so an overlapping call returns at once instead of waiting. It is
     * cleared in a finally block even when a save throws.
     */
    var isSaveing = false //是否正在保存进度
    /**
     * Set by showMemu and hideMemu. The back key, the night-mode, setting and progress buttons,
     * and changePage all branch on it.
     */
    var isVisibleMemu = false //是否显示菜单

    /**
     * 是否显示纯净阅读激励广告提示
     */
    var showPurereadTip = false

    /**
     * 页面切换通知
     */
    fun changePage(page: ReaderPage?) {
        // Resolves the chapter that owns the page from the container table, keyed by the page's
        // chapter id. If the table is not loaded or lacks that id, it falls back to currentChapter
        // (asserted non-null) only when that chapter is still the tracked chapterId. Otherwise the
        // page change is ignored entirely.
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
        if (lastChapterSort != null) {
            page?.chatperSort = lastChapterSort
            curChatperSortText = "${curChatperSortText}第 ${chapter.sort} 话 "
        } else if (page != null && page.chatperSort == 0) {
            if (readProcess != null && readProcess?.chatperId == page.chatperId) {
                page.chatperSort = readProcess!!.chatperSort
                curChatperSortText = "${curChatperSortText}第 ${readProcess?.chatperSort} 话 "
            }
        } else {
            curChatperSortText = "${curChatperSortText}第 ${page?.chatperSort} 话 "
        }
        this.currentChapter = chapter
        // Appends index over page count. For example, page index 3 in a 20-page chapter 5 yields
        // the chapter-5 label followed by 3/20, which is shown both as the title and in the system
        // info bar.
        curChatperSortText = "$curChatperSortText  ${page?.index}/${chapter.pages?.size.toString().ifEmpty { "?" }}"
        //统计总页数
        readPageCount++
        chapterId = page?.chatperId
        this.currentPage = page
        titleText = curChatperSortText

        //显示漫画章节名
        val curChapter = this.currentChapter
        // The subtitle shows the chapter name. Visibility and text are only written when they
        // actually change; a chapter without a name clears the text and hides the view.
        if (curChapter?.name != null) {
            val newText = curChapter.name!!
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

        // A page turn hides an open menu unless the progress panel is showing, because dragging
        // the slider itself turns pages and must not close the menu under the user's finger.
        if (bd.lyChangeProgress.visibility != View.VISIBLE && isVisibleMemu) {
            hideMemu()
        }

        //每翻5页执行一次刷新，并处理激励广告
        if (readPageCount > 0 && readPageCount % 5 == 0) {
            CoroutineHelper.launch {
                val job = CoroutineHelper.async {
                    changePageSaveReadInfo()
                }
                job.start()
            }

            if (AdManager.isNeedfulRewardAd()) {
                if (AdManager.canShowReaderRewardAd() == false) {
                    preloadReaderRewardAd()
                } else {
                    showReaderRewardAd()
                }
            }
        }

        // While a pure-read dialog is already showing, the flag stays set and is retried on the
        // next page change. Once it is cleared, the noTip setting can still suppress the dialog.
        if (showPurereadTip) {
            val showing = ReaderPureReadRewardAdFragment.showing
            if (showing == false) {
                showPurereadTip = false
                if (ReaderPureReadRewardAdFragment.noTip == false) {
                    ReaderPureReadRewardAdFragment().show(supportFragmentManager, "ad")
                }
            }

        }

        // Starting with the sixth page change, the flow ad is preloaded on each turn that falls
        // outside the pure-read period, as long as AdManager allows the preload.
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
        // Maps the slider percentage to a list position by rounding value/100 times the page
        // count. With 20 pages, 47 gives 9.4, so position 9. A value of 98 or 100 rounds to 20,
        // which is past the last position, so nothing happens.
        val pages = currentChapter?.pages ?: return
        var index = Math.round(((value.toFloat() / 100f) * pages.size.toFloat()))
        if (index < 0 || index >= pages.size) {
            return
        }
        val page = pages.get(index)

        //统一切换页面
        val event = SwitchPageChangeEvent()
        // The page switch goes out as an event carrying the whole page list rather than a direct
        // fragment call, so whichever reader fragment is active can handle it.
        event.page = page
        event.pages = pages
        ReaderManager.bus.post(event)
    }

    /**
     * 重置章节进度值
     */
    fun changeProgressView() {
        if (bd.lyChangeProgress.visibility != View.VISIBLE) {
            return
        }
        val pages = currentChapter?.pages ?: return
        val current = currentPage ?: return
        // Percent is the page index over the page count times 100. For example, index 7 of 20
        // pages gives 35. The page index is asserted non-null.
        val index = current.index!!
        val progress = index.div(1f) / pages.size * 100
        bd.slideProgress.currentProgress = Math.round(progress)
    }



    /**
     * Waits for the bookshelf removal to finish before switching the icon to not-collected and
     * showing the tip, so the icon does not change when the removal throws.
     */
    suspend fun cancelCollect(it: BookshelfEntity) {
        val job = CoroutineHelper.async {
            cancelCollectRemove(it)
        }
        job.await()
        bd.btnCollect.setImageResource(R.drawable.ic_noncollect)
        DialogUtils.popTip("已取消收藏")
    }

    /**
     * Posts a MenuControlEvent in whatever mode a new event carries and returns false, so the
     * touch is not consumed and the views underneath still receive it.
     */
    fun haMemuControlOnTouch(v: View, event: MotionEvent): Boolean {

        ReaderManager.bus.post(MenuControlEvent())
        return false
    }

    /**
     * Mirrors showMemu in reverse: it disables the panels, hides the status bar again and slides
     * the toolbar up and the menu down. The cleared flag means the next back press shows the menu
     * instead of leaving.
     */
    fun hideMemu() {
        bd.lyMemu.isEnabled = false
        bd.toolbar.isEnabled = false
        StatusbarUtils.translucent(this)
        StatusbarUtils.hide(this)
        AnimationUtils.hideSlideUp(bd.toolbar, null)
        AnimationUtils.hideSlideDown(bd.lyMemu, null)
        isVisibleMemu = false
    }

    /**
     * Compares the device clock with the server time. It stops when the fetch fails, when the
     * server time is not positive, or when the drift is within the allowance. Example: with the
     * 12-hour default, a device 13 hours ahead passes every check and falls through to the reset
     * below.
     */
    suspend fun checkServiceTime() {
        val resp = CoroutineHelper.async { fetchServiceTime() }.await()
        if (!NetModelUtils.isSuccessWithData(resp)) return

        val st = NetModelUtils.realData(resp)
        val timeLess = System.currentTimeMillis()
        // Allowed deviation defaults to 12 hours unless the server supplies one
        var diff = 43200000L
        // A deviation of zero or less from the server keeps the default allowance.
        if (st.deviation > 0) {
            diff = st.deviation
        }

        if (st.time <= 0) return
        if (abs(timeLess - st.time) <= diff) return

        // On too much drift, the server time is written into the pure-reading and readable time
        // settings, the matching checks and the ad record clearing are each awaited in turn, and
        // only then does the dialog ask the user to restart through ExitAppListener.
        val ms = Ref.LongRef()
        ms.element = st.time
        AdManager.config.pureReadingTimeSetting.valueLong = ms.element
        CoroutineHelper.async { checkServiceTimePure(ms.element) }.await()
        AdManager.config.readableTimeSetting.valueLong = ms.element
        CoroutineHelper.async { checkServiceTimeReadable(ms.element) }.await()
        CoroutineHelper.async { clearAdRecord() }.await()
        DialogUtils.message(this.supportFragmentManager,
            "提示",
            "您的时间不同步，请设置后重进APP。",
            "确定",
            ExitAppListener())
    }

    /**
     * Toggles the collect state. Without loaded details it does nothing. An existing shelf entry
     * leads to a confirm dialog whose CancelCollectListener receives the entity holder; otherwise
     * a new entry is built from the details.
     */
    suspend fun collectBook() {
        val info = detailsInfo ?: return
        val comicId = info.id
        val oldInfo = Ref.ObjectRef<BookshelfEntity?>()
        oldInfo.element = CoroutineHelper.async { getOldInfo(comicId) }.await()
        if (oldInfo.element != null) {
            DialogUtils.message(supportFragmentManager,
                "取消收藏",
                "嘤嘤嘤~ 真的要抛弃人家嘛？",
                "是的",
                "点错了",
                CancelCollectListener(this, oldInfo))
        } else {
            val bs = BookshelfEntity().apply {
                bookId = info.id
                category = info.category
                categoryId = info.categoryId
                author = info.author
                authorId = info.authorId
                bookName = info.name
                lastUpdateTime = info.latestChapterTime
                finishedFlag = info.finishedFlag
                source = info.providerId
                chatperCount = info.chapterCount
                collectTime = System.currentTimeMillis()
                coverUrl = info.coverUrl
            }
            // The last-read time, chapter sort and chapter id are copied only when a progress
            // record was loaded. Without one, the new entry has no reading position.
            readProcess?.apply {
                bs.lastReadTime = time
                bs.chatperIndex = chatperSort
                bs.chatperId = chatperId
            }
            // The shelf write is started without being awaited, so the collected icon and tip
            // appear before the insert has finished.
            CoroutineHelper.async { addToBookshelf(shelf = bs) }.start()
            bd.btnCollect.setImageResource(R.drawable.ic_collected)
            DialogUtils.popTip("收藏成功")
        }
    }


    /**
     * Backed directly by the subtitle view's text rather than a field, so reading it in changePage
     * returns what is on screen.
     */
    var subTitleText: String
        get() = bd.tvSubTitle.text.toString()
        set(value) {
            bd.tvSubTitle.text = value
        }

    var titleText: String
        get() = bd.tvTitle.text.toString()
        set(value) {
            bd.tvTitle.text = value
        }

    /**
     * Does nothing when the layout is not inflated or there is no book id. The error panel is
     * hidden first so that a retry clears an earlier failure.
     */
    override fun initData() {
        if(_binding==null){
            return;
        }
        bd.lyError.apply {
            lyErrorContainer.visibility = View.INVISIBLE
        }
        if(bookId.isNullOrEmpty()){
            return;
        }
        var innerBookId = bookId!!;
        // When an intent chapter exists, it is loaded without waiting for the catalog.
        // loadChatperResloveData only consults the container as a fallback, and the container may
        // still be null at that point.
        if(!initChapterId.isNullOrEmpty()){
            var _chapterId = initChapterId!!
            CoroutineHelper.launch {
                loadChatperResloveData(bookId=innerBookId,chapterId=_chapterId);//优先加载 定位章节
            }
        }
        // These coroutines are launched independently with no set finishing order. loadBookCatalog
        // checks initChapterId so that it does not pick a second start chapter when the intent
        // already named one.
        CoroutineHelper.launch {
            loadBookCatalog(innerBookId)
        }
        CoroutineHelper.launch {
            loadComicDetails() //加载书籍详情
        }
        CoroutineHelper.launch {
            loadComicCommentDetails();
        }
        CoroutineHelper.launch {
            delay(2000);
            checkServiceTime()//2000毫秒后校验服务时间
        }
    }


    /**
     * 初始化功能按钮
     */
    fun initFunBtn(){
        // The catalog button works whether or not the menu is visible.
        bd.btnCatalog.setOnClickListener {
            CoroutineHelper.launch { showCatalogFromFunBtn() }
        }
        bd.btnTitleDetails.setOnClickListener { onActionViewClick(this, it) }

        bd.btnCollect.setOnClickListener { onViewClick(this, it) }

        // The night-mode, setting and progress buttons act only while the menu is flagged visible,
        // so a tap arriving after hideMemu is ignored.
        bd.btnNightMode.onClick {
            if(isVisibleMemu){
                CoroutineHelper.launch {
                    switchNightModeFromFunBtn()
                }
            }
        }
        bd.btnSetting.onClick {
            if(isVisibleMemu){
                showReaderSetting()
            }
        }
        bd.btnProgress.onClick {
            if(isVisibleMemu){
                showProgress();
            }
        }
        // Only onProgressChange does any work, and only for changes made by the user. Slider
        // updates made by code, such as changeProgressView, therefore do not turn pages back.
        bd.slideProgress.setCallback(object :QMUISlider.Callback{
            override fun onStartMoving(slider: QMUISlider, progress: Int, secondaryProgress: Int) {//开始移动
            }
            override fun onTouchDown(slider: QMUISlider, progress: Int, secondaryProgress: Int, fromUser: Boolean) {//手指按下事件
            }
            override fun onStopMoving(slider: QMUISlider, progress: Int, secondaryProgress: Int) {//停止移动
            }

            override fun onProgressChange(
                slider: QMUISlider?,
                progress: Int,
                secondaryProgress: Int,
                fromUser: Boolean
            ) {
                if(!fromUser){
                    return;
                }
                CoroutineHelper.launch {
                    progressChange(progress)
                }
            }

            override fun onTouchUp(slider: QMUISlider, progress: Int, secondaryProgress: Int) {//手指抬起事件
            }

            override fun onLongTouch(slider: QMUISlider, progress: Int, secondaryProgress: Int) {//长按事件

            }
        })
        bd.ivNextChapter.onClick {
            CoroutineHelper.launch {
                switchNextChapterAction()
            }
        }
        bd.ivLastChapter.onClick {
            CoroutineHelper.launch {
                switchLastChapterAction()
            }
        }

    }

    /**
     * 初始化夜间模式
     */
    fun initNightMode(){
        // Only the night state is applied here: the day icon, the day label and the dark mask. The
        // day state relies on the layout's defaults.
        if(ReaderSettings.isNightMode()){//如果当前为夜间模式
            bd.ivNightMode.setImageResource(R.drawable.ic_reader_mode_day)
            bd.tvNightMode.setText("日间")
            bd.viewNightMask.visibility = View.VISIBLE
        }
    }
    /**
     * 初始化阅读器
     */
    suspend fun initReaderView(){//初始化阅读器View
        // Loads the saved settings, shows the system info bar when enabled, and adds the fragment
        // for the saved mode. A mode matching none of the three branches adds no fragment and
        // leaves readerFragment null.
        var mContext = context
        var readSetting = CoroutineHelper.async {
            readSetting(mContext)
        }.await()
        currentReadSetting = readSetting
        if(readSetting.showSystemInfo){
            bd.lySystemInfo.visibility = View.VISIBLE;
        }
        // The activity's hashCode string becomes the fragment's relationTag. The same string is
        // set as the tag on every ChapterDataLoadEvent this activity posts, so the two can be
        // compared.
        var relationTag = hashCode().toString();
        currentReadMode = readSetting.readMode
        if(readSetting.readMode ==  ReadMode.WEBTOON){
            val readerWebtoonFragment: BaseReaderFragment<FragmentReaderWebtoonBinding> = ReaderWebtoonFragment()
            readerWebtoonFragment.relationTag = relationTag
            readerFragment = readerWebtoonFragment
            supportFragmentManager.beginTransaction().add(
                R.id.readerContainer,
                readerWebtoonFragment
            ).commit()
        }else if(readSetting.readMode == ReadMode.NORMAL){
            val normalFragment : BaseReaderFragment<FragmentReaderNormalBinding> = ReaderNormalFragment()
            normalFragment.relationTag = relationTag
            readerFragment = normalFragment
            supportFragmentManager.beginTransaction().add(
                R.id.readerContainer,
                normalFragment
            ).commit()
        }else if(readSetting.readMode == ReadMode.MANGE){
            val readerMangaFragment : BaseReaderFragment<FragmentReaderMangaBinding> = ReaderMangaFragment()
            readerMangaFragment.relationTag = relationTag
            readerFragment = readerMangaFragment
            supportFragmentManager.beginTransaction().add(
                R.id.readerContainer,
                readerMangaFragment
            ).commit()
        }

        // When the reader does not follow the system brightness, the stored brightness is applied
        // to this window.
        if(!readSetting.followBrightness){
            BrightnessUtils.setBrightness(this,readSetting.brightness * 1.0f); //设置当前屏幕亮度
        }
    }

    override fun initView() {
        // App-wide night mode forces the reader's night setting on, but the reader can be in night
        // mode on its own as well.
        if (AppManager.isNightMode) {
            ReaderSettings.setNightMode(true)
        }

        if (ReaderSettings.isNightMode()) {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            // 白色
            StatusbarUtils.setStatusBarDarkMode(this)
        } else {
            StatusbarUtils.setStatusBarLightMode(this)
        }
        StatusbarUtils.translucent(this)
        StatusbarUtils.hide(this)
        // Asserts that the layout is inflated before any view is touched below.
        _binding!!

        ViewUtils.initToolbar(this)
        bookId = NavigationUtils.getBookId(intent)
        chapterId = NavigationUtils.getChapterId(intent)
        source = NavigationUtils.getChapterSource(intent)
        // Keeps the intent chapter as the starting chapter. An empty value lets loadBookCatalog
        // choose the start from saved progress.
        initChapterId = chapterId

        // Registered here and unregistered in releaseView, together with AdManager.bus below.
        ReaderManager.bus.register(this)
        initFunBtn()
        bd.lyError.tvErrorTitle.text = "漫画加载失败了 /(ㄒoㄒ)/~~"
        // Retry goes through initDataAction.
        bd.lyError.btnRetry.onClick {
            initDataAction()
        }
        initNightMode()
        CoroutineHelper.launch { initReaderView() }
        bd.ivShare.onClick { shareComic() }
        // 缓存
        val comicId = bookId!!
        // Progress is awaited before navigating, inside one coroutine, so the cache screen opens
        // after the save has finished.
        bd.btnCache.onClick {
            CoroutineHelper.launch {
                saveReadInfo()
                NavigationUtils.toBookCache(context, comicId)
            }
        }

        AdManager.bus.register(this)
        // 系统信息栏
        bd.tvSystemInfoTime.text = TimeUtils.getTimeMinute(System.currentTimeMillis())
        bd.tvSystemInfoBattery.text = "电量 ${BatteryReceiver.currentPercent}%"
    }

    /**
     * Fetches the catalog, builds the chapter container, warns about a changed source, and picks
     * the start chapter when the intent did not give one. The error panel is shown only when there
     * is no intent chapter, because in that case nothing else will load a chapter.
     */
    suspend fun loadBookCatalog(comicId: String) {

        startLoading("漫画信息获取中")

        val rsp = CoroutineHelper.async { fetchCatalog(comicId) }.await()

        if (!NetModelUtils.isSuccess(rsp)) {
            stopLoading(true)
            if (initChapterId.isNullOrEmpty()) {
                showError("章节内容获取失败了 ￣へ￣")
            }

            return
        }

        val comicInfo = rsp.data

        if (null == comicInfo) {
            stopLoading(true)
            if (initChapterId.isNullOrEmpty()) {
                showError("章节内容获取失败了 ￣へ￣")
            }
            return
        }

        val cpData = CoroutineHelper.async { getChapterContainer(comicId, rsp) }.await()

        // A null container result stops the loading panel with a fade and shows no error.
        if (cpData == null) {
            stopLoading(false)
            return
        }

        // 判断源变更了，提示切换
        if (!source.isNullOrEmpty() && !cpData.source.isNullOrEmpty()) {
            // The activity can close while the catalog request is in flight, and a dialog must not
            // be shown on a destroyed activity.
            if (isDestroyed) {
                return
            }
            if (source != cpData.source) {
                DialogUtils.message(
                    this@ReaderActivity.supportFragmentManager,
                    "漫画源切换提示",
                    "系统智能检测到当前漫画所使用的源已经发生变化，继续使用可能会出现无法阅读、图片黑屏、无法切换上下章等问题，是否需要切换至新的漫画源？ （切换后，您的阅读进度可能会错位，不要担心，手动调整即可）",
                    "现在切换",
                    "暂时不用",
                    SwitchSourceListener(this)
                )
            }
        }

        val infos = cpData.infos
        container = cpData

        // With an intent chapter, initData has already started loading it, so only the container
        // is stored here.
        if (!initChapterId.isNullOrEmpty()) {
            return
        }

        // 加载漫画进度
        val progress = CoroutineHelper.async { loadLatestProgress(comicId) }.await()

        // The start chapter is the saved chapter id if it is still in the catalog, then the
        // chapter with the saved sort, then the last chapter. For example, after a source change
        // the old id may be absent while sort 9 still matches. Without any progress the first
        // chapter is used, which requires a non-empty catalog.
        if (null != progress) {
            initChapterId = progress.chatperId
            // 初始ID将赋值给当前章节ID
            chapterId = initChapterId
            val chapterInfo = infos.firstOrNull {
                it.id == chapterId
            }
            if (null == chapterInfo) {
                val sortChapterInfo = infos.firstOrNull {
                    it.chapterSort == progress.chatperSort
                }
                if (null == sortChapterInfo) {
                    initChapterId = infos.last().id
                    chapterId = initChapterId
                } else {
                    initChapterId = sortChapterInfo.id
                    chapterId = initChapterId
                }
            }
        } else {
            initChapterId = infos[0].id
            chapterId = initChapterId
        }

        // 还是加载章节内容
        val startChapterId = initChapterId!!
        // The chapter load is launched on its own and not awaited.
        CoroutineHelper.launch { loadChapter(comicId, startChapterId) }

    }


    // Loads the chapter content. If it can't be loaded and the chapter is not in the
    // container, the chapter is picked from the saved read progress instead.
    suspend fun loadChatperResloveData(bookId: String, chapterId: String) {
        // The Loading state is posted sticky first, so a fragment that subscribes later still sees
        // that a load is under way.
        ReaderManager.bus.postSticky(ChapterDataLoadEvent(
            bookId, chapterId, ChapterDataLoadEvent.Status.Loading
        ))
        startLoading("内容加载中")
        try {
            var res = CoroutineHelper.async {
                resloveChatperDataResult(bookId, chapterId)
            }.await()
            // This local shadows the field. The field is only updated further down, once a
            // progress record is found.
            var readProcess: ReadProgressEntity? = null
            if (!(NetModelUtils.isSuccess(res) && res?.data != null)) {
                val c = this.container
                // The catalog is loaded concurrently and may not be in place yet. Without it there
                // is nothing to fall back on, so the load fails at once.
                if (c == null || c.chapters.size <= 0) {
                    val failEvent = ChapterDataLoadEvent()
                    failEvent.state = ChapterDataLoadEvent.Status.Failed
                    if (!isDestroyed) ReaderManager.bus.postSticky(failEvent)
                    showError("章节内容获取失败了 ￣へ￣")
                    return
                }
                val list = c.chapters
                // The fallbacks run only when the requested id is absent from the catalog. A
                // chapter that is listed but failed to resolve keeps the failed result and ends at
                // the failure check below.
                if (list.firstOrNull { it.id == chapterId } == null) {
                    readProcess = CoroutineHelper.async {
                        latestReadProgress(bookId, chapterId)
                    }.await()
                    if (readProcess != null) {
                        // With saved progress, the chapter with the same sort is tried (sort 12
                        // matches the chapter with sort 12), and the first chapter is used when
                        // none matches. Without progress, the last chapter is used.
                        val chatperSort = readProcess.chatperSort
                        val chapter = list.firstOrNull { it.sort == chatperSort }
                        if (chapter != null) {
                            this.chapterId = chapter.id!!
                            this.initChapterId = this.chapterId
                            res = CoroutineHelper.async {
                                resloveChatperDataByNewInfo(bookId, chapter)
                            }.await()
                        } else {
                            val firstId = list.first().id!!
                            this.chapterId = firstId
                            this.initChapterId = this.chapterId
                            res = CoroutineHelper.async {
                                resloveChatperDataByNewChapterId(bookId, firstId)
                            }.await()
                        }
                    } else {
                        val lastId = list.last().id!!
                        this.chapterId = lastId
                        this.initChapterId = this.chapterId
                        res = CoroutineHelper.async {
                            resloveChatperDataByNewChapterIdAgain(bookId, lastId)
                        }.await()
                    }
                }
            }
            // When no fallback loaded progress, progress is looked up for the final chapterId so
            // the reader can reopen at the saved page.
            if (readProcess == null) {
                try {
                    readProcess = CoroutineHelper.async {
                        loadChapterProgress(bookId, this@ReaderActivity.chapterId!!)
                    }.await()
                } catch (e: Exception) {
                    // The chapter still opens without a saved read progress
                }
            }
            // This catches both a failed direct load and a failed fallback, and it posts Failed
            // sticky just like the empty-catalog case.
            if (res == null || res.data == null) {
                val failEvent = ChapterDataLoadEvent()
                failEvent.state = ChapterDataLoadEvent.Status.Failed
                if (!isDestroyed) ReaderManager.bus.postSticky(failEvent)
                showError("章节内容获取失败了 ￣へ￣")
                return
            }
            val chapterData = res.data!!
            val loadEvent = ChapterDataLoadEvent(
                bookId, this.chapterId!!, ChapterDataLoadEvent.Status.Completed
            )
            val ch = CoroutineHelper.async {
                chatperWithPairing(bookId, this@ReaderActivity.chapterId!!, chapterData)
            }.await()
            if (readProcess != null) {
                this.readProcess = readProcess
                // The saved page index becomes the start index, so the fragment opens on the page
                // where reading stopped.
                loadEvent.startIndex = readProcess.pageIndex
            }
            loadEvent.data = ch
            loadEvent.tag = hashCode().toString()
            // currentChapter is set before the event goes out, so the first changePage can fall
            // back to it when the container is not loaded yet.
            currentChapter = loadEvent.data
            if (!isDestroyed) ReaderManager.bus.postSticky(loadEvent) // a closed reader's late result would be the next reader's sticky
            // The mode tip is offered only after the chapter is delivered.
            tipReaderOpt()
        } finally {
            // The loading panel fades out even after the early failure returns above.
            stopLoading(false)
        }
    }

    /** 更新评论数据 */
    suspend fun loadComicCommentDetails() {
        // The relation id is asserted non-null. Counts above 999 show as 999+ (1234 becomes 999+),
        // zero shows nothing, and any other count shows as is. A failed request leaves the text
        // unchanged.
        val comicId = bookId ?: return
        val commentRelationInfo = CommentManager.getRelationId(comicId, CommentRelationTypes.BOOK)
        val respData = CoroutineHelper.async {
            loadCommentDetails(commentRelationInfo!!)
        }.await()
        if (NetModelUtils.isSuccessWithData(respData)) {
            val count = NetModelUtils.realData(respData).commentCount
            val text: String = if (count > 999) "999+" else if (count == 0L) "" else count.toString()
            bd.tvCommentCount.text = text
        }
    }

    /** 加载漫画详情，检查下架状态与收藏状态 */
    suspend fun loadComicDetails() {
        // The details are stored before the shelf-status check. An unshelved comic shows a dialog
        // that closes the reader through FinishReaderClickListener and returns early, so the
        // collect button stays hidden. A failed update request still lets the collect button
        // appear.
        val comicId = bookId!!
        val respData = CoroutineHelper.async {
            loadBookDetails(comicId)
        }.await()
        if (!NetModelUtils.isSuccessWithData(respData)) return

        detailsInfo = NetModelUtils.realData(respData)
        val dataInfo = NetModelUtils.realData(respData)
        val latestRespData = CoroutineHelper.async {
            loadBookUpdateInfo(dataInfo.id)
        }.await()
        if (NetModelUtils.isSuccessWithData(latestRespData)) {
            val latestInfo = NetModelUtils.realData(latestRespData)
            if (latestInfo.status == ComicStatus.UNSHELVE) {
                DialogUtils.message(
                    supportFragmentManager,
                    "漫画下架",
                    "当前漫画已下架，请先查看其他漫画吧~",
                    "好的",
                    FinishReaderClickListener(this)
                )
                return
            }
            detailsInfo?.latestChapterId = latestInfo.latestChapterId
            detailsInfo?.latestChapterName = latestInfo.latestChapterName
            detailsInfo?.latestChapterTime = latestInfo.latestChapterTime
        }
        bd.btnCollect.visibility = View.VISIBLE
        val oldInfo = CoroutineHelper.async {
            oldBookshelfInfo(dataInfo.id)
        }.await()
        if (oldInfo != null) {
            bd.btnCollect.setImageResource(R.drawable.ic_collected)
        }
    }

    /** 加载上一话 */
    suspend fun loadLastChapter() {
        // Returns when the tracked chapter is unknown, shows a tip at the first chapter, and skips
        // while the current chapter is itself loading.
        val centerChapter: ReaderChapter =
            container?.table?.get(chapterId) ?: return
        if (centerChapter.isHead) {
            DialogUtils.popTip("已经是第一话了~")
            return
        }
        // 当前章节正在加载数据或ID为空，直接返回
        if (centerChapter.isLoadingPages) return
        val lastChapter = centerChapter.last!!
        if (centerChapter.lastId == null) return
        val bookId = lastChapter.bookId!!
        val lastChapterId = lastChapter.id!!
        // 章节没有加载数据则从服务端下载
        if (!lastChapter.hasLoadPage) {
            try {
                // 正在加载
                lastChapter.isLoadingPages = true
                // 开始加载
                startChapterLoading()
                // 下载数据
                val respData = CoroutineHelper.async {
                    loadLastChapterResp(bookId, lastChapterId)
                }.await()
                // 停止加载
                stopChapterLoading()
                // 加载失败，则不进行刷新
                if (!NetModelUtils.isSuccess(respData)) return
                // 同步服务端数据解析到漫画页面
                if (respData.data != null) {
                    CoroutineHelper.async {
                        lastChapterWithPages(lastChapter, respData.data!!)
                    }.await()
                } else {
                    return
                }
            } finally {
                // 加载完成
                lastChapter.isLoadingPages = false
            }
        }
        // The LastChapter Completed event is posted non-sticky, both for a chapter that was
        // already loaded and for one just filled.
        val chapterEvent =
            ChapterDataLoadEvent(
                bookId,
                lastChapterId,
                ChapterDataLoadEvent.Status.Completed,
                ChapterDataLoadEvent.Types.LastChapter
            )
        chapterEvent.data = lastChapter
        chapterEvent.tag = "${hashCode()}"
        ReaderManager.bus.post(chapterEvent)
    }

    suspend fun loadNextChapter() {

        var chapter = container?.table?.get(chapterId) ?: return

        val isEnd = chapter.isEnd

        // At the last chapter, an open menu is hidden and the end-of-book dialog is shown with the
        // current details.
        if (isEnd) {
            if (isVisibleMemu) {
                hideMemu()
            }
            ReadEndFragment(bookId!!).apply {
                this.detailsInfo = this@ReaderActivity.detailsInfo
            }.show(supportFragmentManager, "reader")
            return
        }

        if (chapter.nextId == null) {
            return
        }
        val next = chapter.next!!
        chapter = next

        // Unlike loadLastChapter, a next chapter that is already loaded returns here without an
        // event. Those chapters are announced by preLoadChapter's PreNextChapter event instead.
        if (next.isLoadingPages || chapter.hasLoadPage) {
            return
        }
        val bookId = chapter.bookId!!
        val chapterId = chapter.id!!
        if (chapter.hasLoadPage)
            return
        try {
            chapter.isLoadingPages = true
            startChapterLoading()
            val response = CoroutineHelper.async { loadNextChapterResp(bookId, chapterId) }.await()
            if (!NetModelUtils.isSuccess(response)) {
                //加载失败
                stopChapterLoading()
                return
            }
            val data = response.data ?: run {
                stopChapterLoading()
                return
            }

            // This checks again after the request, because a preload can fill the chapter while
            // the request is in flight. In that case the response is discarded.
            if (chapter.hasLoadPage) {
                stopChapterLoading()
                return
            }
            // The two-argument loadNextChapter fills the chapter's pages from the response, and it
            // is awaited before the event is built.
            CoroutineHelper.async { loadNextChapter(chapter, data) }.await()
            stopChapterLoading()
            ChapterDataLoadEvent(
                bookId, chapterId,
                ChapterDataLoadEvent.Status.Completed,
                ChapterDataLoadEvent.Types.NextChapter
            ).apply {
                this.data = chapter
                this.tag = this@ReaderActivity.hashCode().toString()
            }.let {
                if (!isDestroyed) ReaderManager.bus.postSticky(it) // a closed reader's late result would be the next reader's sticky
            }
        } finally {
            // Cleared on every exit path so that a failed load does not block later attempts.
            chapter.isLoadingPages = false
        }


    }

    /**
     * With the menu visible, back saves progress in a coroutine that is not awaited and leaves.
     * With the menu hidden, the first back press only brings the menu up.
     */
    override fun onBackPressed() {
        if (isVisibleMemu) {
            CoroutineHelper.launch {
                saveReadInfo()
            }
            super.onBackPressed()
        } else {
            showMemu()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Before the settings are loaded, keys get the default handling. With volume-key paging
        // on, volume down turns to the next page and volume up to the previous one, and returning
        // true keeps the volume from changing.
        val setting = currentReadSetting ?: return super.onKeyDown(keyCode, event)
        if (setting.volumeButtonPage) {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    ReaderPageTurningChangeEvent().apply {
                        this.isNext = true
                    }.let {
                        ReaderManager.bus.post(it)
                    }
                    return true
                }

                KeyEvent.KEYCODE_VOLUME_UP -> {
                    ReaderPageTurningChangeEvent().apply {
                        this.isNext = false
                    }.let {
                        ReaderManager.bus.post(it)
                    }
                    return true
                }

            }
        }
        return super.onKeyDown(keyCode, event)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimeChangeEvent) {
        // Events can still arrive after the activity is destroyed but before releaseView
        // unregisters it.
        if (isDestroyed)
            return
        bd.tvSystemInfoTime.text = TimeUtils.getTimeMinute(event.current)
    }


    override fun onPause() {
        super.onPause()
        // Marks when the user left. onResume measures the time away from this moment.
        enterTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // The resume splash is shown only when it is enabled and the time away exceeds
        // showInterval in milliseconds. For example, with an interval of 30000 and 45 s away, it
        // shows; the log divides by 1000 to print seconds.
        val currentTimeMillis = System.currentTimeMillis()
        AdManager.config.adConfigAppResumeSplash.let { config ->
            if (!config.show)
                return@let
            val time = config.showInterval
            LogUtils.info(
                "APP切回广告：$enterTime/$currentTimeMillis -- ${(currentTimeMillis - enterTime) / 1000}s"
            )
            if (currentTimeMillis - enterTime <= time) {
                return@let
            }
            AdManager.showAppResumeSplashAd(this)
        }

        // Reset on every resume, so the next measurement starts fresh.
        enterTime = currentTimeMillis
    }


    /**
     * Skips a destroyed activity and a chapter that is already loading or loaded. The flag is
     * raised before the request, so a second call during the fetch returns early.
     */
    suspend fun preLoadChapter(chapter: ReaderChapter) {
        if (isDestroyed) {
            return
        }
        if (chapter.isLoadingPages || chapter.hasLoadPage) {
            return
        }
        chapter.isLoadingPages = true
        LogUtils.info("#(${Thread.currentThread().id})预加载下一章(${chapter.last?.hashCode() ?: 0})(${chapter.hashCode()})：${chapter.id}  章节排序：${chapter.sort}  [${System.currentTimeMillis()}]")
        val bookId = chapter.bookId!!
        val chapterId = chapter.id!!
        try {
            val resp = CoroutineHelper.async { preLoadChapterResp(bookId, chapterId) }.await()
            if (NetModelUtils.isSuccess(resp)) {
                // The page fill is skipped if another path loaded the chapter while the request
                // was pending. Failed responses are dropped without a tip.
                if (resp.data != null && !chapter.hasLoadPage) {
                    val data = resp.data!!
                    CoroutineHelper.async { preLoadChapter(chapter, data) }.await()

                    chapter.id!!
                    preloadMutex.withLock {
                        // The PreNextChapter event is posted non-sticky, so only a fragment that
                        // is already subscribed receives the preloaded chapter.
                        val event = ChapterDataLoadEvent(
                            bookId,
                            chapterId,
                            ChapterDataLoadEvent.Status.Completed,
                            ChapterDataLoadEvent.Types.PreNextChapter
                        )
                        event.data = chapter
                        event.tag = this@ReaderActivity.hashCode().toString()
                        ReaderManager.bus.post(event)

                        LogUtils.info("(${hashCode()})下一章成功预加载到：${chapter.id} 页面数量：${chapter.pages?.size}  章节排序：${chapter.sort}")
                    }
                }
            }
        } finally {
            chapter.isLoadingPages = false
        }
    }

    fun preloadReaderFlowAd() {
        AdManager.preloadReaderFlowAd()
    }

    fun preloadReaderRewardAd() {
        AdManager.loadReaderRewardAd()
    }

    override fun releaseView() {
        ReaderManager.bus.unregister(this)
        AdManager.bus.unregister(this)
        // Removes the sticky ChapterDataLoadEvent, so a reader opened next does not receive this
        // reader's last chapter state when it subscribes.
        ReaderManager.bus.removeStickyEvent(ChapterDataLoadEvent::class.java)
    }

    /**
     * 保存最后阅读进度
     */
    suspend fun saveReadInfo() {
        // Only image pages are saved, so a pause on an ad page keeps the earlier progress. A call
        // made while a save is running is dropped rather than queued.
        val currentPage = currentPage ?: run {
            LogUtils.info("#### 退出进度保存，当前页面为空")
            return
        }

        if (currentPage.pageType != ReaderPageTypes.Image) {
            LogUtils.info("#### 退出进度保存，当前页面不是图片")
            return
        }
        if (isSaveing) {
            LogUtils.info("#### 退出进度保存，正在保存中...")
            return
        }

        isSaveing = true

        try {
            val bsi = detailsInfo
            val pe = ReadProgressEntity()
            // These fields are asserted non-null. If one is null it throws inside the try, and the
            // finally block still clears isSaveing.
            pe.bookId = currentPage.bookId!!
            pe.chatperId = currentPage.chatperId!!
            pe.chatperSort = currentPage.chatperSort
            pe.source = currentPage.source!!
            pe.time = System.currentTimeMillis()
            pe.pageIndex = currentPage.index!!

            // The progress record is awaited and written even when the details are not loaded. The
            // history entry and its ReadHistoryChangeEvent need the details.
            CoroutineHelper.async { saveReadProgress(pe) }.await()

            if (bsi == null) {
                return
            }

            val history = ReadHistoryEntity()
            history.bookId = bsi.id
            history.author = bsi.author
            history.authorId = bsi.authorId
            history.category = bsi.category
            history.categoryId = bsi.categoryId
            history.bookName = bsi.name
            if (container != null) {
                // The chapter count is taken from the catalog infos when the container is loaded;
                // otherwise it keeps the entity's default.
                history.chatperCount = container!!.infos.size
            }
            history.chatperIndex = currentPage.chatperSort
            history.coverUrl = bsi.coverUrl
            history.chatperId = currentPage.chatperId
            history.pageIndex = currentPage.index
            history.time = System.currentTimeMillis()
            history.lastUpdateTime = bsi.latestChapterTime
            history.lastChapterId = bsi.latestChapterId
            history.lastChapterName = bsi.latestChapterName
            if (currentPage.source != null) {
                history.source = currentPage.source!!
            }

            CoroutineHelper.async { saveReadHistory(history) }.await()

            ReaderManager.bus.post(ReadHistoryChangeEvent().apply {
                this.history = history
                this.bookDetails = bsi
            })

        } finally {
            isSaveing = false
        }
    }


    /**
     * Save reader tip showed flag
     */
    suspend fun saveReaderTipSetting(event: ReaderTipShowedEvent) {
        // Marks the tip setting of the given mode as shown. tipReaderOpt reads the same setting,
        // so that mode's tip is not posted again. Nothing happens before the settings are loaded.
        if (currentReadSetting != null) {
            if (event.readMode == ReadMode.WEBTOON) {
                with(AppSettingExt) { currentReadSetting!!.readTipWebtoonSetting.saveAsync(true) }
            } else if (event.readMode == ReadMode.NORMAL) {
                with(AppSettingExt) { currentReadSetting!!.readTipNormalSetting.saveAsync(true) }
            } else if (event.readMode == ReadMode.MANGE) {
                with(AppSettingExt) { currentReadSetting!!.readTipMangeSetting.saveAsync(true) }
            }
        }
    }

    /**
     * Share comic
     */
    fun shareComic() {
        // The generic share text is used unless both the details and a current chapter exist, in
        // which case the comic and chapter names are included.
        val bookId = bookId
        var tip =
            "我正在${getString(R.string.app_name)}（${
                AppUpdater.shareBookUrl(
                    bookId
                )
            }）看超多精彩内容，非常不错，快来一起试试吧！ "
        val chapter = currentChapter
        if (detailsInfo != null) {
            val comicName = detailsInfo!!.name
            if (chapter != null) {
                val chaptername: String = chapter.name.toString();
                tip =
                    "我正在${getString(R.string.app_name)}（${
                        AppUpdater.shareBookUrl(
                            bookId
                        )
                    }）看《${comicName}》的 【${chaptername}】，超级精彩，快来一起试试吧！ "
            }
        }
        ShareUtils.shareText(
            this,
            "漫画分享",
            tip
        )
    }

    /**
     * 显示目录
     */
    suspend fun showCatalog() {
        // Progress is awaited before the catalog dialog opens, so the stored position is current
        // when it appears.
        val bookId = bookId ?: return

        saveReadInfo()
        val dialog = CatalogFragment()
        dialog.currentBooId = bookId
        dialog.show(supportFragmentManager, "reader")
    }

    /**
     * 错误提示
     */
    fun showError(tip: String) {
        bd.lyError.tvErrorTitle.text = tip
        bd.lyError.lyErrorContainer.visibility = View.VISIBLE
    }

    /**
     * 显示信息流广告
     */
    fun showFlowAd(chapter: ReaderChapter) {
        // An ad page is appended only when the flow ad is enabled, already preloaded, the user is
        // outside the pure-read period, the chapter is neither the first nor the last, and it has
        // more than 8 pages.
        if (!AdManager.config.showReaderFlowAd) {
            return
        }
        if (!AdManager.readerFlowAdPreloaded()) {
            return
        }
        //纯阅读期间不显示广告位
        if (AdManager.isOnPureReadTime()) {
            return
        }
        if (chapter.isHead || chapter.isEnd) {
            return
        }
        val pages = chapter.pages ?: return
        if (pages.size > 8) {
            LogUtils.info("### 添加信息流广告：")
            // The ad page's index is one past the page count (12 pages give index 13), and its id
            // comes from the current time. Appending it requires the chapter's page list to be
            // mutable at runtime.
            val adPage = ReaderPage()
            adPage.id = System.currentTimeMillis()
            adPage.bookId = bookId
            adPage.index = pages.size + 1
            adPage.source = chapter.source
            adPage.state = ReaderPageStatus.None
            adPage.pageType = ReaderPageTypes.Ad
            (pages as MutableList<ReaderPage>).add(adPage)
        }
    }

    /**
     * 展示菜单
     */
    fun showMemu() {
        // Does nothing when the layout is not inflated. The order mirrors hideMemu: enable the
        // panels, show the status bar, then slide both panels in.
        _binding ?: return
        val bd = _binding as ActivityReaderBinding
        val lyMemu = bd.lyMemu
        val toolbar = bd.toolbar
        lyMemu.isEnabled = true
        toolbar.isEnabled = true
        StatusbarUtils.show(this)
        AnimationUtils.showSlideDown(toolbar, null)
        AnimationUtils.showSlideUp(lyMemu, null)
        isVisibleMemu = true
    }

    /**
     * 调整进度
     */
    fun showProgress() {
        // Toggles the progress panel. On opening, the slider is synced to the current page right
        // away, because changeProgressView does nothing while the panel is hidden.
        if (bd.lyChangeProgress.visibility != View.VISIBLE) {
            bd.lyChangeProgress.visibility = View.VISIBLE
            changeProgressView()
        } else if (bd.lyChangeProgress.visibility == View.VISIBLE) {
            bd.lyChangeProgress.visibility = View.GONE
        }
    }

    /**
     * 激励阅读广告
     */
    fun showReaderRewardAd() {

        // The static showing flag keeps a second reward dialog from stacking over one already
        // open.
        if (ReaderRewardAdFragment.showing) {
            return
        }

        val fragment = ReaderRewardAdFragment()
        fragment.show(supportFragmentManager, "ad")
    }

    /**
     * 显示阅读设置
     */
    fun showReaderSetting() {
        val dialog = ReaderSettingFragment()
        dialog.show(supportFragmentManager, "reader")
        // Posts a default-mode MenuControlEvent after opening the setting dialog.
        val e = MenuControlEvent()
        ReaderManager.bus.post(e)
    }

    /**
     * 显示章节加载中
     */
    fun startChapterLoading() {
        bd.loadingChapter.visibility = View.VISIBLE
    }

    /**
     * 开启Loading
     */
    fun startLoading(tip: String) {
        // The previous flag decides whether the panel needs to appear. Example: the first call
        // shows the panel, while a second call during the same load only replaces the tip text.
        val isloading = isLoading
        isLoading = true
        if (!isloading) {

             bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE

        }
        bd.lyLoading.tvLodingTitle.text = tip
    }

    /**
     * 隐藏章节加载中
     */
    fun stopChapterLoading() {
        bd.loadingChapter.visibility = View.GONE
    }

    /**
     * 关闭Loading
     */
    fun stopLoading(isImmediatel: Boolean) {
        // Clears the flag at once. The panel is hidden immediately on failures and fades out over
        // 2000 ms otherwise.
        isLoading = false
        if (isImmediatel) {
            bd.lyLoading.lyLoadingContainer.visibility = View.INVISIBLE
        } else {
            AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 2000)
        }
    }


    /**
     * 切换夜间模式
     */
    suspend fun switchNightMode() {
        // Progress is awaited first, because changing the delegate's local night mode can make
        // AppCompat recreate the activity.
        saveReadInfo()
        if (!ReaderSettings.isNightMode()) {
            ReaderSettings.setNightMode(true)
            StatusbarUtils.setStatusBarDarkMode(this)

            bd.ivNightMode.setImageResource(R.drawable.ic_reader_mode_day)
            bd.tvNightMode.text = "日间"
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        } else {
            ReaderSettings.setNightMode(false)
            bd.tvNightMode.text = "夜间"
            StatusbarUtils.setStatusBarLightMode(this)
            bd.ivNightMode.setImageResource(R.drawable.ic_reader_mode_night)
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        }
    }


    /**
     * 切换源头
     * */
    suspend fun switchSource() {
        // Reopens the reader on the container's new source. A non-empty source implies that the
        // container is set, which the !! below depends on. Without saved progress the reader is
        // reopened at the book's start, and this activity stays open in that case.
        val sourceKey = container?.source
        if (sourceKey.isNullOrEmpty()) return

        if (bookId.isNullOrEmpty()) {
            DialogUtils.popTip("漫画源切换失败！")
            return
        }

        val bookId = this.bookId!!
        val container = this.container!!
        val process = this.readProcess
        if (process == null) {
            NavigationUtils.toBookReader(
                context, bookId
            )
            return
        }

        // Targets the chapter before the saved sort, clamped to the list. Example: sort 10 of 50
        // chapters gives position 9, sort 0 gives 0, and sort 60 of 50 gives 49.
        val chapterIndex: Int = process.chatperSort.let {
            //向前跳转一章
            if (it >= container.chapters.size) {
                container.chapters.size - 1
            } else {
                //向前推移 ，最小值为0
                val index = it - 1
                if (index < 0) 0
                else index
            }
        }

        val chapter = container.chapters[chapterIndex]
        val chapterId = chapter.id
        if (chapterId.isNullOrEmpty()) {
            NavigationUtils.toBookReader(
                context, bookId
            )
            return
        }

        val cId = chapter.id!!
        val info = detailsInfo
        // Without details, no history can be written, so the reader is reopened on the chosen
        // chapter and this activity closes.
        if (info == null) {
            NavigationUtils.toBookReader(
                context, bookId, cId
            )
            finish()
            return
        }


        val history = ReadHistoryEntity()
        history.bookId = info.id
        history.author = info.author
        history.authorId = info.authorId
        history.category = info.category
        history.categoryId = info.categoryId
        history.bookName = info.name
        if (this.container != null) {
            history.chatperCount = this.container!!.infos.size
        }
        history.chatperIndex = chapterIndex
        history.coverUrl = info.coverUrl
        history.chatperId = cId
        // The history for the new source starts at page 1 of the chosen chapter and is awaited
        // before the reader is reopened on it.
        history.pageIndex = 1
        history.time = System.currentTimeMillis()
        history.lastUpdateTime = info.latestChapterTime
        history.lastChapterId = info.latestChapterId
        history.lastChapterName = info.latestChapterName
        history.source = sourceKey
        CoroutineHelper.async {
            switchSourceHistory(history)
        }.await()
        val detailsEvent = ReadHistoryChangeEvent()
        detailsEvent.history = history
        detailsEvent.bookDetails = info
        ReaderManager.bus.post(detailsEvent)


        NavigationUtils.toBookReader(
            context, bookId, cId
        )

        finish()


    }

    /**切换上一章*/
    suspend fun switchToLastChapter() {
        // When the previous chapter is already loaded, its Completed event is posted non-sticky
        // and changePage is called directly with its first page, so the title and progress update
        // without waiting for the fragment.
        val currentChapter = currentChapter
        if (currentChapter == null) {
            LogUtils.info("当前章节为空！")
            return
        }

//        如果是第一章
        if (currentChapter.isHead) {
            DialogUtils.popTip("已经是第一章了！")
            return
        }

        if (currentChapter.last?.hasLoadPage == true) {
            LogUtils.info("上一章已加载，直接跳转")
            val event = ChapterDataLoadEvent(
                currentChapter.last?.bookId!!, currentChapter.last?.id!!,
                ChapterDataLoadEvent.Status.Completed
            )
            event.data = currentChapter.last
            event.tag = hashCode().toString()
            ReaderManager.bus.post(event)

            currentChapter.last?.pages?.get(0)?.apply {
                changePage(this)
            }
            return
        }

        if (currentChapter.last == null) {
            LogUtils.info("上一章为空！")
            return
        }

        // An unloaded previous chapter is fetched behind the chapter loading indicator. On success
        // it is filled, announced and opened at its first page; on failure only a tip is shown.
        val target = currentChapter.last!!
        startChapterLoading()
        val response = CoroutineHelper.async {
            switchToLastChapterResult(target)
        }.await()
        stopChapterLoading()

        if (NetModelUtils.isSuccess(response) && response.data != null) {
            val curChapter = response.data!!
            CoroutineHelper.async {
                switchToLastChapter(target, curChapter)
            }.await()

            val event = ChapterDataLoadEvent(
                target.bookId!!, target.id!!,
                ChapterDataLoadEvent.Status.Completed
            )
            event.data = target
            event.tag = hashCode().toString()
            ReaderManager.bus.post(event)

            target.pages?.get(0)?.apply {
                changePage(this)
            }

        } else {
//            如果切换失败
            DialogUtils.popTip("上一章获取失败了！")
        }

    }


    /**
     * Follows the same pattern as switchToLastChapter for the next chapter: an already loaded
     * chapter is announced and opened at its first page. Otherwise it is fetched and filled first,
     * and a failure only shows a tip.
     */
    suspend fun switchToNextChapter() {
        if (currentChapter == null) return
        var chapter = currentChapter!!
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
            event.data = chapter.next
            event.tag = hashCode().toString()
            ReaderManager.bus.post(event)
            val first = chapter.next?.pages?.get(0)
            if (first != null) {
                changePage(first)
            }
            return
        }
        if (chapter.next == null) return
        chapter = chapter.next!!
        startChapterLoading()
        val result = CoroutineHelper.async {
            switchToNextChapterResult(chapter)
        }.await()
        stopChapterLoading()
        if (!NetModelUtils.isSuccess(result) || result.data == null) {
            DialogUtils.popTip("下一章获取失败了！")
            return
        }
        var info = result.data!!
        CoroutineHelper.async {
            switchToNextChapter(chapter, info)
        }.await()
        val event = ChapterDataLoadEvent(
            chapter.bookId!!,
            chapter.id!!,
            ChapterDataLoadEvent.Status.Completed
        )
        event.data = chapter
        event.tag = hashCode().toString()
        ReaderManager.bus.post(event)
        val first = chapter.pages?.get(0)
        if (first != null) {
            changePage(first)
        }
    }

    /**
     * Posts a ReaderTipEvent for the current mode while that mode's tip setting is still false.
     * saveReaderTipSetting sets it to true once a ReaderTipShowedEvent comes back.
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
        // The setting is saved in a coroutine, so the event thread is not held while it is
        // written.
        CoroutineHelper.launch {
            saveReaderTipSetting(event)
        }
    }

    //尝试配对缓存信息
    suspend fun tryPairingCache(chapter: ReaderChapter): ReaderChapter {
        // Pairs the chapter with its cache entry and returns the same instance it was given.
        BookCacheManager.pairingChapterCache(chapter)
        return chapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatteryChangeEvent) {
        if (isDestroyed) return
        bd.tvSystemInfoBattery.text = "电量 " + event.percent + "%"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AdEvent) {
        // Resetting enterTime on every ad event means time spent in an ad does not count toward
        // the resume splash interval.
        enterTime = System.currentTimeMillis()
        LogUtils.info("广告事件响应：$enterTime")
        when(event.adKey){
            AdSettingsKey.READER_FLOW -> {
                //信息流关闭后弹出纯阅读奖励广告
                if(event.type == AdEventTypes.CLOSE){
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
                    showPurereadTip = true
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowSystemInfoChangeEvent) {
        if (isDestroyed) return
        if (event.show) {
            // The time is refreshed when the bar is shown, so it does not display a stale value
            // until the next TimeChangeEvent.
            bd.tvSystemInfoTime.text = TimeUtils.getTimeMinute(System.currentTimeMillis())
            bd.lySystemInfo.visibility = View.VISIBLE
        } else {
            bd.lySystemInfo.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReaderModeChangeEvent) {
        // Picking the current mode again does nothing. Otherwise the pages and the position are
        // taken from the outgoing fragment before it is replaced.
        if (currentReadMode == event.current) return
        val pages = readerFragment!!.pages
        val index = readerFragment!!.currentIndex
        currentReadMode = event.current
        val fragmentTag = hashCode().toString()
        if (event.current == ReadMode.WEBTOON) {
            val readerWebtoonFragment = ReaderWebtoonFragment()
            readerWebtoonFragment.relationTag = fragmentTag
            readerFragment = readerWebtoonFragment
            // commitNow attaches the new fragment synchronously, so showPages runs on a fragment
            // that is already in place.
            supportFragmentManager.beginTransaction()
                .replace(R.id.readerContainer, readerWebtoonFragment)
                .commitNow()
            //show pages
            readerWebtoonFragment.showPages(pages, index)
        }else if(event.current == ReadMode.NORMAL){
            val normalFragment = ReaderNormalFragment()
            normalFragment.relationTag = fragmentTag
            readerFragment = normalFragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.readerContainer, normalFragment)
                .commitNow()
            //show pages
            normalFragment.showPages(pages, index)
        }else if(event.current == ReadMode.MANGE){
            val readerMangaFragment = ReaderMangaFragment()
            readerMangaFragment.relationTag = fragmentTag
            readerFragment = readerMangaFragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.readerContainer, readerMangaFragment)
                .commitNow()
            //show pages
            readerMangaFragment.showPages(pages, index)
        }
        tipReaderOpt()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MenuControlEvent) {
        // Auto toggles the menu based on isVisibleMemu, while Show and Hide force the given state.
        when (event.mode) {
            MenuControlEvent.MenuControlMode.Show -> {
                showMemu()
            }

            MenuControlEvent.MenuControlMode.Auto -> {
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
        // Only Begin requests are handled. The Loading, Completed and Failed events this activity
        // posts on the same bus reach this method too and are ignored here.
        if(event.state != ChapterDataLoadEvent.Status.Begin) return
        when(event.type){
            ChapterDataLoadEvent.Types.LastChapter -> {
                CoroutineHelper.launch {
                    loadLastChapter()
                }
            }
            ChapterDataLoadEvent.Types.NextChapter -> {
                CoroutineHelper.launch {
                    loadNextChapter()
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReaderPageChangeEvent) {
        // Every page change reported by a reader fragment goes through changePage.
        changePage(event.current)
    }


    companion object {
        /** 收藏按钮 */
        @JvmStatic
        fun onViewClick(activity: ReaderActivity, view: View) {
            // Both click handlers launch their work in a coroutine. The comment-details handler
            // asserts that bookId is set.
            CoroutineHelper.launch { activity.collectBookFromFunBtn() }
        }

        /** 标题详情：打开评论 */
        @JvmStatic
        fun onActionViewClick(activity: ReaderActivity, view: View) {
            CoroutineHelper.launch { activity.openCommentDetails(activity.bookId!!) }
        }
    }
}
