/*
 * Returns the readProgress store's latest record for one comic from the current database.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.database.DbContext

fun readLatestProgress(comicId: String) = DbContext.current.readProgress().latest(comicId)
