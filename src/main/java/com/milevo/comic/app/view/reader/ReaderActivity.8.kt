package com.milevo.comic.app.view.reader

import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.view.reader.events.ChapterDataLoadEvent
import com.milevo.comic.app.view.reader.events.ReadHistoryChangeEvent
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageTypes
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import kotlinx.coroutines.sync.withLock

open class ReaderActivity : BaseActivity<ActivityReaderBinding>() {

    /**
     * 当前页面基本信息
     */
    var source: String = ""
    var bookId: String = ""

    /**
     * 滑动过程中的当前页面信息
     */
    var currentPage: ReaderPage? = null

    var isSaveing = false

    suspend fun preLoadChapter(chapter: ReaderChapter) {
        if (isDestroyed) {
            return
        }
        // One preload at a time per chapter, and none once its pages are loaded.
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
                // Re-checked after the request returns, since the chapter may have gained its
                // pages while the request was pending.
                if (resp.data != null && !chapter.hasLoadPage) {
                    val data = resp.data!!
                    CoroutineHelper.async { loadChapterPages(chapter, data) }.await()

                    chapter.id!!
                    preloadMutex.withLock {
                        val event = ChapterDataLoadEvent(
                            bookId,
                            chapterId,
                            ChapterDataLoadEvent.Status.Completed,
                            ChapterDataLoadEvent.Types.PreNextChapter
                        )
                        event.data = chapter
                        // Tags the event with this activity's hash code, so it can be matched to
                        // the reader that posted it.
                        event.tag = this@ReaderActivity.hashCode().toString()
                        ReaderManager.bus.post(event)

                        LogUtils.info("(${hashCode()})下一章成功预加载到：${chapter.id} 页面数量：${chapter.pages?.size}  章节排序：${chapter.sort}")
                    }
                }
            }
        } finally {
            // Runs on success, failure and cancellation, so a failed preload can be tried again
            // later.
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
        // Stops this activity from receiving bus events after its view is released.
        ReaderManager.bus.unregister(this)
    }

    /**
     * 保存最后阅读进度
     */
    suspend fun saveReadInfo() {
        val currentPage = currentPage ?: run {
            LogUtils.info("#### 退出进度保存，当前页面为空")
            return
        }

        // Only image pages are saved as a reading position.
        if (currentPage.pageType != ReaderPageTypes.image) {
            LogUtils.info("#### 退出进度保存，当前页面不是图片")
            return
        }
        // Stops overlapping saves, because each save waits on background work.
        if (isSaveing) {
            LogUtils.info("#### 退出进度保存，正在保存中...")
            return
        }

        isSaveing = true

        try {
            val bsi = detailsInfo
            val pe = ReadProgressEntity()
            pe.bookId = currentPage.bookId!!
            pe.chatperId = currentPage.chatperId!!
            pe.chatperSort = currentPage.chatperSort
            pe.source = currentPage.source!!
            pe.time = System.currentTimeMillis()
            pe.pageIndex = currentPage.index!!

            // Progress is saved before the detailsInfo check, so it is stored even when the
            // history record is skipped.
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
            // When container is null, chatperCount keeps its default value.
            if (container != null) {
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
            // Also runs on the early return when detailsInfo is null and on exceptions, so later
            // saves are not blocked.
            isSaveing = false
        }
    }

}
