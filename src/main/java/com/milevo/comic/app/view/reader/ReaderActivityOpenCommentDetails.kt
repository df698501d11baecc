/*
 * Calls saveReadInfo first, then navigates to the comment details screen for the given id.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.view.core.NavigationUtils

suspend fun ReaderActivity.openCommentDetails(id: String) {
    saveReadInfo()
    NavigationUtils.toBookCommentDetails(context, id)
}
