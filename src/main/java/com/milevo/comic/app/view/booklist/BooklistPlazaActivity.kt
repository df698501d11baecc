/*
 * Builds a tabbed booklist screen. initView sets up the status bar, offsets the toolbar and gives
 * the ViewPager two fixed pages, while initData starts a coroutine that fetches labels. For each
 * label of a known type, that coroutine appends one fragment and one tab text view. Both paths
 * share viewfragments, and loadLabels depends on the adapter set in initTab to refresh the pager.
 */
package com.milevo.comic.app.view.booklist

import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.angcyo.tablayout.DslTabLayout
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityBooklistPlazaBinding
import com.milevo.comic.app.models.BooklistLabel
import com.milevo.comic.app.models.BooklistLabelTypes
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.milevo.core.view.BaseFragment

import extensions.onClick
import coroutine.CoroutineHelper
import com.angcyo.tablayout.delegate.ViewPager1Delegate

class BooklistPlazaActivity : BaseActivity<ActivityBooklistPlazaBinding>() {
    /**
     * Shared by initTab and loadLabels; the two fixed fragments go in first, so label pages start
     * at index 2.
     */
    var viewfragments: MutableList<BaseFragment<*>> = mutableListOf()

    override fun initData() {
        super.initData()
        // Label tabs arrive asynchronously, after the fixed tabs are already shown.
        CoroutineHelper.launch {
            loadLabels()
        }
    }

    fun initTab() {
        val tab = bd.tabSegment
        val viewPager = bd.viewPager
        // 固定"最热"和"最新"标签
        viewfragments.add(BooklistHottestFragment())
        viewfragments.add(BooklistNewestFragment())
        // 配置viewPager
        viewPager.adapter = ViewUtils.createPageAdapter(
            supportFragmentManager,
            viewfragments
        )
        // Keeps every page alive; loadLabels sets it again because the list grows.
        viewPager.offscreenPageLimit = viewfragments.size
        // 配置tab
        ViewPager1Delegate(viewPager, tab, null)
    }

    fun initToolbar() {
        _binding!!.appbar.let {
            // Top margin is the status bar height plus 10 raw pixels, e.g. 24 becomes 34.
            val statusbarHeight = StatusbarUtils.getStatusbarHeight(this@BooklistPlazaActivity)
            val lp = it.layoutParams as Toolbar.LayoutParams
            lp.setMargins(
                0,
                statusbarHeight + 10,
                0,
                0
            )
            it.layoutParams = lp
        }
        _binding!!.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        with(ViewUtils) { this@BooklistPlazaActivity.autoStatusbar() }
        initToolbar()
        initTab()
        // 搜索按钮
        bd.btnSearch.onClick {
            NavigationUtils.toBooklistSearch(context)
        }
    }

    suspend fun loadLabels() {
        val appKey = AppManager.appKey
        val appChannel = AppManager.appChannel
        val data = CoroutineHelper.async {
            ApiManager.booklist.getLabelList(
                appKey,
                appChannel
            )
        }.await()
        // On a failed or empty response only the two fixed pages remain.
        if (!NetModelUtils.isSuccessWithData(data)) {
            return
        }
        val labels = NetModelUtils.realData<List<BooklistLabel>>(data)
        val tab = bd.tabSegment
        val viewPager = bd.viewPager
        labels.forEach { label ->
            when (label.labelType) {
                BooklistLabelTypes.BOOKLIST -> {
                    val f = BooklistTagRelationItemsFragment()
                    f.tagId = label.relationId
                    f.label = label
                    viewfragments.add(f)
                }

                BooklistLabelTypes.BOOKLIST_DISCUSS -> {
                    val f = BooklistDiscussFragment()
                    f.setLabelInfo(label)
                    viewfragments.add(f)
                }

                else -> return@forEach
            }
            val textView = TextView(context)
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.text = label.title
            // Each tab pairs with the fragment appended just above, in the same order.
            tab.addView(textView)
            (textView.layoutParams as DslTabLayout.LayoutParams).setMargins(
                0,
                0,
                ViewUtils.dp2px(context, 10),
                0
            )
        }
        // Null-safe: without the adapter from initTab, the new pages are not shown.
        viewPager.adapter?.notifyDataSetChanged()
        viewPager.offscreenPageLimit = viewfragments.size
    }
}
