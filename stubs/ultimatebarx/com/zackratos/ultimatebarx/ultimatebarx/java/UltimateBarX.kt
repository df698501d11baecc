// Stand-in for UltimateBarX's Java entry, written from the app's callers: the status bar height.
package com.zackratos.ultimatebarx.ultimatebarx.java

import android.content.res.Resources

object UltimateBarX {
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
