/*
 * Submits a booklist update request through ApiManager.booklist and returns its ResponseInfo to
 * the caller.
 */
package com.milevo.comic.app.view.booklist

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicBooklistUpdateReq
import com.milevo.core.net.ResponseInfo

internal suspend fun requestUpdateComicBooklist(req: ComicBooklistUpdateReq): ResponseInfo {
    return ApiManager.booklist.updateComicBooklist(req)
}
