/*
 * A suspending wrapper that passes loading of the category's books to the details activity.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.models.ComicDetailsInfo

internal suspend fun loadCategoryItemsForDetails(
    activity: BookdetailsActivity,
    info: ComicDetailsInfo
) {
    activity.loadCategoryBookItemInfos(info)
}
