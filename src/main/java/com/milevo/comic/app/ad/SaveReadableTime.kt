/*
 * Forwards readableTime to readableTimeSetting.saveAsync and leaves the returned Deferred<Long>
 * for the caller to await.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt.saveAsync
import kotlinx.coroutines.Deferred

/**
 * Saves the readable (任意读) expiry.
 */
suspend fun saveReadableTime(readableTime: Long): Deferred<Long> {
    return AdManager.config.readableTimeSetting.saveAsync(readableTime)
}
