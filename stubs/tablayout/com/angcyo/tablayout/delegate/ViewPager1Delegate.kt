// Stand-in for com.angcyo.tablayout.delegate.ViewPager1Delegate, written from the app's callers
// (ViewPager1Delegate(viewPager, tabLayout, forceSmoothScroll)): the tab selection and the ViewPager
// page follow each other.
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import kotlin.math.abs

class ViewPager1Delegate(
    val viewPager: ViewPager,
    val dslTabLayout: DslTabLayout?,
    /** null: smooth only between neighbouring pages. */
    val forceSmoothScroll: Boolean? = null
) : ViewPager.SimpleOnPageChangeListener() {

    init {
        viewPager.addOnPageChangeListener(this)
        dslTabLayout?.viewPagerDelegate = this
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position, true, false)
    }

    /** The tab selection moved from [fromIndex] to [toIndex]. */
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int) {
        if (viewPager.currentItem == toIndex) return
        viewPager.setCurrentItem(toIndex, forceSmoothScroll ?: (abs(toIndex - fromIndex) <= 1))
    }
}
