/*
 * A dialog button listener whose only action is to finish the book details activity and then
 * return false.
 */
package com.milevo.comic.app.view.bookdetails

import android.view.View
import com.milevo.comic.app.view.core.DialogUtils

internal class CollectBookCancelListener(private val activity: BookdetailsActivity) :
    DialogUtils.OnButtonClickListener {
    override fun onClick(view: View): Boolean {
        activity.finish()
        return false
    }
}
