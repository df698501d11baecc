package com.milevo.core.view

import android.app.Activity
import android.content.Intent

object RecoverUtils {
    /** Restarts the app from its launcher screen in a fresh task, in place of restoring a killed activity. */
    fun recover(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
