/*
 * Provides the grouped list's load-more footer for the BaseQuickAdapter load-more module: one
 * layout is inflated as the root, and the loading, complete, end and fail views are found by id
 * inside it.
 */
package com.milevo.comic.app.view.bookgroup

import android.view.View
import android.view.ViewGroup

import com.milevo.comic.app.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView

/**
 * 分组列表加载更多布局
 */
class GroupLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View = parent.getItemView(R.layout.view_group_load_more)
    /**
     * Each state getter reads from the holder built on the root above, so all four ids have to
     * exist in view_group_load_more.
     */
    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(R.id.load_more_load_fail_view)
}
