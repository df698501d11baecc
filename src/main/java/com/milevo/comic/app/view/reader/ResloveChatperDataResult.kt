/*
 * Resolves chapter data for a book and chapter id through the business API.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager

suspend fun ReaderActivity.resloveChatperDataResult(bookId: String, chatperId: String) =
	ApiManager.business.resloveChatperData(bookId, chatperId)
