/*
 * A vertical label list with the same flow as the time label strip. The adapter shares this view's
 * list, and showLabels replaces that list's contents in place. A tap goes through onLabelClick and
 * selectLabel, so only one label is left selected before labelClickListener is told.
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
 * 标签
 */
class UpdateLabelViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    var itemsView: androidx.recyclerview.widget.RecyclerView
    var adapter: UpdateLabelViewAdapter
    var labelClickListener: OnLabelItemClickListener? = null
    var list = mutableListOf<LabelData>()

    fun onLabelClick(view: View, position: Int) {
        if (list.size <= position) {
            return
        }
        // The selection is applied and a refresh is requested before the listener sees the item.
        selectLabel(position)
        labelClickListener?.onItemClick(list[position])
    }

    fun selectLabel(position: Int){
        if (list.size <= position) {
            return
        }
        list.forEach { it.selected = false }
        list[position].selected = true
        adapter.notifyDataSetChanged()

    }

    init {
        LayoutInflater.from(context).inflate(R.layout.control_update_labelviews, this, true)

        itemsView = findViewById(R.id.itemsView)

        adapter = UpdateLabelViewAdapter()
        itemsView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(getContext())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        itemsView.layoutManager = linearLayoutManager

        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            onLabelClick(view, position)
        }
    }

    /**
     * Copies the given labels into the shared list without resetting their flags, so any selected
     * flags they already carry are shown as they are.
     */
    fun showLabels(labels: List<LabelData>) {
        list.clear()
        list.addAll(labels)
        adapter.notifyDataSetChanged()
    }
}
