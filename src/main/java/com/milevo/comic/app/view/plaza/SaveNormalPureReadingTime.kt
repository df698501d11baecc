/*
 * Saves the LongRef's current value into the pure-reading time setting through the suspending
 * saveAsync extension.
 */
package com.milevo.comic.app.view.plaza

import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ext.AppSettingExt
import kotlin.jvm.internal.Ref
import com.milevo.comic.app.ext.AppSettingExt.saveAsync

suspend fun saveNormalPureReadingTime(time: Ref.LongRef) = AdManager.config.pureReadingTimeSetting.saveAsync(time.element)
