/*
 * Sends a request to remove a booklist entry through ApiManager.booklist.removeBook and returns
 * its ResponseInfo.
 */
package com.milevo.comic.app.view.booklist

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.BooklistItemRemoveReq
import com.milevo.core.net.ResponseInfo

internal suspend fun requestRemoveBooklistItem(req: BooklistItemRemoveReq): ResponseInfo {
    return ApiManager.booklist.removeBook(req)
}
