/*
 * Shows a dialog that asks the reader to watch a reward video, and the dialog cannot be dismissed
 * with Back or by tapping outside. initView builds the prompt text and wires the buttons. initData
 * then loads today's reward progress a moment later, which can change rewardTip. showAd plays the
 * ad, and the listener pops rewardTip when the reward is verified. The companion flag showing is
 * shared by all instances and tracks whether the dialog is up.
 */
package com.milevo.comic.app.ad.view

import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.databinding.FragmentReaderRewardAdBinding
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.core.view.BaseDialogFragment
import coroutine.CoroutineHelper.launch
import kotlinx.coroutines.delay
import extensions.onClick

class ReaderRewardAdFragment : BaseDialogFragment<FragmentReaderRewardAdBinding>() {
    companion object {
        /**
         * Set true in initView and onStart, and set false on reject, after showAd and in
         * onDestroyView.
         */
        var showing = false
        /**
         * Only read here. A count of 3 or more passes both checks, so both extra lines are
         * appended and the second button text wins.
         */
        var rejectCount = 0
    }

    /**
     * Shown by onRewardVerify, and replaced by loadRecord once today's limit is reached.
     */
    var rewardTip = "已解锁任意读，额外奖励进度+1"
    var loading = false

    fun disableCancel() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog can only be closed through its buttons
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }


    override fun initView(view: View) {
        showing = true
        disableCancel()
        var adContent = AdManager.config.adConfigReaderReward?.adDescription ?: ""
        if (adContent.isEmpty()) {
            adContent =
                "      您需要观看一个视频解锁任意读，解锁后即可阅读平台所有漫画，热门国漫、耽美、韩漫...，全网资源免费看，尽情看个爽 ♬"
        }
        if (rejectCount > 1) {
            adContent += " \n/(ㄒoㄒ)/"
            bd.btnReject.text = "狠心拒绝 ♨"
        }
        bd.lyTaskProgress.onClick {
            NavigationUtils.toTaskPiaza(requireActivity())
            dismiss()
        }
        if (rejectCount > 2) {
            adContent += " \n呜呜呜，看一下嘛~"
            bd.btnReject.text = "残忍拒绝 ♨"
        }
        bd.tvContent.text = adContent
        val activity = requireActivity()
        bd.btnLook.onClick {
            launch {
                showAd()
            }
        }
        bd.btnReject.onClick {
            showing = false
            dismiss()
            // Rejecting also finishes the host activity, not just the dialog.
            activity.finish()
        }
    }

    override fun initData() {
        launch {
            delay(50)
            loadRecord()

        }
    }

    suspend fun loadRecord() {
        val config = AdManager.config.adConfigReaderReward
        val hasReward = AdManager.getTodayReaderRewards()
        val maxCount = config!!.maxShowCount
        // Example: with maxCount 3 and 2 rewards today, 2+1>=3 holds, so the coming reward is the
        // last and the tip changes; the label shows 2/3. The !! throws if the reader reward config
        // is null.
        if (hasReward.size + 1 >= maxCount) {
            rewardTip = "已奖励全天任意读。"
        }
        bd.tvUnlockReadTipText.text = "额外全天奖励完成进度：${hasReward.size}/${maxCount}。"
    }

    override fun onDestroyView() {
        showing = false
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        showing = true
        dialog?.let {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // The width is 90% of the screen, and the height wraps the content.
            it.window!!.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    suspend fun showAd() {
        val activity = requireActivity()
        AdManager.showReaderRewardAd(
            activity,
            object : RewardVideoAdListener {
                // Only reward verification reacts, with a five-second tip; the other callbacks do
                // nothing.
                override fun onRewardVerify() {
                    DialogUtils.popTip(rewardTip, 5000L)
                }

                override fun onAdClose() {

                }

                override fun onAdShow() {

                }

                override fun onAdSkip() {

                }
            })
        // Runs once showReaderRewardAd returns, whether or not the reward was verified.
        showing = false
        dismiss()
    }

}
