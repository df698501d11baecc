/*
 * Interstitial ad load listener that does nothing on repeated-load or loaded events and logs each
 * failure's code and message as a warning.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.core.LogUtils

class DefaultInteractionExpressAdLoadListener : InteractionExpressAdLoadListener {
    override fun onRepeatedLoad() {

    }

    override fun onAdLoad() {

    }

    override fun onLoadFail(code: Int, message: String) {
        LogUtils.warning("插屏广告加载失败：$code,$message")
    }
}
