/*
 * Runs the login screen: it checks the account and password fields, sends an email or phone login
 * request, saves the returned user and starts a background sync before closing. initView resets
 * the shared lastLoginSuccess flag and wires the buttons, which run login and forgetPassword in
 * coroutines started by CoroutineHelper. onResume reads static fields left by
 * RegisterAccountActivity to prefill the form after a registration. sendEmail opens a mail app for
 * password recovery and shows a tip when no app can take the request.
 */
package com.milevo.comic.app.view.user

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import extensions.onClick
import coroutine.CoroutineHelper
import validation.isEmail
import validation.isPhone
import com.milevo.comic.app.R
import com.milevo.comic.app.databinding.ActivityLoginBinding
import com.milevo.comic.app.models.LoginAccountReq
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.milevo.comic.app.models.ModelUtils.fill

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    companion object {
        // 最近是否登录成功
        var lastLoginSuccess: Boolean = false
    }

    override fun initView() {
        lastLoginSuccess = false
        StatusbarUtils.translucent(this)
        StatusbarUtils.setStatusBarLightMode(this)
        initToolbar()

        bd.apply {
            onClick(tvRegisterAccount) { NavigationUtils.toRegisterAccount(context) }
            onClick(tvForgetPassword) { CoroutineHelper.launch { forgetPassword() } }
            onClick(btnLogin) { CoroutineHelper.launch { login() } }
        }
    }

    fun initToolbar() {
        val toolbar = findViewById<View>(R.id.appbar) ?: return
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        val lp = toolbar.layoutParams as Toolbar.LayoutParams
        // The status bar is made translucent in initView, so the top margin adds its height to
        // keep the toolbar below it; for example, a 63 px status bar gives a top margin of 73.
        lp.setMargins(0, statusbarHeight + 10, 0, 35)
        toolbar.layoutParams = lp

        findViewById<View>(R.id.ivBack)?.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        if (RegisterAccountActivity.lastRegisterSuccess) {
            // If both a phone and an email account are set, the phone account wins; the password
            // is copied in either case.
            if (RegisterAccountActivity.lastPhoneAccount != null) {
                bd.tvAccount.setText(RegisterAccountActivity.lastPhoneAccount)
                bd.tvPassword.setText(RegisterAccountActivity.lastPassword)
            } else if (RegisterAccountActivity.lastEmailAccount != null) {
                bd.tvAccount.setText(RegisterAccountActivity.lastEmailAccount)
                bd.tvPassword.setText(RegisterAccountActivity.lastPassword)
            }
            // Cleared so that a later resume does not overwrite what the user has typed since.
            RegisterAccountActivity.lastRegisterSuccess = false
        }
    }

    suspend fun login() {
        val account = bd.tvAccount.text.toString()
        if (account.isEmpty()) {
            DialogUtils.popTip("请填写您的账号！")
            return
        }

        val password = bd.tvPassword.text.toString()
        if (password.isEmpty()) {
            DialogUtils.popTip("请填写您的密码！")
            return
        }

        // Email is checked before phone, and input that matches neither shows a tip and sends no
        // request.
        val rd = if (isEmail(account)) {
            val req = LoginAccountReq()
            req.fill()
            req.email = account
            req.password = password
            bd.loading.visibility = View.VISIBLE
            val resp = CoroutineHelper.async { ApiManager.user.loginByEmail(req) }.await()
            bd.loading.visibility = View.GONE
            resp
        } else if (isPhone(account)) {
            val req = LoginAccountReq()
            req.fill()
            req.phone = account
            req.password = password
            CoroutineHelper.async { ApiManager.user.loginByPhone(req) }.await()
        } else {
            DialogUtils.popTip("您填写的账号无效！")
            return
        }

        // Success here also requires data in the response; on failure the server's message is
        // shown and the screen stays open.
        if (!NetModelUtils.isSuccessWithData(rd)) {
            DialogUtils.popTip(rd.message)
        } else {
            lastLoginSuccess = true
            UserManager.save(NetModelUtils.realData(rd))
            // The sync runs in its own coroutine, so finish() is not held up by it.
            startSyncData()
            finish()
        }
    }

    /**
     * 忘记密码
     */
    suspend fun forgetPassword() {
        val title = "密码找回"
        val content =
            "向我们发送一封邮件以帮助您找回密码，我们收到后会尽快联系您！"
        val ok = "现在开始"
        val cancel = "暂时不用"
        DialogUtils.message(
            supportFragmentManager,
            title,
            content,
            ok,
            cancel,
            object : DialogUtils.OnButtonClickListener {
                override fun onClick(view: View): Boolean {
                    sendEmail()
                    return false
                }
            })
    }

    /**
     * 通过邮件帮助用户找回密码
     */
    fun sendEmail() {
        val email = getString(R.string.contact_email_text)
        // ACTION_SENDTO with a mailto URI limits the choice to email apps.
        val request = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        request.putExtra(Intent.EXTRA_EMAIL, email)
        request.putExtra(Intent.EXTRA_SUBJECT, "帮助找回密码（${getString(R.string.app_name)}）")
        request.putExtra(
            Intent.EXTRA_TEXT, "忘记了密码，请帮助找回。\n\n" +
                    "我注册用的邮箱/手机号是：\n\n" +
                    "我的联系方式是：\n\n" +
                    "请正确填写以上的信息，这将帮助我们更快找回您的密码。"
        )
        try {
            startActivity(request)
        } catch (ex: ActivityNotFoundException) {
            DialogUtils.popTip("请发送邮件到我们的邮箱，以帮助您找回密码！")
        }
    }

    /**
     * 开始拉取用户数据（漫画历史、书架）
     */
    fun startSyncData() {
        CoroutineHelper.launch {
            // Both calls run in the same coroutine, so bookshelf sync finishes before history sync
            // starts.
            UserManager.syncBookshelfInfos()
            UserManager.syncBookhisotryInfos()
        }
    }
}
