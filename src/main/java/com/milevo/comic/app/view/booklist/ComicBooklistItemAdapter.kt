/*
 * Binds each ComicBooklistInfo into a RecyclerView row: convert loads the cover and publisher
 * avatar, fills the text fields and formats counts. It reads the mutable isEditMode flag at every
 * bind to show or hide the remove button, and LoadMoreModule turns on the library's load-more
 * paging.
 */
package com.milevo.comic.app.view.booklist

import com.chad.library.adapter.base.BaseQuickAdapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import com.chad.library.adapter.base.module.LoadMoreModule

class ComicBooklistItemAdapter : BaseQuickAdapter<ComicBooklistInfo, BaseViewHolder>(R.layout.adapter_comic_booklist_item), LoadMoreModule {

    /**
     * Only convert reads this, so after changing it the caller must rebind rows (for example with
     * notifyDataSetChanged) before the visible remove buttons change.
     */
    var isEditMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: ComicBooklistInfo) {

        val cover: ImageView = holder.getView(R.id.ivCover)
        val userAvatar: ImageView = holder.getView(R.id.ivUserAvatar)

        ImageUtils.loadWithNoCenterCropNoTransition(context, cover, item.cover)
        // Only the avatar is given a fallback drawable; the cover call passes none.
        ImageUtils.loadWithNoCenterCropNoTransition(
            context,
            userAvatar,
            item.publishAvatarUrl,
            R.drawable.ic_default_user_avatar
        )

        val name: TextView = holder.getView(R.id.tvName)
        val desc: TextView = holder.getView(R.id.tvDesc)

        val count: TextView = holder.getView(R.id.tvCount)
        val userName: TextView = holder.getView(R.id.tvUserName)
        val tags: TextView = holder.getView(R.id.tvTags)

        val likeCount: TextView = holder.getView(R.id.tvLikeCount)
        val collectCount: TextView = holder.getView(R.id.tvCollectcount)

        name.text = item.name
        desc.text = item.listDesc
        tags.text = item.tags
        // The count sits inside fixed text, so a bookCount of 12 shows "共 12 本".
        count.text = "共 ${item.bookCount} 本"

        // Likes are capped for display: 1000 shows "999+", while 999 shows "999".
        if (item.likesCount > 999) {
            likeCount.text = "999+"
        } else {
            likeCount.text = "${item.likesCount}"
        }

        // The collect count has no cap, unlike the like count above.
        collectCount.text = "${item.collectCount}"
        userName.text = item.publishUserName

        // 编辑模式
        val btnRemove: Button = holder.getView<QMUIRoundButton>(R.id.btnRemove)
        // Both branches are needed because holders are recycled; setting only VISIBLE would leave
        // the button showing on rows later bound outside edit mode.
        if (isEditMode) {
            btnRemove.visibility = View.VISIBLE;
        } else {
            btnRemove.visibility = View.GONE;
        }
    }
}
