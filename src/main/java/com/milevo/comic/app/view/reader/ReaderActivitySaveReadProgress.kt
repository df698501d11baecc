/*
 * Stores one reading progress entry through the current database context and returns the Long from
 * add.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.ReadProgressEntity

fun ReaderActivity.saveReadProgress(log: ReadProgressEntity): Long {
    return DbContext.current.readProgress().add(log)
}
