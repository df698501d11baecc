/*
 * A suspending hook that asks the book details activity to collect its book.
 */
package com.milevo.comic.app.view.bookdetails

internal suspend fun collectBookOnInit(activity: BookdetailsActivity) {
    activity.collectBook()
}
