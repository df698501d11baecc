/*
 * Contract for an ad network factory. It is initialized from an AdConfig and reports through
 * initSuccess and canShowAd whether ads may be shown. It builds reward video, feed and
 * interstitial loaders, each bound to a code ID and ad key. It also asks for permissions and
 * launches the splash screens shown at start and when the app resumes.
 */
package com.milevo.comic.app.ad

import android.app.Activity
import android.content.Context

import com.milevo.comic.app.ad.loader.FlowAdLoader
import com.milevo.comic.app.ad.loader.InteractionExpressAdLoader
import com.milevo.comic.app.ad.loader.RewardVideoAdLoader

/**
 * 广告工厂接口
 */
interface IAdFactory {

    /**
     * 是否初始化成功
     */
    var initSuccess: Boolean

    /**
     * The CSJ implementation stores adconf first, then sets initSuccess and notifies callback from
     * the SDK's own init callback.
     */
    fun init(adconf: AdConfig, callback: AdFactoryInitCallback)

    /**
     * 是否可显示广告
     */
    fun canShowAd(): Boolean

    /**
     * 获取视频广告
     */
    fun createRewardVideoAdLoader(context: Context, codeId: String, adkey: String): RewardVideoAdLoader?

    /**
     * 获取信息流广告加载器
     */
    fun createFlowAdLoader(context: Context, codeId: String, adkey: String): FlowAdLoader?

    /**
     * 获取插屏广告加载器
     */
    fun createInteractionExpressLoader(
        context: Context, codeId: String, adkey: String
    ): InteractionExpressAdLoader?

    /**
     * 请求权限
     */
    fun requestPermissionIfNecessary(context: Context)

    /**
     * 显示启动广告
     */
    fun showSplashAd(activity: Activity)

    /**
     * 显示应用恢复时的启动广告
     */
    fun showAppResumeSplashAd(activity: Activity)
}
