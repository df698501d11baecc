/*
 * Runs a registration screen that checks an email-or-phone account, a password and its
 * confirmation, then sends a register request. Losing focus on a field launches a coroutine that
 * runs that field's check, and the register button runs registerAccount, which repeats the checks
 * in order and stops at the first failure. Each check records its outcome in the validity flags
 * and in the companion's last* fields, and registerAccount copies those fields into the request.
 * The companion fields belong to the class, not the instance, so they outlive each screen.
 */
package com.milevo.comic.app.view.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityRegisterAccountBinding
import com.milevo.comic.app.models.CheckAccountReq
import com.milevo.comic.app.models.CheckAccountResult
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.RegisterAccountReq
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import validation.isEmail
import validation.isPhone
import com.milevo.comic.app.models.ModelUtils.fill

class RegisterAccountActivity : BaseActivity<ActivityRegisterAccountBinding>() {
    /**
     * Set for the whole of registerAccount so repeated clicks during a request return at once
     * instead of sending twice.
     */
    var loading = false
    /**
     * These flags are written only by the matching check method, which sets them true just on its
     * success path.
     */
    var accountValidity = false
    var passwordValidity = false
    /**
     * accountValidity and passwordValidity are cleared at the start of their checks, while this
     * one is set false in each failing branch.
     */
    var confrimPasswordValidity = false

    companion object {
        /**
         * initView resets this to false, and it becomes true only after the server accepts a
         * registration.
         */
        var lastRegisterSuccess = false
        var lastEmailAccount: String? = null
        var lastPhoneAccount: String? = null
        var lastPassword: String? = null
    }

    fun initToolbar() {
        // A layout without an appbar view skips all toolbar setup, including the back button.
        val appbar = findViewById<View?>(R.id.appbar) ?: return
        val statusBarHeight = StatusbarUtils.getStatusbarHeight(this)

        val layoutParams: ViewGroup.MarginLayoutParams = appbar.layoutParams as Toolbar.LayoutParams
        // Puts the bar below the status bar; with a 24 px status bar the top margin is 34 and the
        // bottom margin 35.
        layoutParams.setMargins(0, statusBarHeight + 10, 0, 35)
        appbar.layoutParams = layoutParams

        val back = findViewById<View?>(R.id.ivBack)
        back?.setOnClickListener { finish() }
    }

