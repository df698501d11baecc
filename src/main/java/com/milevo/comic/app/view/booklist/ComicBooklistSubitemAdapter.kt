/*
 * Binds each ComicItemInfo into a RecyclerView row: convert loads the cover with a loading
 * placeholder, fills name, author, intro and category, and formats the collection and hit counts
 * through TextUtils.formatBigNum. It reads the isEditMode flag at each bind to toggle the remove
 * button, and LoadMoreModule turns on paging.
 */
package com.milevo.comic.app.view.booklist

import com.chad.library.adapter.base.BaseQuickAdapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import com.chad.library.adapter.base.module.LoadMoreModule

class ComicBooklistSubitemAdapter
    : BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(R.layout.adapter_comic_booklist_sub_item), LoadMoreModule {

    // This only takes effect when rows are rebound, since convert is its only reader.
    var isEditMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {
        val cover: ImageView = holder.getView(R.id.ivCover)
        ImageUtils.loadWithNoCenterCropNoTransition(
            context,
            cover,
            item.coverUrl,
            R.drawable.cover_loading
        )

        val name: TextView = holder.getView(R.id.tvName)
        val author: TextView = holder.getView(R.id.tvAuthor)
        val intro: TextView = holder.getView(R.id.tvIntro)
        val category: TextView = holder.getView(R.id.tvCategory)

        name.text = item.name
        author.text = item.author

        intro.text = item.intro
        category.text = item.category

        // Both counts go through formatBigNum, unlike the raw counts in ComicBooklistItemAdapter.
        val collections = TextUtils.formatBigNum(item.collections)
        val hitCount = TextUtils.formatBigNum(item.hitCount)

        holder.setText(R.id.tvCollectcount, collections)
        holder.setText(R.id.tvHitCount, hitCount)

        // 编辑模式
        val btnRemove: Button = holder.getView<QMUIRoundButton>(R.id.btnRemove)
        // Visibility is set in both branches so a recycled holder never keeps the previous row's
        // state.
        if (isEditMode) {
            btnRemove.visibility = View.VISIBLE;
        } else {
            btnRemove.visibility = View.GONE;
        }
    }
}
