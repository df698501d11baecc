/*
 * Persists the read-mode setting; nothing happens when ReaderSettings is null.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReaderSettings

suspend fun ReaderSettingFragment.applyReadMode(setting: ReaderSettings?) {
    setting?.saveReadMode()
}
