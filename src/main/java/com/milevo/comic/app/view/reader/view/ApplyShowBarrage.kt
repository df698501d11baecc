/*
 * Either persists the show-barrage setting from a nullable ReaderSettings, or passes a Boolean
 * straight to changeShowBarrage.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReaderSettings

suspend fun ReaderSettingFragment.applyShowBarrage(setting: ReaderSettings?) {
    setting?.saveShowBarrage()
}

internal suspend fun ReaderSettingFragment.applyShowBarrage(value: Boolean) {
    changeShowBarrage(value)
}
