/*
 * Creates, loads and shows one GroMore full-screen interstitial ad per request. load, show and
 * showAd all go through showWithLoad, which destroys any previous ad, starts loading a new one,
 * and shows it once the SDK reports it cached. mInterstitialFullAd holds the current ad, and the
 * identity check in the cached callback stops a replaced ad from being shown.
 */
package com.milevo.comic.app.ad.gromore

import android.app.Activity
import android.content.Context
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.ad.InteractionExpressAdListener
import com.milevo.comic.app.ad.InteractionExpressAdLoadListener
import com.milevo.comic.app.ad.loader.InteractionExpressAdLoader
import com.milevo.comic.app.core.DeviceUtils
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.user.UserManager
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull

/**
 * 插屏广告加载器
 */
class GromoreInteractionExpressAdLoader : InteractionExpressAdLoader() {

    private var tagName = "GromoreInteractionExpressAdLoader"

    var context: Context? = null

    /**
     * The current ad; it is replaced on every showWithLoad call.
     */
    var mInterstitialFullAd: GMInterstitialFullAd? = null

    override fun init(context: Context, codeId: String, adkey: String) {
        this.codeId = codeId
        adKey = adkey
        this.context = context
    }

    /**
     * True when the inherited loaded flag is set, or when the current ad exists and reports ready.
     */
    override val isReady: Boolean get() {
        return loaded || mInterstitialFullAd?.isReady() == true
    }

    override fun load(listener: InteractionExpressAdLoadListener) {
        // load shows the ad as well, on AppManager.mainActivity, which must be non-null or the !!
        // throws.
        showWithLoad(AppManager.mainActivity!!)
    }

    override fun show(
        activity: Activity,
        listener: InteractionExpressAdListener
    ) {
        showAd(activity, listener)
    }

    /**
     * 展示插屏广告
     */
    fun showAd(activity: Activity, listener: InteractionExpressAdListener? = null) {
        showWithLoad(activity)
    }

    /**
     * 加载并展示插屏广告
     */
    override fun showWithLoad(activity: Activity) {
        // The previous ad is destroyed before the new one is created, so at most one ad is held at
        // a time.
        if (mInterstitialFullAd != null) {
            mInterstitialFullAd!!.destroy()
            mInterstitialFullAd = null
        }
        val ad = GMInterstitialFullAd(activity, codeId)
        mInterstitialFullAd = ad
        var userId = UserManager.userId
        // When the user id is null or empty, the device UUID is used in its place.
        if (userId.isNullOrEmpty()) userId = DeviceUtils.getDeviceUUID(context)
        val gmAdSlotGDTOption = GMAdOptionUtil.getGMAdSlotGDTOption().setGDTAutoPlayMuted(true)
            .setGDTDetailPageMuted(true).build()
        val gmAdSlotInterstitialFull = GMAdSlotInterstitialFull.Builder()
            .setGMAdSlotGDTOption(gmAdSlotGDTOption)
            .setUserID(userId)
            .setOrientation(1)
            .build()
        mInterstitialFullAd!!.loadAd(gmAdSlotInterstitialFull, object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullAdLoad() {}

            override fun onInterstitialFullLoadFail(error: AdError) {
                // A load failure is only logged, and nothing is shown.
                LogUtils.info("插屏广告加载失败：${error.code}|${error.message}")
            }

            override fun onInterstitialFullCached() {
                // The ad is displayed only after it is cached and reports ready. It shows on the
                // activity passed to showWithLoad, and only while it is still the current ad.
                if (mInterstitialFullAd === ad && ad.isReady()) {
                    ad.showAd(activity)
                }
            }
        })
    }

}
