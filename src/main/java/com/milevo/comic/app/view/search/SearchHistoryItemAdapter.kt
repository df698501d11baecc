package com.milevo.comic.app.view.search

import com.milevo.comic.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 搜索历史记录
 */
class SearchHistoryItemAdapter :
    BaseQuickAdapter<SearchHistoryInfo, BaseViewHolder>(R.layout.adapter_search_history_item) {
    override fun convert(holder: BaseViewHolder, item: SearchHistoryInfo) {
        holder.setText(R.id.btnName, item.name)
    }
}
