/*
 * Binds ComicbooklistAddItem rows to the adapter_booklist_add_item layout: a cover loaded without
 * center-crop or transition, highlighted name and author, trimmed category, an add/remove button
 * and a serialization tag. LoadMoreModule adds paging support to the list, and convert only reads
 * item fields without attaching click listeners.
 */
package com.milevo.comic.app.view.booklist

import com.chad.library.adapter.base.BaseQuickAdapter

import android.view.View
import android.widget.ImageView

import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicbooklistAddItem
import com.milevo.comic.app.models.FinishedFlags
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import com.chad.library.adapter.base.module.LoadMoreModule

class BooklistAddItemAdapter :
    BaseQuickAdapter<ComicbooklistAddItem, BaseViewHolder>(R.layout.adapter_booklist_add_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ComicbooklistAddItem) {
        val ivCover: ImageView = holder.getView(R.id.ivCover)
        ImageUtils.loadWithNoCenterCropNoTransition(context, ivCover, item.coverUrl)

        // Only name and author go through TextUtils.highlight; category is only trimmed, and a
        // null category is passed to setText as null.
        holder.setText(R.id.tvName, TextUtils.highlight(item.name))
        holder.setText(R.id.tvAuthor, TextUtils.highlight(item.author))
        holder.setText(R.id.tvCategory, item.category?.trim())

        // 添加按钮
        val btnAdd: QMUIRoundButton = holder.getView(R.id.btnAdd)
        // The label names the action opposite to the current state: an added item reads 移除 on the
        // app color, any other item reads 添加 on gray.
        if (item.added) {
            btnAdd.setBackgroundColor(ViewUtils.getColor(R.color.app_color))
            btnAdd.text = "移除"
        } else {
            btnAdd.setBackgroundColor(ViewUtils.getColor(R.color.alpha_gray))
            btnAdd.text = "添加"
        }

        // 完结状态
        val btnFlag: QMUIRoundButton = holder.getView(R.id.btnFlag)
        // Visibility is reset on each bind, but text and color change only when finishedFlag
        // equals SERIAL, FINISHED or STOP.
        btnFlag.visibility = View.VISIBLE
        if (item.finishedFlag == FinishedFlags.SERIAL) {
            btnFlag.text = "连载"
            btnFlag.setBackgroundColor(ViewUtils.getColor(R.color.tag_serial_color))
        } else if (item.finishedFlag == FinishedFlags.FINISHED) {
            btnFlag.text = "完结"
            btnFlag.setBackgroundColor(ViewUtils.getColor(R.color.tag_finish_color))
        } else if (item.finishedFlag == FinishedFlags.STOP) {
            btnFlag.text = "停更"
            btnFlag.setBackgroundColor(ViewUtils.getColor(R.color.tag_bookstop_color))
        }
    }
}
