package com.milevo.comic.app.ad

import com.milevo.comic.app.ext.AppSettingExt
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref
import com.milevo.comic.app.ext.AppSettingExt.saveAsync

/**
 * Saves the value pureReadingTime holds now; later changes to the ref are ignored.
 */
private suspend fun savePureReadingTime(pureReadingTime: Ref.LongRef): Deferred<Long> {
    return AdManager.config.pureReadingTimeSetting.saveAsync(pureReadingTime.element)
}
