/*
 * Suspends while ApiManager's business client fetches update info for one comic id.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.api.ApiManager

suspend fun fetchComicUpdate(
    comicId: String
) = ApiManager.business.getBookUpdateInfo(comicId)
