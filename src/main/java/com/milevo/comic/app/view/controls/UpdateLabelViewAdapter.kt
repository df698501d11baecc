/*
 * Binds each LabelData to a row with a round button, a head strip and a flag image, and switches
 * all three between a selected and an unselected style. The selected flag is only read here; the
 * owning list view sets it and requests a refresh.
 */
package com.milevo.comic.app.view.controls

import com.chad.library.adapter.base.module.LoadMoreModule
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.milevo.comic.app.R
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 标签页面适配器
 */
class UpdateLabelViewAdapter :
        BaseQuickAdapter< LabelData, BaseViewHolder>(R.layout.adapter_update_labelviews_item),
        LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LabelData) {
        val labelView = holder.getView<QMUIRoundButton>(R.id.btnLabel)
        val headView = holder.getView<View>(R.id.viewHead)
        val flagView = holder.getView<ImageView>(R.id.ivFlag)

        labelView.text = item.text

        // Both branches set every styled property, because recycled rows may still carry the other
        // state's colors and visibility from an earlier bind.
        if (item.selected) {
            flagView.visibility = View.VISIBLE
            labelView.setBackgroundColor(ViewUtils.getColor(R.color.app_color))
            labelView.setTextColor(ViewUtils.getColor(R.color.white))
            headView.setBackgroundColor(ViewUtils.getColor(R.color.view_head_color))
        } else {
            headView.setBackgroundColor(ViewUtils.getColor(R.color.view_background))
            labelView.setBackgroundColor(ViewUtils.getColor(R.color.view_background))
            labelView.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
            flagView.visibility = View.INVISIBLE
        }
    }
}
