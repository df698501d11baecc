/*
 * Fetches a book's update information from the business API by id.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager

suspend fun ReaderActivity.loadBookUpdateInfo(id: String) =
	ApiManager.business.getBookUpdateInfo(id)
