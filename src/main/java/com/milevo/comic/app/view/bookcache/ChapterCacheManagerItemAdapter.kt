/*
 * Binds one stored chapter cache record to a row of the cache manager list. The row shows a label,
 * page progress with size in MB, a progress bar, a selection mark in edit mode and a Lottie state
 * icon. isEdit is only read during binding, so rows must be rebound after it changes. The Lottie
 * view's tag remembers the last state it showed, so a running download animation is not restarted
 * on every rebind.
 */
package com.milevo.comic.app.view.bookcache

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.milevo.comic.app.R
import com.milevo.comic.app.database.entities.ChapterCacheEntity
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIProgressBar

class ChapterCacheManagerItemAdapter : BaseQuickAdapter<ChapterCacheEntity, BaseViewHolder>(
    R.layout.adapter_chaptercache_manager_item) {
    var isEdit = false

    override fun convert(holder: BaseViewHolder, item: ChapterCacheEntity) {
        val chapterIndex = "第${item.chapterIndex}话。"
        val tvCacheInfo = holder.getView<TextView>(R.id.tvCacheInfo)
        holder.setText(R.id.tvChapterIndex, chapterIndex)
        tvCacheInfo.text = ""
        val cacheInfo: String
        // A zero stored size is shown as still preparing, whatever the page counts are.
        if (item.storageSize == 0.toLong()) {
            cacheInfo = "" + "准备缓存中..."
        } else {
            val pageProgress = item.downloadPage.toString() + "/" +
                    item.totalPage
            // Bytes become MB before formatting: 3,145,728 / 1024 / 1024 gives 3.0.
            cacheInfo = pageProgress +
                    "，占用大小: ${
                        TextUtils.getNoMoreThanTwoDigits(
                            (item.storageSize * 1.0) / 1024 / 1024
                        )
                    } MB"
        }
        tvCacheInfo.text = cacheInfo

        val pbCacheProgress = holder.getView<QMUIProgressBar>(R.id.pbCacheProgress)
        // With no page total, the bar is shown empty against a max of 1.
        if (item.totalPage != 0) {
            pbCacheProgress.setMaxValue(item.totalPage)
            pbCacheProgress.maxValue
            item.totalPage
            pbCacheProgress.progress = item.downloadPage
        } else {
            pbCacheProgress.setMaxValue(1)
            pbCacheProgress.progress = 0
        }

        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        if (isEdit) {
            // Rows still downloading get no selection mark; other rows are tinted by seleced.
            if (item.state != ChapterItemCacheState.CACHEING) {
                ivSelect.visibility = View.VISIBLE
                if (item.seleced) {
                    val color = ViewUtils.getColor(R.color.app_color)
                    val tintList = ColorStateList.valueOf(color)
                    ivSelect.imageTintList = tintList
                } else {
                    val color = ViewUtils.getColor(R.color.text_secondary_color)
                    val tintList = ColorStateList.valueOf(color)
                    ivSelect.imageTintList = tintList
                }
            } else {
                ivSelect.visibility = View.GONE
            }

        } else {
            ivSelect.visibility = View.GONE
        }

        val ltState = holder.getView<LottieAnimationView>(R.id.ltStateFlag)
        // The colour is reset on every bind because rows are reused; only CACHED switches it to
        // the completed colour.
        pbCacheProgress.setProgressColor(ViewUtils.getColor(R.color.app_color))
        ltState.visibility = View.VISIBLE
        // The previous tag is read before it is overwritten, so CACHEING can tell whether the
        // state changed.
        val lastState = ltState.tag
        ltState.tag = item.state
        // Any other state value leaves the icon visible with whatever animation it already had.
        if (item.state == ChapterItemCacheState.NOCACHE) {
            //未缓存
            ltState.visibility = View.GONE
        } else if (item.state == ChapterItemCacheState.READY) {
            //准备缓存
            ltState.setAnimation("lottie/ic-cache-download-ready.json")
            ltState.playAnimation()
        } else if (item.state == ChapterItemCacheState.CACHEING) {
            //缓存中
            if (!ltState.isAnimating || lastState != ChapterItemCacheState.CACHEING) {
                ltState.setAnimation("lottie/ic-cache-downloading.json")
                ltState.playAnimation()
            }
        } else if (item.state == ChapterItemCacheState.CACHED) {
            //缓存完成
            pbCacheProgress.setProgressColor(
                ViewUtils.getColor(R.color.cache_completed_color))
            ltState.setAnimation("lottie/ic-cache-downloaded.json")
            ltState.playAnimation()
        }
    }
}
