// Stand-in for UltimateBarX's statusBarOnly (no registry serves it), written from the app's callers
// (StatusbarUtils): sets the status bar's colour, light mode and fit on the activity's window. The
// settings are kept per activity, so a later call that sets only `light` keeps the colour.
package com.zackratos.ultimatebarx.ultimatebarx

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground
import java.util.WeakHashMap

class BarConfig {
    /** true: the content sits below the status bar; false: it is drawn behind it. */
    var fitWindow = true
    /** true: dark status bar icons on a light background. */
    var light = false
    var background = BarBackground()
}

private val configs = WeakHashMap<FragmentActivity, BarConfig>()

fun FragmentActivity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = configs.getOrPut(this) { BarConfig() }.apply(block)
    @Suppress("DEPRECATION")
    with(window) {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        var flags = decorView.systemUiVisibility
        flags = if (config.fitWindow) flags and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
        else flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        flags = if (config.light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        decorView.systemUiVisibility = flags
        statusBarColor = config.background.color ?: if (config.fitWindow) statusBarColor else Color.TRANSPARENT
        (findViewById<ViewGroup>(android.R.id.content).getChildAt(0))?.fitsSystemWindows = config.fitWindow
    }
}
