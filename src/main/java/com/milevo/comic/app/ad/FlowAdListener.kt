package com.milevo.comic.app.ad

/**
 * 信息流广告监听者
 */
interface FlowAdListener {
    /**
     * 显示
     */
    fun onAdShow()

    /**
     * 广告关闭
     */
    fun onAdClose()
}
