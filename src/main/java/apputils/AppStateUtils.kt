/*
 * Decides foreground versus background from a count of started activities. init registers the
 * object for activity lifecycle callbacks, and from then on each start adds one and each stop
 * subtracts one.
 */
package apputils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** Foreground/background state, counted from the started activities; the Application calls [init]. */
object AppStateUtils : Application.ActivityLifecycleCallbacks {
    private var started = 0

    fun init(app: Application) = app.registerActivityLifecycleCallbacks(this)

    /**
     * The context is not read; the answer comes from the counter alone, so this is true before
     * init runs and until the first activity starts.
     */
    fun isInBackground(context: Context?): Boolean = started <= 0

    override fun onActivityStarted(activity: Activity) { started++ }
    override fun onActivityStopped(activity: Activity) { started-- }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
