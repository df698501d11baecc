/*
 * Adds a read history row through the current database context, returning the Long that add
 * yields.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.ReadHistoryEntity

fun ReaderActivity.saveReadHistory(history: ReadHistoryEntity): Long {
    return DbContext.current.readHistory().add(history)
}
