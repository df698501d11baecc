package com.milevo.comic.app.view.reader

import androidx.appcompat.app.AppCompatDelegate
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import extensions.onClick

class ReaderActivity : BaseActivity<ActivityReaderBinding>() {

    // 漫画Id
    var bookId: String? = null

    // 进入显示的章节Id
    var chapterId: String? = null
    var source: String? = null

    // 是否加载中
    var isLoading = false
        private set

    var isSaveing = false

    var isVisibleMemu = false

    var initChapterId: String? = null

    override fun initView() {
        // App night mode forces reader night mode on, but reader night mode can also be on by
        // itself.
        if (AppManager.isNightMode()) {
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
        _binding!!

        ViewUtils.initToolbar(this)
        bookId = NavigationUtils.getBookId(intent)
        chapterId = NavigationUtils.getChapterId(intent)
        source = NavigationUtils.getChapterSource(intent)
        // initChapterId keeps the entry chapter, while chapterId may be reassigned later.
        initChapterId = chapterId

        ReaderManager.bus.register(this)
        initFunBtn()
        bd.lyError.tvErrorTitle.text = "漫画加载失败了 /(ㄒoㄒ)/~~"
        bd.lyError.btnRetry.onClick {
            CoroutineHelper.launch { initReaderView() }
        }
        initNightMode()
        CoroutineHelper.launch { initReaderView() }
        bd.ivShare.onClick { shareComic() }
        // 缓存
        val comicId = bookId!!
        bd.btnCache.onClick {
            CoroutineHelper.launch { cacheBook(comicId) }
        }

        AdManager.bus.register(this)
        // 系统信息栏
        bd.tvSystemInfoTime.text = TimeUtils.getTimeMinute(System.currentTimeMillis())
        bd.tvSystemInfoBattery.text = "电量 ${BatteryReceiver.currentPercent}%"
    }

    suspend fun loadBookCatalog(comicId: String) {

        startLoading("漫画信息获取中")

        val rsp = CoroutineHelper.async { fetchBookCatalog(comicId) }.await()

        if (!NetModelUtils.isSuccess(rsp)) {
            stopLoading(true)
            // The error view only appears when there is no initial chapter to read.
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

        val cpData = CoroutineHelper.async { loadContainer(comicId, rsp) }.await()

        // A null container ends loading without the error view.
        if (cpData == null) {
            stopLoading()
            return
        }

        // 判断源变更了，提示切换
        if (!source.isNullOrEmpty() && !cpData.source.isNullOrEmpty()) {
            // The awaits above may outlive the activity, so the dialog is only shown while it is
            // still alive.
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
                    { switchSource() }
                )
            }
        }

        val infos = cpData.infos
        setContainer(cpData)

        // A chapter given by the intent wins: saved progress is skipped, and this method loads no
        // chapter content itself.
        if (!initChapterId.isNullOrEmpty()) {
            return
        }

        // 加载漫画进度
        val progress = CoroutineHelper.async { loadProgress(comicId) }.await()

        if (null != progress) {
            initChapterId = progress.chatperId
            // 初始ID将赋值给当前章节ID
            chapterId = initChapterId
            val chapterInfo = infos.firstOrNull {
                it.id == chapterId
            }
            // Progress is matched by chapter id first, then by chapterSort, and falls back to the
            // last chapter. infos must be non-empty here.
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
            // With no saved progress, reading starts at the first chapter.
            initChapterId = infos[0].id
            chapterId = initChapterId
        }

        // 还是加载章节内容
        val startChapterId = initChapterId!!
        CoroutineHelper.launch { loadChapterContent(comicId, startChapterId) }

    }


}
