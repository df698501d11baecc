/*
 * Profile editing screen that shows the signed-in user from UserManager, lets the user pick a new
 * avatar, and submits a nickname plus avatar URL. A picked image comes back through
 * onActivityResult, which rejects oversized images, scales the rest down, writes a PNG to the
 * cache directory and stores its path in filePath. updateUserInfo later uploads that file if it is
 * set, puts the returned access URL into an EditUserInfoReq and sends it. The companion fields are
 * shared by every instance, so the ten-minute save cooldown holds across reopenings of the screen
 * within the process.
 */
package com.milevo.comic.app.view.user

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.appcompat.widget.Toolbar
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.ActivityEditUserBinding
import com.milevo.comic.app.models.EditUserInfoReq
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import files.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import com.milevo.comic.app.models.ModelUtils.fill

class EditUserActivity : BaseActivity<ActivityEditUserBinding>() {
    companion object {
        /**
         * Set true only after a successful save and never reset in this class, so it stays true
         * for the rest of the process.
         */
        var lastEditSuccess = false
        /**
         * Starts at 0, so the first save in a process always passes the cooldown check; it is
         * updated only after a successful save.
         */
        var lastSaveTime = 0L
    }

    val REQUEST_CODE_PICK = 1000
    val REQUEST_MANAGER_PERMISSION = 1002

    /**
     * Empty means no new avatar was picked, and updateUserInfo then resubmits the user's current
     * avatar URL.
     */
    var filePath: String = ""
    var lastUploadUrl: String? = null

    override fun initView() {
        ViewUtils.autoStatusbar(this, false)
        initToolbar()
        bd.btnUpdate.onClick {
            // Launched in a coroutine because updateUserInfo suspends on network calls.
            CoroutineHelper.launch {
                updateUserInfo()
            }
        }
        bd.ivAvatar.onClick {
            CoroutineHelper.launch {
                selectPictrue()
            }
        }
        bd.tvSetting.onClick {
            CoroutineHelper.launch {
                selectPictrue()
            }
        }
    }

    fun initToolbar() {
        val appBarLayout = findViewById<View>(R.id.appbar) ?: return
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        (appBarLayout.layoutParams as Toolbar.LayoutParams).let {
            // Pushes the app bar below the status bar; for example, a 24 px status bar gives a top
            // margin of 34.
            it.setMargins(0, 10 + statusbarHeight, 0, 35)
            appBarLayout.layoutParams = it
        }

        findViewById<View>(R.id.ivBack)?.setOnClickListener { finish() }
    }

    override fun initData() {
        CoroutineHelper.launch {
            showUser()
        }
    }

