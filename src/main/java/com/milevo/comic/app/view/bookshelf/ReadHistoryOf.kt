/*
 * Finds the read-history record for a bookshelf entry by book id; the result is nullable, so
 * callers handle its absence.
 */
package com.milevo.comic.app.view.bookshelf

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.ReadHistoryEntity

fun readHistoryOf(entity: BookshelfEntity): ReadHistoryEntity? {
    return DbContext.current.readHistory().book(entity.bookId)
}
