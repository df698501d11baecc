/*
 * Saves the LongRef's value into the same pure-reading time setting that saveNormalPureReadingTime
 * writes, using saveAsync.
 */
package com.milevo.comic.app.view.plaza

import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ext.AppSettingExt
import kotlin.jvm.internal.Ref
import com.milevo.comic.app.ext.AppSettingExt.saveAsync

suspend fun saveServiceTimePureReadingTime(time: Ref.LongRef) = AdManager.config.pureReadingTimeSetting.saveAsync(time.element)
