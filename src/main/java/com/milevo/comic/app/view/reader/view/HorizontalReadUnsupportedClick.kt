/*
 * Stateless singleton that fits anywhere a (View) -> Unit listener is expected; it ignores the
 * clicked view and pops a top tip saying landscape reading cannot be turned on for this device.
 */
package com.milevo.comic.app.view.reader.view

import android.view.View

import com.milevo.comic.app.view.core.DialogUtils

internal object HorizontalReadUnsupportedClick : (View) -> Unit {
    override fun invoke(view: View) {
        DialogUtils.popTopTip("无法在当前设备开启横屏阅读！")
    }
}
