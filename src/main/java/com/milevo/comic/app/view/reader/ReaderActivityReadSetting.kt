/*
 * Loads the reader's settings for the given Context by delegating to ReaderSettings.load.
 */
package com.milevo.comic.app.view.reader

import android.content.Context

fun readSetting(context: Context): ReaderSettings = ReaderSettings.load(context)
