/*
 * Plugs the GDT SDK (com.qq.e) into the app's ad abstraction. init starts the SDK and flags the
 * factory as usable. The create methods hand out freshly initialised reward video, interstitial
 * and flow loaders, and the splash methods open dedicated activities. canShowAd turns true only
 * after init has run, so init must be called before ads are requested.
 */
package com.milevo.comic.app.ad.ylh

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
import com.milevo.comic.app.ad.view.ylh.YlhAppResumeSplashAdActivity
import com.milevo.comic.app.ad.view.ylh.YlhSplashAdActivity
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qq.e.comm.managers.GDTAdSdk

class YlhAdFactory : IAdFactory {

    /**
     * Set by init; canShowAd treats null as not initialised.
     */
    var adConfig: AdConfig? = null

    override var initSuccess = false

    var readerRewardVideoAdLoader: YlhRewardVideoAdLoader? = null
    var readerPureReadRewardAdLoader: YlhRewardVideoAdLoader? = null
    var readerHDReadRewardAdLoader: YlhRewardVideoAdLoader? = null
    var readerSponsorOurRewardAdLoader: YlhRewardVideoAdLoader? = null

    var readerFlowAdLoader: YlhFlowAdLoader? = null

    var csjReaderInteractionExpressAdLoader: YlhInteractionExpressAdLoader? = null
    var csjInteractionExpressAdLoader: YlhInteractionExpressAdLoader? = null

    var csjCachePageInteractionExpressAdLoader: YlhInteractionExpressAdLoader? = null

    var csjAdManager: TTAdManager? = TTAdSdk.getAdManager()

    /**
     * Stores the config, then starts the SDK with the context and the codeId from the global
     * settings. It sets initSuccess and reports success right after that call returns, without
     * waiting on any result from the SDK.
     */
    override fun init(adconf: AdConfig, callback: AdFactoryInitCallback) {
        adConfig = adconf

        GDTAdSdk.init(adconf.context, adconf.adConfigGlobal.codeId)
        initSuccess = true

        callback.success()
    }

    override fun requestPermissionIfNecessary(context: Context) {
        if (!canShowAd())
            return
    }

    /**
     * True only when init has both stored a config and set initSuccess.
     */
    override fun canShowAd(): Boolean {
        if (adConfig == null || !initSuccess)
            return false

        return true
    }

    /**
     * Each create call builds a new loader and initialises it with the given codeId and adkey. The
     * factory keeps no reference to it, so the caller decides whether to keep and reuse it.
     */
    override fun createRewardVideoAdLoader(
        context: Context,
        codeId: String,
        adkey: String
    ): RewardVideoAdLoader {

        val loader = YlhRewardVideoAdLoader()
        loader.init(context, codeId, adkey)

        return loader
    }

    override fun createInteractionExpressLoader(
        context: Context,
        codeId: String,
        adkey: String
    ): InteractionExpressAdLoader {
        val loader = YlhInteractionExpressAdLoader()
        loader.init(context, codeId, adkey)

        return loader
    }

    override fun createFlowAdLoader(context: Context, codeId: String, adkey: String): FlowAdLoader {
        val loader = YlhFlowAdLoader()
        loader.init(context, codeId, adkey)

        return loader
    }

    /**
     * The splash activity is started from the shared AdManager context, and the calling activity
     * is finished so it leaves the back stack.
     */
    override fun showSplashAd(activity: Activity) {
        activity.startActivity(Intent(AdManager.context, YlhSplashAdActivity::class.java))
        activity.finish()
    }

    /**
     * Unlike showSplashAd, this leaves the calling activity alive, so closing the splash returns
     * to it.
     */
    override fun showAppResumeSplashAd(activity: Activity) {
        activity.startActivity(Intent(AdManager.context, YlhAppResumeSplashAdActivity::class.java))
    }

}
