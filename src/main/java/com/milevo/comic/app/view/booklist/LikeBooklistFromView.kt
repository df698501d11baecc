/*
 * Suspending bridge that calls the details activity's likeBooklist.
 */
package com.milevo.comic.app.view.booklist

internal suspend fun likeBooklistFromView(activity: ComicBooklistDetailsActivity) {
    activity.likeBooklist()
}
