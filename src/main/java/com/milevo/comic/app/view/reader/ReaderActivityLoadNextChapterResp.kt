/*
 * Requests page data for a book and chapter ID pair from the business API, returning the response
 * as is.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.core.net.ResponseData

fun loadNextChapterResp(
    bookId: String,
    chapterId: String
): ResponseData<ComicChapterPageData> {
    return ApiManager.business.resloveChatperData(bookId, chapterId)
}
