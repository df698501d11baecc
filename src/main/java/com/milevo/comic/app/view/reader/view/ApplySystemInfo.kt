/*
 * Persists the system-info setting via AppSettingExt, or applies a Boolean through
 * changeSystemInfo.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.comic.app.view.reader.ReaderSettings

suspend fun ReaderSettingFragment.applySystemInfo(setting: ReaderSettings?) {
    // Saving is skipped if either the settings or showSystemInfoSetting is null.
    setting?.showSystemInfoSetting?.let { with(AppSettingExt) { it.save() } }
}

internal suspend fun ReaderSettingFragment.applySystemInfo(value: Boolean) {
    changeSystemInfo(value)
}
