/*
 * Calls the same business API chapter lookup as the other response helpers and returns its wrapped
 * page data.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.core.net.ResponseData

fun preLoadChapterResp(
    bookId: String, chapterId: String
): ResponseData<ComicChapterPageData> {
    return ApiManager.business.resloveChatperData(bookId, chapterId)
}
