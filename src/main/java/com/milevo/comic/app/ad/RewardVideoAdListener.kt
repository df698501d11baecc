package com.milevo.comic.app.ad

/**
 * 视频广告事件
 */
interface RewardVideoAdListener {

    /**
     * 显示
     */
    fun onAdShow()

    /**
     * 视频播放完成
     */
    fun onRewardVerify()

    /**
     * 视频跳过
     */
    fun onAdSkip()

    /**
     * 广告关闭
     */
    fun onAdClose()
}
