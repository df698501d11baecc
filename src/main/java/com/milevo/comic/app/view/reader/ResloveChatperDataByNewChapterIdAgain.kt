/*
 * Repeats the business API resloveChatperData request for a book and new chapter id, with the same
 * body as resloveChatperDataByNewChapterId.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager

suspend fun ReaderActivity.resloveChatperDataByNewChapterIdAgain(
	bookId: String,
	newChapterId: String
) = ApiManager.business.resloveChatperData(bookId, newChapterId)
