/*
 * Saves the given time to AdManager's pure reading setting; callable only from a coroutine.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt.saveAsync

suspend fun saveReadingTime(time: Long) =
    AdManager.config.pureReadingTimeSetting.saveAsync(time)
