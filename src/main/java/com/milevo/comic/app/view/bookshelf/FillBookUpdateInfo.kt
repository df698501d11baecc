/*
 * Writes the entity back unchanged through the bookshelf modify call, returning its result.
 */
package com.milevo.comic.app.view.bookshelf

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity

fun fillBookUpdateInfo(entity: BookshelfEntity): Int {
    return DbContext.current.bookshelf().modify(entity)
}
