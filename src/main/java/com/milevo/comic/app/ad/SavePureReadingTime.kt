/*
 * Passes the value to AdManager.config's pureReadingTimeSetting.saveAsync and returns the
 * Deferred<Long> without awaiting it.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt.saveAsync
import kotlinx.coroutines.Deferred

/**
 * Saves the pure reading expiry.
 */
suspend fun savePureReadingTime(pureReadingTime: Long): Deferred<Long> {
    return AdManager.config.pureReadingTimeSetting.saveAsync(pureReadingTime)
}
