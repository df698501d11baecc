/*
 * Hands the time to hdReadTimeSetting.saveAsync and returns its Deferred result without awaiting
 * it.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt.saveAsync
import kotlinx.coroutines.Deferred

/**
 * Saves the HD reading expiry.
 */
suspend fun saveHdReadTime(time: Long): Deferred<Long> {
    return AdManager.config.hdReadTimeSetting.saveAsync(time)
}
