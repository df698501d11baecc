package com.milevo.comic.app.view.reader

import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.reader.events.ChapterDataLoadEvent
import com.milevo.comic.app.view.reader.events.ReadHistoryChangeEvent
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper

open class ReaderActivity : BaseActivity<ActivityReaderBinding>() {
    var currentChapter: ReaderChapter? = null
    var readProcess: ReadProgressEntity? = null

    var bookId: String? = null


    /**
     * 切换源头
     * */
    suspend fun switchSource() {
        val sourceKey = container?.source
        if (sourceKey.isNullOrEmpty()) return

        if (bookId.isNullOrEmpty()) {
            DialogUtils.popTip("漫画源切换失败！")
            return
        }

        val bookId = this.bookId!!
        // Cannot be null here, because a non-empty source key was just read from it.
        val container = this.container!!
        val process = this.readProcess
        if (process == null) {
            NavigationUtils.toBookReader(
                context, bookId
            )
            return
        }

        // Picks the chapter to reopen from chatperSort: a value at or past the chapter count is
        // clamped to the last index, otherwise it steps back one, never below 0. With 10 chapters,
        // 12 gives 9, 5 gives 4, and 0 stays 0.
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
        // The target chapter always opens on page 1 after a source switch.
        history.pageIndex = 1
        history.time = System.currentTimeMillis()
        history.lastUpdateTime = info.latestChapterTime
        history.lastChapterId = info.latestChapterId
        history.lastChapterName = info.latestChapterName
        history.source = sourceKey
        // The save is awaited so that the history is stored before the event is posted and the
        // reader reopens.
        CoroutineHelper.async {
            ReaderManager.saveReadHistory(history)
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

        // An already-loaded previous chapter is reused without a fetch, then shown from its first
        // page.
        if (currentChapter.last?.hasLoadPage == true) {
            LogUtils.info("上一章已加载，直接跳转")
            val event = ChapterDataLoadEvent(
                currentChapter.last?.bookId!!, currentChapter.last?.id!!,
                ChapterDataLoadEvent.Status.Completed
            )
            event.data = currentChapter.last
            ReaderManager.bus.post(event)

            currentChapter.last?.pages?.get(0)?.apply {
                changePage(this)
            }
            return
        }

        // This check comes after the loaded check, because a null previous chapter also fails `==
        // true` and lands here.
        if (currentChapter.last == null) {
            LogUtils.info("上一章为空！")
            return
        }

        val target = currentChapter.last!!
        startChapterLoading()
        val response = CoroutineHelper.async {
            ReaderManager.getChapter(target)
        }.await()
        // Loading is stopped whether the fetch succeeded or not.
        stopChapterLoading()

        if (NetModelUtils.isSuccess(response) && response.data != null) {
            val curChapter = response.data!!
            // The fetched data is merged into target before the event carries target, so listeners
            // get the filled chapter.
            CoroutineHelper.async {
                ReaderManager.updateChapter(target, curChapter, this@ReaderActivity)
            }.await()

            val event = ChapterDataLoadEvent(
                target.bookId!!, target.id!!,
                ChapterDataLoadEvent.Status.Completed
            )
            event.data = target
            ReaderManager.bus.post(event)

            target.pages?.get(0)?.apply {
                changePage(this)
            }

        } else {
//            如果切换失败
            DialogUtils.popTip("上一章获取失败了！")
        }

    }

}
