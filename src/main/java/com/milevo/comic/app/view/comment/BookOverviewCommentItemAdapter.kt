/*
 * Binds each CommentInfo to a comment row with avatar, nickname, text and a like control. Tapping
 * the like area of a comment that is not yet liked calls CommentManager.likeComment in a
 * coroutine. likeClick sets the like color and count, both on every bind and after a successful
 * like. LoadMoreModule adds the adapter library's paging support.
 */
package com.milevo.comic.app.view.comment

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import coroutine.CoroutineHelper
import com.chad.library.adapter.base.module.LoadMoreModule

class BookOverviewCommentItemAdapter : BaseQuickAdapter<CommentInfo, BaseViewHolder>(R.layout.adapter_book_overview_comment_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        //头像
        val mIvAvatar = holder.getView<QMUIRadiusImageView>(R.id.ivAvatar)
        // A null or empty URL skips the image loader and sets the default avatar directly, so a
        // recycled row does not keep the previous user's picture.
        if (!item.publishAvatarUrl.isNullOrEmpty()) {
            ImageUtils.loadWithNoCenterCropNoTransition(
                context,
                mIvAvatar,
                item.publishAvatarUrl,
                R.drawable.ic_default_user_avatar
            )
        } else {
            mIvAvatar.setImageResource(R.drawable.ic_default_user_avatar)
        }
        val tvLikeCount = holder.getView<TextView>(R.id.tvLikeCount)
        val ivLikeCount = holder.getView<ImageView>(R.id.ivLikeCount)
        //文本
        holder.getView<TextView>(R.id.tvNickname).text = item.publishUserName
        holder.getView<TextView>(R.id.tvContent).text = item.content
        //点赞
        holder.getView<LinearLayout>(R.id.lyLikes).onClick {
            // Only comments that are not yet liked start a request; tapping a liked comment does
            // nothing.
            if (!item.isLiked) {
                // The check below runs after the suspend call returns, when the holder may already
                // show another item. Subtracting the header count from adapterPosition maps the
                // row back into data, and getOrNull gives null for a -1 or out-of-range position.
                CoroutineHelper.launch {
                    // The row is restyled only when likeComment returns true and the row still
                    // shows this comment; otherwise the view stays as it was.
                    if (CommentManager.likeComment(item) &&
                        data.getOrNull(holder.adapterPosition - headerLayoutCount) === item) {
                        likeClick(item,tvLikeCount,ivLikeCount)
                    }
                }
            }
        }
        // Runs on every bind so that a recycled row shows this item's like state, not the previous
        // item's.
        likeClick(item,tvLikeCount,ivLikeCount)
    }
    /**
     * Reads isLiked and likesCount from item. A liked comment gets the app color for both the text
     * and the icon tint; otherwise both use the secondary text color. For example, 42 likes shows
     * "42", 5000 shows the capped label, and 0 shows the text placeholder.
     */
    fun likeClick(item: CommentInfo,tvLikeCount:TextView,ivLikeCount:ImageView){
        if (item.isLiked) {
            tvLikeCount.setTextColor(ViewUtils.getColor(R.color.app_color))
            ivLikeCount.imageTintList =
                ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color))
        } else {
            tvLikeCount.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
            ivLikeCount.imageTintList =
                ColorStateList.valueOf(ViewUtils.getColor(R.color.text_secondary_color))
        }
        //点赞数量
        if (item.likesCount > 0) {
            if (item.likesCount > 1000) {
                tvLikeCount.text = "999+"
            } else {
                tvLikeCount.text = item.likesCount.toString()
            }
        } else {
            tvLikeCount.text = "点赞"
        }
    }
}
