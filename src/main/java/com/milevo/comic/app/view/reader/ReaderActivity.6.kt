package com.milevo.comic.app.view.reader

import android.view.View
import com.milevo.comic.app.R
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.models.ComicStatus
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.reader.events.ChapterDataLoadEvent
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper

open class ReaderActivity : BaseActivity<ActivityReaderBinding>() {

    /** 漫画ID */
    var bookId: String? = null

    /** 更新评论数据 */
    suspend fun loadComicCommentDetails() {
        val comicId = bookId ?: return
        val commentRelationInfo = CommentManager.getRelationId(comicId, CommentRelationTypes.BOOK)
        val respData = CoroutineHelper.async {
            fetchCommentDetails(commentRelationInfo)
        }.await()
        // On failure the previous count text is kept.
        if (NetModelUtils.isSuccessWithData(respData)) {
            val count = NetModelUtils.realData(respData).commentCount
            // Counts above 999 show "999+" and zero shows nothing; e.g. 1500 gives "999+", 42
            // gives "42".
            val text: String = if (count > 999) "999+" else if (count == 0L) "" else count.toString()
            bd.tvCommentCount.text = text
        }
    }

    /** 解析漫画详情 */
    var detailsInfo: ComicDetailsInfo? = null

    /** 加载漫画详情，检查下架状态与收藏状态 */
    suspend fun loadComicDetails() {
        val comicId = bookId!!
        val respData = CoroutineHelper.async {
            fetchComicDetails(comicId)
        }.await()
        if (!NetModelUtils.isSuccessWithData(respData)) return

        detailsInfo = NetModelUtils.realData(respData)
        val dataInfo = NetModelUtils.realData(respData)
        val latestRespData = CoroutineHelper.async {
            updateComicDetails(dataInfo.id)
        }.await()
        // If this refresh fails, the details from the first request are kept and loading
        // continues.
        if (NetModelUtils.isSuccessWithData(latestRespData)) {
            val latestInfo = NetModelUtils.realData(latestRespData)
            if (latestInfo.status == ComicStatus.UNSHELVE) {
                DialogUtils.message(
                    supportFragmentManager,
                    "漫画下架",
                    "当前漫画已下架，请先查看其他漫画吧~",
                    "好的",
                    { finish() }
                )
                // An unshelved comic stops here: the collect button is not shown, the bookshelf is
                // not queried, and confirming the dialog closes the reader.
                return
            }
            // Only the latest-chapter fields are refreshed; the other fields keep the first
            // response's values.
            detailsInfo?.latestChapterId = latestInfo.latestChapterId
            detailsInfo?.latestChapterName = latestInfo.latestChapterName
            detailsInfo?.latestChapterTime = latestInfo.latestChapterTime
        }
        bd.btnCollect.visibility = View.VISIBLE
        val oldInfo = CoroutineHelper.async {
            fetchBookshelfInfo(dataInfo.id)
        }.await()
        // A bookshelf entry means the comic is already collected; otherwise the default icon
        // stays.
        if (oldInfo != null) {
            bd.btnCollect.setImageResource(R.drawable.ic_collected)
        }
    }

    /** 加载上一话 */
    suspend fun loadLastChapter() {
        val centerChapter: ReaderChapter =
            container?.table?.get(chapterId) as ReaderChapter? ?: return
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
                    fetchLastChapter(bookId, lastChapterId)
                }.await()
                // 停止加载
                stopChapterLoading()
                // 加载失败，则不进行刷新
                if (!NetModelUtils.isSuccess(respData)) return
                // 同步服务端数据解析到漫画页面
                if (respData.data != null) {
                    CoroutineHelper.async {
                        volumeToChapters(lastChapter, respData.data!!)
                    }.await()
                } else {
                    return
                }
            } finally {
                // 加载完成
                lastChapter.isLoadingPages = false
            }
        }
        // Posted both after a fresh download and when the pages were already loaded.
        val chapterEvent =
            ChapterDataLoadEvent(
                bookId,
                lastChapterId,
                ChapterDataLoadEvent.Status.Completed,
                ChapterDataLoadEvent.Types.LastChapter
            )
        chapterEvent.data = lastChapter
        // The tag holds this activity's hash code, so receivers can tell which reader instance
        // posted the event.
        chapterEvent.tag = "${hashCode()}"
        ReaderManager.bus.post(chapterEvent)
    }
}