    override fun initView() {
        ViewUtils.autoStatusbar(this, false)
        initToolbar()
        // Cleared on every new screen so a success from an earlier instance is not reported again.
        lastRegisterSuccess = false
        bd.tvAccount.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                CoroutineHelper.launch {
                    checkAccount()
                }
            }
        }
        bd.tvPassword.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                CoroutineHelper.launch {
                    checkPassword()
                }
            }
        }
        bd.tvConfrimPassword.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                CoroutineHelper.launch {
                    checkConfrimPassword()
                }
            }
        }
        bd.btnRegister.onClick {
            CoroutineHelper.launch {
                registerAccount()
            }
        }
    }

    // Each click validates one step at a time; registration is only sent once all fields are valid.
    suspend fun registerAccount() {
        // A click while a request is running does nothing at all, not even validation.
        if (loading) {
            return
        }
        loading = true
        try {
            // A valid account is reused without a new lookup while the field text still matches it,
            // while the password and its confirmation are re-read on every click so later edits are caught.
            if (!accountValidity || bd.tvAccount.text.toString() != (lastEmailAccount ?: lastPhoneAccount)) {
                checkAccount()
                return@registerAccount
            }
            // Stops the click here when the password fails, so the confirmation tip is not
            // touched.
            checkPassword()
            if (!passwordValidity) {
                return@registerAccount
            }
            checkConfrimPassword()
            if (!confrimPasswordValidity) {
                return@registerAccount
            }
            // By this point the account check has stored either lastEmailAccount or
            // lastPhoneAccount, not both, so the other request field stays null.
            val req = RegisterAccountReq()
            req.fill()
            req.email = lastEmailAccount
            req.phone = lastPhoneAccount
            req.password = lastPassword
            bd.loading.visibility = View.VISIBLE
            val data = CoroutineHelper.async {
                ApiManager.user.register(req)
            }.await()
            bd.loading.visibility = View.GONE
            // A response that fails or carries no data shows the failure dialog and leaves the
            // form as it is.
            if (NetModelUtils.isSuccessWithData(data)) {
                UserManager.user = NetModelUtils.realData(data)
                lastRegisterSuccess = true
                DialogUtils.message(supportFragmentManager, "注册成功", "注册成功啦，快去登录吧 (●'◡'●)", "嘻嘻 ♬") {
                    // The dialog closes the screen once the user presses its button.
                    finish()
                    true
                }
            } else {
                DialogUtils.message(supportFragmentManager, "注册失败", "注册失败，请您检查填写的信息与网络后，重新尝试！", "确定")
            }
        } finally {
            // Runs on every exit, including the early returns above, so the next click is not
            // blocked.
            loading = false
        }
    }

    suspend fun checkPassword(): Boolean {
        // Cleared first so any failing branch leaves no stale password for registerAccount to
        // send.
        lastPassword = null
        passwordValidity = false
        val password = bd.tvPassword.text.toString()
        if (password.isEmpty()) {
            tipError(bd.tvPasswordTip, "密码不能为空！")
            return false
        }
        // A 5-character password stops here, while a 6-character one passes.
        if (password.length < 6) {
            tipError(bd.tvPasswordTip, "密码不能小于六位")
            return false
        }
        passwordValidity = true
        lastPassword = password
        tipPass(bd.tvPasswordTip, "可用的密码")
        return true
    }

    suspend fun checkConfrimPassword(): Boolean {
        val confrim = bd.tvConfrimPassword.text.toString()
        if (confrim.isEmpty()) {
            tipError(bd.tvConfrimPasswordTip, "请再次输入密码")
            confrimPasswordValidity = false
            return false
        }
        // Compares against the live password text rather than lastPassword, so it also catches a
        // password edited after its own check.
        if (confrim != bd.tvPassword.text.toString()) {
            tipError(bd.tvConfrimPasswordTip, "两次输入的密码不一致")
            confrimPasswordValidity = false
            return false
        }
        confrimPasswordValidity = true
        tipPass(bd.tvConfrimPasswordTip, "与输入的密码一致")
        return true
    }

    suspend fun checkAccount(): Boolean {
        // All account state is reset before any branch, so every early return leaves the account
        // marked invalid.
        lastPhoneAccount = null
        lastEmailAccount = null
        accountValidity = false
        val account = bd.tvAccount.text.toString()
        if (account.isEmpty()) {
            tipError(bd.tvAccountTip, "请输入一个有效的邮箱或者手机号")
            return false
        }
        // When isEmail accepts the text it is checked as an email; otherwise isPhone decides whether
        // it is checked as a phone number.
        if (isEmail(account)) {
            val req = CheckAccountReq()
            req.fill()
            req.email = account
            val data = CoroutineHelper.async {
                ApiManager.user.checkEmail(req)
            }.await()
            // If the lookup fails or returns no data, the method returns false without changing
            // the tip.
            if (NetModelUtils.isSuccessWithData(data)) {
                val res: CheckAccountResult = NetModelUtils.realData(data)
                if (res.isExist) {
                    tipError(bd.tvAccountTip, "邮箱已经被注册过了")
                } else {
                    accountValidity = true
                    lastEmailAccount = account
                    tipPass(bd.tvAccountTip, "这是一个可用于注册的邮箱")
                    return true
                }
            }
            return false
        }
        if (isPhone(account)) {
            val req = CheckAccountReq()
            req.fill()
            req.phone = account
            val data = CoroutineHelper.async {
                ApiManager.user.checkPhone(req)
            }.await()
            if (NetModelUtils.isSuccessWithData(data)) {
                val res: CheckAccountResult = NetModelUtils.realData(data)
                if (res.isExist) {
                    tipError(bd.tvAccountTip, "手机号已经被注册过了")
                } else {
                    accountValidity = true
                    lastPhoneAccount = account
                    tipPass(bd.tvAccountTip, "这是一个可用于注册的手机号")
                    return true
                }
            }
            return false
        }
        // Reached when the text is neither an email nor a phone number; no request is sent.
        tipError(bd.tvAccountTip, "请正确输入您的邮箱或手机号")
        return false
    }

    /**
     * Shows the message in the error color and shakes the view for 1000 ms to draw attention to
     * it.
     */
    fun tipError(view: TextView, tip: String) {
        view.text = tip
        view.setTextColor(ViewUtils.getColor(R.color.error_text_color))
        AnimationUtils.shake(view, 1f, 1f, 2f, 1000L)
    }

    /**
     * Unlike tipError it adds no animation and only swaps the text and color.
     */
    fun tipPass(view: TextView, tip: String) {
        view.text = tip
        view.setTextColor(ViewUtils.getColor(R.color.pass_text_color))
    }
}
