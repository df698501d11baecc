/*
 * A modal message dialog set up through chained setters, which store the title, content, button
 * texts and listeners in fields; showMessage then shows it. initView copies whichever fields are
 * non-null into the binding and wires up the buttons, so the setters must run before the dialog is
 * shown. Back presses, outside touches and cancel are all disabled, which leaves the buttons as
 * the only way to close it. On start it sets NoticeAlertFragment.showing and widens the window to
 * 95% of the screen width.
 */
package com.milevo.comic.app.view.core

import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import extensions.onClick
import com.milevo.comic.app.databinding.FragmentAsterMessageDialogBinding
import com.milevo.comic.app.view.bookstore.NoticeAlertFragment
import com.milevo.core.view.BaseDialogFragment

class AsterMessageDialogFragment : BaseDialogFragment<FragmentAsterMessageDialogBinding>() {

    var titleInfo: String? = null
    var contentInfo: String? = null
    var btnOkText: String? = null
    var btnCancelText: String? = null
    var btnOkListener: DialogUtils.OnButtonClickListener? = null
    var btnCancelListener: DialogUtils.OnButtonClickListener? = null
    // 防止弹窗消失
    fun disableCancel() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // 禁用Back键
        dialog?.setOnKeyListener {dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Consuming the back key here keeps it from reaching the dialog's default dismiss
                // handling.
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        disableCancel()

        if (titleInfo != null) {
            bd.tvTitle.text = titleInfo
        }

        if (contentInfo != null) {
            bd.tvContent.text = contentInfo
        }

        // Without ok text, the ok button keeps its layout text and gets no click handler.
        if (btnOkText != null) {
            bd.btnOk.text = btnOkText
            // The dialog is dismissed before the listener is called, and the listener receives the
            // view passed to initView rather than the button.
            bd.btnOk.onClick(clickAction = {
                dismiss()
                btnOkListener?.onClick(view)
            })
        }

        if (btnCancelText != null) {
            // The cancel button is made visible only when cancel text was set.
            bd.btnCancel.visibility = View.VISIBLE
            bd.btnCancel.text = btnCancelText
            bd.btnCancel.onClick(clickAction = {
                dismiss()
                btnCancelListener?.onClick(view)
            })
        }
    }

    override fun onStart() {
        NoticeAlertFragment.showing = true
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // For example, a 1080-pixel-wide display gives a 1026-pixel-wide dialog; the height
            // wraps the content.
            dialog.window!!.setLayout(
                (displayMetrics.widthPixels * 0.95).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun setTitle(title: String): AsterMessageDialogFragment {
        this.titleInfo = title
        return this
    }

    fun setContent(content: String): AsterMessageDialogFragment {
        this.contentInfo = content
        return this
    }

    fun setOkBtn(text: String, btnOkListener: DialogUtils.OnButtonClickListener?): AsterMessageDialogFragment {
        this.btnOkText = text
        this.btnOkListener = btnOkListener
        return this
    }

    fun setCancelBtn(
        text: String,
        btnCancelListener: DialogUtils.OnButtonClickListener?
    ): AsterMessageDialogFragment {
        this.btnCancelText = text
        this.btnCancelListener = btnCancelListener
        return this
    }

    fun showMessage(manager: FragmentManager) {
        this.show(manager, "AsterMessageDialog")
    }
}
