/*
 * Forwards a brightness progress value unchanged to the fragment's changeBrightness.
 */
package com.milevo.comic.app.view.reader.view

suspend fun ReaderSettingFragment.onBrightnessProgressChange(progress: Int) {
    changeBrightness(progress)
}
