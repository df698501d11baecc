/*
 * Calls saveDefinition on whatever ReaderSettings the Ref box holds when this runs, so an earlier
 * reassignment of the box is the one saved.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.view.reader.ReaderSettings

import kotlin.jvm.internal.Ref

internal fun saveLoadedSetting(loadSet: Ref.ObjectRef<ReaderSettings>) {
    loadSet.element.saveDefinition()
}
