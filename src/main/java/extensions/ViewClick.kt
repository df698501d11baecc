package extensions

import android.os.SystemClock
import android.view.View

/** Sets a click listener that ignores clicks coming within [interval] ms of the last one taken. */
fun <T : View> T.onClick(interval: Long = 500L, clickAction: (T) -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= interval) {
            last = now
            clickAction(this)
        }
    }
}

@JvmName("onClickOf")
fun onClick(view: View, interval: Long = 500L, clickAction: (View) -> Unit) = view.onClick(interval, clickAction)
