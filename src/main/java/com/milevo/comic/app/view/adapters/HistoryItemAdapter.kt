/*
 * Binds each ReadHistoryEntity to one adapter_history_comic_item row, showing its cover, its
 * trimmed book name and a reading-progress line, while LoadMoreModule lets the list request more
 * pages.
 */
package com.milevo.comic.app.view.adapters

import android.widget.ImageView
import com.milevo.comic.app.R
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

class HistoryItemAdapter :
    BaseQuickAdapter<ReadHistoryEntity, BaseViewHolder>(R.layout.adapter_history_comic_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ReadHistoryEntity) {
        val imageView = holder.getView<ImageView>(R.id.ivCover)
        // The stored coverUrl goes through getCoverUrl before loading, with cover_loading as the
        // placeholder.
        ImageUtils.loadWithNoCenterCropNoTransition(
            context,
            imageView,
            item.coverUrl.getCoverUrl(),
            R.drawable.cover_loading
        )
        holder.setText(R.id.tvName, item.bookName?.trim())
        // The progress text puts chatperIndex before chatperCount, each with a suffix, inserted as
        // they are through string templates.
        holder.setText(R.id.tvProgress, "${item.chatperIndex}话/${item.chatperCount}话")
    }
}
