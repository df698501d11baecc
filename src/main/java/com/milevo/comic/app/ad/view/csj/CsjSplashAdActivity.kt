/*
 * Shows a full-screen splash ad from the ad SDK and then opens MainActivity. initView reads the ad
 * slot id and timings from AdManager.config and starts loadSplashAd. When the ad first shows, a
 * Timer calls adSchedule once a second to count down on the skip label. The countdown, the skip
 * button, SDK failures, the ad closing, or coming back after onStop all end in toMain. toMain uses
 * isShow so that MainActivity is started only once.
 */
package com.milevo.comic.app.ad.view.csj

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.UIUtils
import com.milevo.comic.app.ad.view.BaseAdActivity
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.ActivityCsjSplashAdBinding
import com.milevo.comic.app.view.MainActivity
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

class CsjSplashAdActivity : BaseAdActivity<ActivityCsjSplashAdBinding>()  {

    //开屏广告加载超时时间(毫秒)
    private val AD_TIME_OUT = 5000

    //是否按半屏尺寸请求广告
    private var mIsHalfSize = false

    /**
     * Set by onStop and by the load and render failure paths; onResume checks it so that returning
     * to this screen goes straight on to the main page.
     */
    private var canJump: Boolean = false

    var codeId = ""
    /**
     * Created in initView before loadSplashAd runs, which needs it to be non-null.
     */
    var mTTAdNative: TTAdNative?=null
    /**
     * True after the first onSplashAdShow; a later show sets forceFlag instead of starting the
     * timer a second time.
     */
    var onAdShowed=false

    //广告展示后已经过的秒数
    var currentTime = 0

    //广告再次展示时允许直接跳过
    var forceFlag = false
    /**
     * Records that the timer was cancelled. Once cancelled, a Timer cannot be scheduled again, so
     * a later schedule call lands in the catch block in onSplashAdShow.
     */
    var isCannelTimer = false
    var tagName = "CsjSplashAdActivity"
    var timer = Timer()
    /**
     * Seconds the ad stays on screen before the countdown opens the main page. Set from
     * showInterval in initView.
     */
    var maxShowTime = 3
    /**
     * Seconds that must pass before the skip button does anything. Set from preloadInterval in
     * initView.
     */
    var skipTime = 2
    /**
     * Cleared by the first toMain call, so later calls return without starting MainActivity again.
     */
    var isShow = true

    //使用SplashView的方式实现开屏
    override fun initView() {
        ActivityScreen.setup(this)
        StatusbarUtils.hide(this)

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)

        codeId=AdManager.config.adConfigSplash.codeId
        maxShowTime =AdManager.config.adConfigSplash.showInterval.toInt()
        skipTime =AdManager.config.adConfigSplash.preloadInterval.toInt()

        // Out-of-range values fall back to 3; for example, a showInterval of 15 becomes 3.
        if (maxShowTime >10 ||maxShowTime <= 0 ){
            maxShowTime =3
        }

        // skipTime is checked against the maxShowTime already clamped above. With maxShowTime 3, a
        // preloadInterval of 5 gives skipTime 1.
        if (skipTime > maxShowTime || skipTime < 0){
            skipTime=1
        }
        loadSplashAd()
        bd.btnSkipAd.apply {
            onClick {
                // Before skipTime seconds have passed, the tap is ignored unless forceFlag is set.
                if (currentTime >= skipTime){
                    if (!isCannelTimer) {
                        isCannelTimer = true
                        timer.cancel()
                    }
                    toMain()
                }else if (forceFlag){
                    toMain()
                }
            }
        }

