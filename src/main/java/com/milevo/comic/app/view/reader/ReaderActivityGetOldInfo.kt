package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity

/**
 * Looks up the bookshelf entry with the given id.
 */
suspend fun ReaderActivity.getOldInfo(id: String) = DbContext.current.bookshelf().get(id)
