package com.milevo.comic.app.ad

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.AdRecordEntity
import kotlin.jvm.internal.Ref

/**
 * Queries READER_REWARD records using the value dateTime holds at call time.
 */
private suspend fun todayReaderRewardInfos(dateTime: Ref.LongRef): List<AdRecordEntity> {
    return DbContext.current.adRecord().getDateRecord(AdSettingsKey.READER_REWARD, dateTime.element)
}
