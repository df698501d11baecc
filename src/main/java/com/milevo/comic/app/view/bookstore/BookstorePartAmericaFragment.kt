/*
 * Shows a paginated three-column grid of comic items fetched from getAmericaItems, ordered by
 * order, with pull-to-refresh and load-more at the bottom. initDataItems resets to page 1 and
 * refills dataList, while loadDataItems appends the next page to the same list, which the adapter
 * was given in initView and redraws after notifyDataSetChanged. page always holds the next page to
 * request and advances only when the response reports hasNext. initView wires the listeners, and
 * lazyInitData starts the first load. onResume asks ViewManager for the view background color and
 * a light status bar.
 */
package com.milevo.comic.app.view.bookstore

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coroutine.CoroutineHelper

import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentBookstorePartAmericaBinding
import com.milevo.comic.app.models.ComicGroupInfo
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.ViewChangeEvent
import com.milevo.comic.app.view.ViewManager
import com.milevo.comic.app.view.adapters.NewcomicItemAdapter
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.milevo.comic.app.models.ModelUtils.covert

class BookstorePartAmericaFragment : BaseFragment<FragmentBookstorePartAmericaBinding>() {

    var itemId: String? = null
    var info: ComicGroupInfo? = null
    var dataChannel: String = "all"

    /**
     * 其他列表项总数据列表
     */
    var dataList = mutableListOf<ComicItemInfo>()

    /**
     * 主列表项适配器
     */
    var adapter = NewcomicItemAdapter()

    /**
     * 主列表控制
     */
    var comicItemView: RecyclerView? = null

    /**
     * 底部加载更多控制
     */
    private val loadMoreMoudle = adapter.loadMoreModule

    /**
     * 当前页
     */
    var page = 1

    /**
     * 美漫排序字段
     */
    var order: String = "time"

    suspend fun initDataItems() {
        page = 1
        // The requested page is copied before the await so the increment below builds on it:
        // requesting 1 with hasNext true leaves page at 2.
        val pn = page
        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE
        val dataResult = CoroutineHelper.async {
            ApiManager.business.getAmericaItems(order, pn)
        }.await()
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 2000)
        // The list is cleared after the response arrives, whatever its result, so a failed refresh
        // leaves the grid empty.
        dataList.clear()
        if (NetModelUtils.isSuccess(dataResult)) {
            val data = dataResult.data
            // A successful response without data ends load-more and closes the refresh spinner,
            // then returns before the shared steps at the end.
            if (data == null) {
                loadMoreMoudle.loadMoreEnd()
                adapter.notifyDataSetChanged()
                if (bd.refreshLayout.isRefreshing) bd.refreshLayout.finishRefresh(500)
                return
            }
            val list = data.items
            if (list != null) {
                list.covert()
                dataList.addAll(list)
            }
            if (data.hasNext) {
                page = pn + 1
                loadMoreMoudle.loadMoreComplete()
            } else {
                loadMoreMoudle.loadMoreEnd()
            }
        }
        adapter.notifyDataSetChanged()
        if (bd.refreshLayout.isRefreshing) bd.refreshLayout.finishRefresh(500)
    }

    override fun initView(view: View) {
        super.initView(view)
        val context = requireContext()
        // These locals shadow the fields of the same names so the setup below reads them without
        // this.
        val dataList = this.dataList
        val itemsView = bd.itemsView
        val adapter = this.adapter
        val loadMoreMoudle = adapter.loadMoreModule

        // 中间列表
        val itemLayoutManager = GridLayoutManager(context, 3)

        itemsView.run {
            layoutManager = itemLayoutManager
            setAdapter(adapter)
        }

        adapter.run {
            // Hands dataList to the adapter, so the adds and clears in the load methods reach the
            // grid after notifyDataSetChanged.
            setNewInstance(dataList)
            animationEnable = true
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)

            setOnItemClickListener { _, view, position ->
                val item = this@BookstorePartAmericaFragment.dataList[position]
                NavigationUtils.toBookDetails(context, item.id)
            }
        }

        loadMoreMoudle.run {
            loadMoreView = CustomLoadMoreView(R.layout.view_newcomic_load_more)
            setOnLoadMoreListener {
                // Each load-more request starts its own coroutine to fetch the page stored in
                // page.
                CoroutineHelper.launch { loadDataItems() }
            }
            isEnableLoadMore = true
        }

        comicItemView = itemsView

        bd.refreshLayout.setOnRefreshListener {
            CoroutineHelper.launch { initDataItems() }
        }
    }

    override fun lazyInitData() {
        CoroutineHelper.launch { initDataItems() }
    }

    /**
     * 加载下一页美漫项
     */
    suspend fun loadDataItems() {
        val pn = page
        loadMoreMoudle.loadMoreToLoading()
        val dataResult = CoroutineHelper.async {
            ApiManager.business.getAmericaItems(order, pn)
        }.await()
        if (NetModelUtils.isSuccess(dataResult)) {
            val data = dataResult.data
            if (data == null) {
                loadMoreMoudle.loadMoreEnd()
                return
            }
            val ls = data.items
            if (ls != null) {
                ls.covert()
                dataList.addAll(ls)
                // The load-more footer is reset to complete only when the page carried items;
                // loadMoreEnd below may still override it.
                loadMoreMoudle.loadMoreComplete()
            }
            if (!data.hasNext) {
                loadMoreMoudle.loadMoreEnd()
            } else {
                // Only a response with hasNext moves page forward, so a retry after an end or
                // failure asks for the same page again.
                page = pn + 1
            }
            adapter.notifyDataSetChanged()
        } else {
            // A failure while page is still 1 leaves the footer as it is; later pages show the
            // failed state.
            if (pn > 1) {
                loadMoreMoudle.loadMoreFail()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val changeEvent = ViewChangeEvent().apply {
            backColor = ViewUtils.getColor(R.color.view_background)
            statusBarLight = true
        }
        ViewManager.viewChange(changeEvent)
    }
}
