/*
 * Loads the bundled font1.ttf from the app's assets once, on first access.
 */
package com.milevo.comic.app.view.core

import android.graphics.Typeface
import com.milevo.comic.app.AppManager

object FontManager {

    var font1: Typeface

    init {
        val context = AppManager.context!!
        font1 = Typeface.createFromAsset(context.assets, "font1.ttf")
    }

}
