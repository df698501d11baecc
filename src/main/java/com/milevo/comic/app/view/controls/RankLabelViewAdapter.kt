/*
 * Binds each LabelData to a rank label row made of a button, a head strip and a flag image. A
 * selected item gets an app-colored button with white text, the head color and a visible flag.
 */
package com.milevo.comic.app.view.controls

import com.chad.library.adapter.base.BaseQuickAdapter

import android.view.View
import android.widget.ImageView

import com.milevo.comic.app.R
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import com.chad.library.adapter.base.module.LoadMoreModule

class RankLabelViewAdapter : BaseQuickAdapter<LabelData, BaseViewHolder>(R.layout.adapter_rank_labelviews_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LabelData) {
        val view = holder.getView<QMUIRoundButton>(R.id.btnLabel)
        val viewHead = holder.getView<View>(R.id.viewHead)
        val ivFlag = holder.getView<ImageView>(R.id.ivFlag)

        view.text = item.text

        // Both branches set every color and visibility, because a recycled holder keeps whatever
        // the previous item left on it.
        if (item.selected){
            ivFlag.visibility = View.VISIBLE
            view.setBackgroundColor(ViewUtils.getColor(R.color.app_color))
            view.setTextColor(ViewUtils.getColor(R.color.white))
            viewHead.setBackgroundColor(ViewUtils.getColor(R.color.view_head_color))
        }else{
            // INVISIBLE keeps the flag's space in the layout, so selection changes only how the
            // row looks, not its size.
            ivFlag.visibility = View.INVISIBLE
            viewHead.setBackgroundColor(ViewUtils.getColor(R.color.view_background))
            view.setBackgroundColor(ViewUtils.getColor(R.color.view_background))
            view.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
        }
    }

}
