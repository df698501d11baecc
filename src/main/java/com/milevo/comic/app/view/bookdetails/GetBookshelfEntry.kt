/*
 * Looks up one bookshelf entry by id in the current database context.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.database.DbContext

internal fun getBookshelfEntry(id: String) = DbContext.current.bookshelf().get(id)
