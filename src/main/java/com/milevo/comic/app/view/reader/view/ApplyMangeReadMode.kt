/*
 * Switches the fragment to ReadMode.MANGE by delegating to changeReadMode.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReadMode

suspend fun ReaderSettingFragment.applyMangeReadMode() {
    changeReadMode(ReadMode.MANGE)
}
