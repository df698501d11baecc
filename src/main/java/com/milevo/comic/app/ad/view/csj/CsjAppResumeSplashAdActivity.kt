/*
 * Shows a CSJ splash ad full screen when the app resumes, then closes itself. initView reads the
 * code id and skip threshold from AdManager.config and requests the ad with a 5000 ms timeout.
 * When the ad renders, its view goes into lyContainer, and on the first show a Timer calls
 * adSchedule once per second to count down and close after maxShowTime. Exits go through toMain,
 * which finishes once and cancels the shared timer. Load or render failures, the ad's own close,
 * and coming back after onStop go through jumpOutside, which also posts a CLOSE AdEvent on
 * AdManager.bus.
 */
package com.milevo.comic.app.ad.view.csj

import android.os.Handler
import android.os.Looper
import android.view.View
import com.milevo.comic.app.R
import extensions.onClick
import com.milevo.comic.app.ad.AdEvent
import com.milevo.comic.app.ad.AdEventTypes
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.ad.AdSources
import com.milevo.comic.app.ad.UIUtils
import com.milevo.comic.app.ad.view.BaseAdActivity
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.ActivityCsjAppResumeSplashAdBinding
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlinx.coroutines.delay
import screen.ActivityScreen
import java.util.Timer
import java.util.TimerTask

class CsjAppResumeSplashAdActivity : BaseAdActivity<ActivityCsjAppResumeSplashAdBinding>() {

    var mTTAdNative: TTAdNative? = null

    private var mIsHalfSize = false
    var onAdShowed = false
    private var canJump = false
    var codeId = ""

    /**
     * Load timeout in milliseconds, passed as the last argument of loadSplashAd.
     */
    private val AD_TIME_OUT = 5000

    /**
     * Seconds counted since the ad was shown; adSchedule increments it on the Timer thread, and
     * the skip button and countdown text read it.
     */
    var currentTime = 0
    /**
     * Set when onSplashAdShow fires again after the first show, so the skip button closes the page
     * whatever currentTime is.
     */
    var forceFlag = false
    var tagName = "CsjAppResumeSplashAdActivity"

    var timer = Timer()
    /**
     * Records that the shared timer was cancelled, so the skip button, adSchedule, toMain and
     * onDestroy each cancel it at most once.
     */
    var isCannelTimer = false

    /**
     * maxShowTime is the number of seconds before the page closes by itself; skipTime is the
     * number of seconds before the skip button works.
     */
    var maxShowTime = 5 // 秒
    var skipTime = 2

    override fun initView() {
        ActivityScreen.setup(this)
        StatusbarUtils.hide(this)

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        val adConfig = AdManager.config
        codeId = adConfig.adConfigAppResumeSplash.codeId
        // preloadInterval is reused as the skip threshold and truncated by toInt.
        skipTime = adConfig.adConfigAppResumeSplash.preloadInterval.toInt()

        // Out-of-range values fall back to 1, for example 8 or -3 become 1; 0 is kept, so skip
        // works at once.
        if (skipTime > maxShowTime || skipTime < 0) {
            skipTime = 1
        }

        loadSplashAd()

        // With skipTime 2, the ticks at 0.5 s and 1.5 s after the show bring currentTime to 2, so
        // a tap works from about 1.5 s on.
        onClick(bd.btnSkipAd) {
            // 当前秒数大于等于设定秒数
            if (currentTime >= skipTime) {
                if (!isCannelTimer) {
                    isCannelTimer = true
                    timer.cancel()
                }
                toMain()
            } else if (forceFlag) {
                toMain()
            }
        }

        onClick(bd.lyGotoPage) {
           gotoPage()
        }
    }

    fun gotoPage() {
        val url = getString(R.string.apk_download_url)
        ViewUtils.gotoLink(context, url)
    }

    fun jumpOutside() {
        val ev = AdEvent()
        ev.adSource = AdSources.CSJ
        ev.adKey = AdSettingsKey.APP_RESUME
        ev.type = AdEventTypes.CLOSE
        AdManager.bus.post(ev)
        toMain()
    }


