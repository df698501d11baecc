/*
 * Suspending shortcut that passes ReadDefinition.HD to the fragment's changeDefinition and returns
 * once that call completes.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReadDefinition

internal suspend fun ReaderSettingFragment.changeToHd() {
    changeDefinition(ReadDefinition.HD)
}
