package com.milevo.comic.app.ad

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.AdRecordEntity

/**
 * Queries READER_REWARD records of the given dateTime.
 */
suspend fun todayReaderRewardInfos(dateTime: Long): List<AdRecordEntity> {
    return DbContext.current.adRecord().getDateRecord(AdSettingsKey.READER_REWARD, dateTime)
}
