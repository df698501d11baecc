/*
 * The "my" tab screen shows the login state and account details, the gender channel toggle, and
 * entry points to settings, feedback, sharing, update checks and reward claiming. initView wires
 * every click handler, and lazyInitData starts two staggered coroutines: one loads user settings
 * and checks the login against this device's ID, the other fetches reward info that
 * tryGetRewardInfo checks again before opening the reward dialog. onResume restyles the host view
 * and redraws the user section. The shared userSetting stays null until loadData finishes, so
 * earlier gender or night-mode changes skip it through the safe calls.
 */
package com.milevo.comic.app.view.my

import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.ui.LottieLoader
import channel.ChannelUtils
import extensions.onClick
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.DeviceUtils
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.databinding.FragmentMyBinding
import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.comic.app.models.MaleTypes
import com.milevo.comic.app.models.TaskRewardInfo
import com.milevo.comic.app.models.UserInfo
import com.milevo.comic.app.user.NightModes
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.user.UserSettings
import com.milevo.comic.app.view.MaleChangeEvent
import com.milevo.comic.app.view.NightModeChangeEvent
import com.milevo.comic.app.view.ViewChangeEvent
import com.milevo.comic.app.view.ViewManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ThemedContext
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseFragment
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay

class MyFragment : BaseFragment<FragmentMyBinding>() {
    /**
     * Counts taps on the app info text; it is reset to 0 once seven taps open the developer
     * dialog.
     */
    var devInfoSwitchCount = 0
    /**
     * Loaded in loadData; changeMale, saveMale and switchMode only write to it through ?. so they
     * quietly skip it while it is null.
     */
    var userSetting: UserSettings? = null
    /**
     * Keeps repeated taps on the update button from starting overlapping checks; updateApp clears
     * it in finally.
     */
    var isUpdating = false
    /**
     * Set only by loadRewardInfo, after the owner, expiry and readable-time checks pass;
     * tryGetRewardInfo repeats those checks because time moves on before the tap.
     */
    var userRewardInfo: TaskRewardInfo? = null
    override fun initView(view: View) {
        // Pads the header by the status bar height so its content sits below the translucent
        // status bar that onResume requests.
        bd.lyHead.setPadding(0, StatusbarUtils.getStatusbarHeight(requireActivity()), 0, 0)
        (requireContext()).also { context ->
            bd.tvAppInfo.text = "${getString(R.string.app_name)}  ${
                ChannelUtils.getChannel(
                    context
                )
            }"

            bd.lyCache.onClick {
                NavigationUtils.toBookCacheManager(requireContext())
            }

            initMaleView()

            bd.btnFeedback.onClick {
                NavigationUtils.toFeedback(context)
            }

            bd.btnShare.onClick {
                shareApp()
            }

            bd.btnCheckUpdate.onClick {
                CoroutineHelper.launch {
                    updateApp()
                }
            }

            bd.btnPleaseBbook.onClick {
                NavigationUtils.toPleasebook(context)
            }

            bd.btnUploadBook.onClick {
                NavigationUtils.toUploadBook(context)
            }

            bd.btnInviteCode.onClick {
                CoroutineHelper.launch {
                    tryGetRewardInfo()
                }
            }

            bd.ivSetting.onClick {
                NavigationUtils.toSetting(context)
            }

            bd.lySetting.onClick {
                NavigationUtils.toSetting(context)
            }

            bd.btnLogin.onClick {
                NavigationUtils.toLogin(context)
            }

            bd.btnMessage.onClick {
                NavigationUtils.toMessage(context)
            }

            // The seventh tap brings the counter to 7, turns on AppManager.devMode and shows
            // AppDevInfoFragment; further taps start a new count.
            bd.tvAppInfo.onClick {
                devInfoSwitchCount += 1
                if (devInfoSwitchCount >= 7) {
                    AppManager.devMode = true
                    devInfoSwitchCount = 0
                    AppDevInfoFragment()
                        .show(childFragmentManager, "dev")

                    devInfoSwitchCount = 0
                }
            }

            // The avatar opens profile editing only when logged in, while ivEditInfo below opens
            // it without checking.
            bd.ivAvatar.onClick {
                if (UserManager.isLogin) {
                    NavigationUtils.toEditUser(context)
                } else {
                    NavigationUtils.toLogin(context)
                }
            }

            bd.ivEditInfo.onClick {
                NavigationUtils.toEditUser(context)
            }

            bd.lyGoToAppUrl.onClick {
                gotoSite()
            }
        }
    }

    // 导航站点网址
    fun gotoSite() {
        val configUrl = requireContext().getString(R.string.app_url)
        var url = AppUpdater.shareAppUrl ?: configUrl
        if (!url.startsWith("http")) {
            url = "https://$url"
        }
        ViewUtils.gotoLink(requireContext(), url)
    }

    /**
     * Chooses the icon for the current channel; a channel other than MALE or FEMALE leaves the
     * icon unchanged and makes taps do nothing.
     */
    fun initMaleView() {
        //根据当前频道显示对应的性别图标
        if (AppManager.channel == MaleTypes.MALE) {
            bd.ivMale.setImageResource(R.drawable.ic_user_my_sex_male)
        } else if (AppManager.channel == MaleTypes.FEMALE) {
            bd.ivMale.setImageResource(R.drawable.ic_user_my_sex_famale)
        }
        // Each tap flips between the two channels: it swaps the icon first, then changeMale
        // updates global state and a tip is shown.
        bd.ivMale.setOnClickListener {
            if (AppManager.channel == MaleTypes.MALE) {
                bd.ivMale.setImageResource(R.drawable.ic_user_my_sex_famale)
                changeMale(MaleTypes.FEMALE)
                DialogUtils.popTip("已切换至女生，快去推荐看看吧")
            } else if (AppManager.channel == MaleTypes.FEMALE) {
                bd.ivMale.setImageResource(R.drawable.ic_user_my_sex_male)
                changeMale(MaleTypes.MALE)
                DialogUtils.popTip("已切换至男生，快去推荐看看吧")
            }
        }
    }

    /**
     * Updates the global channel and the in-memory setting, broadcasts MaleChangeEvent, then
     * persists in a separate coroutine through saveMale, which saves nothing while userSetting is
     * null.
     */
    fun changeMale(male: String) {
        //改变全局，并保存修改本地
        AppManager.channel = male
        userSetting?.male = male
        val event = MaleChangeEvent().apply {
            current = male
        }
        ViewManager.maleChange(event)
        CoroutineHelper.launch {
            saveMale()
        }
    }

    /**
     * The delays stagger start-up, with loadData after 50 ms and loadRewardInfo after 100 ms; the
     * two coroutines are independent, so the reward request can run before loadData has finished.
     */
    override fun lazyInitData() {
        CoroutineHelper.launch {
            delay(50)
            LottieLoader.load(context, "lottie/login-tip.json")
            loadData()
        }
        CoroutineHelper.launch {
            delay(100)
            loadRewardInfo()
        }
    }

    /**
     * 刚进入应用时加载一次数据
     */
    suspend fun loadData() {
        // Awaited here so userSetting is set before any login check or later gender change in this
        // coroutine uses it.
        userSetting = CoroutineHelper.async {
            UserSettings.load(requireContext())
        }.await()

        if (UserManager.isLogin) {
            // The user is refreshed and then read; if it is still null, only the generic refresh
            // runs and the device check is skipped.
            UserManager.refreshUserInfo()
            val user = UserManager.user
            if (user == null) {
                refreshUserInfo()
                return
            }
            val currentDeviceId = DeviceUtils.getDeviceUUID(context)
            //本地与服务端保存的最后登录设备ID不同
            if (user.lastDeviceId != currentDeviceId) {
                //退出登录
                UserManager.logout()
                //清空本地广告记录
                clearAllReward()
                DialogUtils.message(
                    childFragmentManager,
                    "设备变化",
                    "当前账号已在其他设备上线，请重新登录。",
                    "登录", "暂时不用",
                    object : DialogUtils.OnButtonClickListener {
                        override fun onClick(view: View): Boolean {
                            NavigationUtils.toLogin(context)
                            return false
                        }
                    }
                )
                // Runs after logout, so the screen switches to the login button and hides the
                // account section.
                refreshUserInfo()
            } else {
                refreshUserInfo()
            }
        } else {
            // For a logged-out user, a one-time login is created if none exists, and then its
            // nickname is shown.
            if (!UserManager.isOnceLogin) {
                UserManager.onceLogin()
            }
            showOnceUserInfo(UserManager.onceLoginInfo)
        }
    }

    /**
     * Sets the pure-reading and readable time settings to the current time, in memory and then
     * persisted, and then clears the ad record table. Each step is awaited before the next, so the
     * three run in order.
     */
    suspend fun clearAllReward() {
        val nowTime = System.currentTimeMillis()

        AdManager.config.pureReadingTimeSetting.valueLong = nowTime
        CoroutineHelper.async {
            with(AppSettingExt) {
                AdManager.config.pureReadingTimeSetting.saveAsync(nowTime)
            }
        }.await()

        AdManager.config.readableTimeSetting.valueLong = nowTime
        CoroutineHelper.async {
            with(AppSettingExt) {
                AdManager.config.readableTimeSetting.saveAsync(nowTime)
            }
        }.await()

        CoroutineHelper.async {
            DbContext.current.adRecord().clear()
        }.await()
    }

    /**
     * 加载奖励信息
     */
    suspend fun loadRewardInfo() {
        // Any missing login or missing user ends the request before it reaches the network.
        if (!UserManager.isLogin) {
            return
        }
        val user = UserManager.user ?: return

        val userId = user.userId

        val response = CoroutineHelper.async {
            ApiManager.task.getUserReward(userId)
        }.await()
        with(NetModelUtils) {
            if (isSuccessWithData(response)) {
                val rewardInfo = realData(response)
                // The reward is used only if it belongs to this user, is not yet expired and the
                // readable time is still before freeReadingEndTime. Example: usingExpireTime 2000
                // and now 1500 pass, but a readable time of 1800 against a freeReadingEndTime of
                // 1700 rejects it.
                if (rewardInfo.userId == userId) {
                    val nowTime = System.currentTimeMillis()

                    //不在有效时间内
                    if (nowTime >= rewardInfo.usingExpireTime) {
                        return
                    }
                    if (AdManager.config.readableTimeSetting.valueLong >= rewardInfo.freeReadingEndTime) {
                        return
                    }

                    userRewardInfo = rewardInfo

                    bd.ltRewardTip.visibility = View.VISIBLE
                    DialogUtils.popTip("您有待领取的奖励！")
                }
            }
        }
    }

    /**
     * 用户信息显示至界面
     */
    override fun onResume() {
        super.onResume()

        // Asks the host for this tab's background colour, light status bar icons and a translucent
        // status bar on every resume.
        val event = ViewChangeEvent().apply {
            this.backColor = ViewUtils.getColor(R.color.fragment_background)
            this.statusBarLight = true
            this.translucent = true
        }
        ViewManager.viewChange(event)

        // Redraws the user section on each resume, so changes made on the login or edit screens
        // appear on return.
        refreshUserInfo()
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo() {
        // Login decides which of the login button and the account section is visible; a logged-out
        // user with a one-time login still sees that nickname.
        if (UserManager.isLogin) {
            showUserInfo(UserManager.user)
            bd.btnLogin.visibility = View.GONE
            bd.lyAccount.visibility = View.VISIBLE
        } else {
            bd.btnLogin.visibility = View.VISIBLE
            bd.lyAccount.visibility = View.GONE

            if (UserManager.isOnceLogin) {
                showOnceUserInfo(UserManager.onceLoginInfo)
            }
        }
    }

    suspend fun saveMale() = run {
        // The field is copied to a local first, so the async block saves the settings object that
        // was current when the call started.
        val userSetting = this.userSetting
        CoroutineHelper.async {
            userSetting?.saveMale()
        }.await()
    }

    /**
     * 未登录用户信息展示
     */
    fun showOnceUserInfo(info: UserInfo?) {
        // A null info leaves the current nickname as it is.
        info ?: return
        bd.tvUserName.text = info.nickname
    }

    /**
     * 用户信息展示
     */
    fun showUserInfo(info: UserInfo?) {
        info ?: return
        bd.tvUserName.text = info.nickname
        // An empty avatar URL skips loading, so ivAvatar keeps whatever image it already had.
        if (!info.avatarUrl.isNullOrEmpty()) {
            ImageUtils.loadWithNoCenterCropNoTransition(
                context,
                bd.ivAvatar,
                info.avatarUrl
            )
        }
        bd.tvAccount.text = info.account
    }

    fun shareApp() {
        ShareAppFragment()
            .show(childFragmentManager, "my")
    }

    /**
     * Repeats loadRewardInfo's checks against the stored reward; each failed check hides the
     * reward tip if it is shown and reports that nothing can be claimed.
     */
    suspend fun tryGetRewardInfo() {
        if (!UserManager.isLogin) {
            DialogUtils.popTip("请先登录！")
            return
        }
        if (UserManager.user == null) {
            DialogUtils.popTip("请先登录！")
            return
        }
        val user = UserManager.user!!

        val userId = user.userId

        if (userRewardInfo == null) {
            DialogUtils.popTip("暂无可领取的奖励！")
            return
        }
        val rewardInfo = userRewardInfo!!
        if (rewardInfo.userId != userId) {
            if (bd.ltRewardTip.visibility == View.VISIBLE) {
                bd.ltRewardTip.visibility = View.GONE
            }
            DialogUtils.popTip("暂无可领取的奖励！")
            return
        }

        val nowTime = System.currentTimeMillis()

        //不在有效时间内
        if (nowTime >= rewardInfo.usingExpireTime) {
            if (bd.ltRewardTip.visibility == View.VISIBLE) {
                bd.ltRewardTip.visibility = View.GONE
            }
            DialogUtils.popTip("暂无可领取的奖励！")
            return
        }
        if (AdManager.config.readableTimeSetting.valueLong >= rewardInfo.freeReadingEndTime) {
            if (bd.ltRewardTip.visibility == View.VISIBLE) {
                bd.ltRewardTip.visibility = View.GONE
            }
            DialogUtils.popTip("暂无可领取的奖励！")
            return
        }

        // The dialog gets the reward that passed every check above.
        val rewardDialog = UserRewardFragment()
        rewardDialog.rewardInfo = userRewardInfo
        rewardDialog.show(childFragmentManager, "reward")
    }

    suspend fun updateApp() {
        if (isUpdating) {
            return
        }
        isUpdating = true
        try {
            // The loading view covers only the network check and is hidden again before the result
            // decides between a tip and the update dialog.
            bd.loading.visibility = View.VISIBLE

            //先检测更新，如果有更新，才提醒立即更新
            val updateInfo = CoroutineHelper.async {
                AppUpdater.getUpdateInfo()
            }.await()

            bd.loading.visibility = View.GONE

            if (!AppUpdater.hasUpdate(updateInfo)) {
                DialogUtils.popTip("已经是最新版本了！")
                return
            }

            AppUpdateFragment(updateInfo!!)
                .show(childFragmentManager, "my")
        } finally {
            isUpdating = false
        }
    }

    suspend fun switchMode() {
        // Flips the global night flag, sets AppCompat's default night mode to match, rebuilds the
        // themed context from the app context, and records Night or Day in userSetting before
        // saving.
        AppManager.isNightMode = !AppManager.isNightMode
        val event = NightModeChangeEvent().also {
            it.isNight = AppManager.isNightMode
        }
        if (AppManager.isNightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

            AppManager.themedContext = ThemedContext(AppManager.context!!)

            userSetting?.nightMode = NightModes.Night
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

            AppManager.themedContext = ThemedContext(AppManager.context!!)

            userSetting?.nightMode = NightModes.Day
        }
        CoroutineHelper.async {
            with(AppSettingExt) {
                userSetting?.nightModeSetting?.saveAsync()
            }
        }.await()
        DialogUtils.popTip("已切换模式，建议您重启一下APP。")

        //延迟发布夜间模式切换事件
        Handler().postDelayed({
            ViewManager.bus.post(event)
        }, 200)
    }
}
