/*
 * Suspending bridge that calls the details activity's collectBooklist.
 */
package com.milevo.comic.app.view.booklist

internal suspend fun collectBooklistFromView(activity: ComicBooklistDetailsActivity) {
    activity.collectBooklist()
}
