/*
 * Makes the same getBookitems call as requestBookitemsPage with the same arguments, so both
 * functions return the same page.
 */
package com.milevo.comic.app.view.booklist

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData

internal suspend fun requestBookitemsPageAgain(listId: String, page: Int): ResponseData<PageData<ComicItemInfo>> {
    return ApiManager.booklist.getBookitems(listId, page)
}
