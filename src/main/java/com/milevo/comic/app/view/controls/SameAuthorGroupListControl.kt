/*
 * Shows a titled horizontal row of comics by one author. showDataList appends to sourceDataList,
 * and changeShowItems refills dataList, the list the adapter draws, with the whole pool in random
 * order. A tap on a card opens that comic's details by its id. getDataItem returns another
 * shuffled copy of the pool without touching the row.
 */
package com.milevo.comic.app.view.controls

import com.chad.library.adapter.base.BaseQuickAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.module.LoadMoreModule

class SameAuthorGroupListControl : LinearLayout {
    var dataList: MutableList<ComicItemInfo> = mutableListOf<ComicItemInfo>()
    var sourceDataList: MutableList<ComicItemInfo> = mutableListOf<ComicItemInfo>()

    var tvGroupTitle: TextView
    var comicItemView: RecyclerView
    var adapter: SameAuthorComicItemAdapter = SameAuthorComicItemAdapter(R.layout.adapter_same_author_comic_item)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.control_same_author_grouplist, this, true)
        tvGroupTitle = findViewById(R.id.tvGroupTitle)
        comicItemView = findViewById(R.id.comicItems)

        orientation = VERTICAL

        var context = getContext()!!
        comicItemView.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        comicItemView.adapter = adapter

        // The adapter starts from dataList, and changeShowItems later clears and refills that same
        // object before notifying.
        adapter.setNewInstance(dataList)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)
        adapter.setOnItemClickListener { ad, view, position ->
            NavigationUtils.toBookDetails(context, dataList?.get(position)?.id)
        }
    }

    fun changeShowItems() {
        // There is no count limit here: every pooled item is shown, only the order changes, and
        // sourceDataList keeps its own order.
        val randomItems = sourceDataList.shuffled()
        dataList.clear()
        dataList.addAll(randomItems)

        adapter.notifyDataSetChanged()
    }

    fun getDataItem(): List<ComicItemInfo> {
        return sourceDataList.shuffled()
    }

    fun showDataList(data: List<ComicItemInfo>) {
        // Appends rather than replaces, so calling this twice with the same 5 comics shows 10
        // cards.
        sourceDataList.addAll(data)
        changeShowItems()
    }

    fun showTitleInfo(title: String) {
        tvGroupTitle?.text = title
    }

    class SameAuthorComicItemAdapter(layoutResId: Int) :
        BaseQuickAdapter<ComicItemInfo, BaseViewHolder>(layoutResId), LoadMoreModule {

        /**
         * The cover loads through ImageUtils with the cover_loading drawable. Name and category
         * are trimmed at both ends, and a null value stays null.
         */
        override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {
            val iv = holder.getView<ImageView>(R.id.ivCover)
            ImageUtils.loadWithNoCenterCrop(context, iv, item.coverUrl, R.drawable.cover_loading)

            holder.setText(
                R.id.tvName,
                item.name?.trim()
            )

            holder.setText(
                R.id.tvCategory,
                item.category?.trim()
            )
        }
    }

}
