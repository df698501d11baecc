/*
 * Sets up the GroMore mediation SDK from an AdConfig, creates loaders for feed, interstitial and
 * reward-video ads, and starts the splash-ad activities. init must run first: it stores the config
 * and records initSuccess, and canShowAd needs both, so requestPermissionIfNecessary does nothing
 * until initialization has succeeded. Each create method builds a new loader and calls its init
 * with the context, code id and key before returning it.
 */
package com.milevo.comic.app.ad.gromore

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.comic.app.ad.AdConfig
import com.milevo.comic.app.ad.AdFactoryInitCallback
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.IAdFactory
import com.milevo.comic.app.ad.loader.FlowAdLoader
import com.milevo.comic.app.ad.loader.InteractionExpressAdLoader
import com.milevo.comic.app.ad.loader.RewardVideoAdLoader
import com.milevo.comic.app.ad.view.gromore.GromoreAppResumeSplashAdActivity
import com.milevo.comic.app.ad.view.gromore.GromoreSplashAdActivity
import com.milevo.comic.app.core.LogUtils
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMPangleOption
import com.bytedance.msdk.api.v2.GMPrivacyConfig
import com.umeng.commonsdk.statistics.common.DeviceConfig

class GromoreAdFactory : IAdFactory {

    /**
     * 广告初始化配置
     */
    var adConfig: AdConfig? = null

    /**
     * 广告初始化状态
     */
    override var initSuccess: Boolean = false

    /**
     * 是否可以展示广告
     */
    override fun canShowAd(): Boolean = adConfig != null && initSuccess

    /**
     * 创建信息流广告加载器
     */
    override fun createFlowAdLoader(context: Context, codeId: String, adkey: String): FlowAdLoader {
        // A new loader is made on every call and nothing is cached, so two calls with the same
        // codeId give two independent loaders.
        val loader = GromoreFlowAdLoader()
        loader.init(context, codeId, adkey)
        return loader
    }

    /**
     * 创建插屏广告加载器
     */
    override fun createInteractionExpressLoader(
        context: Context,
        codeId: String,
        adkey: String
    ): InteractionExpressAdLoader {
        val loader = GromoreInteractionExpressAdLoader()
        loader.init(context, codeId, adkey)
        return loader
    }

    /**
     * 创建激励视频加载器
     */
    override fun createRewardVideoAdLoader(context: Context, codeId: String, adkey: String): RewardVideoAdLoader {
        val loader = GromoreRewardVideoAdLoader()
        loader.init(context, codeId, adkey)
        return loader
    }

    /**
     * 广告初始化
     */
    override fun init(adconf: AdConfig, callback: AdFactoryInitCallback) {
        // adConfig is assigned before the SDK call, so it stays non-null even when initialization
        // throws; canShowAd still returns false then because initSuccess is false.
        adConfig = adconf
        // context must be non-null. The !! throws before the try block, so in that case neither
        // callback method runs, although adConfig is already set.
        val context = adconf.context!!
        // The app id comes from adConfigGlobal.codeId, the name from adConfigGlobal.name, and the
        // publisher device id from the Android id read through DeviceConfig.
        val ttAdConfig = GMAdConfig.Builder()
            .setAppId(adconf.adConfigGlobal.codeId)
            .setAppName(adconf.adConfigGlobal.name)
            .setDebug(adconf.debug)
            .setPublisherDid(DeviceConfig.getAndroidId(context))
            .setPangleOption(
                GMPangleOption.Builder()
                    .setAllowShowNotify(true)
                    .setIsUseTextureView(true)
                    .setDirectDownloadNetworkType(4)
                    .build()
            )
            .setPrivacyConfig(object : GMPrivacyConfig() {
                override fun isCanUsePhoneState(): Boolean {
                    return true
                }
            })
            .build()
        // callback.success runs inside the try, so an exception thrown by the callback itself also
        // lands in the catch. That resets initSuccess to false and calls fail after success.
        try {
            GMMediationAdSdk.initialize(context, ttAdConfig)
            initSuccess = true
            callback.success()
        } catch (err: Exception) {
            initSuccess = false
            // The failure is always reported with code 0 and the exception's toString as the
            // message.
            callback.fail(0, err.toString())
            LogUtils.info("GROMORE SDK 初始化失败！")
        }
    }

    override fun requestPermissionIfNecessary(context: Context) {
        if (canShowAd()) {
            GMMediationAdSdk.requestPermissionIfNecessary(context)
        }
    }

    /**
     * 展示应用恢复时的开屏广告
     */
    override fun showAppResumeSplashAd(activity: Activity) {
        // Unlike showSplashAd, the calling activity is left running, so the resume splash screen
        // opens on top of it.
        val intent = Intent(AdManager.context, GromoreAppResumeSplashAdActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * 展示开屏广告
     */
    override fun showSplashAd(activity: Activity) {
        activity.startActivity(Intent(AdManager.context, GromoreSplashAdActivity::class.java))
        // The caller is finished right after the splash activity starts, so it is removed from the
        // back stack.
        activity.finish()
    }

}
