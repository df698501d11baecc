package com.milevo.comic.app.view.search

import com.milevo.comic.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 热搜关键词
 */
class HotkeyItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_hotkey_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.btnHotKey, item)
    }
}
