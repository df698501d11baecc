/*
 * Runs the task screen where users watch reward videos to unlock all-day reading or ad-free
 * reading, and where they email their share details. On start it checks the device clock against
 * the server, then checks that the stored reward end times are within a plausible window; either
 * check failing resets the stored times, clears ad records and shows an exit dialog. Each resume
 * reloads today's reward records and redraws progress, cooldown and the ad-free state. The two
 * watch flows share the `loading` flag to block concurrent runs, and the `canContinue` flag, which
 * `checkServiceTime` clears when it resets the clock data.
 */
package com.milevo.comic.app.view.plaza

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import extensions.onClick
import coroutine.CoroutineHelper
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.database.entities.AdRecordEntity
import com.milevo.comic.app.databinding.ActivityTaskPlazaBinding
import com.milevo.comic.app.models.UserInfo
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.milevo.core.view.BaseFragment
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

class TaskPlazaActivity :BaseActivity<ActivityTaskPlazaBinding>() {
    // 是否正在加载中
    var loading = false

    // 视图列表
    var viewfragments: List<BaseFragment<*>> = ArrayList<BaseFragment<*>>()

    // 解锁阅读展示间隔
    var unlockReadShowInterval: Long = AdManager.minTimeUnit * 10

    // 上次解锁阅读记录
    var lastUnlockReadRecord: AdRecordEntity? =null

    // 是否继续
    var canContinue = true

    /**
     * The delay lets the view finish setting up before any dialog can be shown. The clock check
     * runs first so that the range check below compares against times it may just have reset.
     */
    override fun initData() {
        super.initData()
        CoroutineHelper.launch {
            delay(200)
            //验证服务时间是否有问题
            checkServiceTime()
            //验证时间不同步问题
            checkRewradNormal()
        }
    }
    /**
     * 验证时间不同步问题
     */
    suspend fun checkRewradNormal(){
        // Both values are end timestamps in milliseconds, compared against the device clock.
        val readableTime = AdManager.config.readableTimeSetting.valueLong
        val pureReadingTime = AdManager.config.pureReadingTimeSetting.valueLong
        val currentTime = System.currentTimeMillis()
        /**
         * 最大值
         */
        val MAX_VALUE = 1000L * 60 * 60 * 24 * 30
        // A logged-in user may hold end times up to 30 days ahead, a guest only 2 days. For
        // example, a guest whose readable time is 3 days ahead fails the range test and falls
        // through to the reset.
        val millisecond = if (UserManager.isLogin) {
            MAX_VALUE
        } else {
            1000L * 60 * 60 * 24 * 2
        }
        //如果间隔正常 不触发
        if ((readableTime - currentTime) <= millisecond && (pureReadingTime - currentTime) <= millisecond) {
            return
        }
        //已登录时以服务端的奖励记录为准
        if (UserManager.isLogin) {
            // Without a user object the check stops here, so no reset happens.
            val user = UserManager.user ?: return
            val userId = user.userId
            // The argument is wrapped in a `Ref` holder before the call, and the result is awaited
            // at once, so this runs in sequence.
            val deferredReward = CoroutineHelper.async {
                getNormalRewardResponse(Ref.ObjectRef<String>().also { it.element = userId })
            }
            val loadRewardResp = deferredReward.await()
            if (NetModelUtils.isSuccessWithData(loadRewardResp)) {
                val respData = NetModelUtils.realData(loadRewardResp)
                val freeReadingEndTime = respData.freeReadingEndTime
                val pureReadingEndTime = respData.pureReadingEndTime
                // If either server end time is at or beyond the local one, the local values are
                // kept. Only a failed or empty response, or both server times being earlier, leads
                // on to the reset.
                if (freeReadingEndTime >= readableTime || pureReadingEndTime >= pureReadingTime) {
                    //正常 不处理
                    return
                }
            }
        }
        // Each setting is updated in memory first and then persisted, one awaited step at a time.
        // Ad records are cleared only after both times are saved, and the dialog comes last.
        AdManager.config.pureReadingTimeSetting.valueLong = currentTime
        val deferredResetPureReadingTime = CoroutineHelper.async {
            saveNormalPureReadingTime(Ref.LongRef().also { it.element = currentTime })
        }
        deferredResetPureReadingTime.await()
        AdManager.config.readableTimeSetting.valueLong = currentTime
        val deferredResetReadableTime = CoroutineHelper.async {
            saveNormalReadableTime(Ref.LongRef().also { it.element = currentTime })
        }
        deferredResetReadableTime.await()

        val deferredClearAdRecords = CoroutineHelper.async {
            clearNormalAdRecords()
        }
        deferredClearAdRecords.await()
        DialogUtils.message(
            supportFragmentManager, "提示",
            "您的任务信息异常，请重启APP！",
            "确定",
            NormalExitListener()
        )
    }
   suspend fun checkServiceTime(){
       // The server time is fetched and awaited. If the request fails or has no data, nothing
       // changes and `canContinue` keeps its value.
       val deferredCheckServiceTime = CoroutineHelper.async {
           getServiceTimeResponse()
       }
       val serviceTimeResp = deferredCheckServiceTime.await()
       if (NetModelUtils.isSuccessWithData(serviceTimeResp)) {
           val timeInfo = NetModelUtils.realData(serviceTimeResp)
           val currentTimeMillis = System.currentTimeMillis()
           // A server deviation of zero or less falls back to a tolerance of 12 hours.
           val deviation =
               if (timeInfo.deviation > 0) timeInfo.deviation else 1000L * 60 * 60 * 12
           // 服务器时间
           val serviceTime = timeInfo.time
           // A non-positive server time is treated as unknown, so no check is made.
           if (serviceTime <= 0) {
               return
           }
           // For example, with a tolerance of 12 hours, a device clock 13 hours off the server
           // triggers the reset, while one 11 hours off passes.
           if (Math.abs(currentTimeMillis - serviceTime) <= deviation) {
               return
           }
           // The watch flows read this right after the call and abort when it is false.
           canContinue = false
           // 把任务需要的时间改为服务器时间
           AdManager.config.pureReadingTimeSetting.valueLong = serviceTime
           val deferredSavePureReadingTime = CoroutineHelper.async {
               saveServiceTimePureReadingTime(Ref.LongRef().also { it.element = serviceTime })
           }
           deferredSavePureReadingTime.await()

           AdManager.config.readableTimeSetting.valueLong = serviceTime
           val deferredSaveReadableTime = CoroutineHelper.async {
               saveServiceTimeReadableTime(Ref.LongRef().also { it.element = serviceTime })
           }
           deferredSaveReadableTime.await()
           val deferredSyncServiceTimeState = CoroutineHelper.async {
               clearServiceTimeAdRecords()
           }
           deferredSyncServiceTimeState.await()

           // Unlike the range check, this reset writes the server time, not the device time, into
           // both settings.
           DialogUtils.message(
               supportFragmentManager, "提示",
               "您的时间不同步，请设置后重进APP。",
               "确定",
               ServiceTimeExitListener()
           )
       }
   }

