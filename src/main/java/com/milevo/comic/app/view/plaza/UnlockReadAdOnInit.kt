/*
 * A suspending hook that forwards to the given activity's watchUnlockReadAd.
 */
package com.milevo.comic.app.view.plaza

suspend fun unlockReadAdOnInit(activity: TaskPlazaActivity) {
    activity.watchUnlockReadAd()
}
