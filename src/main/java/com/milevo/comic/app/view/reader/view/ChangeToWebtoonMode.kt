/*
 * Suspending shortcut that switches the reader to ReadMode.WEBTOON through the fragment's
 * changeReadMode.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReadMode

internal suspend fun ReaderSettingFragment.changeToWebtoonMode() {
    changeReadMode(ReadMode.WEBTOON)
}
