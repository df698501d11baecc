/*
 * Builds a dialog showing diagnostic details about the device, user, app build, server settings
 * and reading-mode timers, either as plain text or as a QR code that encodes the same text.
 * initData collects the text once into devInfoText, shows it, and then encodes it, so the QR image
 * always matches the text shown. initView wires one button to toggle between the text and QR views
 * and another to close the dialog. onStart widens the dialog window to most of the screen width.
 */
package com.milevo.comic.app.view.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import channel.ChannelUtils
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.DeviceUtils
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.databinding.FragmentAppDevInfoBinding
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.core.view.BaseDialogFragment
import extensions.onClick
import qrencode.QRCodeColor
import qrencode.QRCodeEncoder
import qrencode.QRCodeLogo
import qrencode.QRCodeOptions

/**
 * 设备信息对话框
 */
class AppDevInfoFragment : BaseDialogFragment<FragmentAppDevInfoBinding>() {

    var isQRCode = false

    val REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 1000

    /**
     * Filled by getDevInfo in initData, and initQRCode reads it, so it must be set before the code
     * is encoded.
     */
    var devInfoText = ""

    fun getDevInfo(): String {
        return requireContext().run {
            // Adds one label-value line per item, each ending in a newline; a missing cloud or
            // business setting prints as the text null.
            var info = buildString {
                append("设备标识：${DeviceUtils.getDeviceUUID(this@run)}\n")
                append("用户标识：${UserManager.userId}\n")
                append("应用标识：${AppUpdater.appKey}\n")
                append("应用渠道：${AppUpdater.appChannel}\n")
                append("应用版本：${ChannelUtils.getVersionName(this@run)}\n")
                append("当前性别：${AppManager.channel}\n")
                append("当前云控：${ApiManager.setting?.cloud?.value}\n")
                append("业务地址：${ApiManager.setting?.business?.value}\n")

                val readableTime = AdManager.config.readableTimeSetting.valueLong
                val pureTime = AdManager.config.pureReadingTimeSetting.valueLong
                val hdTime = AdManager.config.hdReadTimeSetting.valueLong

                // A stored time of 0 means the mode is off and gets the off label; any other value
                // is formatted by TimeUtils.getTime.
                append("无限读时间：")
                if (readableTime == 0L) append("未开启\n")
                else append("${TimeUtils.getTime(readableTime)}\n")
                append("纯净读时间：")
                if (pureTime == 0L) append("未开启\n")
                else append("${TimeUtils.getTime(pureTime)}\n")
                append("超清读时间：")
                if (hdTime == 0L) append("未开启\n")
                else append("${TimeUtils.getTime(hdTime)}\n")
            }
            info
        }
    }

    override fun initData() {
        devInfoText = getDevInfo()
        bd.tvDevInfo.text = devInfoText
        //生成二维码
        initQRCode()
    }

    /**
     * Encodes devInfoText as an 800-pixel QR code with a 20-pixel margin, rounded modules, a
     * border and the launcher icon as a centered logo.
     */
    fun initQRCode() {
        val qrCodeOptions = QRCodeOptions()
        qrCodeOptions.apply {
            text = devInfoText
            size = 800
            margin = 20
            logoPercent = 0.35f
            isRounded = true// 设置圆角
            isBorder = true// 设置边框
            colors = QRCodeColor(
                useGradient = true,
                backgroundColor = Color.WHITE,
                foregroundColor = Color.WHITE,
                gradientColor = Color.argb(255, 255, 140, 140)
            )
            // 释放旧 logo 的图片
            logo?.bitmap?.let {
                // Recycles a logo bitmap that is still live before it is replaced, and clears the
                // reference so the recycled bitmap is not drawn again.
                if (!it.isRecycled) {
                    it.recycle()
                    logo?.bitmap = null
                }
            }
            logo = QRCodeLogo(
                bitmap = ImageUtils.getImage(resources,
                    R.mipmap.ic_launcher),
                scale = 0.3f,
                borderWidth = 10,
                margin = 10
            )
            RectF(0f, 0f, 200f, 200f)
        }

        // If encoding throws, the stack trace is printed and the image view keeps its previous
        // content, so the QR view may show nothing.
        try {
            val encode = QRCodeEncoder.encode(qrCodeOptions, null)
            bd.ivQRCode.setImageBitmap(encode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView(view: View) {
        // Stops back-key and outside-touch dismissal, so the cancel button closes the dialog.
        disableCancel()

        bd.btnCopy.onClick {
            switchQRCode()
        }
        bd.btnCancel.onClick {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Sets the width to 90% of the screen with wrapped height; for example, a
            // 1080-pixel-wide screen gives 972 pixels.
            window!!.setLayout((displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * 禁用取消
     */
    fun disableCancel() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the back key so it cannot close the dialog; other keys
                // pass through.
                return keyCode == KeyEvent.KEYCODE_BACK
            }
        })
    }

    /**
     * 复制内容到剪切板
     */
    fun copyInfo(text: String) {
        // Puts the text on the clipboard under the label devinfo and shows a tip; any exception
        // shows the failure tip instead.
        try {
            val systemService =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            systemService.setPrimaryClip(ClipData.newPlainText("devinfo", text))
            DialogUtils.popTip("已复制")
        } catch (e: Exception) {
            DialogUtils.popTip("复制失败！")
        }
    }

    /**
     * 切换文本和二维码
     */
    fun switchQRCode() {
        // Each call flips isQRCode and swaps which view is visible; the button label names the
        // view the next press would show.
        if (!isQRCode) {
            isQRCode = true
            bd.tvDevInfo.visibility = View.GONE
            bd.ivQRCode.visibility = View.VISIBLE
            bd.btnCopy.text = "文字信息 ❀"
        } else {
            isQRCode = false
            bd.tvDevInfo.visibility = View.VISIBLE
            bd.ivQRCode.visibility = View.GONE
            bd.btnCopy.text = "二维码信息 ❀"
        }
    }
}
