/*
 * Either persists the show-comment setting from a nullable ReaderSettings, or passes a Boolean
 * straight to changeShowComment.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReaderSettings

suspend fun ReaderSettingFragment.applyShowComment(setting: ReaderSettings?) {
    setting?.saveShowComment()
}

internal suspend fun ReaderSettingFragment.applyShowComment(value: Boolean) {
    changeShowComment(value)
}