    /**
     * Back does nothing, so the page is left only by skip, countdown, the ad's close or the resume
     * check.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * canJump is set in onStop, so returning to this page after it was hidden, for example from an
     * ad landing page, closes it.
     */
    override fun onResume() {
        if (canJump) {
            jumpOutside()
        }
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isCannelTimer) {
            isCannelTimer = true
            timer.cancel()
        }
    }

    override fun onStop() {
        super.onStop()
        canJump = true
    }

    /**
     * Waits one second, then shows the skip button; it touches a view, so it must run in a
     * coroutine on the main thread.
     */
    suspend fun showSkipBtn() {
        delay(1000)
        bd.btnSkipAd.visibility = View.VISIBLE
    }

    fun loadSplashAd() {
        // Express sizes are in dp and image sizes in px; with mIsHalfSize, the height is cut to
        // 4/5, for example 2400 px becomes 1920.
        val expressViewAcceptedWidth = UIUtils.getScreenWidthDp(this)
        val imageAcceptedWidth = UIUtils.getScreenWidthInPx(this)
        val height = UIUtils.getScreenHeight(this)

        var expressViewAcceptedHeight =
            UIUtils.px2dip(this, height * 1.0f).toFloat()
        var imageAcceptedHeight = height

        if (mIsHalfSize) {
            expressViewAcceptedHeight = expressViewAcceptedHeight * 4 / 5
            imageAcceptedHeight = height * 4 / 5
        }

        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(
                expressViewAcceptedWidth.toFloat(),
                expressViewAcceptedHeight
            )
            .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        // Non-null because initView creates mTTAdNative before calling this method.
        mTTAdNative!!.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {

            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                if (ad == null) {
                    canJump = true;
                    jumpOutside()
                    return
                }
                val view = ad.splashView

                if (view != null && !isFinishing) {
                    ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdShow(ad: CSJSplashAd?) {
                            bd.lyAdTitle.visibility = View.VISIBLE
                            LogUtils.info("开屏广告展示：${System.currentTimeMillis()}", "开屏")

                            // onAdShowed makes sure the timer is scheduled only once;
                            // Timer.schedule throws if the timer was already cancelled, and that
                            // case leaves through jumpOutside.
                            if (!onAdShowed) {
                                onAdShowed = true

                                try {
                                    // 任务：周期和延时时间都是毫秒
                                    timer.schedule(object : TimerTask() {
                                        override fun run() { // 每秒执行一次的方法
                                            adSchedule()
                                        }
                                    }, 500, 1000)

                                } catch (e: Exception) {
                                    LogUtils.info("开屏广告展示时异常：${e.printStackTrace()}", "开屏")
                                    jumpOutside()
                                }
                            } else {
                                forceFlag = true
                            }
                        }

                        override fun onSplashAdClick(ad: CSJSplashAd?) {

                        }

                        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                            jumpOutside()
                        }
                    })

                    bd.loading.visibility = View.GONE
                    bd.lyContainer.addView(view)
                    // The SDK's skip button is hidden because btnSkipAd and its countdown replace
                    // it.
                    ad.hideSkipButton()
                } else {
                    canJump = true
                    jumpOutside()
                }
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                canJump = true
                jumpOutside()
                LogUtils.info("广告渲染失败：${error?.msg}", tagName)
            }

            override fun onSplashLoadSuccess() {

            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                canJump = true
                jumpOutside()
                LogUtils.info("广告请求失败：${error?.msg}", tagName)
            }
        }, AD_TIME_OUT)
    }


    /**
     * Runs on the Timer thread, so UI work is posted to the main looper; on the third tick the
     * text reads "跳过 2", and on the fifth, about 4.5 s after the show, the timer stops and toMain
     * is posted.
     */
    fun adSchedule() {
        currentTime++

        Handler(Looper.getMainLooper()).postDelayed(
            {
                bd.tvSkipAd.text = "跳过 ${(maxShowTime - currentTime)}"
            }, 100
        )

        if (currentTime >= maxShowTime) {
            if (!isCannelTimer) {
                isCannelTimer = true
                timer.cancel()
            }
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    toMain()
                }, 100
            )
        }
    }

    var isShow = true
    /**
     * isShow makes repeated calls from the timer, the skip button and jumpOutside call finish only
     * once.
     */
    fun toMain() {
        if (!isShow) {
            return
        }
        if (!isCannelTimer) {
            isCannelTimer = true
            timer.cancel()
        }
        isShow = false
        finish()
    }

    /**
     * Closes the page after five seconds; it must be called from a coroutine.
     */
    suspend fun asyncToMain() {
        // 延迟5秒后关闭页面
        delay(5000)
        toMain()
    }
}
