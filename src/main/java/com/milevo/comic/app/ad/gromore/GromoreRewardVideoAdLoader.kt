/*
 * Adapts the GroMore rewarded-video SDK to the RewardVideoAdLoader contract. load builds a
 * GMRewardAd on the main activity with a portrait slot tagged by user, and counts the ad as loaded
 * only once its video is cached. At that point it stamps lastLoadedTime and notifies the listener
 * and, when adKey is set, the AdManager bus. showAd attaches an SDK listener that forwards show,
 * skip, verified reward and close to the caller and the bus, then shows the ad and drops it, so
 * each loaded ad is shown at most once.
 */
package com.milevo.comic.app.ad.gromore

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.ad.AdEvent
import com.milevo.comic.app.ad.AdEventTypes
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.ad.AdSources
import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.ad.RewardVideoAdLoadListener
import com.milevo.comic.app.ad.loader.RewardVideoAdLoader
import com.milevo.comic.app.core.DeviceUtils
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.user.UserManager
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo

class GromoreRewardVideoAdLoader : RewardVideoAdLoader() {

    private val tagName = "GromoreRewardVideoAdLoader"

    /**
     * Set by init and read only when the slot falls back to the device UUID.
     */
    var context: Context? = null

    /**
     * Replaced on every load and set to null after a show attempt, whether it succeeds or throws.
     */
    var mttRewardAd: GMRewardAd? = null

    /**
     * Must run before load, since load uses codeId to create the ad and adKey decides whether a
     * LOADED event is posted.
     */
    override fun init(application: Context, codeId: String, adkey: String) {
        this.codeId = codeId
        this.adKey = adkey
        this.context = application
    }

    override val isReady: Boolean
        get() {
            // Both checks are needed: after showAd nulls the ad this is false even if loaded were
            // left set.
            return loaded && (mttRewardAd?.isReady == true)
        }

    override fun load(listener: RewardVideoAdLoadListener) {
        // A load already in flight returns without calling the listener at all.
        if (isLoading) return
        // With the 5-minute window (300000 ms), an ad cached at time 0 and loaded again at 200000
        // only triggers onRewardRepeatedLoad, while a load at 300001 requests a fresh ad.
        if (loaded && !hasExpires()) {
            listener.onRewardRepeatedLoad()
            return
        }
        isLoading = true
        // Clearing loaded first keeps isReady false while the new request is pending.
        loaded = false
        // Needs AppManager.mainActivity to be non-null, or this throws a NullPointerException.
        mttRewardAd = GMRewardAd(AppManager.mainActivity!!, codeId)

        // 用户ID为空时使用设备UUID
        fun adSlot(): GMAdSlotRewardVideo {
            var userId = UserManager.userId
            if (userId.isNullOrEmpty()) {
                userId = DeviceUtils.getDeviceUUID(context)
            }
            return GMAdSlotRewardVideo.Builder()
                .setUserID(userId)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .build()
        }

        mttRewardAd?.loadAd(adSlot(), object : GMRewardedAdLoadCallback {

            override fun onRewardVideoAdLoad() {
                // Only ends the loading phase; loaded stays false until onRewardVideoCached, so
                // isReady is still false here.
                isLoading = false
                //视频素材加载成功回调
            }

            override fun onRewardVideoCached() {
                //视频缓存到本地的回调
                isLoading = false
                loaded = true
                // This timestamp is what hasExpires measures against on the next load.
                lastLoadedTime = System.currentTimeMillis()
                listener.onRewardVideoAdLoad()
                // With an empty adKey the listener is still notified, but no bus event is posted.
                if (adKey.isNotEmpty()) AdManager.bus.post(
                    AdEvent().also {
                        it.adSource = AdSources.GROMORE
                        it.adKey = adKey
                        it.type = AdEventTypes.LOADED
                    }
                )
            }

            override fun onRewardVideoLoadFail(loadAdError: AdError) {
                //加载失败回调
                isLoading = false
                // Both the SDK's own error and the third-party network error are logged, but only
                // the SDK code and message reach the listener.
                LogUtils.info(
                    "####### 激励广告加载失败($codeId)：${loadAdError.code},${loadAdError.message}",
                    tagName
                )
                LogUtils.info(
                    "####### 激励广告加载失败(第三方)($codeId)：${loadAdError.thirdSdkErrorCode},${loadAdError.thirdSdkErrorMessage}",
                    tagName
                )
                loaded = false
                listener.onRewardVideoLoadFail(loadAdError.code, loadAdError.message)
            }
        })
    }

    override fun show(activity: Activity, listener: RewardVideoAdListener) {
        showAd(activity, listener)
    }

    /**
     * Returns silently when nothing is loaded, so a caller gets no callback at all; listener
     * defaults to null for callers that only need bus events.
     */
    fun showAd(activity: Activity, listener: RewardVideoAdListener? = null) {
        if (!this.loaded) {
            return
        }
        try {
            // The listener must be attached before showRewardAd so that callbacks fired during
            // display are caught.
            mttRewardAd!!.setRewardAdListener(object : GMRewardedAdListener {

                override fun onRewardedAdShow() {
                    //激励广告显示回调
                    listener?.onAdShow()
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    //激励广告显示失败回调
                }

                override fun onRewardClick() {
                    //激励广告的点击回调
                }

                override fun onSkippedVideo() {
                    //激励广告视频播放中途被用户跳过回调
                    listener?.onAdSkip()
                }

                override fun onVideoComplete() {
                    //视频素材播放完成回调
                }

                override fun onVideoError() {
                    //激励广告播放出错回调
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                    // A reward that fails verification produces neither a bus event nor a listener
                    // call.
                    if (rewardItem.rewardVerify()) {
                        //发放奖励
                        AdManager.bus.post(
                            AdEvent().also {
                                it.adSource = AdSources.GROMORE
                                it.adKey = AdSettingsKey.APPID
                                it.type = AdEventTypes.REWARD_VERIFY
                            }
                        )
                        listener?.onRewardVerify()
                    }
                }

                override fun onRewardedAdClosed() {
                    //激励广告的关闭回调
                    AdManager.bus.post(
                        AdEvent().also {
                            it.adSource = AdSources.GROMORE
                            it.adKey = AdSettingsKey.APPID
                            it.type = AdEventTypes.CLOSE
                        }
                    )
                    listener?.onAdClose()
                }
            })
            mttRewardAd!!.showRewardAd(activity)
            // Resetting right after display means a second showAd is a no-op until load runs
            // again.
            loaded = false
            mttRewardAd = null
        } catch (e: Exception) {
            LogUtils.error(
                "@@@@@ 显示激励广告时发生错误:${codeId}",
                e
            )
            // Any exception while attaching the listener or showing also discards the ad, and the
            // caller's listener is not called.
            loaded = false
            mttRewardAd = null
        }


    }

}
