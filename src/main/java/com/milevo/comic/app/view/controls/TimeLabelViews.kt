/*
 * A horizontal strip of time labels that wraps a RecyclerView. Its adapter shares this view's own
 * list instance, so showLabels and selectLabel change that list in place and then request a full
 * refresh. A tap goes from the adapter's item click to onLabelClick, which makes the tapped label
 * the only selected one before passing it to labelClickListener.
 */
package com.milevo.comic.app.view.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R

/**
 * 时间标签
 */
class TimeLabelViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    var itemsView: androidx.recyclerview.widget.RecyclerView
    var adapter: TimeLabelViewAdapter
    var labelClickListener: OnLabelItemClickListener? = null
    /**
     * This list is handed to the adapter by setNewInstance, so it must be changed in place rather
     * than reassigned, or the adapter keeps showing the old list.
     */
    var list = mutableListOf<TimeLabelData>()

    fun onLabelClick(view: View, position: Int) {
        if (list.size <= position) {
            return
        }
        selectLabel(position)
        labelClickListener?.onItemClick(list[position])
    }

    /**
     * Out-of-range positions are ignored. Otherwise exactly one label ends up selected: selecting
     * 2 in a list of 3 clears 0 and 1.
     */
    fun selectLabel(position: Int){
        if (list.size <= position) {
            return
        }
        list.forEach { it.selected = false }
        list[position].selected = true
        adapter.notifyDataSetChanged()

    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.control_category_labelviews, this, true)
        itemsView = findViewById(R.id.itemsView)
        adapter = TimeLabelViewAdapter()
        itemsView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(getContext())
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        itemsView.layoutManager = linearLayoutManager
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            onLabelClick(view, position)
        }
    }

    fun showLabels(labels: List<TimeLabelData>) {
        list.clear()
        list.addAll(labels)
        adapter.notifyDataSetChanged()
    }

    interface OnLabelItemClickListener {
        fun onItemClick(item: TimeLabelData)
    }
}