    fun initToolbar() {
        // 设置appbar距离顶部的距离为 StatusBar的距离
        val statusbarHeight: Int = StatusbarUtils.getStatusbarHeight(this)
        // The cast assumes the appbar sits inside a Toolbar. This runs from `initView`, when the
        // binding is set. The extra 10 is added on top of the status-bar height.
        val lp = _binding!!.appbar.layoutParams as Toolbar.LayoutParams
        lp.setMargins(0, statusbarHeight + 10, 0, 0)
        _binding!!.appbar.layoutParams = lp
        _binding!!.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        StatusbarUtils.translucent(this)
        StatusbarUtils.setStatusBarLightMode(this)
        initToolbar()
        // Each tap starts its own coroutine. Repeated taps are filtered by the `loading` check
        // inside the watch methods.
        bd.btnUnlockRead.onClick {
            CoroutineHelper.launch {
                //观看广告触发机制
                watchUnlockReadAd()
            }
        }
        bd.btnStartPureread.onClick {
            CoroutineHelper.launch {
                //观看广告触发机制
                watchPureReadAd()
            }
        }
        bd.btnSubmitShare.onClick {
            submitShareInfo()
        }
    }
    /**
     * 加载广告记录信息
     */
    suspend fun loadAdRecord() {
        // Draws all reward state from today's records and the stored settings. It is called on
        // every resume, so it must be safe to repeat.
        val adConfigReaderReward = AdManager.config.adConfigReaderReward
        //获取今日观看记录
        val adReaderRewardToDay: List<AdRecordEntity> = AdManager.getTodayReaderRewards()
        //上次广告记录
        if (adReaderRewardToDay.isNotEmpty()) {
            // The first entry of today's list is taken as the last watch. If the list is empty,
            // the previous value of `lastUnlockReadRecord` is kept.
            lastUnlockReadRecord = adReaderRewardToDay[0]
        }
        unlockReadShowInterval = adConfigReaderReward.showInterval
        //最大次数
        val maxShowCount = adConfigReaderReward.maxShowCount
        bd.tvUnlockReadTitle.text = "看 $maxShowCount 个视频解锁全天任意读"
        bd.tvUnlockReadTipText.text = "当前完成进度： ${adReaderRewardToDay.size}/$maxShowCount"
        // Once the daily count reaches the maximum, the button is hidden and the tip shows the
        // readable end time.
        if(adReaderRewardToDay.size < maxShowCount){
            bd.btnUnlockRead.isVisible = true
        }else{
            run {
                bd.tvUnlockReadTipText.text = "今日已完成，解锁至：" + TimeUtils.getTimeMinStr(
                    AdManager.config.readableTimeSetting.valueLong
                )
                bd.btnUnlockRead.isVisible = false
            }
        }

        // With no last record, the button's clickability and text are left as they are.
        if (lastUnlockReadRecord != null) {
            val watchTime = System.currentTimeMillis() - lastUnlockReadRecord!!.time
            if (watchTime > unlockReadShowInterval) {
                bd.btnUnlockRead.isClickable = true
                bd.btnUnlockRead.text = "马上观看"
                bd.btnUnlockRead.setBackgroundColor(ViewUtils.getColor(R.color.app_color))
            } else {
                // The remaining time is rounded up in units of `AdManager.minTimeUnit`. For
                // example, with an interval of 10 units and 2.5 units elapsed, 7.5 remains, so 8
                // is shown.
                bd.btnUnlockRead.isClickable = false
                //剩余时间
                val timeDiff: Long =
                    ceil((unlockReadShowInterval - watchTime) * 1.0 / AdManager.minTimeUnit).toLong()
                bd.btnUnlockRead.text = timeDiff.toString() + "分钟后可观看"
                bd.btnUnlockRead.setBackgroundColor(ViewUtils.getColor(R.color.alpha_gray))
            }
        }
        val currentTime = System.currentTimeMillis()
        // 纯净阅读到期时间
        val pureReadingTime = AdManager.config.pureReadingTimeSetting.valueLong
        // An end time in the future means ad-free reading is active, so the start button is
        // hidden.
        if (pureReadingTime > currentTime) {
            val pureReadingTimeStr = TimeUtils.getTimeMinStr(pureReadingTime)
            bd.tvPureReadTip.text = "将于 " + pureReadingTimeStr + " 后失效"
            bd.btnStartPureread.visibility = View.GONE
        } else {
            bd.btnStartPureread.visibility = View.VISIBLE
            bd.tvPureReadTip.text = "尚未开启"
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading after each resume picks up rewards granted while the ad was in the foreground.
        CoroutineHelper.launch {
            delay(100)
            loadAdRecord()
        }
    }

    /**
     * 提交分享信息
     */
    fun submitShareInfo() {
        // Both the login flag and the user object must be present.
        if (!UserManager.isLogin || UserManager.user == null) {
            DialogUtils.popTip("请先登录！")
            return
        }
        val user: UserInfo = UserManager.user!!
        val targetEmail = getString(R.string.contact_email_text)
        // `ACTION_SENDTO` with a `mailto:` URI limits the chooser to email apps. The body is
        // pre-filled with the user's account so the share can be matched to it.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + targetEmail))
        intent.putExtra(Intent.EXTRA_EMAIL, targetEmail)
        intent.putExtra(
            Intent.EXTRA_SUBJECT, "提交我的分享信息（" +
                    getString(R.string.app_name) + "）"
        )
        intent.putExtra(
            Intent.EXTRA_TEXT, "1.我的ID码（昵称下方的数字）："
                    + user.account
                    + "\n\n2.我分享的平台是：\n\n3.我已分享的作品链接是：\n\n"
                    + "#建议您可以在附件中添加作品的截图，以及您分享平台账号的身份截图，这将帮助我们更快确认是您本人的作品。\n\n"
                    + "#请仔细填写以上的信息，我们在完成匹配后很快就会发送奖励到您的账号，请注意 我的-奖励领取 旁的红心，如果有，表示奖励已发放点击领取即可。"
        )
        // If no email app can handle the intent, a tip is shown instead of crashing.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            DialogUtils.popTip("请发送邮件到我们的邮箱，以提交您的分享信息！")
        }
    }
    /**
     * 观看解锁阅读
     */
    suspend fun watchUnlockReadAd() {
        // The early return leaves `loading` untouched. The other flow shares this flag, so only
        // one of them can run at a time.
        if (loading) {
            return
        }
        canContinue = true
        loading = true
        //验证服务时间是否有问题
        checkServiceTime()
        // The try block has not been entered yet, so the flag must be released by hand here.
        if (!canContinue) {
            loading = false
            return
        }
        try {
            bd.loading.visibility = View.VISIBLE
            // Preloading starts first, and the loop below then polls until the ad is ready.
            AdManager.preloadReaderRewardAd()
            var triggerCount = 0
            while (true) {
                // The ad is checked, then the loop waits once and counts. This allows 16 checks
                // and 16 waits before giving up.
                if (AdManager.canShowReaderRewardAd()) {
                    bd.loading.visibility = View.GONE
                    // 解锁阅读回调
                    AdManager.showReaderRewardAd(
                        this,
                        object : AdManager.ReaderRewardVideoCallback {
                            // An empty reward means the ad yielded nothing. In that case no end
                            // time is reported.
                            override fun onRewarded(empty: Boolean) {
                                if (empty) {
                                    DialogUtils.popTip("广告加载失败，请尝试多次刷新页面。")
                                    return
                                }
                                val pureReadingTimeStr = TimeUtils.getTimeMinStr(
                                    AdManager.config.readableTimeSetting.valueLong
                                )
                                DialogUtils.popTip("领取成功！\n\n可全天任意读至 $pureReadingTimeStr",5000 )
                            }

                            override fun onClose(adsShow: Boolean) {
                            }
                        }
                    )
                    // Returning from inside the try still runs the finally block, which releases
                    // `loading`.
                    return
                }
                // 等待后重试
                val deferred = CoroutineHelper.async {
                    waitBeforeAdRetry()
                }
                deferred.await()
                // After the 16th wait the count becomes 16, which exceeds 15, so the loop breaks.
                triggerCount++
                if (triggerCount <= 15) {
                    continue
                } else {
                    break
                }
            }
            bd.loading.visibility = View.GONE
            // This is reached only after all retries fail. The loading overlay is hidden before
            // the dialog opens.
            DialogUtils.message(
                supportFragmentManager, "呜呜呜~",
                "视频加载失败，请您稍后再次尝试，若多次失败可尝试重启APP。",
                "好的"
            )
        } finally {
            // Clears the flag on success, on failure and on cancellation alike.
            loading = false
        }
    }

