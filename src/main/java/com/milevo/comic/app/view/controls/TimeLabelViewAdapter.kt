/*
 * Binds each TimeLabelData to a row, showing its name and, when the item is selected, recoloring
 * the name and revealing a shaken flag image. Selection itself is set by the owning view; this
 * adapter only reads the flag on each bind.
 */
package com.milevo.comic.app.view.controls

import com.chad.library.adapter.base.module.LoadMoreModule
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.milevo.comic.app.R
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.AnimationUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 标签页面适配器
 */
class TimeLabelViewAdapter :
        BaseQuickAdapter< TimeLabelData, BaseViewHolder>(R.layout.adapter_timelabelviews_item),
        LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TimeLabelData) {
        val nameView = holder.getView<TextView>(R.id.tvName)
        val flagView = holder.getView<ImageView>(R.id.ivSelectFlag)

        nameView.text = item.name

        if (item.selected) {
            nameView.setTextColor(ViewUtils.getColor(R.color.app_color))
            flagView.visibility = View.VISIBLE
            // This runs on every bind of a selected row, so each full refresh replays the shake.
            AnimationUtils.shake(flagView , 1f, 1f,3f, 500L)
        } else {
            nameView.setTextColor(ViewUtils.getColor(R.color.text_primary_color))
            // INVISIBLE rather than GONE keeps the flag's space, so the row's size stays the same
            // whether it is selected or not.
            flagView.visibility = View.INVISIBLE
        }
    }
}
