/*
 * Shows a non-cancelable dialog that describes a cloud update and lets the user install it.
 * initView fills in the title and notes, hides the cancel button for forced updates, and wires the
 * buttons; the update button goes through appUpdate, which picks a download or a browser link
 * based on upgradeType. For AUTO_FORCE updates the download also starts by itself. The isUpdating
 * flag stops two runs overlapping, and isDownloaded makes a later press install the cached
 * update.apk without downloading again.
 */
package com.milevo.comic.app.view.my

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.databinding.FragmentAppUpdateBinding
import com.milevo.comic.app.ext.await
import com.milevo.comic.app.models.CloudUpdateInfo
import com.milevo.comic.app.models.UpdateTypes
import com.milevo.comic.app.models.UpgradeTypes
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.core.view.BaseDialogFragment
import coroutine.CoroutineHelper
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import okhttp3.Request
import channel.ChannelUtils
import extensions.onClick

class AppUpdateFragment(val update: CloudUpdateInfo): BaseDialogFragment<FragmentAppUpdateBinding>() {

    val REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 1000
    /**
     * Set only after the whole body has been written, so a second press of the install button
     * skips the network and installs the cached file.
     */
    var isDownloaded = false
    /**
     * Guard shared by appUpdate and autoForceUpdate; it is reset in finally, so a failed or
     * aborted download still allows a retry.
     */
    var isUpdating = false

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and reflects whichever
         * dialog last set or cleared it.
         */
        var showing: Boolean = false
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        // 禁用取消操作
        disableCancel()

        showing = true
        bd.tvTitle.text = "发现新的版本(${update.latestVersionName})"
        bd.tvUpdateContent.text = update.updateContent

        // 隐藏取消按钮
        if (update.updateType == UpdateTypes.FORCE || update.updateType == UpdateTypes.AUTO_FORCE) {
            bd.btnCancel.visibility = View.GONE
        } else {
            // 如果当前版本低于最低版本要求，则同样不允许取消
            val currentVersion = ChannelUtils.getVersionCode(AppUpdater.context)
            val forceVersion = update.minimumVersionCode
            // Example: minimumVersionCode 120 and current 115 hides cancel; a minimum of 0 turns
            // this check off.
            if (forceVersion > 0 && currentVersion.toInt() < forceVersion) {
                bd.btnCancel.visibility = View.GONE
            }
        }

        bd.btnCancel.onClick {
            showing = false
            dismiss()
        }

        // 立即升级
        bd.btnUpdate.onClick {
            // Each tap launches a new coroutine; once one is running, isUpdating makes the others
            // return at once.
            CoroutineHelper.launch {
                appUpdate()
            }
        }

        // 跳转到意见反馈
        bd.lyFeedback.onClick {
            NavigationUtils.toFeedback(context)
        }

        // 手动升级
        bd.tvManualUpdate.onClick {
            CoroutineHelper.launch {
                manualUpdate()
            }
        }
        if (update.updateType == UpdateTypes.AUTO_FORCE) {
            CoroutineHelper.launch { autoForceUpdate() }
        }
    }

    suspend fun autoForceUpdate() {
        // Waits 200 ms first; if the user has already started an update in that window, the
        // isUpdating check below returns.
        delay(200)
        if (isUpdating) return
        isUpdating = true
        bd.btnUpdate.text = "自动升级中.."
        try {
            downloadUpdate()
        } finally {
            isUpdating = false
        }
    }

    /**
     * 应用更新
     */
    suspend fun appUpdate() {
        if (isUpdating) return

        isUpdating = true
        try {
            when (update.upgradeType) {
                UpgradeTypes.DOWNLOAD -> {
                    downloadUpdate()
                }
                UpgradeTypes.LINK -> {
                    linkUpdate()
                }
                UpgradeTypes.HOT -> {

                }
            }
        } finally {
            isUpdating = false
        }
    }

    /**
     * 下载升级包
     */
    suspend fun downloadUpdate() {
        // Reached when the user taps "立即安装" after a finished download.
        if (isDownloaded) {
            // 直接安装
            val file = File(requireContext().cacheDir, "update.apk")
            AppUpdater.install(file)
            return
        }

        val latestUrl = update.latestDownloadUrl
        val request = Request.Builder().url(latestUrl).get().build()

        val response = AppUpdater.http.newCall(request).await()
        try {
            // A failed status returns without changing the UI; the finally block still closes the
            // body.
            if (!response.isSuccessful) return

            val inputStream = CoroutineHelper.async {
                response.body?.byteStream()
            }.await() ?: return

            val responseBody = response.body
            val contentLength = responseBody!!.contentLength()
            // Progress is tracked in KB. Example: 2,097,152 bytes gives a maximum of 2048.
            val totalSize = Math.round(contentLength / 1024.0F)
            bd.pbDownload.maxValue = totalSize
            bd.lyProgress.setVisibility(View.VISIBLE)

            // 创建文件缓存区
            val file = File(requireContext().cacheDir, "update.apk")
            // Removes any earlier copy so the new bytes are not appended to old data.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            FileOutputStream(file).use { fos ->
                val bufferSize = 8 * 1024
                val buffer = ByteArray(bufferSize)
                var len = CoroutineHelper.async {
                    inputStream.read(buffer)
                }.await()
                var total = 0
                while (len > 0) {
                    fos.write(buffer, 0, len)
                    total += len
                    val current = total.toFloat()
                    // 更新进度
                    val currentPercent = Math.round(1.0F * current / contentLength * 100.0F)
                    if (currentPercent % 1 == 0) {
                        bd.tvDownloadTip.text = "正在下载($currentPercent%)..."
                        bd.pbDownload.progress = Math.round(current / 1024.0F)
                    }
                    // Each read runs through CoroutineHelper.async; read returns -1 at end of
                    // stream, which ends the loop.
                    len = CoroutineHelper.async {
                        inputStream.read(buffer)
                    }.await()
                }
                bd.tvDownloadTip.text = "下载完成，等待安装..."
                bd.pbDownload.progress = bd.pbDownload.maxValue
                bd.btnUpdate.text = "立即安装"
                isDownloaded = true
                fos.flush()
            }
            // Called after use has closed the output stream, so the installer reads a complete
            // file.
            AppUpdater.install(file)
        } finally {
            // Closing happens in finally so the connection is released even after an early return
            // or an exception.
            CoroutineHelper.async {
                response.body?.close()
            }.await()
        }
    }

    /**
     * 快链升级
     */
    suspend fun linkUpdate() {
        val latestUrl = update.latestDownloadUrl
        val uri: Uri = Uri.parse(latestUrl)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        startActivity(intent)
    }

    /**
     * 手动升级
     */
    suspend fun manualUpdate() {
        val latestUrl = update.latestDownloadUrl
        val manualUrl = update.manualUpdateUrl

        // The manual URL is preferred; when it is null or empty, the regular download URL is used.
        val url = if (manualUrl.isNullOrEmpty()) {
            latestUrl
        } else {
            manualUrl
        }

        val uri: Uri = Uri.parse(url)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            // The dialog takes 90% of the screen width, e.g. 1080 px gives 972 px, and its height
            // wraps the content.
            val width = ((metrics.widthPixels) * 0.9).toInt()
            val window = dialog.window
            window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    fun disableCancel() {
        this.dialog?.apply {
            setCancelable(false) //设置无法用Back键取消
            setCanceledOnTouchOutside(false) //设置点击外部不可以取消
            // Returning true for Back consumes that key; other keys return false and are handled
            // normally.
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }
}
