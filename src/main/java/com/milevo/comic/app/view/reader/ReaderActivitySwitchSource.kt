/*
 * Writes a read history entry to the current database with the same add call that saveReadHistory
 * makes.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.ReadHistoryEntity

fun ReaderActivity.switchSourceHistory(history: ReadHistoryEntity): Long {
    return DbContext.current.readHistory().add(history)
}
