/*
 * Reward video load listener that logs at info level when a video loads and when loading fails,
 * with the failure's code and message; it ignores cached and repeated-load events.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.core.LogUtils

class DefaultRewardVideoAdLoadListener : RewardVideoAdLoadListener {
    override fun onRewardVideoAdLoad() {
        LogUtils.info("激励视频加载完成!")
    }

    override fun onRewardVideoCached() {

    }

    override fun onRewardVideoLoadFail(code: Int, message: String) {
        LogUtils.info("激励视频加载失败：$code,$message")
    }

    override fun onRewardRepeatedLoad() {

    }
}
