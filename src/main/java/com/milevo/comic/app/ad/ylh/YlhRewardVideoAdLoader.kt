/*
 * Loads and shows GDT reward videos and reports their lifecycle through the AdManager event bus
 * and the listeners passed in. load creates a RewardVideoAD and requests it; onADLoad marks it
 * ready and records the load time. showAd plays the ad once and drops it. Reward and close events
 * are posted to AdManager.bus, and the reward also reaches the listener that showAd stored. The
 * isLoading and loaded flags come from the RewardVideoAdLoader base and gate repeated loads.
 */
package com.milevo.comic.app.ad.ylh

import android.app.Activity
import android.content.Context

import com.milevo.comic.app.ad.AdEvent
import com.milevo.comic.app.ad.AdEventTypes
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.ad.AdSources
import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.ad.RewardVideoAdLoadListener
import com.milevo.comic.app.ad.loader.RewardVideoAdLoader
import com.milevo.comic.app.core.LogUtils
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

class YlhRewardVideoAdLoader : RewardVideoAdLoader() {

    private var tagName = "YlhRewardVideoAdLoader"

    private var context: Context? = null

    private var adLoader: RewardVideoAD? = null

    /**
     * Set by showAd just before playing, so onReward reaches the listener of the current show. A
     * showAd call without a listener sets it to null.
     */
    var rewardVideoAdListener: RewardVideoAdListener? = null

    override fun init(application: Context, codeId: String, adkey: String) {
        this.codeId = codeId
        this.adKey = adkey
        context = application
    }

    override val isReady: Boolean get() {
        // loaded is set only in onADLoad and is cleared by showAd and onError.
        return loaded && adLoader != null
    }

    /**
     * A call while a request is pending returns without notifying the listener. A call while a
     * loaded ad has not yet expired gets onRewardRepeatedLoad instead of a new request.
     */
    override fun load(listener: RewardVideoAdLoadListener) {

        if (isLoading) {
            return
        }

        if (loaded && !hasExpires()) {
            listener.onRewardRepeatedLoad()
            return
        }

        isLoading = true
        loaded = false

        adLoader = RewardVideoAD(context, codeId, object : RewardVideoADListener {

            override fun onADClick() {
            }

            override fun onVideoComplete() {
                isLoading = false
            }

            override fun onADShow() {
            }

            override fun onADExpose() {

            }

            override fun onReward(p0: MutableMap<String, Any>?) {

                // Reward and close events carry AdSettingsKey.APPID as their key, not the loader's
                // adKey.
                val event = AdEvent()
                event.adSource = AdSources.YLH
                event.adKey = AdSettingsKey.APPID
                event.type = AdEventTypes.REWARD_VERIFY
                AdManager.bus.post(event)

                rewardVideoAdListener?.onRewardVerify()

            }

            override fun onADClose() {
                val event = AdEvent()
                event.adSource = AdSources.YLH
                event.adKey = AdSettingsKey.APPID
                event.type = AdEventTypes.CLOSE
                AdManager.bus.post(event)
            }

            override fun onADLoad() {
                isLoading = false
                loaded = true
                // The load time is recorded here, at the moment the ad becomes ready.
                lastLoadedTime = System.currentTimeMillis()
                listener.onRewardVideoAdLoad()

                // The LOADED event needs a key, so it is posted only when adKey is non-empty. The
                // listener is told either way.
                if (!adKey.isNullOrEmpty()) {
                    val event = AdEvent()
                    event.adSource = AdSources.YLH
                    event.adKey = adKey!!
                    event.type = AdEventTypes.LOADED
                    AdManager.bus.post(event)
                }
            }

            override fun onVideoCached() {
                isLoading = false
                listener.onRewardVideoCached()
            }

            override fun onError(e: AdError?) {
                isLoading = false
                loaded = false
                // With a null error the flags are still reset, but the listener is told nothing.
                if (e != null) {
                    LogUtils.info(
                        "####### 激励广告加载失败(${codeId})：${e.errorCode},${e.errorMsg}",
                        tagName
                    )
                    listener.onRewardVideoLoadFail(e.errorCode, e.errorMsg)
                }
            }
        })
        adLoader?.loadAD()

    }

    override fun show(
        activity: Activity,
        listener: RewardVideoAdListener
    ) {
        showAd(activity, listener)
    }

    fun showAd(activity: Activity, rewardVideoAdListener: RewardVideoAdListener? = null) {
        // After a successful showAD, loaded and adLoader are cleared, so each ad is shown once and
        // the next load makes a fresh request. If showAD throws, the error is logged and they are
        // cleared too.
        if (!loaded)
            return
        try {
            // Stored before showAD so that onReward, which arrives later, can reach this listener.
            this.rewardVideoAdListener = rewardVideoAdListener
            adLoader?.showAD()

            loaded = false
            adLoader = null
        } catch (e: Exception) {
            LogUtils.error("@@@@@ 显示激励广告时发生错误:$codeId", e)
            loaded = false
            adLoader = null
        }
    }

}
