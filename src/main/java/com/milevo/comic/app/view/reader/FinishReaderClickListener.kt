/*
 * Dialog button listener that finishes the reader activity when the button is clicked, then
 * returns false from onClick.
 */
package com.milevo.comic.app.view.reader

import android.view.View
import com.milevo.comic.app.view.core.DialogUtils

class FinishReaderClickListener(private val activity: ReaderActivity): DialogUtils.OnButtonClickListener {
	override fun onClick(view: View): Boolean {
		activity.finish()
		return false
	}
}
