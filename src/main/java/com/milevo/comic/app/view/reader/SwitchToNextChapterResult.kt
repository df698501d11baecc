/*
 * Suspends while loading a reader chapter's page data from the business API.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.core.net.ResponseData

suspend fun switchToNextChapterResult(chapter: ReaderChapter): ResponseData<ComicChapterPageData>{
    // Throws a NullPointerException when bookId or id is null.
    return ApiManager.business.resloveChatperData(chapter.bookId!!,chapter.id!!)
}
