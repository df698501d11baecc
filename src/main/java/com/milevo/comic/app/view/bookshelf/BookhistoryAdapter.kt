/*
 * Binds reading-history entries into list rows: the cover, the trimmed name, relative update and
 * last-read times, chapter progress and the latest chapter name. `isEditMode` switches every row
 * between showing the read area and showing a selection marker tinted by `item.selected`. Because
 * `convert` reads that flag only while binding, existing rows change mode only after they are
 * bound again.
 */
package com.milevo.comic.app.view.bookshelf

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

import com.milevo.comic.app.R
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.module.LoadMoreModule

class BookhistoryAdapter : BaseQuickAdapter<ReadHistoryEntity, BaseViewHolder>(R.layout.adapter_readhistory_item),
    LoadMoreModule {

    /**
     * Only read inside `convert`, so after toggling it the caller must rebind rows (for example
     * with `notifyDataSetChanged`) before they switch mode.
     */
    var isEditMode = false

    override fun convert(holder: BaseViewHolder, item: ReadHistoryEntity) {
        val coverImage = holder.getView<ImageView>(R.id.ivCover)
        ImageUtils.loadWithNoCenterCropNoTransition(context, coverImage, item.coverUrl)
        holder.setText(R.id.tvName, item.bookName?.trim())
        val lastUpdateTime = item.lastUpdateTime
        // A non-positive timestamp is treated as missing, and a placeholder is shown instead of a
        // relative time; the last-read time below follows the same rule.
        val updateTimeStr =
            if (lastUpdateTime > 0) TimeUtils.getTimeUnixAgo(lastUpdateTime) else "未知"
        holder.setText(R.id.tvLastUpdate, updateTimeStr + "更新")
        val readProgress = "${item.chatperIndex}话/${item.chatperCount}话"
        holder.setText(R.id.tvReadProgress, readProgress)

        val lastReadTime = item.time
        val lastReadTimestr =
            if (lastReadTime > 0) {
                TimeUtils.getTimeUnixAgo(lastReadTime)
            } else "未知"
        holder.setText(R.id.tvLastRead, lastReadTimestr + "阅读")

        // Yields the stored name only when it is neither null nor empty, so the `!!` in the else
        // branch relies on that check.
        val chatperName = item.lastChapterName.run {
            if (this.isNullOrEmpty()) "未知" else {
                item.lastChapterName!!
            }
        }
        holder.setText(R.id.tvLastChatperName, "最新章节 $chatperName")

        val viewSelect = holder.getView<ImageView>(R.id.ivSelect)
        // Both branches set the visibility of the read area and of the marker, so a recycled row
        // never keeps the other mode's state. A selected row is tinted with the app color and an
        // unselected one with the secondary text color.
        if (isEditMode) {
            holder.setVisible(R.id.lyRead, false)
            viewSelect.visibility = View.VISIBLE
            if (item.selected) {
                viewSelect.imageTintList =
                    ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color))
            } else {
                viewSelect.imageTintList =
                    ColorStateList.valueOf(ViewUtils.getColor(R.color.text_secondary_color))

            }
        } else {
            holder.setVisible(R.id.lyRead, true)
            viewSelect.visibility = View.GONE
        }
    }
}
