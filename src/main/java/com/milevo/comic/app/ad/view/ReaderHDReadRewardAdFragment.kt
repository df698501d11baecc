/*
 * Shows a dialog that offers a rewarded video to unlock HD reading and loads the ad only when
 * asked. The companion flag showing is set when the view is built and cleared on reject or after
 * the ad is shown. The polling loop in showRewardAd checks that flag and stops once the dialog is
 * gone. A separate loading flag stops repeated taps from starting a second loop.
 */
package com.milevo.comic.app.ad.view

import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import extensions.onClick

import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.databinding.FragmentReaderHdReadRewardAdBinding
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.core.view.BaseDialogFragment

import kotlinx.coroutines.delay

import coroutine.CoroutineHelper

class ReaderHDReadRewardAdFragment : BaseDialogFragment<FragmentReaderHdReadRewardAdBinding>() {
    val REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 1000

    fun disableCancel() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returns true only for the back key, consuming it so the dialog cannot be closed that
        // way.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        disableCancel()
        showing = true
        val config = AdManager.config.adConfigReaderHDReadReward
        // The built-in text is used when the config is missing or its description is null or
        // empty.
        val content = config?.adDescription.takeIf { !it.isNullOrEmpty() }
            ?: "今日只需完整观看一个视频，即可解锁平台所有漫画的超清画质，体验更畅快 。（超清画质会增加流量消耗，建议在 WIFI 环境下开启。）"
        bd.tvContent.text = content


        val activity = requireActivity()

        bd.btnLook.onClick {
            CoroutineHelper.launch {
                showRewardAd()
            }
        }
        bd.btnReject.onClick {
            showing = false
            dismiss()
            // This lives in the companion object, so the count of rejections is kept across
            // instances.
            rejectCount++
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            it.window!!.setLayout(
                (dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    var loading = false

    suspend fun showRewardAd() {
        // Re-entry guard, so a second tap while a poll is running returns at once.
        if (loading) {
            return
        }
        loading = true
        try {
            val activity = requireActivity()

            bd.loading.visibility = View.VISIBLE
            AdManager.preloadHDReadRewardAd()
            var total = 0
            // Poll every 500 ms until the ad is loaded, the dialog is closed or 20 tries have passed
            while (true) {
                if (AdManager.isLoadedHDRewardAd()) {
                    bd.loading.visibility = View.GONE
                    AdManager.showHDReadRewardAd(
                        activity,
                        object : RewardVideoAdListener {
                            override fun onAdShow() {

                            }

                            override fun onRewardVerify() {
                                DialogUtils.popTip("已解锁超清画质", 5000L)
                            }

                            override fun onAdSkip() {

                            }

                            override fun onAdClose() {

                            }
                        }
                    )
                    // Cleared before dismiss, as on the reject path, so the flag reads false once
                    // the dialog closes.
                    showing = false

                    dismiss()
                    break
                }
                CoroutineHelper.async { delay(500) }.await()
                // The limit below trips when total reaches 21, after about 10.5 s of 500 ms waits.
                total++
                if (!showing) {
                    break
                }
                if (total > 20) {
                    bd.loading.visibility = View.GONE
                    bd.tvTip.text = "加载失败，尝试再来一次吧~"
                    break
                }
            }
        } finally {
            // Reset in finally so an exception, such as requireActivity on a detached fragment,
            // does not leave later taps blocked.
            loading = false
        }
    }

    companion object {
        var rejectCount = 0
        /**
         * Shared by all instances, so it holds whatever the most recent instance last set.
         */
        var showing = false
    }
}
