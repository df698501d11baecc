package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt
import kotlinx.coroutines.Deferred

/**
 * Always writes false to firstRunFlagSetting, whatever its current value is.
 */
private suspend fun saveFirstRunFlag(): Deferred<Long> {
    return AppSettingExt.saveAsync(AdManager.config.firstRunFlagSetting, false)
}
