/*
 * Binds each tag item to a rounded button that shows its name. The button is filled with the app
 * color when the item is selected and gray otherwise. LoadMoreModule adds the adapter's paging
 * support.
 */
package com.milevo.comic.app.view.booklist

import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicBooklistTagInfo
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import com.chad.library.adapter.base.module.LoadMoreModule

class BooklistTagItemAdapter : BaseQuickAdapter<ComicBooklistTagInfo, BaseViewHolder>(
    R.layout.adapter_booklist_tag_item
), LoadMoreModule {

    override fun convert(
        holder: BaseViewHolder,
        item: ComicBooklistTagInfo
    ) {
        val btn = holder.getView<QMUIRoundButton>(R.id.btnName)
        btn.text = item.name

        // Both branches set a color, so a recycled holder never keeps an earlier item's highlight.
        if (item.selected) {
            btn.setBackgroundColor(ViewUtils.getColor(R.color.app_color))
        } else {
            btn.setBackgroundColor(ViewUtils.getColor(R.color.alpha_gray))
        }
    }
}
