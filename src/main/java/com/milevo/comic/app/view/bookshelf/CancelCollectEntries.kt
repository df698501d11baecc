/*
 * Soft-deletes bookshelf entries by flagging each entity DELETED, then writing the whole list back
 * in one call.
 */
package com.milevo.comic.app.view.bookshelf

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.DataStatus

fun cancelCollectEntries(activities: List<BookshelfEntity>): Int {
    activities.forEach {
        it.dataState = DataStatus.DELETED
    }
    return DbContext.current.bookshelf().modifyList(activities)
}
