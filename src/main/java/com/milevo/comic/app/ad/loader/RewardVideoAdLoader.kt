/*
 * Base for rewarded-video loaders. It holds shared loading state and timestamps for subclasses
 * such as the GroMore loader, and treats a loaded ad as expired after five minutes.
 */
package com.milevo.comic.app.ad.loader

import android.app.Activity
import android.content.Context
import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.ad.RewardVideoAdLoadListener

abstract class RewardVideoAdLoader {

    var isLoading = false

    var loaded = false

    var lastLoadedTime: Long = 0

    var codeId = ""

    var maxLoadedTimeDiff = 5 * 60 * 1000 // 5分钟

    var adKey = ""

    fun hasExpires(): Boolean {
        // Here the window is 300000 ms: an ad loaded at 0 is fresh at 300000 and expired at
        // 300001.
        return System.currentTimeMillis() - lastLoadedTime > maxLoadedTimeDiff
    }

    abstract fun init(context: Context, codeId: String, adKey: String)

    abstract val isReady: Boolean

    abstract fun load(listener: RewardVideoAdLoadListener)

    abstract fun show(activity: Activity, listener: RewardVideoAdListener)

}
