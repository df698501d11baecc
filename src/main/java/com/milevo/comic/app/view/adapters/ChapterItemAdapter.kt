/*
 * Renders the rows built by ComicChapterItemData.covert as a sectioned list. Header rows get only
 * their volume title. Chapter rows show the sort number, name, last-read time, publish date and a
 * cache marker. Each visual state is set in both branches, so recycled rows do not carry the
 * previous chapter's state.
 */
package com.milevo.comic.app.view.adapters

import android.view.View
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.bookcache.ChapterItemCacheState
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChapterItemAdapter :
    BaseSectionQuickAdapter<ComicChapterItemData, BaseViewHolder>(R.layout.adapter_chapter_header_item, R.layout.adapter_chapter_item) {

    override fun convert(holder: BaseViewHolder, item: ComicChapterItemData) {
        // Rows without chapter info draw nothing here; header rows are bound by convertHeader
        // instead.
        if (item.info == null) {
            return
        }
        val info = item.info!!
        val chatperName = if (info.chapterName.isNullOrEmpty()) {
            "[未知章节名称]"
        } else {
            info.chapterName
        }
        holder.setText(R.id.tvChapterSort, info.chapterSort.toString() + " - ")
        holder.setText(R.id.tvChapterName, chatperName)

        val readProgress = holder.getView<View>(R.id.lyReadProgress)

        // Only the chapter matched to the read progress in covert carries readProgress. That one
        // row is dimmed to the secondary color and shows how long ago it was read.
        if (item.readProgress != null) {
            readProgress.visibility = View.VISIBLE
            val rp = item.readProgress!!
            val date = TimeUtils.getTimeUnixAgo(rp.time)
            holder.setTextColorRes(R.id.tvChapterSort, R.color.text_secondary_color)
            holder.setTextColorRes(R.id.tvChapterName, R.color.text_secondary_color)
            holder.setText(R.id.tvLastTime, date)
        } else {
            holder.setTextColorRes(R.id.tvChapterSort, R.color.text_primary_color)
            holder.setTextColorRes(R.id.tvChapterName, R.color.text_primary_color)
            readProgress.visibility = View.GONE
        }
        val tvPublishTime = holder.getView<TextView>(R.id.tvPublishTime)
        val lyPublishTime = holder.getView<View>(R.id.lyPublishTime)
        // A present publish time is formatted as a date and its layout is shown; a null one hides
        // the layout.
        if (info.publishTime != null) {
            tvPublishTime.text = TimeUtils.getDate(info.publishTime!!)
            lyPublishTime.visibility = View.VISIBLE
        } else {
            if (lyPublishTime.visibility != View.GONE) {
                lyPublishTime.visibility = View.GONE
            }
        }

        val lyCacheFlag = holder.getView<View>(R.id.ltCacheFlag)


        // The marker appears only for the CACHED state; every other cacheState value hides it.
        if (item.cacheState == ChapterItemCacheState.CACHED) {
            lyCacheFlag.visibility = View.VISIBLE
        } else {
            lyCacheFlag.visibility = View.GONE
        }


    }

    /**
     * Header rows carry only a name, which covert fills with the volume title or a default when
     * the volume name is null or empty.
     */
    override fun convertHeader(holder: BaseViewHolder, item: ComicChapterItemData) {

        holder.setText(R.id.tvHeaderName, item.header)
    }

}
