/*
 * Binds ranked ComicItemInfo entries to adapter_rank_comic_item rows, filling cover, name,
 * category, score, intro and author, plus a medal image chosen from rankSort. Because a
 * RecyclerView reuses holders, each bind sets every one of these views, including the medal's
 * image and visibility, so nothing from an earlier item stays on screen. LoadMoreModule adds paged
 * loading.
 */
package com.milevo.comic.app.view.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class RankComicItemAdapter :
    BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(R.layout.adapter_rank_comic_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {
        val cover = holder.getView<ImageView>(R.id.ivCover)
        ImageUtils.loadWithNoCenterCrop(
            context,
            cover,
            item.coverUrl,
            R.drawable.cover_loading,
            R.drawable.cover_loading_error,

        )
        // Name and category are trimmed, while intro and author below are shown unchanged.
        holder.setText(R.id.tvName, item.name?.trim())
        holder.setText(R.id.tvCategory, item.category?.trim())
        holder.setText(R.id.tvScore, "${item.score} 分")
        holder.getView<TextView>(R.id.tvIntro).apply {
            this.text = item.intro
        }
        holder.getView<TextView>(R.id.tvAuthor).apply {
            this.text = item.author
        }
        holder.getView<ImageView>(R.id.ivRankMedal).apply {
            // The medal is visible for any non-null rankSort. Only ranks 1 to 3 set an image; other
            // ranks clear the one a recycled view may hold.
            if (item.rankSort != null) {
                // For example, rankSort 2 picks ic_rank_medal_2, and rankSort 7 falls to else,
                // leaving the medal visible but blank.
                when (item.rankSort) {
                    1 -> {
                        this.setImageResource(R.drawable.ic_rank_medal_1)
                    }

                    2 -> {
                        this.setImageResource(R.drawable.ic_rank_medal_2)
                    }

                    3 -> {
                        this.setImageResource(R.drawable.ic_rank_medal_3)
                    }

                    else -> {
                        this.setImageDrawable(null)
                    }
                }

                this.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the space the medal takes in the row's layout.
                this.visibility = View.INVISIBLE
            }
        }
    }
}
