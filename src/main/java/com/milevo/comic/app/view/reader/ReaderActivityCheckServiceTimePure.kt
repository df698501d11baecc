package com.milevo.comic.app.view.reader

import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ext.AppSettingExt

/**
 * Stores the given time in the pure reading time setting.
 */
suspend fun ReaderActivity.checkServiceTimePure(time: Long) = with(AppSettingExt) { AdManager.config.pureReadingTimeSetting.saveAsync(time) }
