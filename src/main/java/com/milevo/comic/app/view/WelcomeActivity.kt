/*
 * Splash screen that starts app startup as soon as its view is set up and then decides where the
 * user goes next. Startup runs in one coroutine in a fixed order: app initialization, cloud
 * update, background preloads, updater setup, ad data, then reading the saved guide setting. That
 * setting leads to a splash ad, the main screen, or the guide screen. A tap on the layout opens a
 * download link instead.
 */
package com.milevo.comic.app.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.ui.LottieLoader
import channel.ChannelUtils
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.DeviceUtils
import com.milevo.comic.app.core.GuideSetting
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.databinding.ActivityWelcomeBinding
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import extensions.onClick

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    companion object {
        /**
         * Clears the whole task so this screen becomes its only activity, then finishes the
         * calling activity.
         */
        fun startClearLastTask(restoreActivity: Activity) {
            val intent = Intent(restoreActivity, WelcomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            restoreActivity.startActivity(intent)
            restoreActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        ViewUtils.autoStatusbar(this, true)
        startMain()
        bd.lyGotoPage.onClick {
            gotoPage()
        }
    }

    override fun initData() {
    }

    fun gotoPage() {
        ViewUtils.gotoLink(context, getString(R.string.apk_download_url))
    }


    //region ======主启动任务======

    fun startMain() {
        val appKey = ChannelUtils.getAppKey(context)
        val appChannel = DeviceUtils.getAppChannel(context)

        CoroutineHelper.launch {
            // These steps run one after another; initUpdater dereferences AppManager.app with !!,
            // which throws if it is still null at that point.
            AppManager.initAsync()
            ApiManager.cloudUpdate(appKey, appChannel)
            preloadHeadData()
            AppUpdater.initUpdater(AppManager.app!!)
            AdManager.initDataAsync()
            initAppData()
        }
    }

    /**
     * preload data
     */
    suspend fun preloadHeadData() {
        // Each request is started but never awaited, so this function returns before their results
        // arrive.
        CoroutineHelper.async { ApiManager.business.getChannelBannerInfos(AppManager.channel) }.start()
        CoroutineHelper.async { ApiManager.business.getGroups(AppManager.channel) }.start()
        CoroutineHelper.async { ApiManager.business.getLabelList(AppManager.appChannel) }.start()
        CoroutineHelper.async { ApiManager.comment.getLabelList(AppManager.appKey, AppManager.appChannel) }.start()

        LottieLoader.preload(context, "lottie/loading-reader.json")
    }

    suspend fun initAppData() {
        val ctx = context
        // get gender
        val setting = CoroutineHelper.async { GuideSetting.load(ctx) }.await()
        // Only a true male flag leads to the ad or the main screen; any other value goes to the
        // guide.
        if (setting.male) {
            if (AdManager.canShowSplashAd(ctx)) {
                AdManager.showSplashAd(this)
                return
            }
            else {
                toMain()
                return
            }
        }

        toMaleGuide()
    }

    fun toMain() {
        // The intent is built from AdManager.context, not from this activity.
        val intent = Intent(AdManager.context, MainActivity::class.java)
        startActivity(intent)
        this.finish()
    }

    suspend fun toMaleGuide() {
        val ctx = context
        // Navigation and finish are deferred 100 ms through a Handler rather than run directly.
        Handler().postDelayed({
            startActivity(Intent(ctx, MaleGuideActivity::class.java))
            this.finish()
        }, 100)
    }

    //endregion


}
