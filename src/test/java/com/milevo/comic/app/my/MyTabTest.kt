/*
 * Drives MyFragment, the page at index 3 of MainActivity's view pager, under Robolectric against
 * the StandIn server, tapping its rows and checking the screens, dialogs, tips and server hits
 * they lead to. myTab builds MainActivity and waits for the fragment's view. tap idles the main
 * looper past the click throttle, clicks, and returns the activity that click started, and
 * openFrom and dialog build on it to reach a launched screen or a tagged child dialog. Each test
 * starts from a reset server with AppManager and AppUpdater initialised again, and ends logged out
 * with dev mode off, so no test sees another's login or developer state.
 */
package com.milevo.comic.app.my

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.bookstore.Screens.assertOpens
import com.milevo.comic.app.bookstore.Screens.tapItem
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.models.MaleTypes
import com.milevo.comic.app.start.StartApp.Companion.runUntil
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.users.UserScreensTest.Companion.lastTip
import com.milevo.comic.app.view.MainActivity
import com.milevo.comic.app.view.ShowWebActivity
import com.milevo.comic.app.view.bookcache.BookCacheManagerActivity
import com.milevo.comic.app.view.core.AsterMessageDialogFragment
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.my.AppDevInfoFragment
import com.milevo.comic.app.view.my.AppUpdateFragment
import com.milevo.comic.app.view.my.FeedbackActivity
import com.milevo.comic.app.view.my.MessageActivity
import com.milevo.comic.app.view.my.MessageDetailsActivity
import com.milevo.comic.app.view.my.SystemNoticeFragment
import com.milevo.comic.app.view.my.MyFragment
import com.milevo.comic.app.view.my.PleaseBookActivity
import com.milevo.comic.app.view.my.SettingActivity
import com.milevo.comic.app.view.my.ShareAppFragment
import com.milevo.comic.app.view.my.UploadBookActivity
import com.milevo.comic.app.view.reader.PagesFileCache
import com.milevo.comic.app.view.user.LoginActivity
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.comic.app.models.LoginAccountReq
import com.milevo.comic.app.models.ModelUtils.fill
import com.milevo.comic.app.view.my.UserRewardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** MainActivity's fourth tab, MyFragment, and the screens its rows open, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    /**
     * The server is started once for the whole class; its per-test data is reset in init instead.
     */
    companion object {
        @JvmStatic @BeforeClass fun server() { StandIn.start() }
    }

    /**
     * A getter, so each access gives the application of the Robolectric run that is current at
     * that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The server is reset before AppManager and AppUpdater initialise, so both load from the fresh
     * seed and not from what an earlier test left behind.
     */
    @Before fun init() = runBlocking { StandIn.reset(); AppManager.initAsync(); AppUpdater.initUpdater(app) }
    /**
     * Undone here because some tests log in and one taps the app info into dev mode; either would
     * otherwise carry into the next test.
     */
    @After fun out() = runBlocking { UserManager.logout(); AppManager.devMode = false }

    /**
     * Assigned by myTab; nothing reads it before myTab has run.
     */
    private lateinit var main: MainActivity

    /**
     * The fragment is created by the pager, not here, so it is found among the activity's
     * fragments once index 3 is selected.
     */
    private fun myTab(): MyFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bd.viewPager.currentItem = 3
        var my: MyFragment? = null
        // takeIf drops a MyFragment whose view is still null, so the wait ends only when its rows
        // can be looked up; the found fragment is stored in my as a side effect.
        runUntil("the My tab") { main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().firstOrNull()?.takeIf { it.view != null }?.also { my = it } != null }
        return my!!
    }

    /** Taps a view (after the click throttle has passed) and gives the screen it started. */
    private fun tap(v: View): Intent? {
        // Idling 600 ms first lets the previous tap's throttle window pass; without it, taps in
        // quick succession, such as the seven on the app info, would be swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only a view whose context is an Activity yields an intent, and nextStartedActivity
        // consumes it, so each started screen is returned once and a tap that starts nothing gives
        // null.
        return (v.context as? android.app.Activity)?.let { shadowOf(it).nextStartedActivity }
    }

    /**
     * Asserts the tap's intent targets cls, then launches that very intent through setup and
     * visible so the new screen's own views can be used.
     */
    private fun <A : android.app.Activity> openFrom(my: MyFragment, row: Int, cls: Class<A>): A =
        Robolectric.buildActivity(cls, tap(my.requireView().findViewById(row)).also { assertOpens(cls, it) }).setup().visible().get()

    /**
     * Waits until the child fragment manager holds a fragment under the tag, then casts it to D; a
     * fragment of another type under that tag fails the cast.
     */
    private inline fun <reified D : DialogFragment> dialog(my: MyFragment, tag: String): D? {
        runUntil("the dialog $tag") { my.childFragmentManager.findFragmentByTag(tag) != null }
        return my.childFragmentManager.findFragmentByTag(tag) as D?
    }

    @Test
    fun rowsOpenTheirScreensAndDialogs() {
        val my = myTab()
        val v = my.requireView()
        // Every row is paired with the screen it must start; ivSetting and lySetting both lead to
        // SettingActivity, and btnLogin and ivAvatar both lead to LoginActivity while no one is
        // logged in.
        for ((row, screen) in listOf(R.id.lyCache to BookCacheManagerActivity::class.java, R.id.btnFeedback to FeedbackActivity::class.java,
                R.id.btnPleaseBbook to PleaseBookActivity::class.java, R.id.btnUploadBook to UploadBookActivity::class.java,
                R.id.ivSetting to SettingActivity::class.java, R.id.lySetting to SettingActivity::class.java,
                R.id.btnMessage to MessageActivity::class.java, R.id.btnLogin to LoginActivity::class.java, R.id.ivAvatar to LoginActivity::class.java))
            assertOpens(screen, tap(v.findViewById(row)))
        // The app URL row starts an ACTION_VIEW intent for the system rather than one of the app's
        // own screens.
        assertEquals(Intent.ACTION_VIEW, tap(v.findViewById(R.id.lyGoToAppUrl))?.action)
        // Logged out, the invite code row starts nothing and only shows the tip asking the user to
        // log in first.
        tap(v.findViewById(R.id.btnInviteCode))
        runUntil("the login tip") { lastTip() == "请先登录！" }

        tap(v.findViewById(R.id.btnShare))
        // The share dialog is added to the fragment's child manager under the tag "my".
        val share = dialog<ShareAppFragment>(my, "my")!!
        runUntil("the share QR image") { share.qrCodeBitmap != null }
        // The QR image is also written to a file, and a non-zero length shows the write took
        // place.
        assertTrue(File(share.qrcodePath).length() > 0)
        share.dismiss()

        // Seven taps on the app info text open the developer dialog; each tap's idle keeps it
        // outside the throttle.
        repeat(7) { tap(v.findViewById(R.id.tvAppInfo)) }
        val dev = dialog<AppDevInfoFragment>(my, "dev")!!
        // The dev info text must contain the app version line with 1.0.
        assertTrue(dev.requireView().findViewById<TextView>(R.id.tvDevInfo).text.contains("应用版本：1.0"))
        assertTrue(dev.requireView().findViewById<ImageView>(R.id.ivQRCode).drawable != null)

        // the channel switch: the bookstore follows it
        runUntil("the user settings") { my.userSetting != null }
        // The starting channel is read first, so the test works whether the seed begins on MALE or
        // FEMALE.
        val start = AppManager.channel
        v.findViewById<View>(R.id.ivMale).performClick()
        // One click must flip to the other MaleTypes value, e.g. MALE to FEMALE.
        val other = if (start == MaleTypes.MALE) MaleTypes.FEMALE else MaleTypes.MALE
        assertEquals(other, AppManager.channel)
        // The bookstore's reload shows as a hit on the banner path built from the new channel's
        // value.
        runUntil("the bookstore's reload") { StandIn.server.hits["/api/novel/lib/channel/banner/$other.json"] != null }
        // A second click must return the channel to its starting value.
        v.findViewById<View>(R.id.ivMale).performClick()
        assertEquals(start, AppManager.channel)
    }

    @Test
    fun messagesListTheNoticesAndOpenTheirDetails() {
        val messages = openFrom(myTab(), R.id.btnMessage, MessageActivity::class.java)
        // The first page of the message screen's pager is the system notices list.
        val notices = messages.viewfragments[0] as SystemNoticeFragment
        runUntil("the notices") { notices.dataList.isNotEmpty() }
        // The seed's notices arrive in this order.
        assertEquals(listOf("更新说明", "欢迎"), notices.dataList.map { it.title })
        // Tapping the first notice gives the intent for its details, which is then launched to
        // read its body.
        val open = tapItem(notices.bd.itemsView, 0, messages)
        assertOpens(MessageDetailsActivity::class.java, open)
        val details = Robolectric.buildActivity(MessageDetailsActivity::class.java, open).setup().get()
        assertEquals("书单功能上线了。", details.findViewById<TextView>(R.id.tvMessageBody).text.toString())
        messages.bd.tabSegment.getChildAt(1).performClick() // the discussions' tab opens their page
        assertEquals(1, messages.bd.viewPager.currentItem)
    }

    @Test
    fun feedbackReachesTheServerAndEmptyIsRefused() {
        val feedback = openFrom(myTab(), R.id.btnFeedback, FeedbackActivity::class.java)
        val send = feedback.findViewById<View>(R.id.btnFeedback)
        // Sending with both fields empty shows the fill-in tip, and the feedback path must get no
        // hit at all.
        tap(send)
        runUntil("the empty tip") { lastTip() == "请填写反馈内容！" }
        assertNull(StandIn.server.hits["/api/report/feedback/record"])
        feedback.findViewById<EditText>(R.id.etContent).setText("页面打不开")
        feedback.findViewById<EditText>(R.id.etContact).setText("me@example.com")
        tap(send)
        // The screen finishing marks a feedback the server accepted.
        runUntil("the feedback") { feedback.isFinishing }
        // single also fails if the empty first tap had reached the server.
        val sent = StandIn.server.feedbacks.single()
        // The server receives the text under the JSON names content and userContact.
        assertEquals("页面打不开", sent.get("content").asString)
        assertEquals("me@example.com", sent.get("userContact").asString)
    }

    /** The seed's account, logged in as LoginActivity leaves it. */
    private fun login() = runBlocking {
        // The seed's account logs in on Dispatchers.IO and its answer's data is saved through
        // UserManager.save; data!! ends the test at once if the login is refused.
        UserManager.save(kotlinx.coroutines.withContext(Dispatchers.IO) {
            ApiManager.user.loginByEmail(LoginAccountReq().apply { fill(); email = "editor@example.com"; password = "editor123" })
        }.data!!)
    }

    @Test
    fun logoutInSettingsEndsTheLogin() = keepingReadingTimes {
        login()
        // Kept to compare by identity: the tab's refresh replaces the user object.
        val loggedIn = UserManager.user
        val my = myTab()
        // the tab refreshes the account as it loads: a refresh still on its way when the user quits would log in again
        runUntil("the account refresh") { UserManager.user !== loggedIn }
        val setting = openFrom(my, R.id.lySetting, SettingActivity::class.java)
        // The account row shows the logged-in email inside full-width parentheses.
        assertEquals("（editor@example.com）", setting.findViewById<TextView>(R.id.tvAccount).text.toString())
        val quit = setting.findViewById<View>(R.id.lyQuitLogin)
        tap(quit)
        // Quitting asks first through AsterMessageDialogFragment; its OK button confirms.
        tap((setting.supportFragmentManager.findFragmentByTag("AsterMessageDialog") as AsterMessageDialogFragment).requireView().findViewById(R.id.btnOk))
        // The quit row is hidden once the logout has finished.
        runUntil("the logout") { quit.visibility == View.GONE }
        assertEquals(false, UserManager.isLogin)
    }

    private fun appVersion(code: Long) {
        // Rewrites the installed version code in Robolectric's package manager, which the update
        // check compares with the cloud's version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = code
    }

    @Test
    fun newerCloudVersionShowsUpdateDialogAndDownloadsThePackage() {
        appVersion(0) // the seed's cloud version is 1
        val my = myTab()
        tap(my.requireView().findViewById(R.id.btnCheckUpdate))
        // The update dialog uses the same "my" tag as the share dialog.
        val update = dialog<AppUpdateFragment>(my, "my")!!
        assertEquals("发现新的版本(1.0.0)", update.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.GONE, update.requireView().findViewById<View>(R.id.btnCancel).visibility) // below the cloud's minimum version: no way out
        tap(update.requireView().findViewById(R.id.btnUpdate))
        var install: Intent? = null
        // The installer is started from the application context, so it is read from the
        // application's shadow and not the activity's.
        runUntil("the install") { shadowOf(app).nextStartedActivity?.also { install = it } != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The package is downloaded to update.apk in the cache directory; non-zero length shows
        // bytes arrived.
        assertTrue(File(app.cacheDir, "update.apk").length() > 0)
    }

    @Test
    fun olderCloudVersionShowsNoUpdateDialog() {
        // Version 2 is above the seed's cloud version 1, so the check ends in the up-to-date tip.
        appVersion(2)
        val my = myTab()
        tap(my.requireView().findViewById(R.id.btnCheckUpdate))
        runUntil("the tip") { lastTip() == "已经是最新版本了！" }
        // Nothing is ever added under the tag "my", so no update dialog was shown.
        assertNull(my.childFragmentManager.findFragmentByTag("my"))
    }

    @Test
    fun settingsOpenAgreementsAndClearingEmptiesTheCache() {
        // The pages cache lives under the external cache directory when one exists, else the
        // internal one; a 300000-byte file gives the clearing something to remove.
        val pages = File(app.externalCacheDir ?: app.cacheDir, PagesFileCache.dir).apply { mkdirs() }
        File(pages, "page1").writeBytes(ByteArray(300_000))
        val setting = openFrom(myTab(), R.id.lySetting, SettingActivity::class.java)
        val size = setting.findViewById<TextView>(R.id.tvCacheSize)
        assertEquals(View.GONE, setting.findViewById<View>(R.id.lyQuitLogin).visibility) // logged out
        // The size line is filled in asynchronously after the screen opens.
        runUntil("the cache size") { size.text.startsWith("当前已占用空间") }
        val web = tap(setting.findViewById(R.id.lyUserAgreement))
        assertOpens(ShowWebActivity::class.java, web)
        // The agreement row passes AppManager.userAgreement as the URL extra of ShowWebActivity.
        assertEquals(AppManager.userAgreement, web!!.getStringExtra(NavigationUtils.SHOW_WEB_URL))
        tap(setting.findViewById(R.id.lyClearCache))
        // Clearing asks for confirmation in an AsterMessageDialogFragment before anything is
        // removed.
        val ask = setting.supportFragmentManager.findFragmentByTag("AsterMessageDialog") as AsterMessageDialogFragment
        tap(ask.requireView().findViewById(R.id.btnOk))
        runUntil("the clearing") { size.text == "清理完成！" }
        // isNullOrEmpty accepts both an emptied directory and a null listing, which listFiles
        // gives when the directory itself is gone.
        assertTrue(pages.listFiles().isNullOrEmpty())
    }

    @Test
    fun pleaseBookInsideTheIntervalIsRefused() {
        // Zero puts the last request long in the past, so the first submit falls outside the
        // interval.
        AppManager.lastPleasebookTime = 0
        val please = openFrom(myTab(), R.id.btnPleaseBbook, PleaseBookActivity::class.java)
        please.findViewById<EditText>(R.id.etBookName).setText("海上钢琴")
        please.findViewById<EditText>(R.id.etAuthor).setText("某人")
        val submit = please.findViewById<View>(R.id.btnSubmit)
        tap(submit)
        // The answer dialog appears only after the server has replied, so the request is recorded
        // by then.
        runUntil("the request's answer") { please.supportFragmentManager.findFragmentByTag("AsterMessageDialog") != null }
        assertEquals("海上钢琴", StandIn.server.pleaseBooks[0].get("bookName").asString)
        // An immediate second submit is inside the interval: refused with the wait tip, and the
        // server still holds one request.
        tap(submit)
        runUntil("the refusal") { lastTip() == "求书的人太多啦，请五分钟后再来吧！" }
        assertEquals(1, StandIn.server.pleaseBooks.size)
    }

    /** Runs [block], then puts back the reading windows it changes (app-wide settings later tests read). */
    private fun keepingReadingTimes(block: () -> Unit) {
        // The two AdManager settings this helper restores; their values are read before block
        // runs.
        val times = listOf(AdManager.config.readableTimeSetting, AdManager.config.pureReadingTimeSetting)
        val before = times.map { it.valueLong }
        // finally runs even when block throws; each setting is paired with its earlier value and
        // saved back, and each save is awaited before the test ends.
        try { block() } finally { runBlocking { with(AppSettingExt) { times.zip(before).forEach { (t, v) -> t.saveAsync(v).await() } } } }
    }

    @Test
    fun inviteRewardIsClaimedAndGrantsBothReadingTimes() = keepingReadingTimes {
        login()
        // The free-reading window is set to 0 before the tab loads, and the test then waits for
        // the reward tip to show.
        AdManager.config.readableTimeSetting.valueLong = 0
        val my = myTab()
        runUntil("the reward tip") { my.bd.ltRewardTip.visibility == View.VISIBLE }
        tap(my.bd.btnInviteCode)
        // The reward dialog is added under the tag "reward" in the tab's child manager.
        val reward = dialog<UserRewardFragment>(my, "reward")!!
        tap(reward.requireView().findViewById(R.id.btnKnow))
        runUntil("the claim") { lastTip() == "奖励领取成功！" }
        // Claiming writes the reward's two end times into the two reading settings.
        assertEquals(reward.rewardInfo!!.freeReadingEndTime, AdManager.config.readableTimeSetting.valueLong)
        assertEquals(reward.rewardInfo!!.pureReadingEndTime, AdManager.config.pureReadingTimeSetting.valueLong)
        // The reward submit path was hit exactly once.
        assertEquals(1, StandIn.server.hits["/api/share/reward/record/submit"]?.get())
    }
}
