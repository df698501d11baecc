/*
 * Callbacks for a feed ad load: skipped because ads are already loaded, loaded, or failed with a
 * code and message.
 */
package com.milevo.comic.app.ad

/**
 * 信息流广告加载
 */
interface FlowAdLoadListener {

    /**
     * 重复加载
     */
    fun onRepeatedLoad()

    fun onAdLoad()


    /**
     * 加载失败
     */
    fun onLoadFail(code: Int, message: String)


}
