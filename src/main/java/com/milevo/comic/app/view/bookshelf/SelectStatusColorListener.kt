/*
 * Listener for LabelStatusManager that paints a QMUIRoundButton's background from its LabelData's
 * selected flag.
 */
package com.milevo.comic.app.view.bookshelf

import com.milevo.comic.app.R
import com.milevo.comic.app.view.controls.LabelData
import com.milevo.comic.app.view.controls.LabelStatusManager
import com.milevo.comic.app.view.core.ViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

//选中状态改变时切换按钮背景色
class SelectStatusColorListener : LabelStatusManager.SelectStatusChangeListener<QMUIRoundButton> {
    /**
     * Both branches set the colour outright, so a deselected button goes back to alpha_gray
     * instead of keeping app_color.
     */
    override fun selectStatusChange(view: QMUIRoundButton, data: LabelData) {
        if (data.selected) {
            view.setBackgroundColor(ViewUtils.getColor(R.color.app_color));
        } else {
            view.setBackgroundColor(ViewUtils.getColor(R.color.alpha_gray));
        }
    }
}
