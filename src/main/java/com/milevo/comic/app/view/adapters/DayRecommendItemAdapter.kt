/*
 * Binds daily recommended comics into a card showing cover, name, category, author, intro, a
 * status tag, a source line, and formatted collection and hit counts. It follows the form
 * adapter's row and adds the source line and the two counters.
 */
package com.milevo.comic.app.view.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.FinishedFlags
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.chad.library.adapter.base.module.LoadMoreModule

class DayRecommendItemAdapter : BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(R.layout.adapter_day_recommend_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        // The cover passes only a loading drawable, with no separate drawable for a failed load.
        ImageUtils.loadWithNoCenterCrop(context, ivCover, item.coverUrl, R.drawable.cover_loading)

        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvCategory = holder.getView<TextView>(R.id.tvCategory)
        val tvAuthor = holder.getView<TextView>(R.id.tvAuthor)
        val tvIntro = holder.getView<TextView>(R.id.tvIntro)
        val tvSource = holder.getView<TextView>(R.id.tvSource)

        tvName.text = item.name
        tvCategory.text = item.category
        tvAuthor.text = item.author
        tvIntro.text = item.intro

        // flag
        val finishedFlag = holder.getView<QMUIRoundButton>(R.id.btnFlag)
        // The status tag is shown on each bind. Its label and color come from matching
        // finishedFlag against the serial, finished and stopped constants.
        finishedFlag.visibility = View.VISIBLE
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

        // The source line prefers extraDesc. If that is null or empty, it falls back to the latest
        // chapter with an update prefix, or to an empty string when there is no latest chapter.
        if (item.extraDesc.isNullOrEmpty()) {
            tvSource.text = if (item.latestChapterName != null) "更新至 ${item.latestChapterName}" else ""
        } else {
            tvSource.text = item.extraDesc
        }


        // Both counts pass through TextUtils.formatBigNum before they are shown.
        val collectCount = TextUtils.formatBigNum(item.collections)
        val hitCount = TextUtils.formatBigNum(item.hitCount)
        holder.setText(R.id.tvCollectcount, collectCount)
        holder.setText(R.id.tvHitCount, hitCount)
    }
}
