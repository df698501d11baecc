/*
 * A click callback, usable wherever a (View) -> Unit is expected, that opens comment details for
 * its stored book id.
 */
package com.milevo.comic.app.view.bookdetails

import android.content.Context
import android.view.View
import com.milevo.comic.app.view.core.NavigationUtils

internal class BookCommentClickHandler(private val context: Context, private val bookId: String) :
    (View) -> Unit {
    override fun invoke(it: View) {
        NavigationUtils.toBookCommentDetails(context, bookId)
    }
}
