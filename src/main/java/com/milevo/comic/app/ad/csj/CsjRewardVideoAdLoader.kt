/*
 * Wraps the Bytedance open ad SDK's rewarded video ad; init must run first to create the
 * TTAdNative that load uses. load requests one TTRewardVideoAd, guarded by the inherited
 * isLoading, loaded and lastLoadedTime state. It reports the outcome to the caller's listener and
 * also posts a LOADED AdEvent on AdManager.bus when an ad key is set. show attaches an interaction
 * listener that forwards show, close, skip and verified-reward callbacks to the caller and posts
 * CLOSE and REWARD_VERIFY events on the same bus. It then displays the ad and drops it, so each
 * loaded ad is shown once.
 */
package com.milevo.comic.app.ad.csj

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.milevo.comic.app.ad.AdEvent
import com.milevo.comic.app.ad.AdEventTypes
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.ad.AdSources
import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.ad.RewardVideoAdLoadListener
import com.milevo.comic.app.ad.loader.RewardVideoAdLoader
import com.milevo.comic.app.core.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class CsjRewardVideoAdLoader : RewardVideoAdLoader() {

    private var tagName = "CsjRewardVideoAdLoader"

    private var mTTAdNative: TTAdNative? = null
    private var mTTAd: TTRewardVideoAd? = null

    override fun init(application: Context, codeId: String, adkey: String) {
        this.codeId = codeId
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)
        this.adKey = adkey
    }

    /**
     * True only between a successful load callback and the moment showAd consumes the ad.
     */
    override val isReady: Boolean get() {
        return loaded && mTTAd != null
    }

    override fun load(listener: RewardVideoAdLoadListener) {
        // A call made while a request is in flight is dropped without notifying its listener.
        if (isLoading) {
            return
        }

        // A loaded ad that hasExpires() does not flag is reused and reported through
        // onRewardRepeatedLoad instead of being requested again.
        if (loaded && !hasExpires()) {
            //已加载，且未过期
            listener.onRewardRepeatedLoad()
            return
        }
        // The reset makes isReady false until the callback stores a new ad.
        isLoading = true
        loaded = false
        mTTAd = null
        //创建广告请求参数AdSlot
        var adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        //创建广告请求回调
        mTTAdNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {

            override fun onError(code: Int, message: String) {
                isLoading = false
                LogUtils.info("####### 激励广告加载失败(${codeId})：$code,$message", tagName)
                loaded = false
                listener.onRewardVideoLoadFail(code, message)
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                isLoading = false
                loaded = true
                mTTAd = ad
                // The time is stamped only on success; a failed request keeps the previous value.
                lastLoadedTime = System.currentTimeMillis()

                listener.onRewardVideoAdLoad()

                // adKey is copied to a local so the smart cast holds after the check. With a null
                // or empty key the listener is still told, but no bus event is posted.
                val key = adKey
                if (!key.isNullOrEmpty()) {
                    val event = AdEvent()
                    event.adSource = AdSources.CSJ
                    event.adKey = key
                    event.type = AdEventTypes.LOADED
                    AdManager.bus.post(event)
                }
            }

            // Either cache callback clears isLoading, but only the no-argument one notifies the
            // listener.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                isLoading = false
            }

            override fun onRewardVideoCached() {
                isLoading = false
                listener.onRewardVideoCached()
            }
        })
    }

    override fun show(activity: Activity, listener: RewardVideoAdListener) {
        showAd(activity, listener)
    }

    fun showAd(
        activity: Activity,
        listener: RewardVideoAdListener? = null
    ) {
        // Returns silently without a loaded ad. A loaded flag paired with a null mTTAd makes the
        // !! below throw, and the catch logs it and resets the state.
        if (!loaded) {
            return
        }
        try {
            mTTAd!!.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

                override fun onAdShow() {
                    listener?.onAdShow()
                }

                override fun onAdVideoBarClick() {
                }

                override fun onAdClose() {
                    // The CLOSE event is posted before the listener runs. It is tagged with
                    // AdSettingsKey.APPID, not this loader's adKey.
                    val event = AdEvent()
                    event.adSource = AdSources.CSJ
                    event.adKey = AdSettingsKey.APPID
                    event.type = AdEventTypes.CLOSE
                    AdManager.bus.post(event)

                    listener?.onAdClose()
                }

                override fun onVideoComplete() {
                }

                override fun onVideoError() {
                }

                override fun onRewardArrived(
                    isRewardValid: Boolean,
                    rewardType: Int,
                    extraInfo: Bundle
                ) {
                }

                override fun onRewardVerify(
                    verify: Boolean,
                    rewardAmount: Int,
                    rewardName: String,
                    errorCode: Int,
                    errorMsg: String
                ) {
                    // Only a verified reward produces a REWARD_VERIFY event and the onRewardVerify
                    // call; an unverified callback is ignored.
                    if (verify) {
                        val event = AdEvent()
                        event.adSource = AdSources.CSJ
                        event.adKey = AdSettingsKey.APPID
                        event.type = AdEventTypes.REWARD_VERIFY
                        AdManager.bus.post(event)

                        listener?.onRewardVerify()
                    }
                }

                override fun onSkippedVideo() {
                    // Skips go to onAdSkip, not onAdClose as in the interstitial loader.
                    listener?.onAdSkip()
                }
            })
            mTTAd!!.showRewardVideoAd(
                activity,
                TTAdConstant.RitScenes.GAME_FINISH_REWARDS,
                null
            )
            // State is cleared once showRewardVideoAd returns. If showing throws, the catch below
            // clears it too.
            loaded = false
            mTTAd = null
        } catch (e: Exception) {
            LogUtils.error("@@@@@ 显示激励广告时发生错误:${codeId}", e)
            loaded = false
            mTTAd = null
        }
    }

}
