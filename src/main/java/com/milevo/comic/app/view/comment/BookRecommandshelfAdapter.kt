/*
 * Binds each bookshelf row into a grid cell, showing the cover, trimmed name, chapter progress,
 * update time and a selected overlay. The activity's selectItem flips a row's selected flag and
 * calls notifyItemChanged, which runs convert again for that cell.
 */
package com.milevo.comic.app.view.comment

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.milevo.comic.app.R
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.module.LoadMoreModule

class BookRecommandshelfAdapter :
    BaseQuickAdapter<BookshelfEntity, BaseViewHolder>
        (R.layout.adapter_book_recommand_shelf_item), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BookshelfEntity) {
        val imageView = holder.getView<ImageView>(R.id.ivCover)
        // The tag remembers the last cover URL loaded into this view, so rebinding the same cell,
        // as after a selection toggle, skips reloading the image.
        if (imageView.tag != item.coverUrl) {
            imageView.tag = item.coverUrl
            ImageUtils.loadWithNoCenterCropNoTransition(
                context,
                imageView,
                item.coverUrl,
                R.drawable.cover_loading
            )
        }
        holder.setText(R.id.tvName, item.bookName?.trim())

        val progress = item.chatperIndex.toString() + "话/" + item.chatperCount + "话"

        // A null chatperIndex reads as unread. For example, index 5 of 20 shows "5话/20话", and null
        // of 20 shows "未读/20话".
        holder.setText(
            R.id.tvProgress,
            if (item.chatperIndex == null) {
                "未读/" + item.chatperCount + "话"
            } else
                progress
        )

        holder.setText(
            R.id.tvUpdateTime,
            TimeUtils.getTimeUnixAgo(item.lastUpdateTime) + "更新"
        )

        val selectedView = holder.getView<LottieAnimationView>(R.id.ivSelected)

        // Each branch sets both the overlay and the animation view because holders are reused;
        // leaving one unset would keep the state of a previous row.
        if(item.selected)
        {
            holder.setVisible(R.id.viewSelected,true)
            selectedView.visibility = View.VISIBLE
        }else
        {
            holder.setVisible(R.id.viewSelected,false)
            selectedView.visibility = View.GONE
        }
    }
}
