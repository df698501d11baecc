package screen

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/** Full-screen set-up for splash activities: no status bar, content drawn into the display cutout. */
object ActivityScreen {
    fun setup(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
