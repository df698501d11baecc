package com.milevo.comic.app.view.plaza

import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ext.AppSettingExt
import kotlin.jvm.internal.Ref

/**
 * Writes to the same readable-time setting as the normal-path save.
 */
suspend fun saveServiceTimeReadableTime(time: Ref.LongRef) = AppSettingExt.saveAsync(AdManager.config.readableTimeSetting, time.element)
