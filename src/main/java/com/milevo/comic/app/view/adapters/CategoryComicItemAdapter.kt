/*
 * Binds comic summaries into a load-more list, showing the cover with a loading placeholder, the
 * trimmed name and a secondary line that prefers the latest chapter over the category.
 */
package com.milevo.comic.app.view.adapters

import android.widget.ImageView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class CategoryComicItemAdapter : BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(R.layout.adapter_comic_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {

        val ivCover = holder.getView<ImageView>(R.id.ivCover)

        ImageUtils.loadWithNoCenterCropNoTransition(
            context,
            ivCover,
            item.coverUrl,
            R.drawable.cover_loading
        )


        holder.setText(R.id.tvName, item.name?.trim())
        val cate = item.category
        val lastname = item.latestChapterName
        // When latestChapterName is null or empty, the category is shown unchanged. Otherwise the
        // update prefix plus the chapter name replaces it.
        val text = if (lastname.isNullOrEmpty()) cate else "更新至" + item.latestChapterName
        holder.setText(R.id.tvCategory, text)

    }

}
