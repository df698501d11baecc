/*
 * Fetches one chapter's page data from the business API and returns the wrapped response
 * unchanged.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.core.net.ResponseData

fun loadLastChapterResp(
    bookId: String,
    chapterId: String
): ResponseData<ComicChapterPageData> {
    return ApiManager.business.resloveChatperData(bookId, chapterId)
}
