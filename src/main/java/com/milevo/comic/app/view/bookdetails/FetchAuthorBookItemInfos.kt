/*
 * Requests the books listed under a comic's author id from the business API and returns the
 * wrapped response.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.core.net.ResponseData

internal suspend fun fetchAuthorBookItemInfos(info: ComicDetailsInfo): ResponseData<List<ComicItemInfo>> {
    return ApiManager.business.getAuthorBookItemInfos(info.authorId)
}
