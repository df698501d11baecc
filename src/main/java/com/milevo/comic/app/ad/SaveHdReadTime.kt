package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref
import com.milevo.comic.app.ext.AppSettingExt.saveAsync

/**
 * Saves the value time holds now; later changes to the ref are ignored.
 */
private suspend fun saveHdReadTime(time: Ref.LongRef): Deferred<Long> {
    return AdManager.config.hdReadTimeSetting.saveAsync(time.element)
}
