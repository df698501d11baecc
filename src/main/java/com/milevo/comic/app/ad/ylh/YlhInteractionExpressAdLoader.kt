/*
 * Shows GDT unified interstitial ads as popup windows. show and showAd both lead to showWithLoad,
 * and each showWithLoad call creates and loads a new interstitial. That interstitial's listener
 * shows it once rendering succeeds and destroys it on close or render failure. isReady always
 * returns true, so callers go straight to show without a separate load step.
 */
package com.milevo.comic.app.ad.ylh

import android.app.Activity
import android.content.Context

import com.milevo.comic.app.ad.InteractionExpressAdListener
import com.milevo.comic.app.ad.InteractionExpressAdLoadListener
import com.milevo.comic.app.ad.loader.InteractionExpressAdLoader
import com.milevo.comic.app.core.LogUtils
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

class YlhInteractionExpressAdLoader : InteractionExpressAdLoader() {

    private var tagName = "YlhInteractionExpressAdLoader"

    private var ad: UnifiedInterstitialAD? = null

    /**
     * Only stores the ids; the activity the SDK needs arrives later through showWithLoad.
     */
    override fun init(context: Context, codeId: String, adkey: String) {
        this.codeId = codeId
        this.adKey = adkey
    }

    override fun load(listener: InteractionExpressAdLoadListener) {
    }

    override val isReady: Boolean get() {
        return true
    }

    override fun show(
        activity: Activity,
        listener: InteractionExpressAdListener
    ) {
        showAd(activity, listener)
    }

    fun showAd(
        activity: Activity,
        listener: InteractionExpressAdListener? = null
    ) {
        showWithLoad(activity)
    }

    override fun showWithLoad(activity: Activity) {

        // The callbacks act on the interstitial created by this call; the field ad holds the latest one.
        var current: UnifiedInterstitialAD? = null
        // Each call starts its own request, so two quick calls can load and show two
        // interstitials.
        current = UnifiedInterstitialAD(activity, codeId, object : UnifiedInterstitialADListener {
            override fun onADReceive() {
            }

            override fun onVideoCached() {
            }

            // On failure nothing is shown and nothing is destroyed; only the error is logged.
            override fun onNoAD(e: AdError?) {
                if (e != null) {
                    LogUtils.info("插屏广告加载失败：${e.errorCode} ## ${e.errorMsg}")
                }
            }

            override fun onADLeftApplication() {
            }

            override fun onADOpened() {
            }

            override fun onADExposure() {
            }

            override fun onADClicked() {
            }

            override fun onADClosed() {
                current?.destroy()
            }

            // Showing waits for rendering, so the popup appears only once the ad is ready, over
            // the activity passed to this call.
            override fun onRenderSuccess() {
                current?.showAsPopupWindow(activity)
            }

            override fun onRenderFail() {
                current?.destroy()
            }
        })
        ad = current
        current?.loadAD()
    }
}
