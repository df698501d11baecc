/*
 * Saves the LongRef's value into the same readable time setting that saveNormalReadableTime
 * writes, using saveAsync.
 */
package com.milevo.comic.app.view.plaza

import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ext.AppSettingExt
import kotlin.jvm.internal.Ref
import com.milevo.comic.app.ext.AppSettingExt.saveAsync

suspend fun saveServiceTimeReadableTime(time: Ref.LongRef) = AdManager.config.readableTimeSetting.saveAsync(time.element)
