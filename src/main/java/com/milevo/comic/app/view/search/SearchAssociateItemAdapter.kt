package com.milevo.comic.app.view.search

import com.milevo.comic.app.R
import com.milevo.comic.app.models.SearchAssociateInfo
import com.milevo.comic.app.models.SearchAssociateRelationType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 搜索联想: an author association carries the author tag; a book whose name repeats shows its author.
 */
class SearchAssociateItemAdapter :
    BaseQuickAdapter<SearchAssociateInfo, BaseViewHolder>(R.layout.adapter_search_associate_item) {
    override fun convert(holder: BaseViewHolder, item: SearchAssociateInfo) {
        val author = item.bookExtra?.authorName
        holder.setText(R.id.tvInfo, if (author.isNullOrEmpty()) item.key else "${item.key} - $author")
        holder.setGone(R.id.ltAuthor, item.relationType != SearchAssociateRelationType.AUTHOR)
    }
}
