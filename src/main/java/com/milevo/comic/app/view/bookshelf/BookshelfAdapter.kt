/*
 * Binds bookshelf entries into list items showing the cover, read progress, an update or to-read
 * tag, and a relative update time. In normal mode each item also has a favorite toggle. A tap on
 * it goes through `update`, which flips `isLike`, writes the entity through the bookshelf DAO on a
 * coroutine, shakes the icon, rebinds the row and pops a tip. Rebinding makes `convert` draw the
 * new icon and attach the opposite click handler. `isEditMode` hides the toggle and shows a
 * selection overlay tinted by `item.selected`.
 */
package com.milevo.comic.app.view.bookshelf

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

import com.milevo.comic.app.R
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.AnimationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import coroutine.CoroutineHelper

import extensions.onClick

import com.chad.library.adapter.base.module.LoadMoreModule

class BookshelfAdapter : BaseQuickAdapter<BookshelfEntity, BaseViewHolder>(R.layout.adapter_bookshelf_item),
    LoadMoreModule {

    /**
     * Only read while binding; rows already on screen switch between edit and normal mode only
     * after they are rebound.
     */
    var isEditMode = false

    override fun convert(holder: BaseViewHolder, item: BookshelfEntity) {
        val coverImage = holder.getView<ImageView>(R.id.ivCover)

        // Only reload the cover when it changed for this recycled view
        if (coverImage.tag != item.coverUrl) {
            // The tag records the URL last requested for this `ImageView`, so rebinding the same
            // book skips reloading it.
            coverImage.tag = item.coverUrl
            ImageUtils.loadWithNoCenterCropNoTransition(
                context,
                coverImage,
                item.coverUrl,
                R.drawable.cover_loading
            )
        }

        holder.setText(R.id.tvName, item.bookName?.trim())
        // A null `chatperIndex` means no chapter has been read. For example, index 3 of 20 gives
        // "3话/20话", while null of 20 gives the unread label followed by "/20话".
        var readProgress = "${item.chatperIndex}话/${item.chatperCount}话"
        if (item.chatperIndex == null) {
            readProgress = "未读/${item.chatperCount}话"
        }
        val btnUpdate = holder.getView<QMUIRoundButton>(R.id.btnUpdate)
        // The tag appears only when the book was updated after it was last read. It reads as an
        // update if a chapter has been read and as to-read otherwise. `INVISIBLE`, unlike `GONE`,
        // keeps the tag's layout space.
        if (item.lastUpdateTime > item.lastReadTime) {
            btnUpdate.visibility = View.VISIBLE
            if (item.chatperIndex != null) {
                btnUpdate.text = "更新"
                btnUpdate.setBackgroundColor(ViewUtils.getColor(R.color.tag_update_color))
            } else {
                btnUpdate.text = "待读"
                btnUpdate.setBackgroundColor(ViewUtils.getColor(R.color.tag_beread_color))
            }
        } else {
            btnUpdate.visibility = View.INVISIBLE
        }
        holder.setText(R.id.tvProgress, readProgress)

        holder.setText(
            R.id.tvUpdateTime,
            TimeUtils.getTimeUnixAgo(item.lastUpdateTime) + "更新"
        )


        // Edit mode hides the favorite button and shows the selection overlay and check, whose
        // tint is the app color when selected and white otherwise.
        if (isEditMode) {
            holder.setVisible(R.id.btnFavorite, false)
            holder.setVisible(R.id.viewSelected, true)
            holder.setVisible(R.id.ivSelected, true)
            val ivSelected = holder.getView<ImageView>(R.id.ivSelected)
            if (item.selected) {
                ivSelected.imageTintList =
                    ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color))
            } else {
                ivSelected.imageTintList =
                    ColorStateList.valueOf(ViewUtils.getColor(R.color.white))
            }

        } else {
            holder.setVisible(R.id.btnFavorite, true)
            val ivFavorite = holder.getView<ImageView>(R.id.ivFavorite)
            val btnFavorite = holder.getView<View>(R.id.btnFavorite)
            // The listener is replaced on every bind. It captures this item and the opposite of
            // its current `isLike`, so a recycled view never toggles an earlier item or repeats
            // the same state.
            if (item.isLike) {
                ivFavorite.setImageResource(R.drawable.ic_favorite_remove)
                btnFavorite.onClick {
                    update(item, ivFavorite, false)
                }
            } else {
                ivFavorite.setImageResource(R.drawable.ic_favorite_add)
                btnFavorite.onClick {
                    update(item, ivFavorite, true)
                }
            }
            holder.setVisible(R.id.viewSelected, false)
            holder.setVisible(R.id.ivSelected, false)
        }
    }

    /**
     * Sets `isLike` on the in-memory entity before the write and awaits `modify` before animating.
     * After that it looks up the item's current position and calls `notifyItemChanged`, so
     * `convert` redraws the icon and swaps the click handler. A tip matching the new state is
     * shown last.
     */
    private fun update(item: BookshelfEntity, ivFavorite: ImageView, isAdded: Boolean) {
        CoroutineHelper.launch {
            item.isLike = isAdded
            val modifyAction =
                CoroutineHelper.async { DbContext.current.bookshelf().modify(item) }
            modifyAction.await()
            AnimationUtils.shake(ivFavorite, 1F, 1F, 7F, 1500)
            // The position is looked up after the write finishes rather than taken at click time,
            // so it matches wherever the item sits in the list at that moment.
            val index = getItemPosition(item)
            notifyItemChanged(index)
            if (isAdded) {
                DialogUtils.popTip("已添加至超级喜欢 (●'◡'●)", 2500)
            } else {
                DialogUtils.popTip("已从超级喜欢移除 ￣へ￣", 2500)
            }
        }
    }
}
