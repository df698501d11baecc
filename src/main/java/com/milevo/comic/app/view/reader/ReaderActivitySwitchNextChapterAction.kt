/*
 * Moves the reader to the next chapter by calling the activity's suspending switchToNextChapter.
 */
package com.milevo.comic.app.view.reader

suspend fun ReaderActivity.switchNextChapterAction() = switchToNextChapter()
