/*
 * Base for interaction-express ad loaders. It holds shared loading state and timestamps, and
 * leaves init, load, show, showWithLoad and isReady to subclasses. Loaded ads expire after three
 * minutes.
 */
package com.milevo.comic.app.ad.loader

import android.app.Activity
import android.content.Context
import com.milevo.comic.app.ad.InteractionExpressAdListener
import com.milevo.comic.app.ad.InteractionExpressAdLoadListener

abstract class InteractionExpressAdLoader {

    var isLoading = false

    var loaded = false

    var lastLoadedTime: Long = 0

    var codeId = ""

    var maxLoadedTimeDiff = 3 * 60 * 1000 // 3 分钟

    var adKey = ""

    fun hasExpires(): Boolean {
        // Here the window is 180000 ms: an ad loaded at 0 is still fresh at 180000 and expired at
        // 180001.
        return System.currentTimeMillis() - lastLoadedTime > maxLoadedTimeDiff
    }

    abstract fun init(context: Context, codeId: String, adKey: String)

    abstract val isReady: Boolean

    abstract fun load(listener: InteractionExpressAdLoadListener)

    abstract fun show(activity: Activity, listener: InteractionExpressAdListener)

    abstract fun showWithLoad(activity: Activity)
}
