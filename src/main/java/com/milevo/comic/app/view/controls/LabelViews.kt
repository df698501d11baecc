/*
 * Shows LabelData items as a horizontal single-choice strip. A tap goes through onLabelClick,
 * which marks only that item as selected, redraws every row and then reports the item to
 * labelClickListener. showLabels replaces the items in place and keeps whatever selected flags
 * they already carry.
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

class LabelViews : FrameLayout {
    lateinit var itemsView: RecyclerView
    lateinit var adapter:LabelViewAdapter

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.control_labelviews, this, true)
        itemsView = findViewById(R.id.itemsView)

        adapter = LabelViewAdapter();
        itemsView.adapter = adapter

        itemsView.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }

        // The list property is initialized before this constructor body runs, even though it is
        // declared further down, so a real empty list is handed to the adapter here.
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            onLabelClick(view, position)
        }
    }

    fun onLabelClick(view: View, position: Int) {
        // Positions at or past the end are dropped before any selection change or listener call.
        if (list.size <= position) {
            return
        }

        selectLabel(position)

        labelClickListener?.apply {
            onItemClick(list[position])
        }
    }

    open fun selectLabel(position: Int) {
        if (list.size <= position) {
            return
        }

        for (item in list) {
            item.selected = false
        }

        list[position].selected = true
        adapter.notifyDataSetChanged()
    }

    var list = mutableListOf<LabelData>()

    var labelClickListener: OnLabelItemClickListener? = null

    open fun showLabels(list: List<LabelData>) {
        this.list.clear()
        this.list.addAll(list)

        adapter.notifyDataSetChanged()
    }

}
