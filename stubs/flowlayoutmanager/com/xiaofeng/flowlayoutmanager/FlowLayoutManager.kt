// Stand-in for com.xiaofeng.flowlayoutmanager.FlowLayoutManager (no registry serves it), written from
// the app's callers: a RecyclerView layout manager that lays the items left to right in lines, starting
// a new line when the next item does not fit or the line holds maxItemsPerLine items; it scrolls
// vertically and works with auto-measure (wrap_content).
package com.xiaofeng.flowlayoutmanager

import androidx.recyclerview.widget.RecyclerView

class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var itemsPerLine = 0 // 0 = no limit
    private var scrollOffset = 0
    private var contentHeight = 0

    fun maxItemsPerLine(count: Int): FlowLayoutManager {
        itemsPerLine = count
        requestLayout()
        return this
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) {
            scrollOffset = 0
            contentHeight = 0
            return
        }
        val left = paddingLeft
        val right = width - paddingRight
        var x = left
        var y = paddingTop
        var lineHeight = 0
        var inLine = 0
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            val full = itemsPerLine in 1..inLine
            if (inLine > 0 && (full || x + w > right)) {
                x = left
                y += lineHeight
                lineHeight = 0
                inLine = 0
            }
            layoutDecorated(
                view, x + lp.leftMargin, y + lp.topMargin - scrollOffset,
                x + w - lp.rightMargin, y + h - lp.bottomMargin - scrollOffset
            )
            x += w
            lineHeight = maxOf(lineHeight, h)
            inLine++
        }
        contentHeight = y + lineHeight + paddingBottom
        val max = maxOf(0, contentHeight - height)
        if (scrollOffset > max) {
            offsetChildrenVertical(scrollOffset - max)
            scrollOffset = max
        }
    }

    override fun canScrollVertically() = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, contentHeight - height)
        val consumed = (scrollOffset + dy).coerceIn(0, max) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State) = scrollOffset
    override fun computeVerticalScrollRange(state: RecyclerView.State) = contentHeight
    override fun computeVerticalScrollExtent(state: RecyclerView.State) = height
}
