/*
 * Fetches page data for a ReaderChapter using the chapter's own book and chapter IDs.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.core.net.ResponseData

fun switchToLastChapterResult(
    chapter: ReaderChapter
): ResponseData<ComicChapterPageData> {
    // A null book ID or chapter ID throws NullPointerException here before any request is made.
    return ApiManager.business.resloveChatperData(chapter.bookId!!, chapter.id!!)
}
