/*
 * Requests a CSJ full-screen video ad for the code id stored under INTERACTION_EXPRESS in
 * AdSettings. initView creates the TTAdNative, reads the id and calls loadAd, whose callbacks only
 * log load failures. bindAdListener logs render times measured from startTime and shows an express
 * interaction ad over this activity once it renders. onDestroy releases mTTAd if it is set.
 */
package com.milevo.comic.app.ad.view.csj

import android.util.Log
import android.view.View
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettings
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.ad.UIUtils
import com.milevo.comic.app.ad.view.BaseAdActivity
import com.milevo.comic.app.databinding.ActivityCsjInteractionExpressBinding
import com.milevo.comic.app.view.core.ViewUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class CsjInteractionExpressActivity : BaseAdActivity<ActivityCsjInteractionExpressBinding>() {

    var mTTAdNative: TTAdNative? = null
    /**
     * Express ad released in onDestroy.
     */
    private var mTTAd: TTNativeExpressAd? = null

    var codeId = ""
    private var startTime: Long = 0

    var tagName = "CsjInteractionExpressActivity"

    fun loadAd(){
        val expressViewAcceptedWidth = UIUtils.getScreenWidthDp(AdManager.context)
        val imageAcceptedWidth = UIUtils.getScreenWidthInPx(AdManager.context)
        val height = UIUtils.getScreenHeight(AdManager.context)
        var expressViewAcceptedHeight =
            UIUtils.px2dip(AdManager.context, height * 1.0f).toFloat()

        val adSlot =
            AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()

        // The !! relies on initView creating mTTAdNative before loadAd runs.
        mTTAdNative!!.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }

            // Load failures are only logged, with the SDK code and message.
            override fun onError(code: Int, message: String) {
                Log.i(tagName, "插屏广告加载失败：$code,$message")
            }

            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            }
        })
    }

    /**
     * 为插屏广告设置监听器
     */
    private fun bindAdListener(ad: TTNativeExpressAd) {
        // Rendering must succeed before showInteractionExpressAd is called; the dismiss, click and
        // show callbacks do nothing.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {

            }

            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {
            }

            // Logs the milliseconds between startTime and the render failure.
            override fun onRenderFail(view: View, msg: String, code: Int) {
                Log.e(
                    "ExpressView", "render fail:"
                            + (System.currentTimeMillis() - startTime)
                )
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime))
                ad.showInteractionExpressAd(this@CsjInteractionExpressActivity)
            }
        })
    }

    override fun initView() {
        ViewUtils.autoStatusbar(this, true)
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // The code id comes from AdSettings.current, not from AdManager.config as in the splash
        // page.
        codeId = AdSettings.current.get(AdSettingsKey.INTERACTION_EXPRESS)
        loadAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call does nothing when no express ad was ever assigned.
        mTTAd?.destroy()
    }
}
