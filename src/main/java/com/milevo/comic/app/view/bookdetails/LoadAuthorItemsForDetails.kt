/*
 * A suspending wrapper that passes loading of the author's books to the details activity.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.models.ComicDetailsInfo

internal suspend fun loadAuthorItemsForDetails(
    activity: BookdetailsActivity,
    info: ComicDetailsInfo
) {
    activity.loadAuthorBookItemInfos(info)
}
