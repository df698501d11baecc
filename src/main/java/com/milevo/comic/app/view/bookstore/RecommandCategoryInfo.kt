/*
 * Holds a category entry's name and id, an optional read-history record, and a timestamp that
 * defaults to the moment the object is created.
 */
package com.milevo.comic.app.view.bookstore

import com.milevo.comic.app.database.entities.ReadHistoryEntity

data class RecommandCategoryInfo(
    var history: ReadHistoryEntity? = null,
    var name: String = "",
    var id: String = "",
    var time: Long = System.currentTimeMillis()
)
