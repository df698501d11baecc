/*
 * Deletes the given bookshelf entity through the current database context's bookshelf accessor.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity

internal fun removeBookshelfEntry(info: BookshelfEntity) = DbContext.current.bookshelf().remove(info)