    suspend fun showUser() {
        // With no signed-in user the fields are left at their layout defaults.
        if (UserManager.user == null) return
        val user = UserManager.user!!
        //加载头像
        if (!user.avatarUrl.isNullOrEmpty())
            ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivAvatar, user.avatarUrl)
        bd.tvAccount.text = "ID码：${user.account}"
        bd.tvPhone.text = "手机号：${user.phone}"
        bd.tvEmail.text = "邮箱：${user.email}"
        bd.tvName.setText(user.nickname)
    }

    /**
     * Blocks a second tap while a save is in flight; the finally block clears it on every exit,
     * including the early returns.
     */
    var running: Boolean = false
    suspend fun updateUserInfo() {
        if (running) return
        running = true
        try {
            val ts = System.currentTimeMillis() - lastSaveTime
            // 10 * 60 * 1000 = 600000 ms; a save made four minutes ago gives ts = 240000, so the
            // tip is shown and nothing is sent.
            if (ts < 10 * 60 * 1000) {
                DialogUtils.popTip("请十分钟后再来修改吧~")
                return
            }
            val nickname = bd.tvName.text.toString()
            if (nickname.isEmpty()) {
                DialogUtils.popTip("昵称不能为空！")
                return
            }
            bd.loading.visibility = View.VISIBLE
            var avatarUrl = UserManager.user?.avatarUrl
            if (this.filePath.isNotEmpty()) {
                val img = File(this.filePath)
                // A missing file is only logged, and the save continues with the existing avatar
                // URL.
                if (!img.exists()) {
                    LogUtils.info("选择上传的文件不存在！")
                } else {
                    val file = img.name
                    val body = img.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                    val multipartBody = MultipartBody.Part.createFormData("file", file, body)
                    //计算出MD5
                    val md5 = FileUtils.md5(img)
                    LogUtils.info("头像MD5：$md5")
                    // The upload result must be awaited because its access URL goes into the edit
                    // request.
                    val r = CoroutineHelper.async {
                        ApiManager.file.fileup(file = multipartBody, md5 = md5, fileType = "avatars")
                    }.await()
                    if (NetModelUtils.isSuccess(r)) {
                        val fi = r.data!!
                        avatarUrl = fi.accessUrl
                        LogUtils.info("头像上传地址：$avatarUrl")
                    } else {
                        // The loading view is hidden here because this return skips the later
                        // hide, and finally only resets running.
                        DialogUtils.popTip("头像上传失败！")
                        bd.loading.visibility = View.GONE
                        return
                    }
                }
            }
            var req = EditUserInfoReq()
            // nickname and avatarUrl are assigned after fill, so they override anything fill sets
            // on those fields.
            req.fill()
            req.nickname = nickname
            req.avatarUrl = avatarUrl
            //提交修改
            val r = CoroutineHelper.async {
                ApiManager.user.editUserInfo(req)
            }.await()
            bd.loading.visibility = View.GONE
            if (r == null || !NetModelUtils.isSuccess(r)) {
                DialogUtils.popTip("修改失败，请稍后重试！")
            } else {
                // The cached user is updated in memory, so other screens reading UserManager see
                // the new values without a refetch.
                lastEditSuccess = true
                val user = UserManager.user!!
                user.nickname = nickname
                user.avatarUrl = avatarUrl
                lastSaveTime = System.currentTimeMillis()
                finish()
            }
        } finally {
            running = false
        }

    }

    private fun openSystemImageChooser(requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }
        // The picked image is delivered to onActivityResult under this request code.
        startActivityForResult(intent, requestCode)
    }

    private fun requestManagerPermission(): Boolean {
        // Returns true only on API 30+ with all-files access already granted; if access is missing
        // it opens the settings page and returns false, and below API 30 it returns false without
        // prompting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                    data = Uri.parse("package:$packageName")
                    startActivityForResult(this, REQUEST_MANAGER_PERMISSION)
                }
                return false
            }
            return true
        }
        return false
    }


    //获取到相册图片后触发
    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or settings screen is ignored.
        if (resultCode != RESULT_OK) return
        if (requestCode == REQUEST_CODE_PICK) {
            val imageUri = data?.data ?: return
            //压缩图片

            var inputStream: InputStream? = null
            try {
                // 将选择的图片转为输入流
                inputStream = contentResolver.openInputStream(imageUri)
                // 读取byte
                val byte = inputStream!!.readBytes()
                // 读取大小
                val options = BitmapFactory.Options()
                // Reads only the dimensions, without allocating pixel memory for a possibly large
                // image.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(byte, 0, byte.size, options)
                val imageHeight = options.outHeight
                val imageWidth = options.outWidth
                //如果大于1024，认为过大
                if (imageWidth > 1024 || imageHeight > 1024) {
                    // For example, a 1200x800 image is rejected here and filePath keeps its
                    // previous value.
                    DialogUtils.popTip("选择的图像太大了！", 2000)
                    return
                }
                val bitmap = BitmapFactory.decodeByteArray(byte, 0, byte.size)
                //决定是否需要压缩
                var sc = 1.0
                val width = bitmap.width.toDouble()
                val height = bitmap.height.toDouble()
                // Width is tested first and only one factor is used: 800x600 gives sc = 0.64 and
                // 512x384, 400x900 gives about 228x512, and 600x1000 gives 512x853.
                if(width > 512) {
                    sc = 512.0 / width
                }else if(height> 512) {
                    sc = 512.0 / height
                }
                val px = width * sc
                val py = height * sc
                val zoomBitmap = ViewUtils.zoomImage(bitmap, px, py)
                //展示图片
                bd.ivAvatar.setImageBitmap(null)
                bd.ivAvatar.setImageBitmap(zoomBitmap)
                //保存到临时文件
                val tempFile = File(cacheDir, "avatar.png")
                // Every pick reuses the same file name, and FileOutputStream truncates it, so only
                // the latest image is kept.
                if(!tempFile.exists()) {
                    if(!tempFile.createNewFile()) LogUtils.info("临时文件创建失败！", "edituser")
                }
                val fos = FileOutputStream(tempFile)
                // PNG is lossless, so Android ignores the quality value of 70.
                if(zoomBitmap.compress(Bitmap.CompressFormat.PNG,70,fos)) {
                    LogUtils.info("图片保存至缓存目录：${tempFile.path}", "edituser")
                }
                fos.flush()
                fos.close()
                // Set only after the file has been written, so a failure above leaves the earlier
                // choice in place.
                this.filePath = tempFile.path
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while decoding, scaling or writing ends here, and the finally block
                // still closes the input stream.
                DialogUtils.popTip("图片读取失败，请重新选择！")
            } finally {
                inputStream?.close()
            }
        }
        // After coming back from the settings page, the user is sent there again for as long as
        // access is still not granted.
        if (requestCode == REQUEST_MANAGER_PERMISSION) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    requestManagerPermission()
                }
            }
        }
    }

    fun selectPictrue() {
        // Opens the picker directly; no storage permission is requested first.
        openSystemImageChooser(REQUEST_CODE_PICK)
    }
}
