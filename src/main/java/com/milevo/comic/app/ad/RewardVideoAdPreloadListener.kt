/*
 * Reports whether a reward video preload succeeded or failed, with a code, message and detail.
 */
package com.milevo.comic.app.ad

/**
 * 激励视频预加载监听者
 */
interface RewardVideoAdPreloadListener {
    fun onLoadSuccess()

    fun onLoadError(code: Int, message: String, detail: String)
}
