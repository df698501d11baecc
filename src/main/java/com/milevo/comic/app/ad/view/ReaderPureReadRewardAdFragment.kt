/*
 * Shows a non-dismissable dialog offering a rewarded video that turns on ad-free reading for a
 * configured number of minutes. Companion flags shared by every instance record whether the dialog
 * is visible and whether the user turned off further tips. Tapping the watch button preloads the
 * ad, then polls every 500 ms until it is ready, or the dialog closes, or the checks run out. When
 * the ad is ready it is played and the dialog closes. onStart and initView set the showing flag,
 * and onDestroyView clears it; the polling loop reads that flag to stop early.
 */
package com.milevo.comic.app.ad.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import coroutine.CoroutineHelper
import extensions.onClick
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.FragmentReaderPureReadRewardAdBinding
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.core.view.BaseDialogFragment
import kotlinx.coroutines.delay

class ReaderPureReadRewardAdFragment : BaseDialogFragment<FragmentReaderPureReadRewardAdBinding>() {

    /**
     * rejectCount is not changed anywhere in this class.
     */
    companion object {
        var rejectCount = 0
        var noTip = false
        var showing = false
    }

    fun disableCancel() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true for the back key consumes it, so back cannot close the dialog; other
            // keys pass through.
            setOnKeyListener(DialogInterface.OnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                keyCode == KeyEvent.KEYCODE_BACK
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        showing = true
        disableCancel()
        val config = AdManager.config
        val timeUnit = AdManager.minTimeUnit
        val tip = buildString {
            append("抱歉，刚才打扰到您，现在完整观看一个视频，即可开启纯净阅读模式 ")
            // The minute count is the duration divided by the time unit; for example, 1800 with a
            // unit of 60 shows 30.
            append("${config.adConfigReaderPureReward.rewardDurationTime!! / timeUnit} 分钟，期间章节末尾不再出现广告信息，阅读更畅快。")
        }
        // A non-empty configured description replaces the built-in tip.
        bd.tvContent.text =
            if (config.adConfigReaderPureReward == null || config.adConfigReaderPureReward.adDescription.isNullOrEmpty()) tip else config.adConfigReaderPureReward.adDescription!!
        requireActivity()

        bd.btnLook.onClick {
            CoroutineHelper.launch {
                showRewardAd()
            }
        }
        bd.btnReject.onClick {
            showing = false
            dismiss()
        }
        // The switch only sets the shared noTip flag.
        bd.switchNoTip.setOnCheckedChangeListener { isChecked ->
            CoroutineHelper.launch {
                noTip(isChecked)
            }
        }
    }

    fun noTip(noTip: Boolean) {
        Companion.noTip = noTip
    }

    override fun onDestroyView() {
        showing = false
        super.onDestroyView()
    }

    override fun initData() {
    }

    override fun onStart() {
        showing = true
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // Width is 90% of the screen width, for example 1080 px gives 972 px; height wraps the
            // content.
            dialog.window!!.setLayout((dm.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Stops repeated taps from starting overlapping polls; the finally block resets it on every
     * exit.
     */
    var loading: Boolean = false

    suspend fun showRewardAd() {
        if (loading) return
        loading = true
        try {
            val activity = requireActivity()
            bd.loading.visibility = View.VISIBLE
            AdManager.preloadPureReadRewardAd()
            // Polling makes at most 21 checks with 500 ms between them,
            // about 10.5 seconds, before showing the failure tip.
            repeat(21) {
                if (AdManager.canShowPureReadRewardAd()) { //判断是否缓存了广告
                    bd.loading.visibility = View.GONE
                    //开始播放
                    AdManager.showPureReadRewardAd(activity, object : RewardVideoAdListener {
                        override fun onRewardVerify() {
                            DialogUtils.popTip("已开启纯净阅读", 5000L)
                        }

                        override fun onAdClose() {

                        }

                        override fun onAdShow() {
                        }

                        override fun onAdSkip() {
                        }
                    })
                    // The dialog closes right after the show call, without waiting for any ad
                    // callback.
                    showing = false
                    dismiss()
                    return
                }
                //500ms轮询一次
                CoroutineHelper.async { delay(500) }.await()
                // If the dialog was rejected or destroyed during the wait, polling stops without
                // showing the ad.
                if (!showing) {
                    LogUtils.info("界面被关闭，纯净阅读激励视频停止播放！")
                    return
                }
            }
            // After all checks fail, the spinner is hidden and a retry message appears; another
            // tap starts polling again.
            bd.loading.visibility = View.GONE
            bd.tvTip.text = "加载失败，尝试再来一次吧~"
        } finally {
            loading = false
        }
    }
}
