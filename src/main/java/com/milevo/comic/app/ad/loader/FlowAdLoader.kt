/*
 * Base for feed-style ad loaders. It holds shared loading state, while subclasses supply init,
 * load, show and isReady. hasExpires checks the age of a loaded ad against a 10-minute window.
 */
package com.milevo.comic.app.ad.loader

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.milevo.comic.app.ad.FlowAdListener
import com.milevo.comic.app.ad.FlowAdLoadListener

abstract class FlowAdLoader {

    var isLoading = false

    var loaded = false

    var lastLoadedTime: Long = 0

    var codeId = ""

    var maxLoadedTimeDiff = 10 * 60 * 1000 // 10分钟

    var adKey = ""

    fun hasExpires(): Boolean {
        // The window is 600000 ms: an ad loaded at 0 is fresh at 600000 and expired at 600001. The
        // default lastLoadedTime of 0 counts as expired.
        return System.currentTimeMillis() - lastLoadedTime > maxLoadedTimeDiff
    }

    abstract fun init(context: Context, codeId: String, adKey: String)

    abstract val isReady: Boolean

    abstract fun show(activity: Activity, viewGroup: ViewGroup, listener: FlowAdListener)

    abstract fun load(listener: FlowAdLoadListener)
}
