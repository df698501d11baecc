/*
 * Fetches a book's chapter catalog by delegating to the business API, suspending until the
 * response is returned.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicChapterData
import com.milevo.core.net.ResponseData

suspend fun fetchCatalog(bookId: String): ResponseData<ComicChapterData> =
    ApiManager.business.getBookCatalogData(bookId)
