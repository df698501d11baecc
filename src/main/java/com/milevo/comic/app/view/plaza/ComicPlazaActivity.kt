/*
 * Shows a comic plaza screen whose tabs and pages are built from a label list fetched from the
 * API. initView binds a page adapter over viewfragments to the view pager and links the tab layout
 * to it; initData starts a coroutine that runs loadLabels. loadLabels appends one fragment per
 * handled label to viewfragments, adds a matching text tab, and then notifies the adapter. Pages
 * appear only if an adapter is set before loadLabels finishes and that adapter reads this same
 * list.
 */
package com.milevo.comic.app.view.plaza

import android.util.Log
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import extensions.onClick

import com.angcyo.tablayout.DslTabLayout
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityComicPlazaBinding
import com.milevo.comic.app.models.BooklistLabel
import com.milevo.comic.app.models.BooklistLabelTypes
import com.milevo.comic.app.models.PlazaLabel
import com.milevo.comic.app.models.PlazaLabelTypes
import com.milevo.comic.app.view.booklist.BooklistDiscussFragment
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.milevo.core.view.BaseFragment

import coroutine.CoroutineHelper

import com.angcyo.tablayout.delegate.ViewPager1Delegate

/**
 * 漫画广场
 *
 */
class ComicPlazaActivity : BaseActivity<ActivityComicPlazaBinding>() {
    /**
     * Holds the page fragments in tab order; loadLabels appends to it and initTab hands it to the
     * page adapter.
     */
    var viewfragments : MutableList<BaseFragment<*>> =
        mutableListOf<BaseFragment<*>>()
    override fun initData() {
        super.initData()
        CoroutineHelper.launch {
            loadLabels()
        }
    }

    fun initTab() {
        val tabSegment = bd.tabSegment
        val viewPager = bd.viewPager
        viewPager.adapter = ViewUtils.createPageAdapter(
            supportFragmentManager,
            viewfragments
        )
        // Sized to the page count so that no page is destroyed while swiping; it is set again
        // after loading.
        viewPager.offscreenPageLimit = viewfragments.size
        ViewPager1Delegate(viewPager, tabSegment, null)
    }

    fun initToolbar() {
        val appbar = _binding!!.appbar
        val statusHeight = StatusbarUtils.getStatusbarHeight(this)
        val toolbarLayoutparams = appbar.layoutParams as Toolbar.LayoutParams
        // The top margin is the status bar height plus 10 raw pixels, not dp, so the app bar sits
        // below the status bar.
        toolbarLayoutparams.setMargins(
            0,
            statusHeight + 10,
            0,
            0
        )
        appbar.layoutParams = toolbarLayoutparams

        val ivBack = _binding!!.ivBack
        ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        ViewUtils.autoStatusbar(this)
        initToolbar()
        initTab()

        val btnSearch = bd.btnSearch
        btnSearch.onClick {
            NavigationUtils.toSearch(this.context)
        }
    }

    suspend fun loadLabels() {
        var appKey = AppManager.appKey
        var appChannel = AppManager.appChannel
        val response = CoroutineHelper.async {
            ApiManager.comment.getLabelList(appKey, appChannel)
        }.await()
        // When the request fails or has no data, the method returns with no tabs or pages added.
        if (!NetModelUtils.isSuccessWithData(response)) {
            return
        }
        val data = NetModelUtils.realData(response)
        val tabSegment = bd.tabSegment
        val viewPager = bd.viewPager
        // Tabs and pages pair up by position. A tab and a page are added only for labels of the
        // two handled label types.
        for (label in data) {
            //动态创建Fragment
            val labelType = label.labelType
            Log.i("", "漫画广场书单类型：${labelType}:${label.relationId}")
            // A plaza-discuss label gets a plaza fragment; a booklist-discuss label is first
            // converted to a BooklistLabel.
            when (labelType) {
                PlazaLabelTypes.PLAZA_DISCUSS -> {
                    val labelFragment = PlazaDiscussFragment()
                    labelFragment.setLabelInfo(label)
                    viewfragments.add(labelFragment)
                }

                BooklistLabelTypes.BOOKLIST_DISCUSS -> {
                    val booklistLabel = toBooklistLabel(label)
                    val labelFragment = BooklistDiscussFragment()
                    labelFragment.setLabelInfo(booklistLabel)
                    viewfragments.add(labelFragment)
                }

                else -> continue
            }

            //动态创建Tab
            val tvTab = TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                text = label.title
            }
            // Adding the tab right after its fragment keeps the tab index equal to the page index.
            tabSegment.addView(tvTab)
            // The layout params exist only once the tab has been added to the tab layout, so the
            // 10 dp right margin is set after addView.
            val layoutParams = tvTab.layoutParams as DslTabLayout.LayoutParams
            layoutParams.setMargins(0, 0, ViewUtils.dp2px(this.context, 10), 0)
        }

        //通知ViewPager适配器数据变化
        viewPager.adapter?.notifyDataSetChanged()
        // With, for example, 3 handled labels the limit becomes 3, so every loaded page stays in
        // memory.
        viewPager.offscreenPageLimit = viewfragments.size
    }

    /**
     * Copies the shared fields one by one. Any BooklistLabel field not set here keeps its default
     * value.
     */
    fun toBooklistLabel(item: PlazaLabel): BooklistLabel {
        return BooklistLabel().apply {
            id = item.id
            labelType  = item.labelType
            title  = item.title
            desc   = item.desc
            relationId = item.relationId
            subTitle   = item.subTitle
            createTime = item.createTime
            updateTime = item.updateTime
        }
    }

}
