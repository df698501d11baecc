/*
 * Saves the definition setting when a non-null ReaderSettings is given.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReaderSettings

suspend fun ReaderSettingFragment.applyDefinition(setting: ReaderSettings?) {
    setting?.saveDefinition()
}
