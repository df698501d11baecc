/*
 * Suspends while saving the value to the pure-reading time setting.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt.saveAsync

suspend fun savePureReadTime(time: Long) =
    AdManager.config.pureReadingTimeSetting.saveAsync(time)
