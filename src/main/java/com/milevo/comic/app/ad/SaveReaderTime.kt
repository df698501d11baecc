/*
 * Suspends while saving the reward time to the readable-time setting.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt.saveAsync

suspend fun saveReaderTime(rewardTime: Long) =
    AdManager.config.readableTimeSetting.saveAsync(rewardTime)
