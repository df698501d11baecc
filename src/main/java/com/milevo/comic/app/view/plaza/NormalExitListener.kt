/*
 * A dialog button listener that ends the whole process through System.exit(0) when clicked.
 */
package com.milevo.comic.app.view.plaza

import android.view.View

import com.milevo.comic.app.view.core.DialogUtils

class NormalExitListener : DialogUtils.OnButtonClickListener {
    override fun onClick(view: View): Boolean {
        System.exit(0)
        return true
    }

}
