/*
 * Binds each LabelData to a row's round button: the button shows the item's text and takes the app
 * color when the item is selected and a gray tint otherwise, while LabelViews owns the list and
 * flips the selected flags.
 */
package com.milevo.comic.app.view.controls

import com.chad.library.adapter.base.BaseQuickAdapter

import com.milevo.comic.app.R
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import com.chad.library.adapter.base.module.LoadMoreModule

class LabelViewAdapter : BaseQuickAdapter<LabelData, BaseViewHolder>(R.layout.adapter_labelviews_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LabelData) {
        val view = holder.getView<QMUIRoundButton>(R.id.btnLabel)

        view.text = item.text

        if (item.selected){
            view.setBackgroundColor(ViewUtils.getColor(R.color.app_color))
        }else{
            view.setBackgroundColor(ViewUtils.getColor(R.color.alpha_gray))
        }
    }

}
