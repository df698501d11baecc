package com.milevo.comic.app.view.reader

import android.view.View
import com.milevo.comic.app.view.core.DialogUtils

/**
 * Dialog button listener that terminates the app.
 */
class ExitAppListener : DialogUtils.OnButtonClickListener {
    /**
     * System.exit ends the process; true only satisfies the Boolean return type.
     */
    override fun onClick(view: View) =
            System.exit(0).let { true }
}
