/*
 * Reads the bookshelf entry for a comic id from the current database.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.database.DbContext

fun readBookshelfEntry(comicId: String) = DbContext.current.bookshelf().get(comicId)
