/*
 * Binds comics with cover, trimmed name and trimmed category into a layout chosen by the caller.
 * Any layout passed in must therefore contain the ivCover, tvName and tvCategory views.
 */
package com.milevo.comic.app.view.adapters

import android.widget.ImageView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class ComicItemAdapter(layoutId: Int) : BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(layoutId),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        // The cover uses separate drawables for loading and for a failed load.
        ImageUtils.loadWithNoCenterCrop(
            context,
            ivCover,
            item.coverUrl,
            R.drawable.cover_loading,
            R.drawable.cover_loading_error
        )
        holder.setText(R.id.tvName, item.name?.trim())
        holder.setText(R.id.tvCategory, item.category?.trim())
    }
}
