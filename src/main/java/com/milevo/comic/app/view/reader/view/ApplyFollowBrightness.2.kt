package com.milevo.comic.app.view.reader.view

/**
 * The flag is forwarded as given; true and false both go through.
 */
internal suspend fun ReaderSettingFragment.applyFollowBrightness(value: Boolean) {
    followBrightness(value)
}
