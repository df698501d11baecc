/*
 * Clears ad records with the same call as clearNormalAdRecords.
 */
package com.milevo.comic.app.view.plaza

import com.milevo.comic.app.database.DbContext

fun clearServiceTimeAdRecords() = DbContext.current.adRecord().clear()
