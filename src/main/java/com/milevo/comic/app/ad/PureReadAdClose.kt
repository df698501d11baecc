package com.milevo.comic.app.ad

/**
 * Suspends on the close handling that the pure-read reward listener starts.
 */
suspend fun pureReadAdClose() =
    AdManager.adCloseHandle()
