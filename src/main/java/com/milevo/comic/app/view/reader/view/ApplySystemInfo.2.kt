package com.milevo.comic.app.view.reader.view

/**
 * The flag is passed through unchanged; it is never inverted or defaulted here.
 */
internal suspend fun ReaderSettingFragment.applySystemInfo(value: Boolean) {
    changeSystemInfo(value)
}
