package com.milevo.comic.app.view.reader

import com.milevo.comic.app.database.DbContext

/**
 * Clears all stored ad records.
 */
suspend fun ReaderActivity.clearAdRecord() = DbContext.current.adRecord().clear()
