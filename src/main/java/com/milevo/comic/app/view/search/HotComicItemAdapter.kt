package com.milevo.comic.app.view.search

import android.view.View
import android.widget.ImageView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 热门漫画: the first three ranks get their flag, the others show their number.
 */
class HotComicItemAdapter :
    BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(R.layout.adapter_search_hotcomic_item) {
    override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {
        ImageUtils.loadWithNoCenterCrop(
            context, holder.getView(R.id.ivCover), item.coverUrl,
            R.drawable.cover_loading, R.drawable.cover_loading_error
        )
        holder.setText(R.id.tvName, item.name.trim())
        holder.setText(R.id.tvCategory, item.category.trim())
        val rank = item.rankSort ?: (holder.layoutPosition + 1)
        holder.setText(R.id.tvIndex, rank.toString())
        val flag = when (rank) {
            1 -> R.drawable.ic_rank_flag_index1
            2 -> R.drawable.ic_rank_flag_index2
            3 -> R.drawable.ic_rank_flag_index3
            else -> 0
        }
        holder.getView<ImageView>(R.id.ivIndex).apply {
            if (flag != 0) setImageResource(flag)
            visibility = if (flag != 0) View.VISIBLE else View.GONE
        }
        holder.setGone(R.id.tvIndex, flag != 0)
        holder.setGone(R.id.ivRankFlag, flag == 0)
    }
}
