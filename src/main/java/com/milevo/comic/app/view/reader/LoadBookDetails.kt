/*
 * Fetches a book's details from the business API by comic id.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager

suspend fun ReaderActivity.loadBookDetails(comicId: String) =
	ApiManager.business.getBookDetailsInfo(comicId)
