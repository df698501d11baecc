/*
 * Shows a launch splash ad from the SplashAD SDK and then opens MainActivity. initView takes the
 * code id from AdManager's splash config, builds SplashAD with a listener, and only fetches; the
 * ad is shown when onADLoaded fires. Dismissal, a failed load, or coming back after onStop call
 * jumpOutside, which goes straight to toMain. toMain runs at most once: it starts MainActivity and
 * finishes this screen.
 */
package com.milevo.comic.app.ad.view.ylh

import android.content.Intent
import android.view.View
import com.milevo.comic.app.R
import extensions.onClick
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.view.BaseAdActivity
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.ActivityYlhSplashAdBinding
import com.milevo.comic.app.view.MainActivity
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import kotlinx.coroutines.delay
import screen.ActivityScreen

class YlhSplashAdActivity: BaseAdActivity<ActivityYlhSplashAdBinding>() {
    var mTTAdNative: TTAdNative? = null
    var forceFlag = false
    var isZoomOut = false
    private var mIsHalfSize = false
    /**
     * Passed to the SplashAD constructor as its last argument, in milliseconds.
     */
    private val AD_TIME_OUT = 6000
    var splashAD: SplashAD? = null
    /**
     * Set on dismiss, on a failed load, or in onStop; onResume reads it to leave for MainActivity
     * when the user comes back.
     */
    private var canJump = false
    var codeId: String = ""
    var tagName = "YlhSplashAdActivity"
    var onAdShowed: Boolean = false
    var isShow: Boolean = true

    fun adSchedule() {
    }

    // 开屏广告期间屏蔽返回键
    override fun onBackPressed() {
    }
    override fun initView() {
        ActivityScreen.setup(this)

        StatusbarUtils.hide(this)

        codeId = AdManager.config.adConfigSplash.codeId;

        splashAD = SplashAD(
            this, codeId,
            object: SplashADListener {
                override fun onADDismissed() {
                    canJump = true;
                    jumpOutside()
                }

                override fun onADExposure() {
                }

                override fun onADPresent() {
                }

                override fun onADClicked() {
                }

                override fun onNoAD(cause: AdError?) {
                    cause?.let {
                        LogUtils.info("##开屏广告加载失败： ${it.errorCode} | ${it.errorMsg} ")

                    }
                    canJump = true;
                    jumpOutside()
                }

                // Nothing is visible until here, because loadSplashAd only fetches.
                override fun onADLoaded(expireTimestamp: Long) {
                    bd.loading.visibility = View.GONE
                    bd.lyGotoPage.visibility = View.GONE
                    // 调用展示广告的方法，若超时则会失败
                    splashAD?.showAd(bd.lyContainer)
                }

                override fun onADTick(millisUntilFinished: Long) {
                }
            },
            AD_TIME_OUT
        )

        loadSplashAd();

        // 点击打开下载链接
        bd.lyGotoPage.onClick {
            gotoPage();
        }

    }

    fun loadSplashAd() {
        splashAD?.fetchAdOnly();
    }
    /**
     * Posts no ad event, unlike the app-resume version; it only moves on to MainActivity.
     */
    fun jumpOutside() {
        toMain();
    }

    /**
     * Handles returning after onStop, for example from a page opened by an ad click.
     */
    override fun onResume() {
        if (canJump) {
            jumpOutside()
        }
        super.onResume()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onStop() {
        super.onStop()
        canJump = true;
    }

    /**
     * Leaves for MainActivity 5 seconds after the call; isShow stops a second launch.
     */
    suspend fun asyncToMain() {
        delay(5000)
        toMain();
    }

    fun gotoPage() {
        val url = getString(R.string.apk_download_url)
        ViewUtils.gotoLink(context, url)
    }

    /**
     * The isShow guard stops a second MainActivity from starting when both a listener callback and
     * onResume call it.
     */
    fun toMain() {
        if (!isShow) {
            return
        }
        isShow = false;
        startActivity(Intent(context, MainActivity::class.java))
        finish()
    }

    suspend fun showSkipBtn() {
        delay(1000)
        bd.btnSkipAd.visibility = View.VISIBLE
    }


}
