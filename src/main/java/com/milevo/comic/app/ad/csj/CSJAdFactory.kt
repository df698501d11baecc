/*
 * Implements IAdFactory on top of TTAdSdk. init stores the AdConfig, picks a light or dark title
 * bar from the app's night mode, builds a TTAdConfig and starts the SDK. The SDK's callback sets
 * initSuccess, and canShowAd, and with it the permission request, needs both the stored config and
 * that flag. Each create method builds a new Csj loader and calls its init before returning it.
 * The two splash methods launch dedicated splash activities.
 */
package com.milevo.comic.app.ad.csj

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration

import com.milevo.comic.app.ad.AdConfig
import com.milevo.comic.app.ad.AdFactoryInitCallback
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.IAdFactory
import com.milevo.comic.app.ad.loader.FlowAdLoader
import com.milevo.comic.app.ad.loader.InteractionExpressAdLoader
import com.milevo.comic.app.ad.loader.RewardVideoAdLoader
import com.milevo.comic.app.ad.view.csj.CsjAppResumeSplashAdActivity
import com.milevo.comic.app.ad.view.csj.CsjSplashAdActivity
import com.milevo.comic.app.core.LogUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * ### 穿山甲广告工厂
 */
class CSJAdFactory : IAdFactory {

    /**
     * Only the SDK init callback sets this; it stays false until success arrives and goes back to
     * false on failure.
     */
    override var initSuccess: Boolean = false

    /**
     * 广告配置信息
     */
    var adConfig: AdConfig? = null

    /**
     * 穿山甲广告管理器
     */
    var csjAdManager = TTAdSdk.getAdManager()


    var csjInteractionExpressAdLoader: CsjInteractionExpressAdLoader? = null

    var csjReaderInteractionExpressAdLoader: CsjInteractionExpressAdLoader? = null
    var csjCachePageInteractionExpressAdLoader: CsjInteractionExpressAdLoader? = null

    /**
     * 阅读器 普通激励视频加载器
     */
    var readerRewardVideoAdLoader: CsjRewardVideoAdLoader? = null

    /**
     * 阅读器 纯净阅读激励视频加载器
     */
    var readerPureReadRewardAdLoader: CsjRewardVideoAdLoader? = null

    /**
     * 阅读器 高清阅读激励视频加载器
     */
    var readerHDReadRewardAdLoader: CsjRewardVideoAdLoader? = null

    /**
     * 阅读器 赞助我们激励视频加载器
     */
    var readerSponsorOurRewardAdLoader: CsjRewardVideoAdLoader? = null

    var readerFlowAdLoader: CsjFlowAdLoader? = null

    /**
     * 是否可显示广告 (需已有广告配置且初始化成功)
     */
    override fun canShowAd(): Boolean = (adConfig != null && initSuccess)

    /**
     * 穿山甲创建与初始化工厂
     */
    override fun createFlowAdLoader(
        context: Context, codeId: String, adkey: String
    ): FlowAdLoader {
        // Each call returns a new loader, so its queue of preloaded ads belongs only to the caller
        // that asked for it.
        val loader = CsjFlowAdLoader()
        loader.init(context, codeId, adkey)
        return loader
    }

    /**
     * 穿山甲创建与初始化工厂
     */
    override fun createInteractionExpressLoader(
        context: Context, codeId: String, adkey: String
    ): InteractionExpressAdLoader {
        // A new loader per call; init runs before it is handed out, so it already holds codeId and
        // adkey when used.
        val loader = CsjInteractionExpressAdLoader()
        loader.init(context, codeId, adkey)
        return loader
    }

    /**
     * 穿山甲创建与初始化工厂
     */
    override fun createRewardVideoAdLoader(
        context: Context, codeId: String, adkey: String
    ): RewardVideoAdLoader {
        // A new loader per call; init runs before it is handed out, so it already holds codeId and
        // adkey when used.
        val loader = CsjRewardVideoAdLoader()
        loader.init(context, codeId, adkey)
        return loader
    }

    override fun init(adconf: AdConfig, callback: AdFactoryInitCallback) {
        // The config is stored before SDK init, so canShowAd can pass as soon as initSuccess turns
        // true; it stays stored even if init fails.
        adConfig = adconf

        val config = adconf.app
        // Masking uiMode keeps only the night bits, so a mode type bit combined with
        // UI_MODE_NIGHT_YES reduces to UI_MODE_NIGHT_YES; UI_MODE_NIGHT_UNDEFINED falls to the
        // else branch and gets the light theme.
        val currentMode = config.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // 根据深色模式设置 titleBarTheme
        val titleBarTheme = when (currentMode) {
            Configuration.UI_MODE_NIGHT_NO -> // 明亮模式
                TTAdConstant.TITLE_BAR_THEME_LIGHT

            Configuration.UI_MODE_NIGHT_YES -> // 深色模式
                TTAdConstant.TITLE_BAR_THEME_DARK

            else -> // 默认使用明亮模式
                TTAdConstant.TITLE_BAR_THEME_LIGHT
        }

        // adConfigGlobal.codeId is passed as the SDK app ID; the app name and debug flag come from
        // adconf, and TextureView use and notifications are switched on here.
        val csjConfig = TTAdConfig.Builder().appId(adconf.adConfigGlobal.codeId).useTextureView(true)
            .appName(adconf.appname).titleBarTheme(titleBarTheme).allowShowNotify(true)
            .debug(adconf.debug).build()
        // The result arrives through this callback. initSuccess is updated before the caller's
        // callback runs, so code in that callback already sees the new canShowAd value.
        TTAdSdk.init(adconf.app, csjConfig, object : TTAdSdk.InitCallback {
            override fun fail(code: Int, message: String) {
                initSuccess = false
                callback.fail(code, message)
                LogUtils.info("$$ 穿山甲初始化失败:$code,$message")
            }

            override fun success() {
                initSuccess = true
                callback.success()
                LogUtils.info("## 穿山甲初始化成功")
            }
        })
    }

    /**
     * 请求权限
     */
    override fun requestPermissionIfNecessary(context: Context) {
        // Skipped when no config is stored or the SDK has not reported a successful init.
        if (canShowAd()) csjAdManager.requestPermissionIfNecessary(context)
    }

    override fun showSplashAd(activity: Activity) {
        // The splash activity is started with the application context held by AdManager, not the
        // calling activity.
        activity.startActivity(
            Intent(
                AdManager.context, CsjSplashAdActivity::class.java
            )
        )
        // The calling activity is finished, so the splash does not return to it when it closes.
        activity.finish()
    }

    override fun showAppResumeSplashAd(activity: Activity) {

        // Unlike showSplashAd, this leaves the calling activity open under the resume splash.
        activity.startActivity(
            Intent(
                AdManager.context, CsjAppResumeSplashAdActivity::class.java
            )
        )
    }

}
