/*
 * A suspending hook that forwards to the given activity's watchPureReadAd.
 */
package com.milevo.comic.app.view.plaza

suspend fun pureReadAdOnInit(activity: TaskPlazaActivity) {
    activity.watchPureReadAd()
}
