package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReaderSettings

/**
 * A null setting leaves the comment preference unchanged.
 */
suspend fun ReaderSettingFragment.applyShowComment(setting: ReaderSettings?) {
    setting?.saveShowComment()
}
