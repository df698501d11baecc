/*
 * Resolves chapter data for a book's new chapter id through the business API.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager

suspend fun ReaderActivity.resloveChatperDataByNewChapterId(
	bookId: String,
	newChapterId:String
) = ApiManager.business.resloveChatperData(bookId, newChapterId)
