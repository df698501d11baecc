/*
 * Persists the follow-brightness setting through AppSettingExt, or passes a raw Boolean to the
 * fragment's followBrightness.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.comic.app.view.reader.ReaderSettings

suspend fun ReaderSettingFragment.applyFollowBrightness(setting: ReaderSettings) {
    // Saving is skipped when followBrightnessSetting is null.
    setting.followBrightnessSetting?.let { with(AppSettingExt) { it.save() } }
}

internal suspend fun ReaderSettingFragment.applyFollowBrightness(value: Boolean) {
    followBrightness(value)
}
