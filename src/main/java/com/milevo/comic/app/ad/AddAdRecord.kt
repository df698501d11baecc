/*
 * Stores one ad record through the current database context's adRecord access.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.AdRecordEntity

fun addAdRecord(record: AdRecordEntity) =
    DbContext.current.adRecord().add(record)
