/*
 * Requests a page of comic items for a list through getBooklistItems, a different API method from
 * the getBookitems helpers.
 */
package com.milevo.comic.app.view.booklist

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData

internal suspend fun requestBooklistItemsPage(listId: String, page: Int): ResponseData<PageData<ComicItemInfo>> {
    return ApiManager.booklist.getBooklistItems(listId, page);
}
