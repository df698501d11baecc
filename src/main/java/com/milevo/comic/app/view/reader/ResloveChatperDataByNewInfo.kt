/*
 * Resolves chapter data for the id of a ReaderChapter; a null id throws NullPointerException
 * before any request is made.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.view.reader.models.ReaderChapter

suspend fun ReaderActivity.resloveChatperDataByNewInfo(
	bookId:String,
	newInfo: ReaderChapter
) = ApiManager.business.resloveChatperData(bookId, newInfo.id!!)
