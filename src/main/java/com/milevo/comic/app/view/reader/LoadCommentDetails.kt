/*
 * Fetches a comment's details by id through the comment API.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager

suspend fun ReaderActivity.loadCommentDetails(
	id: String
) = ApiManager.comment.getCommentDetailsInfo(id)
