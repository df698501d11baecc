/*
 * Turns an already-fetched catalog response into the reader's chapter container.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.models.ComicChapterData
import com.milevo.comic.app.view.reader.models.ChapterContainer
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.core.net.ResponseData

/**
 * Only resp.data is passed on with the book id, and the result is nullable, so callers must handle
 * a missing container.
 */
suspend fun getChapterContainer(
    bookId: String,
    resp: ResponseData<ComicChapterData>
): ChapterContainer? = ReaderChapter.getContainer(bookId, resp.data)
