/*
 * Events an interstitial ad raises when it is shown and when it is closed.
 */
package com.milevo.comic.app.ad

/**
 * 插屏广告事件监听者
 */
interface InteractionExpressAdListener {
    fun onAdShow()

    fun onAdClose()
}
