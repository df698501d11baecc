/*
 * Reads the system screen brightness on its 0–255 scale, with 255 when there is no context or no
 * stored value. Sets a brightness on a single activity's window only, scaled to that window's 0–1
 * range.
 */
package brightness

import android.app.Activity
import android.content.Context
import android.provider.Settings

/**
 * 屏幕亮度(0-255)：读系统设置，设置只作用于当前窗口
 */
object BrightnessUtils {
    fun getBrightness(context: Context?): Int {
        val resolver = context?.contentResolver ?: return 255
        return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 255)
    }

    fun setBrightness(activity: Activity?, brightness: Float) {
        val window = activity?.window ?: return
        // For example, 128 becomes 128/255 ≈ 0.502. The attributes object is assigned back so the
        // window applies the change.
        window.attributes = window.attributes.apply { screenBrightness = brightness / 255f }
    }
}
