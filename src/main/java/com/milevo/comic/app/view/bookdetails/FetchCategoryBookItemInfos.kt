/*
 * Requests the books in a comic's category from the business API, keyed by the details info's
 * category id, and returns the wrapped response.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.core.net.ResponseData

internal suspend fun fetchCategoryBookItemInfos(info: ComicDetailsInfo): ResponseData<List<ComicItemInfo>> {
    return ApiManager.business.getCategoryBookItemInfos(info.categoryId)
}
