package com.milevo.comic.app.view.reader

import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ext.AppSettingExt

/**
 * Stores the given time in the readable time setting.
 */
suspend fun ReaderActivity.checkServiceTimeReadable(time: Long) = with(AppSettingExt) { AdManager.config.readableTimeSetting.saveAsync(time) }
