/*
 * Shows a dialog for sharing the app as text or as a QR code image, or for saving that image to
 * the gallery. initData sets a default share URL and starts initQRCode. initQRCode may replace the
 * URL with one from update info, then encodes it into a bitmap that it displays, stores in
 * qrCodeBitmap and writes to the cache directory, recording qrcodePath. The buttons wired in
 * initView read this shared state. shareText uses shareUrl, which may still be the default.
 * shareImage does nothing until qrcodePath is set, and saveImage does nothing until qrCodeBitmap
 * is set.
 */
package com.milevo.comic.app.view.my

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import extensions.onClick

import com.milevo.comic.app.R
import com.milevo.comic.app.core.DeviceUtils
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.databinding.FragmentShareAppBinding
import com.milevo.comic.app.utils.ShareUtils
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseDialogFragment

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import channel.ChannelUtils
import coroutine.CoroutineHelper

import qrencode.QRCodeColor
import qrencode.QRCodeEncoder
import qrencode.QRCodeLogo
import qrencode.QRCodeOptions

class ShareAppFragment : BaseDialogFragment<FragmentShareAppBinding>() {
    /**
     * This stays empty until the cached PNG is written, and shareImage returns early while it is
     * empty.
     */
    var qrcodePath = ""
    /**
     * This stays null until encoding succeeds, and saveImage and the permission callback save this
     * bitmap.
     */
    var qrCodeBitmap: Bitmap? = null
    /**
     * onRequestPermissionsResult matches this code to recognise its own storage request.
     */
    val REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 1000;
    var shareUrl = ""

    override fun initData() {
        val ctx = requireContext()
        ChannelUtils.init(ctx)
        DeviceUtils.getAppChannel(ctx)
        shareUrl = "https://download.example"
        CoroutineHelper.launch {
            initQRCode()
        }
    }

    /**
     * The loading view stays visible while the update lookup is awaited, and it is hidden before
     * encoding starts.
     */
    suspend fun initQRCode() {
        bd.loading.visibility = View.VISIBLE
        val updateInfo = GlobalScope.async {
            AppUpdater.getUpdateInfo()
        }.await()
        // Only a non-null, non-empty shareDownloadUrl replaces the default, so a null result or
        // empty string keeps it.
        if (updateInfo?.shareDownloadUrl?.isNotEmpty() == true) {
            shareUrl = updateInfo.shareDownloadUrl!!
        }
        bd.loading.visibility = View.GONE
        val res = this.resources

        val qrOptions = QRCodeOptions().apply {
            text = shareUrl
            size = 800
            margin = 20
            logoPercent = 0.35f
            // With a transparent background, the code shows over the dialog's own background.
            colors = QRCodeColor(backgroundColor = Color.TRANSPARENT)
            isRounded = true
            isBorder = true
        }

        val qrLogoOptions = QRCodeLogo(
            backgroundColor = Color.WHITE,
            borderColor = ViewUtils.getColor(R.color.app_color)
        )
        qrOptions.logo = qrLogoOptions
        try {
            // If encode throws, neither field is set. If a file step fails after the image is
            // shown, qrCodeBitmap is set but qrcodePath stays empty, so saving works but image
            // sharing does nothing.
            val bitmap = QRCodeEncoder.encode(qrOptions, null)
            qrCodeBitmap = bitmap
            bd.ivQRCode.setImageBitmap(bitmap)

            // The file is named after the app in cacheDir, and each run overwrites it because
            // FileOutputStream truncates.
            val qrcodeFile = File(requireContext().cacheDir, "${getString(R.string.app_name)}.png")
            if (!qrcodeFile.exists()) {
                // A creation failure is only logged, and FileOutputStream still tries to open the
                // file.
                if (!qrcodeFile.createNewFile()) {
                    Log.i("shareapp", "二维码临时文件创建失败！")
                }
            }

            val fos = FileOutputStream(qrcodeFile)
            try {
                // PNG is lossless, so Bitmap.compress ignores the quality value 50.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos)) {
                    Log.i("shareapp", "二维码图片保存至缓存目录：${qrcodeFile.path}")
                }
                // The path is recorded even when compress returns false.
                qrcodePath = qrcodeFile.path
            } finally {
                // The stream is closed even when compress throws, and the exception then reaches
                // the outer catch.
                fos.flush();
                fos.close();
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    override fun initView(view: View) {
        bd.btnShareText.onClick { shareText() }
        bd.btnShareQRCode.onClick { shareImage() }
        bd.btnSaveQRCode.onClick { saveImage() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE_CODE) {
            // Only one permission was requested, so only the first result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //已经授权
                GlobalScope.launch {
                    saveImage29(qrCodeBitmap!!)
                }
            }
        }
    }

    fun saveImage() {
        if (qrCodeBitmap == null) return
        //先检查权限，若版本号29以上，则直接save
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10, inserting into shared Images needs WRITE_EXTERNAL_STORAGE. If it
            // is missing, saving resumes only through onRequestPermissionsResult when the user
            // grants it.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //没有开启权限
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_EXTERNAL_STORAGE_CODE
                )
            } else {
                GlobalScope.launch {
                    saveImage29(qrCodeBitmap!!)
                }
            }
        } else {
            GlobalScope.launch {
                saveImage29(qrCodeBitmap!!)
            }
        }
    }

    /**
     * Inserting empty ContentValues creates a new Images row and returns its Uri. If that Uri or
     * its output stream is null, the method returns false without a message. Otherwise it returns
     * true whatever compress returns.
     */
    suspend fun saveImage29(bitmap: Bitmap): Boolean {
        val activity = requireActivity()
        //问内容提供者要一个路径
        val uri: Uri = activity.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            //设置当前要插入一个空的图片，问路径，但是没有图片，里面的ContentValues为空
            ContentValues()
        ) ?: return false
        val os: OutputStream = activity.contentResolver.openOutputStream(uri) ?: return false
        //有返回就压缩它
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, os)
        os.flush()
        os.close()
        DialogUtils.popTip("已保存至系统相册！")
        return true
    }

    fun shareImage() {
        if (qrcodePath.isEmpty()) return
        val uri = File(qrcodePath)
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider" whose paths cover cacheDir, or getUriForFile throws
        // IllegalArgumentException.
        val photoURI = FileProvider.getUriForFile(
            requireActivity(), requireActivity().packageName + ".fileprovider", uri
        )
        ShareUtils.shareImage(requireActivity(), "分享应用", photoURI)
    }

    fun shareText() {
        val nl = System.lineSeparator()
        // The message is three lines: the app name between hearts, a slogan about free comics,
        // then a download prompt followed by shareUrl.
        val content = "♡ ${getString(R.string.app_name)} ♡$nl" +
                "全网超多漫画免费看，追漫无极限！$nl" +
                "点击下载 ☞ ：$shareUrl"
        ShareUtils.shareText(requireActivity(), "分享应用", content)
    }
}
