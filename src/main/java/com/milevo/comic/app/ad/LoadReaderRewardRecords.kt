/*
 * Loads the database's reader-reward ad records for the given date time.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.database.DbContext

fun loadReaderRewardRecords(dateTime: Long) =
    DbContext.current.adRecord().getDateRecord(AdSettingsKey.READER_REWARD, dateTime)
