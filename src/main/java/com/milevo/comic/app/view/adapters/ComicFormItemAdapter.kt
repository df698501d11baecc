/*
 * Binds comics into a detailed list row with cover, name, category, author and intro, plus a round
 * tag for the comic's status. Each of the three FinishedFlags values checked here maps to its own
 * label and tag color.
 */
package com.milevo.comic.app.view.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.FinishedFlags
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.chad.library.adapter.base.module.LoadMoreModule

class ComicFormItemAdapter : BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(R.layout.adapter_comic_form_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        // Unlike most adapters here, no placeholder drawable is passed for the cover.
        ImageUtils.loadWithNoCenterCropNoTransition(context, ivCover, item.coverUrl)

        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvCategory = holder.getView<TextView>(R.id.tvCategory)
        val tvAuthor = holder.getView<TextView>(R.id.tvAuthor)
        val tvIntro = holder.getView<TextView>(R.id.tvIntro)

        // Fields are assigned directly, without the trimming that other adapters apply to names.
        tvName.text = item.name
        tvCategory.text = item.category
        tvAuthor.text = item.author
        tvIntro.text = item.intro

        // flag
        val finishedFlag = holder.getView<QMUIRoundButton>(R.id.btnFlag)
        // The tag is made visible on every bind before its label is chosen.
        finishedFlag.visibility = View.VISIBLE
        // Each match against a FinishedFlags constant sets both the label and a background color
        // read through ViewUtils.getColor.
        if (item.finishedFlag == FinishedFlags.SERIAL) {
            finishedFlag.text = "连载"
            finishedFlag.setBackgroundColor(ViewUtils.getColor(R.color.tag_serial_color))
        } else if (item.finishedFlag == FinishedFlags.FINISHED) {
            finishedFlag.text = "完结"
            finishedFlag.setBackgroundColor(ViewUtils.getColor(R.color.tag_finish_color))
        } else if (item.finishedFlag == FinishedFlags.STOP) {
            finishedFlag.text = "停更"
            finishedFlag.setBackgroundColor(ViewUtils.getColor(R.color.tag_bookstop_color))
        }
    }
}
