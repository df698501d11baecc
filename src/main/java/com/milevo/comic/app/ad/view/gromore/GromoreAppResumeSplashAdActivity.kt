/*
 * Shows a GroMore splash ad when the app resumes and closes itself once the ad flow ends. initView
 * builds a GMSplashAd from the app-resume code id, registers its listener, then starts the load.
 * On load success the loading and download-link views are hidden and the ad is drawn into the
 * container. Dismiss, show failure, skip, load failure and load timeout all set canJump and call
 * jumpOutside. jumpOutside posts a CLOSE event for the app-resume key on AdManager's bus, then
 * calls toMain, which finishes the activity at most once because of the isShow guard.
 */
package com.milevo.comic.app.ad.view.gromore

import android.view.View
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdEvent
import com.milevo.comic.app.ad.AdEventTypes
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.ad.AdSources
import com.milevo.comic.app.ad.UIUtils
import com.milevo.comic.app.ad.view.BaseAdActivity
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.ActivityGromoreAppResumeSplashAdBinding
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.bytedance.sdk.openadsdk.TTAdNative
import kotlinx.coroutines.delay
import screen.ActivityScreen

class GromoreAppResumeSplashAdActivity : BaseAdActivity<ActivityGromoreAppResumeSplashAdBinding>() {
  /**
   * True once the ad flow has ended or the activity has been stopped; onResume reads it to decide
   * whether to leave at once.
   */
  private var canJump: Boolean = false
  var forceFlag = false
  var isZoomOut = false
  private var mIsHalfSize = false
  var mTTAdNative: TTAdNative? = null
  var mTTSplashAd: GMSplashAd? = null
  var onAdShowed = false
  var codeId = ""
  /**
   * Handed to the slot builder's setTimeOut; a load that runs past it ends in onAdLoadTimeout.
   */
  private val AD_TIME_OUT = 8000
  var tagName = "GromoreAppResumeSplashAdActivity"
  /**
   * One-shot guard: toMain clears it, so only the first call finishes the activity.
   */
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

        // Must be read before the GMSplashAd is built, since the ad object is tied to this code
        // id.
        codeId = AdManager.config.adConfigAppResumeSplash.codeId
        mTTSplashAd = GMSplashAd(this, codeId)
        // The listener is set before loadSplashAd runs, so show-time callbacks (dismiss, skip,
        // show failure) are already wired when showAd is called.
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
    // The download-link area can only be tapped until a load succeeds, because success hides it.
    bd.lyGotoPage.onClick { gotoPage() }
  }

  fun jumpOutside(){
    val ev = AdEvent()
    ev.adSource = AdSources.GROMORE
    ev.adKey = AdSettingsKey.APP_RESUME
    ev.type = AdEventTypes.CLOSE
    // The post runs on every jumpOutside call; only the finish in toMain is guarded.
    AdManager.bus.post(ev)
    toMain()
  }

  fun loadSplashAd() {
    // The slot asks for an image the size of the whole screen, in pixels.
    val adWidth: Int = UIUtils.getScreenWidthInPx(this)
    val adHeight = UIUtils.getScreenHeight(this)
    val adSlot =
      GMAdSlotSplash.Builder().setImageAdSize(adWidth, adHeight)
        .setTimeOut(AD_TIME_OUT)
        .build()
    // Load failure and timeout log here, then set canJump and leave the screen.
    mTTSplashAd?.loadAd(adSlot, object : GMSplashAdLoadCallback {
      override fun onSplashAdLoadFail(p0: AdError) {
        LogUtils.info(                    "GROMORE 开屏加载失败：${p0.code}|${p0.message}")
        canJump = true
        jumpOutside()
      }
      override fun onSplashAdLoadSuccess() {
        // The placeholder views are hidden first so that showAd renders into an uncovered
        // container.
        bd.loading.visibility = View.GONE
        bd.lyGotoPage.visibility = View.GONE
        mTTSplashAd?.showAd(bd.lyContainer);
      }
      override fun onAdLoadTimeout() {
        LogUtils.info(                    "GROMORE 开屏加载超时！！")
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
    // This check runs before super.onResume, so a screen that was stopped during the ad leaves as
    // soon as it returns to the front.
    if (canJump) {
      jumpOutside()
    }
    super.onResume()
  }



  /**
   * The empty body swallows the back key, so the screen closes only through the ad callbacks or a
   * resume after onStop.
   */
  override fun onBackPressed() {
  }

  override fun onStop() {
    super.onStop()
    // Leaving the foreground marks the flow as done, so the next onResume calls jumpOutside.
    canJump = true
  }
  suspend fun showSkipBtn(){
    delay(1000L)
    bd.btnSkipAd.visibility = View.VISIBLE
  }
  fun toMain() {

    // Later calls, such as onResume firing after a dismiss has already been handled, return here
    // without calling finish again.
    if (!isShow) return
    isShow = false;
    finish()
  }

  fun adSchedule() {
  }


}
