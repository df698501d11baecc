package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt

/**
 * Stores time under AdManager's pure-reading setting; call only from a coroutine.
 */
suspend fun saveReadingTime(time: Long) =
    AppSettingExt.saveAsync(AdManager.config.pureReadingTimeSetting, time)
