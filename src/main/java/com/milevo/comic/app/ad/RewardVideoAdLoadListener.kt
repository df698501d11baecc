/*
 * Load events for reward video ads: loaded, cached, failed with a code and message, or repeated.
 */
package com.milevo.comic.app.ad

/**
 * 视频广告加载事件
 */
interface RewardVideoAdLoadListener {
    fun onRewardVideoAdLoad()

    fun onRewardVideoCached()

    /**
     * 加载失败
     */
    fun onRewardVideoLoadFail(code: Int, message: String)

    fun onRewardRepeatedLoad()
}
