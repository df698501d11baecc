/*
 * Persists the direction setting; a null ReaderSettings makes it a no-op.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReaderSettings

suspend fun ReaderSettingFragment.applyDirection(setting: ReaderSettings?) {
    setting?.saveDirection()
}
