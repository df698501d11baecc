package com.milevo.comic.app.users

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.start.StartApp.Companion.runUntil
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.MainActivity
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.my.MyFragment
import com.milevo.comic.app.view.user.EditUserActivity
import com.milevo.comic.app.view.user.LoginActivity
import com.milevo.comic.app.view.user.RegisterAccountActivity
import com.milevo.comic.app.view.user.UserHomepageActivity
import android.view.ViewGroup
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserScreensTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StandIn.start() }

        fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()
        fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
        fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
        /**
         * Takes the last child of the toast's view as the message's TextView. Gives null when
         * there is no toast or its view is not a ViewGroup.
         */
        fun lastTip(): String? = (ShadowToast.getLatestToast()?.view as? ViewGroup)?.let { (it.getChildAt(it.childCount - 1) as TextView).text.toString() }
    }

    @Before fun init() = runBlocking { StandIn.reset(); AppManager.initAsync() }
    @After fun out() = runBlocking { UserManager.logout() }

    private fun registerAndLogin(email: String): LoginActivity {
        val reg = open(RegisterAccountActivity::class.java)
        reg.type(R.id.tvAccount, email); reg.type(R.id.tvPassword, "secret1"); reg.type(R.id.tvConfrimPassword, "secret1")
        reg.tap(R.id.btnRegister) // the first tap checks the account, the next one registers
        runUntil("the account check") { reg.accountValidity }
        // The tap is repeated inside the wait until the static lastRegisterSuccess flag turns
        // true.
        runUntil("the registration") { reg.tap(R.id.btnRegister); RegisterAccountActivity.lastRegisterSuccess }
        val login = open(LoginActivity::class.java) // filled with the registered account
        login.tap(R.id.btnLogin)
        // The login screen finishing is taken as the sign that the login succeeded.
        runUntil("the login") { login.isFinishing }
        return login
    }

    @Test
    fun registeredEmailLogsInAndShowsInMyTab() {
        val email = "new${System.nanoTime()}@example.com"
        registerAndLogin(email)
        assertEquals(email, UserManager.user!!.email)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 3 is the fourth page of the pager, the My tab.
        main.bd.viewPager.currentItem = 3
        var my: MyFragment? = null
        // The fragment is polled until it exists with a view, and it is kept in my for the
        // assertion below.
        runUntil("the My tab") { main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().firstOrNull()?.takeIf { it.view != null }?.also { my = it } != null }
        // The name shown is the part of the email before the at sign.
        assertEquals(email.substringBefore('@'), my!!.requireView().findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun anAccountCorrectedAfterItsCheckIsTheOneRegistered() {
        val reg = open(RegisterAccountActivity::class.java)
        reg.type(R.id.tvAccount, "typo${System.nanoTime()}@example.com"); reg.type(R.id.tvPassword, "secret1"); reg.type(R.id.tvConfrimPassword, "secret1")
        reg.tap(R.id.btnRegister)
        runUntil("the account check") { reg.accountValidity }
        val email = "fixed${System.nanoTime()}@example.com"
        // The account is changed after it has been checked. The user that ends up registered must
        // have the corrected address.
        reg.type(R.id.tvAccount, email)
        runUntil("the registration") { reg.tap(R.id.btnRegister); RegisterAccountActivity.lastRegisterSuccess }
        assertEquals(email, UserManager.user!!.email)
    }

    @Test
    fun wrongPasswordAndMalformedEmailAreRefused() {
        registerAndLogin("pw${System.nanoTime()}@example.com")
        val email = UserManager.user!!.email!!
        runBlocking { UserManager.logout() }
        val login = open(LoginActivity::class.java)
        login.type(R.id.tvAccount, email); login.type(R.id.tvPassword, "wrong!")
        login.tap(R.id.btnLogin)
        // A wrong password for a real account must show this toast.
        runUntil("the refusal") { lastTip() == "wrong account or password" }
        // The tap is repeated inside the wait until one passes the click throttle and the
        // malformed address gets its own toast.
        login.type(R.id.tvAccount, "not-an-email@"); runUntil("the throttle") { login.tap(R.id.btnLogin); lastTip() == "您填写的账号无效！" }
        assertFalse(UserManager.isLogin)
        val reg = open(RegisterAccountActivity::class.java)
        reg.type(R.id.tvAccount, "not-an-email@"); reg.tap(R.id.btnRegister)
        // On the register screen, the malformed address shows a tip under the field instead.
        runUntil("the tip") { reg.findViewById<TextView>(R.id.tvAccountTip).text == "请正确输入您的邮箱或手机号" }
    }

    @Test
    fun editedNicknameShowsOnHomepage() {
        registerAndLogin("nick${System.nanoTime()}@example.com")
        // Reset to 0 so that a save time left by an earlier test does not carry into this one.
        EditUserActivity.lastSaveTime = 0
        val edit = open(EditUserActivity::class.java)
        edit.type(R.id.tvName, "Renamed")
        edit.tap(R.id.btnUpdate)
        runUntil("the save") { edit.isFinishing }
        runBlocking { UserManager.refreshUserInfo() } // what the server keeps
        NavigationUtils.toUserHomePage(edit, UserManager.user!!)
        // The homepage is built from the intent that toUserHomePage started with the refreshed
        // user.
        val home = Robolectric.buildActivity(UserHomepageActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        assertEquals("Renamed", home.findViewById<TextView>(R.id.tvUserName).text.toString())
    }
}
