/*
 * Shows a full-screen ad from the SplashAD SDK when the app returns to the foreground, then closes
 * itself so the previous screen shows again. initView reads the code id from AdManager's
 * app-resume config, builds SplashAD with a listener, and only fetches; the ad is shown once
 * onADLoaded fires. Dismissal, a failed load, or coming back after onStop all lead to jumpOutside,
 * which posts a close event and then finishes through the one-shot toMain.
 */
package com.milevo.comic.app.ad.view.ylh

import android.view.View
import com.milevo.comic.app.R
import extensions.onClick
import com.milevo.comic.app.ad.AdEvent
import com.milevo.comic.app.ad.AdEventTypes
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.ad.AdSources
import com.milevo.comic.app.ad.view.BaseAdActivity
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.ActivityYlhAppResumeSplashAdBinding
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import kotlinx.coroutines.delay
import screen.ActivityScreen

class YlhAppResumeSplashAdActivity: BaseAdActivity<ActivityYlhAppResumeSplashAdBinding>() {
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
     * Set on dismiss, on a failed load, or in onStop, so returning to this screen after leaving it
     * (for example after an ad click) closes it in onResume.
     */
    private var canJump = false
    var codeId: String = ""
    var tagName = "YlhAppResumeSplashAdActivity"
    var onAdShowed: Boolean = false
    /**
     * One-shot guard: the first toMain call clears it, and later calls return at once, so finish
     * runs only once.
     */
    var isShow: Boolean = true

    fun adSchedule() {
    }

    // 开屏广告期间屏蔽返回键
    override fun onBackPressed() {
    }
    override fun initView() {
        ActivityScreen.setup(this)

        StatusbarUtils.hide(this)

        codeId = AdManager.config.adConfigAppResumeSplash.codeId;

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

                // fetchAdOnly loads without showing, so this is where the loading view and the
                // download link are hidden and the ad is drawn into lyContainer.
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
     * Listeners on AdManager.bus receive a CLOSE event tagged YLH and APP_RESUME before the
     * activity finishes.
     */
    fun jumpOutside() {
        // 广告关闭回调
        val event = AdEvent().also {
            it.adSource = AdSources.YLH;
            it.adKey = AdSettingsKey.APP_RESUME;
            it.type = AdEventTypes.CLOSE;
        };
        AdManager.bus.post(event)

        toMain();
    }

    /**
     * onStop may have set canJump while the ad was covered, so the check runs before the rest of
     * resume handling.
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
     * Closes the screen 5 seconds after the call, whatever the ad's state; toMain's guard makes a
     * second close a no-op.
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
     * Starts no other activity, so finishing returns the user to whatever screen was underneath.
     */
    fun toMain() {
        if (!isShow) {
            return
        }
        isShow = false;
        finish()
    }

    /**
     * Reveals the skip button one second after the call.
     */
    suspend fun showSkipBtn() {
        delay(1000)
        bd.btnSkipAd.visibility = View.VISIBLE
    }


}
