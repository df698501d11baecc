package com.milevo.comic.app.view.my

import android.content.Intent
import android.view.View
import coroutine.CoroutineHelper
import extensions.onClick
import files.FileUtils
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityFeedbackBinding
import com.milevo.comic.app.models.FeedbackReq
import com.milevo.comic.app.models.ModelUtils.fill
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Feedback: a type label, contact, content and an optional picture (uploaded through the file
 * service first), sent as FeedbackReq.
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    val REQUEST_CODE_PICK = 1000

    var type = 0
    var picture: File? = null

    override fun initView() {
        ViewUtils.autoStatusbar(this)
        ViewUtils.initToolbar(this)
        bd.ivBack.onClick { finish() }
        val labels = listOf(bd.btnLabel0, bd.btnLabel1, bd.btnLabel2, bd.btnLabel3, bd.btnLabel4)
        labels.forEachIndexed { i, label ->
            label.onClick {
                type = i
                labels.forEach { it.isSelected = it == label }
            }
        }
        labels[0].isSelected = true
        bd.ivAddPictrue.onClick {
            startActivityForResult(Intent(Intent.ACTION_PICK).apply { type = "image/*" }, REQUEST_CODE_PICK)
        }
        bd.btnFeedback.onClick { CoroutineHelper.launch { submit() } }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE_PICK) return
        val uri = data?.data ?: return
        val file = File(cacheDir, "feedback.jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        picture = file
        bd.ivPictrue.setImageURI(null)
        bd.ivPictrue.setImageURI(android.net.Uri.fromFile(file))
        bd.ivPictrue.visibility = View.VISIBLE
    }

    suspend fun submit() {
        val content = bd.etContent.text.toString().trim()
        if (content.isEmpty()) {
            DialogUtils.popTip("请填写反馈内容！")
            return
        }
        bd.loading.visibility = View.VISIBLE
        try {
            var imageUrl = ""
            val img = picture
            if (img != null && img.exists()) {
                val part = MultipartBody.Part.createFormData("file", img.name, img.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                val md5 = FileUtils.md5(img)
                val r = CoroutineHelper.async { ApiManager.file.fileup(part, md5, "feedback") }.await()
                if (!NetModelUtils.isSuccess(r)) {
                    DialogUtils.popTip("图片上传失败！")
                    return
                }
                imageUrl = r.data!!.accessUrl
            }
            val req = FeedbackReq()
            req.fill()
            req.type = type
            req.userContact = bd.etContact.text.toString()
            req.content = content
            req.imageUrl = imageUrl
            val rsp = CoroutineHelper.async { ApiManager.user.feedback(req) }.await()
            if (NetModelUtils.isSuccess(rsp)) {
                DialogUtils.popTip("感谢您的反馈！")
                finish()
            } else {
                DialogUtils.popTip("提交失败")
            }
        } finally {
            bd.loading.visibility = View.GONE
        }
    }
}
