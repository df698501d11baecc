package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.view.reader.events.ChapterDataLoadEvent
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper

class ReaderActivity : BaseActivity<ActivityReaderBinding>() {
    // Loads the chapter content. If it can't be loaded and the chapter is not in the
    // container, the chapter is picked from the saved read progress instead.
    suspend fun loadChatperResloveData(classID: String, chapterId: String) {
        ReaderManager.bus.h(ChapterDataLoadEvent(
            classID, chapterId, ChapterDataLoadEvent.Status.Loading
        ))
        startLoading("内容加载中")
        try {
            var res = CoroutineHelper.async {
                loadChapterResult(classID, chapterId)
            }.await()
            var readProcess: ReadProgressEntity? = null
            if (!(NetModelUtils.isSuccess(res) && res?.data != null)) {
                val c = this.container
                if (c == null || c.chapters.size <= 0) {
                    val failEvent = ChapterDataLoadEvent()
                    failEvent.state = ChapterDataLoadEvent.Status.Failed
                    ReaderManager.bus.h(failEvent)
                    showError("章节内容获取失败了 ￣へ￣")
                    return
                }
                val list = c.chapters
                // The fallback runs only when the requested id is missing from the container; a
                // listed chapter that fails to load is not retried and ends in the failure branch
                // below.
                if (list.firstOrNull { it.id == chapterId } == null) {
                    readProcess = CoroutineHelper.async {
                        loadReadProgress(classID, chapterId)
                    }.await()
                    if (readProcess != null) {
                        val chatperSort = readProcess.chatperSort
                        val chapter = list.firstOrNull { it.sort == chatperSort }
                        if (chapter != null) {
                            this.chapterId = chapter.id!!
                            // The substituted chapter also becomes the initial chapter.
                            this.initChapterId = this.chapterId
                            res = CoroutineHelper.async {
                                loadChapterResult(classID, chapter.id!!)
                            }.await()
                        } else {
                            // No chapter has the saved sort, so the first chapter opens; the size
                            // check above keeps first() and last() from throwing.
                            val firstId = list.first().id!!
                            this.chapterId = firstId
                            this.initChapterId = this.chapterId
                            res = CoroutineHelper.async {
                                loadChapterResult(classID, firstId)
                            }.await()
                        }
                    } else {
                        // Without saved progress, the last chapter in the list opens.
                        val lastId = list.last().id!!
                        this.chapterId = lastId
                        this.initChapterId = this.chapterId
                        res = CoroutineHelper.async {
                            loadChapterResult(classID, lastId)
                        }.await()
                    }
                }
            }
            // Progress already read during the fallback is kept, so it is not fetched twice.
            if (readProcess == null) {
                try {
                    readProcess = CoroutineHelper.async {
                        loadChapterReadProgress(classID, chapterId)
                    }.await()
                } catch (e: Exception) {
                    // The chapter still opens without a saved read progress
                }
            }
            // The fallback load can also fail, so the result is checked again here.
            if (res == null || res.data == null) {
                val failEvent = ChapterDataLoadEvent()
                failEvent.state = ChapterDataLoadEvent.Status.Failed
                ReaderManager.bus.h(failEvent)
                showError("章节内容获取失败了 ￣へ￣")
                return
            }
            val chapterData = res.data!!
            val loadEvent = ChapterDataLoadEvent(
                classID, chapterId, ChapterDataLoadEvent.Status.Completed
            )
            val ch = CoroutineHelper.async {
                loadChapter(classID, chapterId, chapterData)
            }.await()
            if (readProcess != null) {
                this.readProcess = readProcess
                // The reader resumes at the saved page index.
                loadEvent.startIndex = readProcess.pageIndex
            }
            loadEvent.data = ch
            loadEvent.tag = hashCode().toString()
            currentChapter = loadEvent.data
            ReaderManager.bus.h(loadEvent)
            tipReaderOpt()
        } finally {
            // This runs on every exit, including the early failure returns and thrown exceptions,
            // so the loading indicator is always cleared.
            stopLoading()
        }
    }
}
