/*
 * Switches the fragment to ReadMode.NORMAL by delegating to changeReadMode.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReadMode

suspend fun ReaderSettingFragment.applyNormalReadMode() {
    changeReadMode(ReadMode.NORMAL)
}
