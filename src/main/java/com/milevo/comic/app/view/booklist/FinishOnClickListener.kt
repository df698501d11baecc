/*
 * Dialog button listener that closes the booklist details activity, then returns false from
 * onClick.
 */
package com.milevo.comic.app.view.booklist

import android.view.View

import com.milevo.comic.app.view.core.DialogUtils

class FinishOnClickListener(
    private val activity: ComicBooklistDetailsActivity
) : DialogUtils.OnButtonClickListener {
    override fun onClick(view: View): Boolean {
        activity.finish()
        return false
    }
}
