/*
 * Reads the most recent stored read progress for a whole book from the database, or null.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.ReadProgressEntity

fun loadLatestProgress(bookId: String): ReadProgressEntity? = DbContext.current.readProgress().latest(bookId)
