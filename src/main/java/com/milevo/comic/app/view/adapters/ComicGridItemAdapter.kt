/*
 * Binds comics into grid cells, showing the cover with the grid-specific loading placeholder, the
 * trimmed name and the trimmed intro.
 */
package com.milevo.comic.app.view.adapters

import android.widget.ImageView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class ComicGridItemAdapter : BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(R.layout.adapter_comic_grid_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {

        val ivCover = holder.getView<ImageView>(R.id.ivCover)

        ImageUtils.loadWithNoCenterCropNoTransition(
            context,
            ivCover,
            item.coverUrl,
            R.drawable.cover_loading_grid
        )


        holder.setText(R.id.tvName, item.name?.trim())
        // A null intro stays null through the safe call and is passed to setText unchanged.
        val intro = item.intro?.trim()
        holder.setText(R.id.tvIntro,intro )

    }
}
