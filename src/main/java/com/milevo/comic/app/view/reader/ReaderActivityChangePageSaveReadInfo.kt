package com.milevo.comic.app.view.reader

/**
 * Saves the current reading progress after a page change.
 */
suspend fun ReaderActivity.changePageSaveReadInfo() {
    // Suspend wrapper so a page-change coroutine can save reading progress.
    saveReadInfo()
}
