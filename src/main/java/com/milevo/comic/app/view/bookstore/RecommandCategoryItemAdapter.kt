/*
 * Binds each RecommandCategoryInfo in the adapter's list to a row inflated from
 * adapter_recommand_category_item, showing only the item's name on a round button.
 */
package com.milevo.comic.app.view.bookstore

import com.milevo.comic.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Mixing in LoadMoreModule gives this adapter the adapter library's load-more support.
 */
class RecommandCategoryItemAdapter :
    BaseQuickAdapter<RecommandCategoryInfo, BaseViewHolder>(R.layout.adapter_recommand_category_item), LoadMoreModule {

    /**
     * Only the name reaches the view; history, id and time are ignored here.
     */
    override fun convert(holder: BaseViewHolder, item: RecommandCategoryInfo) {
        val btnName: QMUIRoundButton = holder.getView(R.id.btnName)
        btnName.text = item.name
    }

}
