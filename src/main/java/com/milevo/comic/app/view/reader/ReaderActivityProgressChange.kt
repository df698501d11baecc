/*
 * Passes a progress value from the reader UI unchanged to the activity's changeProgress.
 */
package com.milevo.comic.app.view.reader

fun ReaderActivity.progressChange(value: Int) = changeProgress(value)
