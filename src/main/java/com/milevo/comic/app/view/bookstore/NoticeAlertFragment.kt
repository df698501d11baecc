/*
 * Shows a notice in a dialog that the back key and outside touches cannot close, putting text
 * notices in a text view and loading URL notices in a WebView. User settings load in a coroutine
 * from initData, and the never-show button saves the notice id through them before dismissing. The
 * companion flags are shared by every instance and track whether a dialog is up, when one last
 * resumed and whether the user acknowledged.
 */
package com.milevo.comic.app.view.bookstore

import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import coroutine.CoroutineHelper
import extensions.onClick
import com.milevo.comic.app.databinding.FragmentNoticeAlertBinding
import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.comic.app.models.AlertNoticeInfo
import com.milevo.comic.app.models.AlertNoticeTypes
import com.milevo.comic.app.user.UserSettings
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.core.view.BaseDialogFragment
import com.milevo.comic.app.ext.AppSettingExt.saveAsync

class NoticeAlertFragment: BaseDialogFragment<FragmentNoticeAlertBinding>() {

    /** 公告对象 */
    var alertNoticeInfo: AlertNoticeInfo? = null
    /**
     * Throws if read while alertNoticeInfo is null, so initView and neverShow check
     * alertNoticeInfo first.
     */
    val noticeInfo by lazy { alertNoticeInfo!! }

    override fun initData() {
        CoroutineHelper.launch {
            loadUserSetting()
        }
    }
    var settings: UserSettings? = null;

    fun disableCancel() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returns true only for the back key, consuming it so the dialog stays open; other keys
        // are not handled here.
        dialog?.setOnKeyListener { dialog, keyCode, event ->  keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun initView(view: View, ) {
        showing = true
        disableCancel()
        // With no notice set, this return also leaves the buttons without click handlers.
        if (alertNoticeInfo == null) return;
        bd.tvTitle.text = noticeInfo.title
        when(noticeInfo.type) {
            AlertNoticeTypes.TEXT ->  {
                bd.tvContent.text = noticeInfo.content
            }
            AlertNoticeTypes.URL -> {
                bd.apply {
                    tvContent.visibility = View.GONE
                    loading.visibility = View.VISIBLE
                    webview.visibility = View.VISIBLE
                    bd.webview.getSettings().javaScriptEnabled = true
                    webview.loadUrl(noticeInfo.content)
                    loading.visibility = View.GONE
                }
            }
        }
        val today = System.currentTimeMillis()
        val context = requireContext()
        bd.apply {
            btnNeverShow.onClick { CoroutineHelper.launch { neverShow() } }
            lyFeedback.onClick { NavigationUtils.toFeedback(context) }
            // Sets the shared haveKnown flag and clears showing before dismissing.
            btnKnow.onClick { haveKnown = true; showing = false; dismiss() }
        }
    }

    suspend fun loadUserSetting() {
        val context = requireContext()
        settings = CoroutineHelper.async { UserSettings.load(context) }.await()
    }

    /** 不再提示此公告 */
    suspend fun neverShow() {
        // Until loadUserSetting has finished, the tap does nothing and the dialog stays open.
        if (settings == null || alertNoticeInfo == null) return;
        val settings = this.settings!!
        val noticeId = noticeInfo.id
        val setting = CoroutineHelper.async { settings.readedAlertNoticeIdSetting.saveAsync(noticeId) }
        setting.await()
        dismiss()
    }

    override fun onDestroyView() {
        showing = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Updated on every resume, not only the first show.
        lastShowTime = System.currentTimeMillis()
    }

    override fun onStart() {
        showing = true
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            // For example, a 1080 px wide screen gives a 1026 px dialog, and its height wraps the
            // content.
            val width = (metrics.widthPixels * 0.95).toInt() // 设置宽度为屏幕宽度的95%
            dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        /** 窗口是否存在 */
        var showing = false;
        var lastShowTime = 0L
        var haveKnown = false // 是否已经知晓公告
    }
}
