/*
 * Shows a dialog that the user cannot cancel, listing a task reward's free-reading and
 * pure-reading end times and a remark. When the user confirms, it submits a reward record to the
 * server and stores both end times in the ad config settings. The caller must set rewardInfo
 * before the view is built, because showTaskRewardInfo and giveout both return early when it is
 * null. The companion flags are shared by all instances: showing blocks concurrent claims, and
 * lastShowTime is refreshed on every resume.
 */
package com.milevo.comic.app.view.my

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import coroutine.CoroutineHelper
import extensions.onClick
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentUserRewardBinding
import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.SubmitRewardRecordReq
import com.milevo.comic.app.models.TaskRewardInfo
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.user.UserSettings
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseDialogFragment
import com.milevo.comic.app.ext.AppSettingExt.saveAsync
import com.milevo.comic.app.models.ModelUtils.fill

/**
 * 领取任务奖励的弹窗
 */
class UserRewardFragment : BaseDialogFragment<FragmentUserRewardBinding>() {

    companion object {

        var lastShowTime: Long = 0L

        /**
         * True only while giveout is running; the finally block clears it, so a second tap during
         * an in-flight claim returns at once.
         */
        var showing: Boolean = false

        var haveKnown: Boolean = false

    }

    var rewardInfo: TaskRewardInfo? = null
    var settings: UserSettings? = null

    fun disableCancel() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so back cannot close the dialog; other keys
        // are not consumed.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, i, keyEvent ->
            return@OnKeyListener i == KeyEvent.KEYCODE_BACK
        })
    }

    suspend fun loadUserSetting() {
        // The context is resolved before switching to the async block, so requireContext runs
        // while the fragment is still known to be attached.
        val context = requireContext()
        settings = CoroutineHelper.async {
            UserSettings.load(context)
        }.await()
    }

    override fun initData() {
        CoroutineHelper.launch {
            loadUserSetting()
        }
    }

    override fun initView(view: View) {
        disableCancel()
        showTaskRewardInfo()
        bd.btnWait.onClick {
            dismiss()
        }
        bd.btnKnow.onClick {
            CoroutineHelper.launch {
                giveout()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // Sets the width to 95% of the screen width; for example, 1080px becomes 1026px, and
            // the height wraps the content.
            dialog.window!!.setLayout((dm.widthPixels * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onResume() {
        super.onResume()
        lastShowTime = System.currentTimeMillis()
    }

    fun showTaskRewardInfo() {
        val item = rewardInfo ?: return
        bd.tvReadRewardTime.text = TimeUtils.getTimeMinStr(item.freeReadingEndTime)
        bd.tvPureReadRewardTime.text = TimeUtils.getTimeMinStr(item.pureReadingEndTime)
        bd.tvRemark.text = item.remark
    }
    suspend fun giveout() {
        val item = rewardInfo ?: return
        if (showing) return
        if (!UserManager.isLogin || UserManager.user == null) {
            DialogUtils.popTip("请先登录！")
            return
        }
        try {
            showing = true
            // An expired reward is rejected before any network call, and the finally block still
            // resets showing.
            if (System.currentTimeMillis() > item.usingExpireTime) {
                DialogUtils.popTip("奖励已过期！")
                return
            }
            // 提交奖励领取记录
            val data = SubmitRewardRecordReq()
            // fill() runs first, so the rewardId and userAccount values set next are not
            // overwritten by it.
            data.fill()
            data.rewardId = item.rewardId
            data.userAccount = UserManager.user!!.account

            val responseBody = CoroutineHelper.async {
                ApiManager.task.submitRewardRecord(data)
            }.await()

            // The end times are stored only after a non-null successful response. Each save is
            // awaited in turn, so dismiss and the success tip follow both writes.
            if (responseBody != null && NetModelUtils.isSuccess(responseBody)) {
                // save the free reading end time
                CoroutineHelper.async {
                    AdManager.config.readableTimeSetting.saveAsync(item.freeReadingEndTime)
                }.await()

                // save the pure reading end time
                CoroutineHelper.async {
                    AdManager.config.pureReadingTimeSetting.saveAsync(item.pureReadingEndTime)
                }.await()
                dismiss()
                DialogUtils.popTip("奖励领取成功！")
            } else {
                DialogUtils.popTip("领取失败，请重试！")
            }
        } finally {
            showing = false
        }
    }
}
