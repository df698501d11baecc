/*
 * Suspending shortcut that sets the fragment's reading definition to ReadDefinition.FLUENCY
 * through changeDefinition.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReadDefinition

internal suspend fun ReaderSettingFragment.changeToFluency() {
    changeDefinition(ReadDefinition.FLUENCY)
}
