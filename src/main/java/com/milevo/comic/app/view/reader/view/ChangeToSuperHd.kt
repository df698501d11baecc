/*
 * Suspending shortcut that passes ReadDefinition.SHD to changeDefinition, so callers must run it
 * inside a coroutine.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReadDefinition

internal suspend fun ReaderSettingFragment.changeToSuperHd() {
    changeDefinition(ReadDefinition.SHD)
}
