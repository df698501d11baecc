package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity

/**
 * Removes the given entry from the bookshelf and returns the DAO result.
 */
suspend fun ReaderActivity.cancelCollectRemove(info: BookshelfEntity): Int {
    // The Int is passed through unchanged from the bookshelf DAO's remove call.
    return DbContext.current.bookshelf().remove(info)
}
