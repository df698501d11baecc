/*
 * Load callbacks for interstitial ads: already loaded, loaded, or failed.
 */
package com.milevo.comic.app.ad

/**
 * 插屏广告加载
 */
interface InteractionExpressAdLoadListener {
    fun onRepeatedLoad()

    fun onAdLoad()

    /**
     * 加载失败
     */
    fun onLoadFail(code: Int, message: String)
}
