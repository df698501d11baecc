/*
 * Looks up the latest saved read progress for one chapter of a book in the local database, or
 * null.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.ReadProgressEntity

fun loadChapterProgress(bookId: String, chatperId: String): ReadProgressEntity? =
    DbContext.current.readProgress().latest(bookId, chatperId)
