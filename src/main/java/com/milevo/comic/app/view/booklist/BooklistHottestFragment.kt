/*
 * Shows a paged list of the hottest booklists, with load-more at the bottom and pull-to-refresh.
 * initView wires the adapter, the load-more listener and the refresh listener. lazyInitData starts
 * the first load through initDataItems. initDataItems resets page to 1 and replaces the list
 * contents, while loadDataItems appends the next page. Both loaders share dataList, page and the
 * adapter's load-more module, and step page forward only when the server reports hasNext.
 */
package com.milevo.comic.app.view.booklist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentBooklistHottestBinding
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseFragment
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay

/**
 * 热门内容
 */
class BooklistHottestFragment : BaseFragment<FragmentBooklistHottestBinding>() {
    var dataList: MutableList<ComicBooklistInfo> = mutableListOf()
    var adapter: ComicBooklistItemAdapter = ComicBooklistItemAdapter()
    /**
     * Next page number to request; advanced only after a successful load whose hasNext is true.
     */
    var page: Int = 1
    /**
     * Taken from the adapter when the fragment is constructed and used by both loaders to report
     * load-more state.
     */
    private var loadMoreMoudle = adapter.loadMoreModule


    override fun initView(view: View) {
        super.initView(view)
        val dataList = this.dataList
        val itemsView = bd.itemsView
        val loadMoreModule = adapter.loadMoreModule

        // 设置列表控件属性
        itemsView.layoutManager = LinearLayoutManager(requireContext())
        itemsView.adapter = adapter

        // 设置列表适配器属性
        adapter.setNewInstance(dataList)
        adapter.animationEnable = false
        adapter.setEmptyView(R.layout.layout_load_empty)
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }

        // 设置使用自定义的加载更多视图
        loadMoreModule.loadMoreView = CustomLoadMoreView(R.layout.view_boolist_load_more)

        // 当滑动到底部的时候触发加载更多事件
        loadMoreModule.setOnLoadMoreListener {
            CoroutineHelper.launch { loadDataItems() }
        }
        loadMoreModule.isEnableLoadMore = true

        // 下拉刷新
        bd.refreshLayout.setOnRefreshListener {
            CoroutineHelper.launch { initDataItems() }
        }
    }

    // 稍作延迟后加载首页数据
    override fun lazyInitData() {
        // Starts the first full load in a coroutine after a 200 ms pause.
        CoroutineHelper.launch {
            delay(200)
            initDataItems()
        }
    }

    /**
     * 加载新数据
     */
    suspend fun loadDataItems() {
        val loadMoreMoudle = this.loadMoreMoudle
        // Page snapshot taken before the suspending call, so the request and the increment use the
        // same value; for example, startPage 3 requests page 3 and sets page to 4.
        val startPage = page
        loadMoreMoudle.loadMoreToLoading()
        // 访问API，获取新的条目内容
        var task = CoroutineHelper.async { ApiManager.booklist.getHottestBooklistInfos(startPage)}
        var result = task.await()
        loadMoreMoudle.loadMoreComplete()
        if (NetModelUtils.isSuccess(result)) {
            // A successful response with no data ends paging and skips the insert below.
            var resultItem = result.data ?: run {
                loadMoreMoudle.loadMoreEnd()
                return
            }

            // 插入新的内容
            val itemList = result.data?.items
            if (null != itemList) {
                // The old size is the insert position; 20 existing items plus 10 new ones notify
                // positions 20 to 29.
                var index = dataList.size
                dataList.addAll(itemList)
                adapter.notifyItemRangeInserted(index, itemList.size)
            }

            // 判断是否还有更多数据
            if (resultItem.hasNext != true) {
                loadMoreMoudle.loadMoreEnd()
            } else {
                page = startPage + 1
            }
        } else if (startPage > 1) {
            loadMoreMoudle.loadMoreFail()
        }
    }

    /**
     * 更新所有数据内容
     */
    suspend fun initDataItems() {
        // A refresh always restarts from page 1, whatever page load-more had reached.
        page = 1
        var startPage = page

        // 加载动画启动，在最开始进行
        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE
        var startTime = System.currentTimeMillis()

        // 访问API，获取新的条目内容
        var task = CoroutineHelper.async { ApiManager.booklist.getHottestBooklistInfos(startPage)}
        var result = task.await()
        loadMoreMoudle.loadMoreComplete()
        // The list is cleared whatever the result, so a failed refresh leaves it empty.
        dataList.clear()
        if (NetModelUtils.isSuccess(result)) {
            var resultItem = result.data

            // 插入新的内容
            val itemList = result.data?.items
            if (null != itemList) {
                dataList.addAll(itemList)
            }
            // 判断是否还有更多数据
            if (resultItem?.hasNext != true) {
                loadMoreMoudle.loadMoreEnd()
            } else {
                page = startPage + 1
            }
        }
        adapter.notifyDataSetChanged()
        if (dataList.size > 0) {
            bd.itemsView.scrollToPosition(0)
        }
        var endTime = System.currentTimeMillis()

        // 如果获取数据的速度太快，停顿一会
        val duration = endTime - startTime
        val fadeDuration = 1200L
        // A response in 300 ms waits another 900 ms, so the loading overlay stays up at least 1200
        // ms before its 500 ms fade.
        if (duration < fadeDuration ) {
            val delayTask = CoroutineHelper.async { delay(fadeDuration - duration) }
            delayTask.await()
        }

        // 加载动画渐隐
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 500)
        // 刷新消失
        if (bd.refreshLayout.isRefreshing) {
            bd.refreshLayout.finishRefresh(500)
        }
    }

    fun onItemClick(position: Int) {
        // The adapter position indexes dataList directly, since the adapter was given this list.
        val dataItem = dataList[position]
        NavigationUtils.toComicBooklistDetails(context, dataItem.listId)
    }
}
