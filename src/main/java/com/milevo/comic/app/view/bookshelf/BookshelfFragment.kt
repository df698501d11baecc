/*
 * Builds the bookshelf screen, with a tab segment whose three tabs drive a view pager of the
 * collection, book-list and history pages. initTab creates the tabs and pages in the same order,
 * so tab n shows page n. The container is padded by the status bar height, a search button opens
 * search, and each resume sends a ViewChangeEvent that sets the background colour and a light
 * status bar.
 */
package com.milevo.comic.app.view.bookshelf

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment

import com.milevo.comic.app.databinding.FragmentBookshelfBinding
import com.milevo.comic.app.R
import com.milevo.comic.app.view.ViewChangeEvent
import com.milevo.comic.app.view.ViewManager
import com.milevo.comic.app.view.booklist.BookShelfBooklistFragment
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseFragment
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder

import android.view.View

import extensions.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class BookshelfFragment : BaseFragment<FragmentBookshelfBinding>() {
    override fun initView(view: View) {
        initTab()

        bd.btnSearch.onClick {
            NavigationUtils.toSearch(this.requireContext())
        }

        bd.lyContainer.setPadding(0, StatusbarUtils.getStatusbarHeight(this.requireActivity()), 0, 0)
    }

    fun initTab() {
        // The binding is used with !!, so this must run while the view exists, as it does when
        // called from initView.
        val tabSegment = _binding?.tabSegment!!
        val builder = tabSegment.tabBuilder()
        builder.setGravity(3)
        val tabCollect = getTab(builder, R.string.bookshelf_tab_collect)
        val tabBooklist = getTab(builder, R.string.bookshelf_tab_booklist)
        val tabHistory = getTab(builder, R.string.bookshelf_tab_history)

        tabSegment.addTab(tabCollect)
        tabSegment.addTab(tabBooklist)
        tabSegment.addTab(tabHistory)

        val _context = context
        val fragments: MutableList<Fragment> = ArrayList()
        // The fragment order must match the order of the addTab calls above, because the tabs are
        // paired with pages by position.
        fragments.add(BookshelfCollectFragment())
        fragments.add(BookShelfBooklistFragment())
        fragments.add(BookshelfHistoryFragment())

        val adapter = ViewUtils.createPageAdapter(childFragmentManager, fragments)
        val viewPager = _binding?.viewPager!!
        viewPager.adapter = adapter

        viewPager.setInfiniteRatio(20)
        // Setting the limit to the page count keeps all three pages alive when the user switches
        // tabs.
        viewPager.offscreenPageLimit = fragments.size
        // false keeps the tabs built above instead of taking titles from the adapter.
        tabSegment.setupWithViewPager(viewPager, false);
        tabSegment.notifyDataChanged()

    }

    @SuppressLint("ResourceType")
    fun getTab(tabBuilder: QMUITabBuilder, title: Int): QMUITab {
        tabBuilder.setDynamicChangeIconColor(false)

        val tabNormalColor = ViewUtils.getColor(R.color.text_secondary_color)
        val tabSelectedColor = ViewUtils.getColor(R.color.text_primary_color)

        tabBuilder.setNormalColorAttr(0)
        tabBuilder.setSelectedColorAttr(0)
        tabBuilder.setNormalColor(tabNormalColor)
        tabBuilder.setSelectColor(tabSelectedColor)

        tabBuilder.setText(getString(title))
        val iconSize: Int = QMUIDisplayHelper.dp2px(context, 15)
        val tabSize = QMUIDisplayHelper.dp2px(context, 18)
        // Text is 15 dp in the normal state and 18 dp in the selected state.
        tabBuilder.setTextSize(iconSize, tabSize)
        tabBuilder.skinChangeNormalWithTintColor(false)
        tabBuilder.skinChangeSelectedWithTintColor(false)
        tabBuilder.skinChangeWithTintColor(false)

        val tab: QMUITab = tabBuilder.build(context)
        return tab
    }

    override fun onResume() {
        super.onResume()

        val e = ViewChangeEvent()
        e.backColor = ViewUtils.getColor(R.color.activity_background)
        e.statusBarLight = true
        ViewManager.viewChange(e)
    }
}
