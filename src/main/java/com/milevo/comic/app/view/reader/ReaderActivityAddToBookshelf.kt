package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity

/**
 * Adds the given entry to the bookshelf.
 */
suspend fun ReaderActivity.addToBookshelf(shelf: BookshelfEntity) = DbContext.current.bookshelf().add(shelf)
