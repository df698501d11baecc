/*
 * Suspends while ApiManager.booklist loads one booklist's details by its id, then returns the
 * wrapped response.
 */
package com.milevo.comic.app.view.booklist

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicBooklistDetails
import com.milevo.core.net.ResponseData

internal suspend fun requestComicBooklistDetails(listId: String): ResponseData<ComicBooklistDetails> {
    return ApiManager.booklist.getComicBooklistDetails(listId)
}
