package com.milevo.comic.app.view.reader

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.view.ReaderRewardAdFragment
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.utils.ShareUtils
import com.milevo.comic.app.view.adapters.ComicChapterItemData
import com.milevo.comic.app.view.bookdetails.CatalogFragment
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.reader.events.ReaderTipShowedEvent
import com.milevo.comic.app.view.reader.models.ChapterContainer
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import com.milevo.comic.app.view.reader.models.ReaderPageTypes
import com.milevo.comic.app.view.reader.view.ReaderSettingFragment
import com.milevo.comic.app.view.reader.view.base.BaseReaderFragment
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import kotlinx.coroutines.sync.Mutex
import java.util.Timer

open class ReaderActivity : BaseActivity<ActivityReaderBinding>() {
    var bookId: String? = null
    var detailsInfo: ComicDetailsInfo? = null
    var container: ChapterContainer? = null
    var catelog: List<ComicChapterItemData>? = null
    var currentChapter: ReaderChapter? = null
    var chapterId: String? = null
    var source: String? = null
    var isLoading=false
    var currentPage: ReaderPage? = null
    var readProcess: ReadProgressEntity? = null
    var isSaveing = false
    var readerFragment: BaseReaderFragment<*>? = null
    var currentReadSetting: ReaderSettings? = null
    var nightModeView: View? = null
    var initChapterId: String? = null
    var currentReadMode:Int = ReadMode.WEBTOON
    var isVisibleMemu: Boolean = false
    var enterTime: Long = System.currentTimeMillis() //进入时间
    var readPageCount: Int = 0
    var showPurereadTip=false


    var timer = Timer()

    /**
     * Created unlocked, so the first preload can acquire it at once.
     */
    var preloadMutex: Mutex = Mutex(false)

    /**
     * Save reader tip showed flag
     */
    suspend fun saveReaderTipSetting(event: ReaderTipShowedEvent) {
        // Does nothing when settings are not loaded yet; modes other than these three are ignored.
        if (currentReadSetting != null) {
            if (event.readMode == ReadMode.WEBTOON) {
                AppSettingExt.saveAsync(
                    currentReadSetting!!.readTipWebtoonSetting, true
                )
            } else if (event.readMode == ReadMode.NORMAL) {
                AppSettingExt.saveAsync(
                    currentReadSetting!!.readTipNormalSetting, true
                )
            } else if (event.readMode == ReadMode.MANGE) {
                AppSettingExt.saveAsync(
                    currentReadSetting!!.readTipMangeSetting, true
                )
            }
        }
    }

    fun setSubTitleText(value: String) {
        bd.tvSubTitle.text = value
    }

    fun setTitleText(value: String) {
        bd.tvTitle.text = value
    }

    /**
     * Share comic
     */
    fun shareComic() {
        val bookId = bookId
        var tip =
            "我正在${getString(R.string.app_name)}（${
                AppUpdater.shareBookUrl(
                    bookId
                )
            }）看超多精彩内容，非常不错，快来一起试试吧！ "
        // The generic text is kept unless both the details and the current chapter are known.
        val chaptername = currentChapter
        if (detailsInfo != null) {
            val comicName = detailsInfo!!.name
            if (chaptername != null) {
                val chaptername: String = chaptername.name.toString();
                tip =
                    "我正在${getString(R.string.app_name)}（${
                        AppUpdater.shareBookUrl(
                            bookId
                        )
                    }）看《${comicName}》的 【${chaptername}】，超级精彩，快来一起试试吧！ "
            }
        }
        ShareUtils.shareText(
            context = this,
            dialogTitle = "漫画分享",
            text = tip
        )
    }

    /**
     * 显示目录
     */
    suspend fun showCatalog() {
        // Without a book id the catalog is not opened and progress is not saved.
        val bookId = bookId ?: return

        // Progress is saved before the catalog opens, since choosing a chapter there moves the
        // reader.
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
        // Each check below skips the ad: disabled in config, not yet preloaded, or during
        // pure-reading time.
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
        val chapte = chapter
        if (chapte.isHead || chapte.isEnd) {
            return
        }
        val pages = chapte.pages ?: return
        // Only chapters of more than 8 pages, other than the head or end entries, get an ad;
        // shorter ones are left unchanged.
        if (pages.size > 8) {
            LogUtils.info("### 添加信息流广告：")
            // Appended after the last page, so the ad always closes the chapter; with 9 pages it
            // gets index 10.
            val adPage = ReaderPage()
            adPage.id = System.currentTimeMillis()
            adPage.bookId = bookId
            adPage.index = pages.size + 1
            adPage.source = chapte.source
            adPage.state = ReaderPageStatus.None
            adPage.pageType = ReaderPageTypes.ad
            pages.add(adPage)
        }
    }

    /**
     * 展示菜单
     */
    fun showMemu() {
        // The binding can be gone after the view is destroyed, so the menu is not shown then.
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
        // Toggles the panel; its values are refreshed only when it opens.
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

        // A flag shared by all instances stops a second reward dialog from stacking on one already
        // shown.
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
        // Sent after the settings dialog is shown so listeners can react to the menu state.
        val e = MenuControlEvent()
        ReaderManager.bus.e(e)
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
        // The container is made visible only on the change from idle to loading; repeated calls
        // just replace the title.
        val isloading = isLoading
        isLoading = true
        val bd = bd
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
        isLoading = false
        val bd = bd
        // Immediate hides with INVISIBLE, keeping layout space; otherwise the container fades out
        // over 2000 ms.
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
        // The flag is a global toggle; each call flips it and swaps the icon, label and status bar
        // style to match.
        saveReadInfo()
        if (!ReaderSettings.isNightMode) {
            ReaderSettings.isNightMode = true
            StatusbarUtils.setStatusBarDarkMode(this)

            bd.ivNightMode.setImageResource(R.drawable.ic_reader_mode_day)
            bd.tvNightMode.text = "日间"
            // Changing the local night mode can recreate the activity, so reading progress is
            // saved first and the static flag is set before this call.
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        } else {
            ReaderSettings.isNightMode = false
            bd.tvNightMode.text = "夜间"
            StatusbarUtils.setStatusBarLightMode(this)
            bd.ivNightMode.setImageResource(R.drawable.ic_reader_mode_night)
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        }
    }

}
