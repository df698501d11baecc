package com.milevo.comic.app.view.reader

/**
 * Switches night mode from the function button.
 */
suspend fun ReaderActivity.switchNightModeFromFunBtn() {
    // Suspend wrapper so the function button's coroutine can switch night mode.
    switchNightMode()
}
