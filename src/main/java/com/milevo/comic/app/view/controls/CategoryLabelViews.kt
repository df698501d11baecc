/*
 * Shows selectable category labels in a RecyclerView laid out by a FlowLayoutManager with one item
 * per line. The view owns the list that the adapter received at init. showLabels and selectLabel
 * change that list in place and then notify the adapter. A tap marks one label selected, clears
 * all the others, and hands the item to labelClickListener.
 */
package com.milevo.comic.app.view.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

// the adapter's data setter is internal to the adapter library
@Suppress("INVISIBLE_SETTER")
class CategoryLabelViews @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs){
    var itemsView:RecyclerView
    var adapter: CategoryLabelViewAdapter
    var list:MutableList<CategoryLabelData>
    var labelClickListener: OnLabelItemClickListener?= null

    init {
        list = ArrayList<CategoryLabelData>()
        val view = LayoutInflater.from(context).inflate(R.layout.control_category_labelviews, this, true)
        itemsView=view.findViewById<RecyclerView>(R.id.itemsView)
        val labelViewAdapter = CategoryLabelViewAdapter()
        itemsView.adapter=labelViewAdapter


        val flexLayoutManager = FlowLayoutManager()
        flexLayoutManager.setAutoMeasureEnabled(true)
        flexLayoutManager.maxItemsPerLine(1)

        itemsView.setLayoutManager(flexLayoutManager)
        // The adapter keeps this same list instance, which is why showLabels clears and refills it
        // instead of assigning a new list.
        labelViewAdapter.setNewInstance(list)
        adapter=labelViewAdapter
        adapter.setOnItemClickListener { adapter, view, position -> onLabelClick(view,position) }
    }

    fun onLabelClick(view: View, i: Int) {
        // A position at or past the end is ignored, so no selection or callback happens.
        if(list.size <=i) {
            return
        }
        selectLabel(i)
        labelClickListener?.onItemClick(list[i])
    }

    /**
     * With three labels and i = 1, all flags become false, then label 1 becomes true and the whole
     * list is redrawn.
     */
    open fun selectLabel(i:Int) {
        if(list.size <=i)
            return

        for(label in list){
            label.selected=false
        }

        list[i].selected=true
        adapter.notifyDataSetChanged()
    }

    interface OnLabelItemClickListener{
        fun onItemClick(data: CategoryLabelData)}


    /**
     * Incoming items keep their own selected flags; nothing here resets them.
     */
    open fun showLabels(list: List<CategoryLabelData>) {
        this.list.clear()
        this.list.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
