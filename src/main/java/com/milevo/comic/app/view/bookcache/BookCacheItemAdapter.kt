/*
 * Binds BookChapterCacheItemData to adapter_bookcache_item, showing a round button labelled with
 * the chapter number, a read-position marker and a Lottie icon for the chapter's cache state. The
 * selected flag switches the button between the app colour with white text and a neutral outlined
 * style. Every bind sets each of these views, so a recycled holder shows only the current item's
 * state.
 */
package com.milevo.comic.app.view.bookcache

import android.content.res.ColorStateList
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.milevo.comic.app.R
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class BookCacheItemAdapter :
    BaseQuickAdapter<BookChapterCacheItemData, BaseViewHolder>(R.layout.adapter_bookcache_item) {

    override fun convert(holder: BaseViewHolder, item: BookChapterCacheItemData) {
        // info must be non-null, because the !! throws NullPointerException before any view is
        // touched.
        val info = item.info!!
        val btnItem = holder.getView<QMUIRoundButton>(R.id.btnItem)
        btnItem.text = "第${info.chapterSort}话"
        // The ltPos marker appears only when readProgress is set, and GONE also removes its space.
        holder.getView<View>(R.id.ltPos).apply {
            if (item.readProgress != null) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }

        // Both branches set background, stroke and text colour, so a change in selection fully
        // repaints a reused button.
        if (item.selected) {
            val selectColor = ViewUtils.getColor(R.color.app_color)
            btnItem.setBackgroundColor(selectColor)
            btnItem.setStrokeColors(ColorStateList.valueOf(selectColor))
            btnItem.setTextColor(ViewUtils.getColor(R.color.white))
        } else {
            val selectColor = ViewUtils.getColor(R.color.text_secondary_color)
            btnItem.setBackgroundColor(ViewUtils.getColor(R.color.view_background))
            btnItem.setStrokeColors(ColorStateList.valueOf(selectColor))
            btnItem.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
        }
        // 显示图标
        holder.getView<LottieAnimationView>(R.id.ltDownloadFlag).apply {
            // NOCACHE hides the icon. The other states load an animation from the lottie assets
            // folder and start it, and only CACHEING loops, so the ready and cached animations
            // play once and stop.
            when (item.state) {
                ChapterItemCacheState.NOCACHE -> {
                    this.visibility = View.GONE
                }

                ChapterItemCacheState.READY -> {
                    this.visibility = View.VISIBLE
                    this.setAnimation("lottie/ic-cache-download-ready.json")
                    this.loop(false)
                    this.playAnimation()
                }

                ChapterItemCacheState.CACHEING -> {
                    this.visibility = View.VISIBLE
                    this.setAnimation("lottie/ic-cache-downloading.json")
                    this.loop(true)
                    this.playAnimation()
                }

                ChapterItemCacheState.CACHED -> {
                    this.visibility = View.VISIBLE
                    this.setAnimation("lottie/ic-cache-downloaded.json")
                    this.loop(false)
                    this.playAnimation()
                }
            }
        }
    }
}
