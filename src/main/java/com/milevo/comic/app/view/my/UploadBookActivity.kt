/*
 * Screen for sending a book suggestion by email. The submit button runs submitBook1. For a
 * logged-in user it shows a confirm dialog, and on confirm it opens a mail app with a prefilled
 * message. Any other user only gets a login prompt.
 */
package com.milevo.comic.app.view.my

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.databinding.ActivityUploadBookBinding
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseActivity

class UploadBookActivity : BaseActivity<ActivityUploadBookBinding>() {


    override fun initView() {
        ViewUtils.autoStatusbar(this, false)
        ViewUtils.initToolbar(this)
        bd.btnSubmitBook.onClick {
            submitBook1()
        }
    }

    fun submitBook() {
        DialogUtils.popTip("服务维护中，可通过邮件向我们提交作品信息！", 4000L);
    }

    fun submitBook1() {
        // Both checks are needed before the !! below. The user captured here supplies the account
        // number written into the mail body.
        if (UserManager.isLogin && UserManager.user != null) {
            val user = UserManager.user!!
            DialogUtils.message(
                supportFragmentManager,
                "上传书籍",
                "我们已关闭此上传通道，您可以通过邮件添加心仪的书籍，我们的采集系统将会自动添加至平台。",
                "现在上传",
                "不用了",
                object : DialogUtils.OnButtonClickListener {
                    override fun onClick(view: View): Boolean {
                        val email = getString(R.string.contact_email_text)
                        val mailTo = "mailto:$email"
                        // ACTION_SENDTO with a mailto URI targets apps that handle mailto links.
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(mailTo))
                        intent.putExtra(Intent.EXTRA_EMAIL, email)
                        intent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "上传心仪的书籍（${getString(R.string.app_name)}）"
                        )
                        // The body is a template with the user's account filled in and blank
                        // fields for the book name and its info page link.
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            "1.我的ID码（昵称下方的数字）：${user.account}\n\n" +
                                    "2.书籍名称：\n\n" +
                                    "3.书籍的信息页链接（符合主流CMS系统）：\n\n" +
                                    "#请仔细填写以上的信息，我们在收录您的书籍后，将会为您发放任意读奖励。"
                        )
                        // If no app can take the mailto intent, startActivity throws and a tip
                        // asking the user to email instead is shown.
                        try {
                            startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            DialogUtils.popTip("请发送邮件到我们的邮箱，以上传书籍信息！")
                        }
                        return false
                    }

                })
        } else {
            DialogUtils.popTip("请先登录！")
        }
    }
}
