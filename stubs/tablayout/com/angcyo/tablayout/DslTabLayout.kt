// Stand-in for com.angcyo.tablayout.DslTabLayout (no registry serves it), written from the app's
// callers: a row of tab views (every child is a tab) with one selected; a click or setCurrentItem
// selects, tells tabLayoutConfig.onSelectItemView, restyles the tabs, scrolls the row to the selected
// tab when the tabs are wider than the row, and moves the attached ViewPager.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.angcyo.tablayout.delegate.ViewPager1Delegate

open class DslTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var tabLayoutConfig: DslTabLayoutConfig? = DslTabLayoutConfig()

    val dslSelector = DslSelector(this)

    /** Set by ViewPager1Delegate: the pager that follows the selection. */
    var viewPagerDelegate: ViewPager1Delegate? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig = (tabLayoutConfig ?: DslTabLayoutConfig()).apply(config)
        dslSelector.updateStyle()
    }

    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val old = dslSelector.selectIndex
        if (old == index) return
        dslSelector.selectIndex = index
        if (notify) {
            tabLayoutConfig?.let { config ->
                if (old in 0 until childCount) dslSelector.intercepted[old] = config.onSelectItemView(getChildAt(old), old, false, fromUser)
                dslSelector.intercepted[index] = config.onSelectItemView(getChildAt(index), index, true, fromUser)
            }
        }
        dslSelector.updateStyle()
        scrollToTab(index)
        viewPagerDelegate?.onSetCurrentItem(old, index)
    }

    /** Tabs wider than the row keep their width; the row then scrolls to show the selected one. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val weighted = (0 until childCount).any { ((getChildAt(it).layoutParams as? LinearLayout.LayoutParams)?.weight ?: 0f) > 0f }
        if (weighted || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        scrollToTab(dslSelector.selectIndex)
    }

    private fun scrollToTab(index: Int) {
        val child = getChildAt(index) ?: return
        val contentRight = getChildAt(childCount - 1).right + paddingRight
        val maxScroll = maxOf(0, contentRight - width)
        scrollTo((child.left + child.width / 2 - width / 2).coerceIn(0, maxScroll), 0)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        if (dslSelector.selectIndex < 0) setCurrentItem(0) else dslSelector.updateStyle()
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams =
        if (p is MarginLayoutParams) LayoutParams(p) else LayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    class LayoutParams : LinearLayout.LayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}

/** The tab style and the selection callback. */
class DslTabLayoutConfig {
    var tabSelectColor: Int = Color.BLACK
    var tabDeselectColor: Int = Color.GRAY

    /** (itemView, index, select, fromUser) -> true when the callback styles the view itself. */
    var onSelectItemView: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean =
        { _, _, _, _ -> false }
}

/** Holds the selected index and applies the selected/deselected style to the tabs. */
class DslSelector(private val tabLayout: DslTabLayout) {
    var selectIndex = -1
    internal val intercepted = HashMap<Int, Boolean>()

    fun updateStyle() {
        val config = tabLayout.tabLayoutConfig
        for (i in 0 until tabLayout.childCount) {
            val child = tabLayout.getChildAt(i)
            val selected = i == selectIndex
            child.isSelected = selected
            if (config != null && child is TextView && intercepted[i] != true) {
                child.setTextColor(if (selected) config.tabSelectColor else config.tabDeselectColor)
            }
        }
    }
}
