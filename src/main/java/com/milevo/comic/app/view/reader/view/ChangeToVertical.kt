/*
 * Suspending shortcut that sets the reading direction to ReadDirection.VERTICAL through the
 * fragment's changeDirection.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReadDirection

internal suspend fun ReaderSettingFragment.changeToVertical() {
    changeDirection(ReadDirection.VERTICAL)
}
