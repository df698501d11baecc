package com.milevo.comic.app.ad

/**
 * Suspends on the close handling that the reward listener starts through AsyncRunner.
 */
suspend fun pureReadAdClose() =
    AdManager.adCloseHandle()
