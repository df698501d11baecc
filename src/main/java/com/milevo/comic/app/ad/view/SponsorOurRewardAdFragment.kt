/*
 * Shows a dialog asking the user to watch a sponsor reward ad, and shows how long ad-free reading
 * lasts when that time is still ahead. Tapping the look button launches a coroutine in
 * showSponsorOurReward, which preloads the ad, polls until it is loaded and then shows it. A
 * verified reward updates the companion-object counters. The companion object keeps its state
 * across dialog instances: showing lets the polling loop stop once the dialog is gone, and
 * lastSponsorOurTime with sponsorOurInternal sets a cooldown that both onResume and
 * showSponsorOurReward check.
 */
package com.milevo.comic.app.ad.view

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import coroutine.CoroutineHelper
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.databinding.FragmentSponsorOurRewardAdBinding
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.core.view.BaseDialogFragment
import kotlinx.coroutines.delay

class SponsorOurRewardAdFragment : BaseDialogFragment<FragmentSponsorOurRewardAdBinding>() {

    /**
     * Set while an ad is loading so repeated taps return early; the finally block in
     * showSponsorOurReward clears it.
     */
    var loading = false

    // 拦截返回键，禁止窗口关闭
    fun disableCancel() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key; every other key returns false and is
                // handled normally.
                return@OnKeyListener true
            }
            false
        })
    }


    override fun initData() {

    }





    override fun initView(view: View) {
        showing = true
        // Reset each time the view is created, so the button labels set in onResume count only
        // rewards earned since this dialog opened.
        supportCount = 0
        // 开启禁止窗口取消模式
        disableCancel()
        // 奖励时长（以最小时间单位计）
        val rewardTime = AdManager.config.adConfigSponsorOurReward.rewardDurationTime / AdManager.minTimeUnit
        var hint = getString(R.string.sponsor_our_tip)
        // 优先使用广告配置中的自定义描述
        val config = AdManager.config.adConfigSponsorOurReward
        if (config != null) {
            // The configured description replaces the default tip only when it is non-empty.
            if (!config.adDescription.isNullOrEmpty()) {
                hint = config.adDescription!!
            }
        }
        bd.tvContent.text = hint
        // 获取当前时间
        val now = System.currentTimeMillis()
        requireContext()
        val pureReadingTime = AdManager.config.pureReadingTimeSetting.valueLong
        // The expiry is shown only while it is still ahead of now; onResume runs after this and
        // rewrites the same text using getTimeMinStr.
        if (pureReadingTime > now) {
            val str = TimeUtils.getTime(pureReadingTime)
            bd.tvPurereadTime.text = "当前可纯净阅读至：${str}"
        }
        bd.btnLook.onClick {
            CoroutineHelper.launch {
                showSponsorOurReward()
            }
        }
        // 拒绝并关闭窗口
        bd.btnReject.onClick {
            showing = false
            dismiss()
        }
    }

    override fun onDestroyView() {
        showing = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // 获取当前时间
        val now = System.currentTimeMillis()
        requireContext()
        val pureReadingTime = AdManager.config.pureReadingTimeSetting.valueLong
        if (pureReadingTime > now) {
            val str = TimeUtils.getTimeMinStr(pureReadingTime)
            bd.tvPurereadTime.text = "当前可纯净阅读至：${str}"
        }
        // With one or two rewards the look button asks for support again; from three rewards on,
        // the second check overrides that label.
        if (supportCount > 0) {
            bd.btnLook.text = "再次支持 ♪"
            bd.btnReject.text = "已支持 ☺"
        }
        if (supportCount > 2) {
            bd.btnLook.text = "极力支持 ♪"
        }
        // sponsorOurInternal is 300000 ms; for example, a reward two minutes ago gives 120000 <
        // 300000, so the look button is hidden.
        if (now - lastSponsorOurTime < sponsorOurInternal) {
            bd.tvTip.text = "感谢您的心意，请稍后再来吧~"
            bd.btnReject.text = "已支持 ☺"
            bd.btnLook.visibility = View.GONE
        }
    }

    override fun onStart() {
        showing = true
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // For example, a screen 1080 px wide gives a dialog width of 972 px.
            val width: Int = (dm.widthPixels * 0.9).toInt() // 设置宽度
            dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    suspend fun showSponsorOurReward() {
        if (loading) return
        val now = System.currentTimeMillis()
        if (now - lastSponsorOurTime < sponsorOurInternal) {
            bd.tvTip.text = "感谢您的心意，请稍后再来吧~"
            bd.btnReject.text = "已支持 ☺"
            bd.btnLook.visibility = View.GONE
            return
        }
        loading = true
        try {
            val activity = requireActivity()
            bd.loading.visibility = View.VISIBLE
            AdManager.preloadSponsorOurRewardAd()
            var count = 0
            // 每 500ms 检查一次广告是否加载完成，超过 20 次视为加载失败
            while (true) {
                // The ad is checked before the first delay, so an ad that is already loaded is
                // shown at once.
                if (AdManager.isLoadedSponsorOurRewardAd()) {
                    bd.loading.visibility = View.GONE
                    AdManager.showSponsorOurRewardAd(activity, object : RewardVideoAdListener {
                        override fun onRewardVerify() {
                            supportCount += 1
                            // Only a verified reward sets this time and so starts the cooldown.
                            lastSponsorOurTime = System.currentTimeMillis()
                            DialogUtils.popTip("${getString(R.string.app_name)}，感谢您的帮助！", 5000L)
                        }

                        override fun onAdShow() {

                        }

                        override fun onAdClose() {

                        }

                        override fun onAdSkip() {

                        }
                    })
                    return
                }
                // This waits 500 ms on each pass; count goes up after each wait.
                CoroutineHelper.async { delay(500) }.await()
                count++
                if (!showing) {
                    return
                }
                // Polling continues while count is at most 20, so the loop gives up after 21
                // waits, about 10.5 s.
                if (count <= 20) {
                    continue
                }
                break
            }
            // Reached only on timeout; the loading flag is still cleared in finally.
            bd.loading.visibility = View.GONE
            bd.tvTip.text = "呜呜呜~ 加载失败 再来一次吧！"
        } finally {
            loading = false
        }
    }

    companion object{

        // 持续观看的时间间隔
        var sponsorOurInternal = 5 * 60 * 1000

        // 最后一次观看持续观看的时间
        var lastSponsorOurTime = 0L

        // 支持数量
        var supportCount = 0

        /**
         * Set in initView and onStart, and cleared on reject and in onDestroyView.
         */
        var showing = false

    }

}
