/*
 * Shows message dialogs and short toast-style tips. init must run first with the Application: it
 * stores that context and changes two global Toasty settings. Until then, every tip method returns
 * without showing anything. Each message overload builds an AsterMessageDialogFragment through
 * chained setters and shows it on the caller's FragmentManager. An overload passes null for a
 * listener it does not take, and skips setCancelBtn when it has no cancel text. The tip helpers
 * all build a Toasty custom toast with the same colours and flags.
 */
package com.milevo.comic.app.view.core

import es.dmoral.toasty.Toasty
import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.milevo.comic.app.R

object DialogUtils {

    //Toast 作用域
    var context: Context? = null

    fun init(app: Application) {
        context = app
        // 沿用当前提示样式配置，仅关闭两个开关
        val typeface = Toasty.typeface
        val textSize = Toasty.textSize
        val tintIcon = Toasty.tintIcon
        val gravity = Toasty.gravity
        val xOffset = Toasty.xOffset
        val yOffset = Toasty.yOffset
        Toasty.typeface = typeface
        Toasty.textSize = textSize
        Toasty.tintIcon = tintIcon
        // With queuing off, Toasty does not queue a new toast behind the one already showing.
        Toasty.allowQueue = false
        Toasty.gravity = gravity
        Toasty.xOffset = xOffset
        Toasty.yOffset = yOffset
        Toasty.supportDarkTheme = false
    }

    /**
     * 通用消息主体框
     */
    fun message(
        manager: FragmentManager,
        title: String,
        content: String,
        okText: String,
        okBtnListener: OnButtonClickListener
    ) {
        val w = AsterMessageDialogFragment()
            .setTitle(
                title
            )
            .setContent(content)
            .setOkBtn(okText, okBtnListener)
        w.showMessage(manager)
    }

    /**
     * Two-button variant in which each button gets its own listener.
     */
    fun message(
        manager: FragmentManager, title: String, content: String,
        okText: String, cancelText: String,
        okBtnListener: OnButtonClickListener,
        cancelBtnListener: OnButtonClickListener
    ) {
        val w = AsterMessageDialogFragment()
            .setTitle(title)
            .setContent(content)
            .setOkBtn(okText, okBtnListener)
            .setCancelBtn(cancelText, cancelBtnListener)
        w.showMessage(manager)
    }

    /**
     * The cancel button gets its text but a null listener, so only the ok button has a callback in
     * this variant.
     */
    fun message(
        manager: FragmentManager, title: String,
        content: String,
        okText: String,
        cancelText: String,
        okBtnListener: OnButtonClickListener
    ) {
        val w = AsterMessageDialogFragment()
            .setTitle(title)
            .setContent(content)
            .setOkBtn(okText, okBtnListener)
            .setCancelBtn(cancelText, null)
        w.showMessage(manager)
    }

    /**
     * Single ok button with no listener.
     */
    fun message(
        manager: FragmentManager, title: String,
        content: String, okText: String
    ) {
        val w = AsterMessageDialogFragment()
            .setTitle(title)
            .setContent(content)
            .setOkBtn(okText, null)
        w.showMessage(manager)
    }


    fun popCenterTip(tipText: String) {
        // Copying the property into a local lets the null check smart-cast it to Context; before
        // init this returns silently.
        val context = this.context ?: return
        // Positional arguments to Toasty.custom: message, icon (null), tint colour, text colour,
        // duration (2000), withIcon (false), shouldTint (true). Both colours are resolved through
        // ViewUtils on each call.
        val makeTip = Toasty.custom(
            context,
            tipText,
            null,
            ViewUtils.getColor(R.color.toast_dialog_background),
            ViewUtils.getColor(R.color.text_primary_color),
            2000,
            false,
            true
        )
        makeTip.show()
    }

    fun popTip(tipText: String) {
        val context = this.context ?: return
        val makeTip = Toasty.custom(
            context,
            tipText,
            null,
            ViewUtils.getColor(R.color.toast_dialog_background),
            ViewUtils.getColor(R.color.text_primary_color),
            2000,
            false,
            true
        )
        makeTip.show()
    }

    /**
     * The Long duration is narrowed with toInt, which keeps only the low 32 bits. For example,
     * 4294969296 (2^32 + 2000) becomes 2000.
     */
    fun popTip(tipText: String, duration: Long) {
        val context = this.context ?: return
        val makeTip = Toasty.custom(
            context,
            tipText,
            null,
            ViewUtils.getColor(R.color.toast_dialog_background),
            ViewUtils.getColor(R.color.text_primary_color),
            duration.toInt(),
            false,
            true
        )
        makeTip.show()
    }

    fun popTipWithIcon(tipText: String, icon: Int) {
        val context = this.context ?: return
        val makeTip = Toasty.custom(
            context,
            tipText,
            null,
            ViewUtils.getColor(R.color.toast_dialog_background),
            ViewUtils.getColor(R.color.text_primary_color),
            2000,
            false,
            true
        )
        makeTip.show()
    }

    fun popTopInsideTip(tipText: String) {
        val context = this.context ?: return
        val makeTip = Toasty.custom(
            context,
            tipText,
            null,
            ViewUtils.getColor(R.color.toast_dialog_background),
            ViewUtils.getColor(R.color.text_primary_color),
            2000,
            false,
            true
        )
        makeTip.show()
    }

    fun popTopTip(tipText: String) {
        val context = this.context ?: return
        val makeTip = Toasty.custom(
            context,
            tipText,
            null,
            ViewUtils.getColor(R.color.toast_dialog_background),
            ViewUtils.getColor(R.color.text_primary_color),
            2000,
            false,
            true
        )
        makeTip.show()
    }

    //普通提示
    fun tip(tipText: String) {
        val context = this.context ?: return
        val makeTip = Toasty.custom(
            context,
            tipText,
            null,
            ViewUtils.getColor(R.color.toast_dialog_background),
            ViewUtils.getColor(R.color.text_primary_color),
            2000,
            false,
            true
        )
        makeTip.show()
    }

    fun tipNoType(tipText: String) {
        val context = this.context ?: return
        val makeTip = Toasty.custom(
            context,
            tipText,
            null,
            ViewUtils.getColor(R.color.toast_dialog_background),
            ViewUtils.getColor(R.color.text_primary_color),
            2000,
            false,
            true
        )
        makeTip.show()
    }

    fun tipSuccess(tipText: String) {
        val context = this.context ?: return
        val makeTip = Toasty.custom(
            context,
            tipText,
            null,
            ViewUtils.getColor(R.color.toast_dialog_background),
            ViewUtils.getColor(R.color.text_primary_color),
            2000,
            false,
            true
        )
        makeTip.show()
    }

    /**
     * Declared as a fun interface, so a lambda that takes the clicked View and returns a Boolean
     * can be passed wherever a listener is expected.
     */
    fun interface OnButtonClickListener {
        fun onClick(v: View) : Boolean
    }


}
