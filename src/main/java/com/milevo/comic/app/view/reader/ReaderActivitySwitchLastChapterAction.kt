/*
 * Moves the reader to the last chapter by calling the activity's suspending switchToLastChapter.
 */
package com.milevo.comic.app.view.reader

suspend fun ReaderActivity.switchLastChapterAction() = switchToLastChapter()
