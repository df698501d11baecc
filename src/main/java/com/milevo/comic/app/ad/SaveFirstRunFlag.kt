/*
 * Stores false in AdManager's first-run setting and returns the pending save as a Deferred.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt.saveAsync
import kotlinx.coroutines.Deferred

suspend fun saveFirstRunFlag(): Deferred<Long> {
    return AdManager.config.firstRunFlagSetting.saveAsync(false)
}
