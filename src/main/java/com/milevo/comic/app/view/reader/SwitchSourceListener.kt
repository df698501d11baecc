/*
 * Handles a dialog button click by starting the reader activity's source switch in a coroutine.
 */
package com.milevo.comic.app.view.reader

import android.view.View

import com.milevo.comic.app.view.core.DialogUtils

import coroutine.CoroutineHelper

class SwitchSourceListener(private val activity: ReaderActivity) : DialogUtils.OnButtonClickListener {
    override fun onClick(v: View): Boolean {
        CoroutineHelper.launch { activity.switchSource() }
        // Returns false right away, before the launched switchSource call has finished.
        return false
    }
}
