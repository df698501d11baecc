package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt
import kotlinx.coroutines.Deferred
import com.milevo.comic.app.ext.AppSettingExt.saveAsync

/**
 * Always writes false to firstRunFlagSetting, whatever its current value is.
 */
private suspend fun saveFirstRunFlag(): Deferred<Long> {
    return AdManager.config.firstRunFlagSetting.saveAsync(false)
}
