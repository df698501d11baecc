/*
 * A dialog button listener that cancels collection of the bookshelf entity it was built with.
 */
package com.milevo.comic.app.view.bookdetails

import android.view.View
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.view.core.DialogUtils
import coroutine.CoroutineHelper

internal class CollectBookClickListener(
    private val activity: BookdetailsActivity,
    private val oldinfo: BookshelfEntity
) :
    DialogUtils.OnButtonClickListener {
    override fun onClick(view: View): Boolean {
        // The cancel call suspends, so it is handed to CoroutineHelper.launch rather than called
        // directly from this non-suspending click handler.
        CoroutineHelper.launch { activity.cancelCollect(oldinfo) }
        return false
    }
}
