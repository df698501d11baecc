/*
 * Shows a titled three-column grid of comics picked at random from a growing pool. showDataList
 * appends to sourceDataList, and changeShowItems copies a fresh random sample into dataList, which
 * the adapter draws. The change button spins its icon and reshuffles, and a tap on a cell opens
 * that comic's details by its id. getDataItem hands out a separate sample of three without
 * touching the grid.
 */
package com.milevo.comic.app.view.controls

import com.chad.library.adapter.base.BaseQuickAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.module.LoadMoreModule

class RecommendGroupListControl : LinearLayout {
    var dataList: MutableList<ComicItemInfo> = mutableListOf<ComicItemInfo>()
    var sourceDataList: MutableList<ComicItemInfo> = mutableListOf<ComicItemInfo>()

    var tvGroupTitle: TextView
    var comicItemView: RecyclerView
    var adapter: RecommendComicItemAdapter = RecommendComicItemAdapter(R.layout.adapter_recommend_comic_item)
    var btnChange: View
    var ivChange: ImageView

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.control_recommend_grouplist, this, true)
        tvGroupTitle = findViewById(R.id.tvGroupTitle)
        comicItemView = findViewById(R.id.comicItems)
        btnChange = findViewById(R.id.btnChange)
        ivChange = findViewById(R.id.ivChange)
        btnChange.setOnClickListener {
            // The icon makes two full turns over 800 ms, and the reshuffle happens at once rather
            // than when the spin ends.
            ivChange.animate().rotationBy(360f * 2).setDuration(800).start()
            changeShowItems()
        }

        orientation = VERTICAL

        var context = getContext()!!
        // Vertical scrolling is turned off, so the grid lays out its rows without scrolling on its
        // own.
        val layout = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        comicItemView.layoutManager = layout
        comicItemView.adapter = adapter

        adapter.setNewInstance(dataList)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        adapter.setOnItemClickListener { ad, view, position ->
            NavigationUtils.toBookDetails(context, dataList?.get(position)?.id)
        }
    }

    fun changeShowItems() {
        // shuffled() returns a new list, so sourceDataList keeps its order. take(6) yields fewer
        // items when the pool is small: a pool of 4 shows all 4 in random order, and a pool of 10
        // shows 6.
        val randomItems = sourceDataList.shuffled().take(6)
        dataList.clear()
        dataList.addAll(randomItems)

        adapter.notifyDataSetChanged()
    }

    fun getDataItem(): List<ComicItemInfo> {
        return sourceDataList.shuffled().take(3)
    }

    fun showDataList(data: List<ComicItemInfo>) {
        // Data is appended rather than replaced, so repeated calls grow the pool and keep
        // duplicates. The change button shows only when the pool holds more than 3 items: 3 hides
        // it, 4 shows it.
        sourceDataList.addAll(data)
        btnChange.visibility = if (sourceDataList.size <= 3) View.GONE else View.VISIBLE
        changeShowItems()
    }

    fun showTitleInfo(title: String) {
        tvGroupTitle?.text = title
    }

    class RecommendComicItemAdapter(layoutResId: Int) :
        BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(layoutResId), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {
            val iv = holder.getView<ImageView>(R.id.ivCover)
            ImageUtils.loadWithNoCenterCrop(context, iv, item.coverUrl, R.drawable.cover_loading)

            holder.setText(
                R.id.tvName,
                item.name?.trim()
            )
        }
    }

}
