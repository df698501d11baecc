/*
 * Shows a GroMore splash ad at launch, then opens MainActivity. The flow matches the resume
 * variant: initView builds a GMSplashAd from the launch code id, sets the listener, then loads a
 * full-screen slot with the shake button turned off. Every ending path (dismiss, skip, show
 * failure, load failure, timeout, or a resume after onStop) goes through jumpOutside to toMain.
 * jumpOutside posts no bus event here. toMain starts MainActivity and finishes, with isShow making
 * sure this happens only once.
 */
package com.milevo.comic.app.ad.view.gromore

import android.content.Intent
import android.view.View
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.UIUtils
import com.milevo.comic.app.ad.view.BaseAdActivity
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.ActivityGromoreSplashAdBinding
import com.milevo.comic.app.view.MainActivity
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import kotlinx.coroutines.delay
import screen.ActivityScreen

class GromoreSplashAdActivity : BaseAdActivity<ActivityGromoreSplashAdBinding>() {
  /**
   * Set when the ad flow ends and in onStop; onResume uses it to move on to MainActivity.
   */
  private var canJump: Boolean = false
  var forceFlag = false
  var isZoomOut = false
  private var mIsHalfSize = false
  var mTTSplashAd: GMSplashAd? = null
  var onAdShowed = false
  var codeId = ""
  private val AD_TIME_OUT = 8000
    var tagName = "GromoreSplashAdActivity"
  var isShow = true
  suspend fun asyncToMain() {
    delay(5000L)
    toMain()
  }

  fun gotoPage() {
        val link = getString(R.string.apk_download_url)
        ViewUtils.gotoLink(context, link)
    }

  override fun initView() {
        ActivityScreen.setup(this)
        StatusbarUtils.hide(this)
        // The launch splash code id, not the app-resume one; it is read before the ad object is
        // created.
        codeId = AdManager.config.adConfigSplash.codeId
        mTTSplashAd = GMSplashAd(this, codeId)
        mTTSplashAd!!.setAdSplashListener(object : GMSplashAdListener {
          override fun onAdDismiss() {
                canJump = true
                jumpOutside()
            }

          override fun onAdShow() {
            }

          override fun onAdShowFail(p0: AdError) {
                canJump = true
                jumpOutside()
            }

          override fun onAdClicked() {
            }

          override fun onAdSkip() {
                canJump = true
                jumpOutside()
            }
        })

        loadSplashAd()
        bd.lyGotoPage.onClick { gotoPage() }
    }

  /**
   * Only forwards to toMain; no close event is posted on AdManager's bus.
   */
  fun jumpOutside(){
        toMain()
    }

  fun loadSplashAd() {
        val adWidth: Int = UIUtils.getScreenWidthInPx(this)
        val adHeight = UIUtils.getScreenHeight(this)
        val adSlot =
            GMAdSlotSplash.Builder().setImageAdSize(adWidth, adHeight)
                .setSplashShakeButton(false)
                .setTimeOut(AD_TIME_OUT)
                .build()
        mTTSplashAd?.loadAd(adSlot, object : GMSplashAdLoadCallback {
          // A failed load still reaches MainActivity, so the app never stays stuck on the splash
          // screen.
          override fun onSplashAdLoadFail(p0: AdError) {
                LogUtils.info("GROMORE 开屏加载失败：${p0.code}|${p0.message}")
                canJump = true
                jumpOutside()
            }

          // The loading and download-link views are hidden before showAd draws into lyContainer.
          override fun onSplashAdLoadSuccess() {
                bd.loading.visibility = View.GONE
                bd.lyGotoPage.visibility = View.GONE
                mTTSplashAd?.showAd(bd.lyContainer);
            }

          override fun onAdLoadTimeout() {
                LogUtils.info("GROMORE 开屏加载超时！！")
                canJump = true
                jumpOutside()
            }
        })
    }

  override fun onDestroy() {
        super.onDestroy()
        mTTSplashAd?.destroy()
    }

  override fun onResume() {
        // Runs before super.onResume; a screen stopped mid-ad goes straight to MainActivity when
        // it comes back.
        if (canJump) {
            jumpOutside()
        }
        super.onResume()
    }


  /**
   * With an empty body, the back key cannot skip the splash.
   */
  override fun onBackPressed() {
    }

  override fun onStop() {
        super.onStop()
        // Marks that the next resume should leave instead of showing the ad again.
        canJump = true
    }

  suspend fun showSkipBtn() {
        delay(1000L)
        bd.btnSkipAd.visibility = View.VISIBLE
    }

  fun toMain() {

        // isShow is cleared before startActivity, so a second call, for example from onResume
        // after a dismiss, cannot open MainActivity twice.
        if (!isShow) return
        val ctx = context
        isShow = false;
        // MainActivity is started before finish, so the task has a screen to show once this one
        // closes.
        startActivity(Intent(ctx, MainActivity::class.java))
        finish()
    }

  fun adSchedule() {
    }


}
