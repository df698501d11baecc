package com.milevo.comic.app.view.reader.loader

/**
 * Negative, so it stays apart from any zero or positive progress.
 */
private const val PROGRESS_UNDEFINED : Float = -1.0f;
private const val PREFETCH_LIMIT_DEFAULT : Int = 10;
