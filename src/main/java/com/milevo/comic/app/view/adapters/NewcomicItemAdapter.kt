/*
 * Binds ComicItemInfo entries to adapter_newcomic_item rows, showing a cover with loading and
 * error drawables, the name and one caption line, while LoadMoreModule adds paged loading.
 */
package com.milevo.comic.app.view.adapters

import android.widget.ImageView
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class NewcomicItemAdapter :
    BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(R.layout.adapter_newcomic_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {
        val cover = holder.getView<ImageView>(R.id.ivCover)
        ImageUtils.loadWithNoCenterCrop(
            context,
            cover,
            item.coverUrl,
            R.drawable.cover_loading,
            R.drawable.cover_loading_error,

        )
        holder.getView<TextView>(R.id.tvName).apply {
            this.text = item.name
        }
        // The caption uses intro whenever it is non-null, even when empty, and falls back to the
        // trimmed category only when intro is null; intro itself is not trimmed.
        holder.setText(R.id.tvCategory, item.intro ?: item.category?.trim())
    }
}
