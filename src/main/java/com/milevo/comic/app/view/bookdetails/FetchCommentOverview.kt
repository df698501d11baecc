/*
 * Fetches the comment overview for one id from the comment API, wrapped in a ResponseData.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.CommentOverviewInfo
import com.milevo.core.net.ResponseData

internal suspend fun fetchCommentOverview(id: String): ResponseData<CommentOverviewInfo> {
    return ApiManager.comment.getCommentOverviewInfo(id)
}
