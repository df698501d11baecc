package com.milevo.comic.app.view.reader

import android.view.KeyEvent
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.reader.events.ChapterDataLoadEvent
import com.milevo.comic.app.view.reader.events.ReaderPageTurningChangeEvent
import com.milevo.comic.app.view.reader.events.TimeChangeEvent
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReaderActivity : BaseActivity<ActivityReaderBinding>() {
    private var currentReadSetting: ReaderSettings? = null

    private var isVisibleMemu = false

    private var bookId: String? = null

    /**
     * 上次退出到后台的时间
     */
    private var enterTime: Long = System.currentTimeMillis()
    suspend fun loadNextChapter() {

        var chapter = getContainer()?.table?.get(getChapterId()) ?: return

        val isEnd = chapter.isEnd

        if (isEnd) {
            if (isVisibleMemu()) {
                hideMemu()
            }
            ReadEndFragment(getBookId()!!).apply {
                this.setDetailsInfo(this@ReaderActivity.getDetailsInfo())
            }.show(supportFragmentManager, "reader")
            return
        }

        val next = chapter.next!!
        if (chapter.nextId == null) {
            return
        }
        chapter = next

        // A chapter that is loading or already loaded is never requested again.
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
            val response = CoroutineHelper.async { loadChapterResponse(bookId, chapterId) }.await()
            if (!NetModelUtils.isSuccess(response)) {
                //加载失败
                stopChapterLoading()
                return
            }
            val data = response.data ?: run {
                stopChapterLoading()
                return
            }

            // Checked again after the await because another load of this chapter may have finished
            // while the request was in flight; loading pages twice is skipped.
            if (chapter.hasLoadPage) {
                stopChapterLoading()
                return
            }
            CoroutineHelper.async { loadChapterPages(chapter, data, this@ReaderActivity) }.await()
            stopChapterLoading()
            ChapterDataLoadEvent(
                bookId, chapterId,
                ChapterDataLoadEvent.Status.Completed,
                ChapterDataLoadEvent.Types.NextChapter
            ).apply {
                this.data = chapter
                // Tags the event with this activity's hash so receivers can tell which reader sent
                // it.
                this.tag = this@ReaderActivity.hashCode().toString()
            }.let {
                ReaderManager.bus.h(it)
            }
        } finally {
            // Runs on every exit, including failed or empty responses, so the chapter can be
            // requested again later.
            chapter.isLoadingPages = false
        }


    }

    override fun onBackPressed() {
        // The first back press only opens the menu. Pressing back while the menu is shown saves
        // reading progress and leaves.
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
        val setting = currentReadSetting ?: return super.onKeyDown(keyCode, event)
        // Returning true consumes the key, so the volume does not change while it turns pages.
        // Volume down goes forward and volume up goes back.
        if (setting.volumeButtonPage) {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    ReaderPageTurningChangeEvent().apply {
                        this.next = true
                    }.let {
                        ReaderManager.bus.e(it)
                    }
                    return true
                }

                KeyEvent.KEYCODE_VOLUME_UP -> {
                    ReaderPageTurningChangeEvent().apply {
                        this.next = false
                    }.let {
                        ReaderManager.bus.e(it)
                    }
                    return true
                }

            }
        }
        return super.onKeyDown(keyCode, event)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimeChangeEvent) {
        // Events can still arrive after the activity is destroyed, so the view is not touched
        // then.
        if (isDestroyed)
            return
        bd.tvSystemInfoTime.text = TimeUtils.getTimeMinute(event.current)
    }


    override fun onPause() {
        super.onPause()
        enterTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        val currentTimeMillis = System.currentTimeMillis()
        AdManager.config.adConfigAppResumeSplash.let { config ->
            if (!config.show)
                return@let
            val time = config.showInterval
            LogUtils.info(
                "APP切回广告：$enterTime/$currentTimeMillis -- ${(currentTimeMillis - enterTime) / 1000}s"
            )
            // Both times are in milliseconds. With showInterval 30000, a 40000 ms pause shows the
            // ad and a 20000 ms pause does not.
            if (currentTimeMillis - enterTime <= time) {
                return@let
            }
            AdManager.showAppResumeSplashAd(this)
        }

        // Resets the reference so a later resume without a pause measures from this resume.
        enterTime = currentTimeMillis
    }

}
