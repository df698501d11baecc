/*
 * Wraps the Bytedance open ad SDK's full-screen video ad as an interstitial loader. init stores
 * the slot id and key and creates the TTAdNative that every later request goes through, so it must
 * run before load, show or showWithLoad. load preloads one TTFullScreenVideoAd into mTTAd and
 * tracks progress in the inherited isLoading, loaded and lastLoadedTime fields. show consumes that
 * cached ad once and then clears it, so another load is needed before the next show. showWithLoad
 * skips the cache: it requests a fresh ad and displays it on arrival without touching the shared
 * state.
 */
package com.milevo.comic.app.ad.csj

import android.app.Activity
import android.content.Context
import com.milevo.comic.app.ad.InteractionExpressAdListener
import com.milevo.comic.app.ad.InteractionExpressAdLoadListener
import com.milevo.comic.app.ad.loader.InteractionExpressAdLoader
import com.milevo.comic.app.core.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class CsjInteractionExpressAdLoader : InteractionExpressAdLoader() {

    private var tagName = "CsjInteractionExpressAdLoader"

    private var mTTAdNative: TTAdNative? = null
    private var mTTAd: TTFullScreenVideoAd? = null

    override fun init(context: Context, codeId: String, adkey: String) {
        this.codeId = codeId
        this.adKey = adkey
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
    }

    /**
     * True only after a successful load callback has stored an ad and before showAd has consumed
     * it.
     */
    override val isReady: Boolean get() {
        return loaded && mTTAd != null
    }

    override fun load(listener: InteractionExpressAdLoadListener) {
        // While a request is in flight, a second call returns with no callback to its listener, so
        // only the first caller hears the outcome.
        if (isLoading) {
            LogUtils.info("####### 中断，插屏广告预加载中(${codeId})", tagName)
            return
        }

        // A loaded ad that hasExpires() does not flag is kept and reported as a repeat; an expired
        // one falls through and is replaced.
        if (loaded && !hasExpires()) {
            //已加载，且未过期
            listener.onRepeatedLoad()
            return
        }

        // State is reset before the request, so isReady reports false until the new ad arrives,
        // and overlapping calls hit the isLoading guard.
        isLoading = true
        loaded = false
        mTTAd = null

        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id
            .setAdLoadType(TTAdLoadType.PRELOAD)    //用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
            .build()
        LogUtils.info("####### 预加载插屏广告:$codeId")

        // The !! throws if init was never called.
        mTTAdNative!!.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {

            override fun onError(code: Int, message: String) {
                isLoading = false
                listener.onLoadFail(code, message)
                LogUtils.info("####### 插屏广告加载失败(${codeId})：$code,$message", tagName)
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                mTTAd = ad
                isLoading = false
                // The time is stamped only on success, so a failed request leaves the previous
                // value in place.
                lastLoadedTime = System.currentTimeMillis()
                loaded = true
                listener.onAdLoad()
                LogUtils.info("####### 预加载插屏广告成功")
            }

            override fun onFullScreenVideoCached() {
                // This clears isLoading once more; it is already false if onFullScreenVideoAdLoad
                // has run.
                isLoading = false
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            }
        })
    }

    override fun show(activity: Activity, listener: InteractionExpressAdListener) {
        showAd(activity, listener)
    }

    /**
     * Does nothing unless an ad is loaded. A loaded flag with a null ad is treated as stale and
     * reset without showing anything.
     */
    fun showAd(activity: Activity, listener: InteractionExpressAdListener? = null) {
        if (loaded) {
            if (mTTAd == null) {
                loaded = false
                return
            }
            try {
                mTTAd!!.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdShow() {
                        listener?.onAdShow()
                    }

                    override fun onAdClose() {
                        listener?.onAdClose()
                    }

                    override fun onVideoComplete() {
                    }

                    // A skip is passed to the listener as a close.
                    override fun onSkippedVideo() {
                        listener?.onAdClose()
                    }
                })
                mTTAd!!.showFullScreenVideoAd(
                    activity,
                    TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                    null
                )
            } catch (e: Exception) {
                LogUtils.error("@@@@@ 显示插屏广告时发生错误:${codeId}", e)
            }
            // The ad is dropped whether showing succeeded or threw, so each loaded ad is shown at
            // most once.
            loaded = false
            mTTAd = null
        }
    }

    /**
     * This uses LOAD rather than PRELOAD and a throwaway listener, so mTTAd, loaded and isLoading
     * stay untouched, and a failure is only logged.
     */
    override fun showWithLoad(activity: Activity) {
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id
            .setAdLoadType(TTAdLoadType.LOAD)    //用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
            .build()
        mTTAdNative!!.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {

            override fun onError(code: Int, message: String) {
                LogUtils.info("插屏广告加载失败：$code,$message")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                LogUtils.info("插屏广告已加载")
                ad?.showFullScreenVideoAd(activity)
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                LogUtils.info("插屏广告已缓存")
            }

            override fun onFullScreenVideoCached() {
            }
        })
    }

}
