/*
 * Binds recently updated comics, showing the cover, the name, how long ago the latest chapter
 * appeared and a line that combines category and latest chapter name.
 */
package com.milevo.comic.app.view.adapters

import android.widget.ImageView
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicUpdatedItem
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class ComicUpdateItemAdapter : BaseQuickAdapter<ComicUpdatedItem, BaseViewHolder>(R.layout.adapter_update_comic_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ComicUpdatedItem) {
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        ImageUtils.loadWithNoCenterCrop(context, ivCover, item.coverUrl, R.drawable.cover_loading, R.drawable.cover_loading_error)
        // The latest chapter time is turned into relative text by TimeUtils.getTimeUnixAgo, and
        // the update suffix is then added to it.
        val lastTime = TimeUtils.getTimeUnixAgo(item.latestChapterTime)

        holder.getView<TextView>(R.id.tvLastTime).text = "${lastTime}更新"
        holder.getView<TextView>(R.id.tvName).text = item.name

        // The category is trimmed and put in brackets before the latest chapter name, all in one
        // string.
        holder.setText(R.id.tvCategory, "[${item.category?.trim()}] 更至${item.latestChapterName}")
    }
}