        bd.lyGotoPage.apply {
            onClick {
                gotoPage()
            }
        }

    }

    fun gotoPage() {
        ViewUtils.gotoLink(context,getString(R.string.apk_download_url))
    }

    //每秒更新跳过按钮的倒计时，到时间后进入主页面
    fun adSchedule() {
        currentTime++
        Handler(Looper.getMainLooper()).postDelayed({
            bd.tvSkipAd.text = "跳过 " + (maxShowTime - currentTime)
        }, 100)
        if (currentTime >= maxShowTime) {
            if (!isCannelTimer) {
                isCannelTimer = true
                timer.cancel()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                toMain()
            }, 100)
        }
    }

    fun loadSplashAd() {
        val width = UIUtils.getScreenWidthDp(this)
        val screenWidthInPx = UIUtils.getScreenWidthInPx(this)

        var height = UIUtils.getScreenHeight(this)
        var hDp = UIUtils.px2dip(this, height * 1.0f) * 1.0f
        // The half-size request scales both sizes by 4/5; for example, a 2000 px height becomes
        // 1600 px.
        if (mIsHalfSize) {
            hDp = hDp * 4 / 5f
            height = (height * 4 / 5f).toInt()
        }
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(width, hDp)
            .setImageAcceptedSize(screenWidthInPx, height)
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        //请求广告
        mTTAdNative!!.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                //获取SplashView
                if (csjSplashAd == null) {
                    // A null ad is handled like a failure: canJump is set and the screen moves on
                    // at once.
                    canJump = true;
                    jumpOutside()
                    return
                }
                val splashView = csjSplashAd!!.splashView
                val mSplashContainer=bd.lyContainer

                //把SplashView 添加到ViewGroup中
                if (splashView != null && !isFinishing) {
                    csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        // 开屏广告展示成功
                        override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                            bd.lyAdTitle.visibility=View.VISIBLE

                            LogUtils.info("开屏广告展示：" + System.currentTimeMillis(),"开屏")
                            if (!onAdShowed){
                                onAdShowed=true

                                try {
                                    // The first tick runs 500 ms after the ad shows, then once
                                    // every 1000 ms.
                                    timer.schedule(object : TimerTask() {
                                        override fun run() {
                                            adSchedule()
                                        }
                                    }, 500, 1000)

                                }catch (e:Exception){
                                    // Calls printStackTrace, which returns Unit, so the log text
                                    // contains that value rather than the stack trace.
                                    LogUtils.info("开屏广告展示时异常：" + e.printStackTrace(),"开屏")
                                    jumpOutside()
                                }
                            }else{
                                forceFlag=true
                            }
                        }

                        override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
                            // 开屏广告关闭
                            jumpOutside()
                        }

                        override fun onSplashAdClick(p0: CSJSplashAd?) {
                            //开屏广告点击
                        }
                    })
                    bd.loading.visibility=View.GONE

                    // 把开屏广告添加到容器中
                    mSplashContainer.addView(splashView)

                    // The SDK's own skip button is hidden; btnSkipAd, with its skipTime rule, is
                    // used instead.
                    csjSplashAd.hideSkipButton()
                }else{
                    canJump=true
                    jumpOutside()
                }
            }

            override fun onSplashLoadSuccess() {
                //开屏广告加载成功的回调
            }

            override fun onSplashLoadFail(adError: CSJAdError?) {
                canJump = true;
                jumpOutside()
                LogUtils.info("广告请求失败：" + adError?.msg, tagName)
            }

            override fun onSplashRenderFail(
                csjSplashAd: CSJSplashAd?,
                csjAdError: CSJAdError?,
            ) {
                canJump = true;
                jumpOutside()
                LogUtils.info("广告渲染失败：" + csjAdError?.msg, tagName)
            }
        }, AD_TIME_OUT)
    }

    /**
     * Waits 5 seconds without blocking, then leaves through toMain, which still honours the isShow
     * guard.
     */
    suspend fun asyncToMain() {
        delay(5000)

        toMain()
    }

    /**
     * Cancels the countdown before leaving so that adSchedule cannot post a second toMain.
     * Finishing here removes the splash screen from the back stack.
     */
    fun toMain(){
        if (!isShow){
            return
        }

        if (!isCannelTimer) {
            isCannelTimer = true
            timer.cancel()
        }

        isShow=false
        startActivity(Intent(context, MainActivity::class.java))
        finish()
    }

    /**
     * Empty on purpose: back presses are swallowed, so the user can leave only through the skip
     * button, the countdown, or the ad's own callbacks.
     */
    override fun onBackPressed() {

    }

    /**
     * Stops the timer if nothing has cancelled it yet, so ticks do not reach a destroyed binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isCannelTimer) {
            isCannelTimer = true
            timer.cancel()
        }
    }

    fun jumpOutside() {
        toMain()
    }

    override fun onResume() {
        // Runs before super.onResume. For example, after the user leaves the app and comes back,
        // onStop has set canJump, so the screen goes straight to the main page.
        if(canJump){
            jumpOutside()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        canJump=true
    }

    /**
     * Shows the custom skip button after one second; it must be called from the main thread,
     * because it changes a view.
     */
    suspend fun showSkipBtn() {
        delay(1000)
        bd.btnSkipAd.visibility =View.VISIBLE
    }
}