    /**
     * 观看纯净阅读视频
     */
    suspend fun watchPureReadAd() {
        // This mirrors `watchUnlockReadAd`, but uses the ad-free ad, the ad-free callback type and
        // its own retry delay.
        if (loading) {
            return
        }
        canContinue = true
        loading = true
        //验证服务时间是否有问题
        checkServiceTime()
        if (!canContinue) {
            loading = false
            return
        }
        try {
            bd.loading.visibility = View.VISIBLE
            AdManager.preloadPureReadRewardAd()
            var triggerCount = 0
            while (true) {
                if (AdManager.canShowPureReadRewardAd()) {
                    bd.loading.visibility = View.GONE
                    // 纯净阅读回调
                    AdManager.showPureReadRewardAd(
                        this,
                        object : AdManager.AdRewardVideoCallback {
                            override fun onRewarded(empty: Boolean) {
                                if (empty) {
                                    DialogUtils.popTip("广告加载失败，请尝试多次刷新页面。")
                                    return
                                }
                                // Reads the ad-free end time, which the reward is expected to have
                                // moved forward.
                                val pureReadingTimeStr = TimeUtils.getTimeMinStr(
                                    AdManager.config.pureReadingTimeSetting.valueLong
                                )
                                DialogUtils.popTip("领取成功！\n\n无广告阅读至 $pureReadingTimeStr",5000 )

                            }

                            override fun onClose(adsShow: Boolean) {
                            }
                        }
                    )
                    return
                }
                // 等待后重试
                val deferred = CoroutineHelper.async {
                    // Each failed readiness check waits through this call before counting toward
                    // the same limit of 16 tries.
                    delayBeforePureReadAd()
                }
                deferred.await()
                triggerCount++
                if (triggerCount <= 15) {
                    continue
                } else {
                    break
                }
            }
            bd.loading.visibility = View.GONE
            DialogUtils.message(
                supportFragmentManager, "呜呜呜~",
                "视频加载失败，请您稍后再次尝试，若多次失败可尝试重启APP。",
                "好的"
            )
        } finally {
            loading = false
        }
    }

    companion object
}
