/*
 * Fills one row of the adapter_search_result_item layout for each search result: the cover image,
 * then the name, author, category and intro texts. LoadMoreModule adds load-more support to the
 * list.
 */
package com.milevo.comic.app.view.search

import com.milevo.comic.app.R
import com.milevo.comic.app.models.SearchResultInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 搜索结果
 */
class SearchResultItemAdapter :
    BaseQuickAdapter<SearchResultInfo, BaseViewHolder>(R.layout.adapter_search_result_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SearchResultInfo) {
        ImageUtils.loadWithNoCenterCrop(
            context, holder.getView(R.id.ivCover), item.coverUrl,
            R.drawable.cover_loading, R.drawable.cover_loading_error
        )
        // Only the name is trimmed; author, category and intro are shown exactly as received.
        holder.setText(R.id.tvName, item.name.trim())
        holder.setText(R.id.tvAuthor, item.author)
        holder.setText(R.id.tvCategory, item.category)
        holder.setText(R.id.tvIntro, item.intro)
    }
}
