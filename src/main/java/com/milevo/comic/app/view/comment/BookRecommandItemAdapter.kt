/*
 * Binds each CommentRecommandInfo to a recommendation row with cover, name, author, category and
 * description. The cover ImageView's tag records the URL it was last asked to load.
 */
package com.milevo.comic.app.view.comment

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.milevo.comic.app.R
import com.milevo.comic.app.models.CommentRecommandInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class BookRecommandItemAdapter : BaseQuickAdapter<CommentRecommandInfo, BaseViewHolder>(R.layout.adapter_book_recommand_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommentRecommandInfo) {
        //封面
        val mIvCover = holder.getView<ImageView>(R.id.ivCover)
        // Rebinding the same item, for example after notifyItemChanged, leaves the cover as it is
        // instead of restarting the load and flashing the loading drawable. A different URL
        // replaces the tag before the new load starts.
        if (mIvCover.tag != item.coverUrl) {
            mIvCover.tag = item.coverUrl
            ImageUtils.loadWithNoCenterCropNoTransition(
                context,
                mIvCover,
                item.coverUrl,
                R.drawable.cover_loading
            )
        }
        holder.getView<TextView>(R.id.tvName).text = item.name
        holder.getView<TextView>(R.id.tvAuthor).text = item.author
        holder.getView<TextView>(R.id.tvCategory).text = item.category
        holder.getView<TextView>(R.id.tvDesc).text = item.desc
    }
}
