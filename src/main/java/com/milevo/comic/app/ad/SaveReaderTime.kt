package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt

/**
 * Writes to readableTimeSetting, a different key from pureReadingTimeSetting.
 */
suspend fun saveReaderTime(rewardTime: Long) =
    AppSettingExt.saveAsync(AdManager.config.readableTimeSetting, rewardTime)
