/*
 * Reads the stored bookshelf entry for an id from the database.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext

suspend fun ReaderActivity.oldBookshelfInfo(id: String) =
	DbContext.current.bookshelf().get(id)
