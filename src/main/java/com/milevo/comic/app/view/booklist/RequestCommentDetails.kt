/*
 * Loads the details of a single comment by id through ApiManager.comment and returns the wrapped
 * response.
 */
package com.milevo.comic.app.view.booklist

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.CommentDetailsInfo
import com.milevo.core.net.ResponseData

internal suspend fun requestCommentDetails(id: String): ResponseData<CommentDetailsInfo> {
    return ApiManager.comment.getCommentDetailsInfo(id)
}
