/*
 * Clears all ad records through the current database context's ad-record accessor.
 */
package com.milevo.comic.app.view.plaza

import com.milevo.comic.app.database.DbContext

fun clearNormalAdRecords() = DbContext.current.adRecord().clear()
