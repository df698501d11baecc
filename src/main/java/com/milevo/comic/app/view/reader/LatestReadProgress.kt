/*
 * Looks up the latest read progress stored in the database for a book and chapter.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext

suspend fun ReaderActivity.latestReadProgress(bookId: String, chatperId: String) =
	DbContext.current.readProgress().latest(bookId, chatperId)
