/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package com.milevo.comic.app.view.plaza

import kotlinx.coroutines.delay

suspend fun waitBeforeAdRetry(){
    delay(500)
}
