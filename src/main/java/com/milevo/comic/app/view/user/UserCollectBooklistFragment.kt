/*
 * Shows a paged list of the booklists a user has collected, fetched by user id and page number
 * inside coroutines. initView sets up the list, the load-more footer and pull-to-refresh, and
 * lazyInitData starts the first load. initDataItems resets to page 1 and replaces the list
 * contents, while loadDataItems appends the next page. Both read id when they start, so setUserId
 * must run before either load.
 */
package com.milevo.comic.app.view.user

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentUserBooklistBinding
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.view.booklist.ComicBooklistItemAdapter
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import kotlinx.coroutines.delay
import coroutine.CoroutineHelper

class UserCollectBooklistFragment : BaseFragment<FragmentUserBooklistBinding>() {
    /**
     * This list is handed to the adapter through setNewInstance, so the loads change it in place
     * and then notify the adapter.
     */
    var dataList: MutableList<ComicBooklistInfo> = ArrayList()
    var adapter: ComicBooklistItemAdapter = ComicBooklistItemAdapter()
    /**
     * Holds the next page to request. It only advances when the server reports hasNext.
     */
    var page: Int = 1
    /**
     * initDataItems bumps this on every reset. If a load-more for page 3 starts at generation 1
     * and a refresh then makes it 2, the page-3 reply is dropped.
     */
    private var loadGeneration = 0

    private var loadMoreMoudle: BaseLoadMoreModule = adapter.loadMoreModule
    var id = ""

    override fun initView(view: View) {
        super.initView(view)

        val itemsView = bd.itemsView
        val loadMoreModule = adapter.loadMoreModule

        itemsView.layoutManager = LinearLayoutManager(requireContext())
        itemsView.adapter = adapter
        adapter.setNewInstance(dataList)
        adapter.animationEnable = false
        adapter.setEmptyView(R.layout.layout_load_empty)
        adapter.setOnItemClickListener { ad: BaseQuickAdapter<*, *>, itemView: View, position: Int ->
            onItemClick(position)
        }

        loadMoreModule.loadMoreView = CustomLoadMoreView(R.layout.view_common_load_more)
        loadMoreModule.setOnLoadMoreListener { CoroutineHelper.launch { loadDataItems() } }
        loadMoreModule.isEnableLoadMore = true
        bd.refreshLayout.setOnRefreshListener { CoroutineHelper.launch { initDataItems() } }
    }

    override fun lazyInitData() {
        CoroutineHelper.launch {
            delay(50)
            initDataItems()
        }
    }

    fun onItemClick(position: Int) {
        val item = dataList[position]
        NavigationUtils.toComicBooklistDetails(context, item.listId)
    }

    suspend fun initDataItems() {
        val userId = this.id
        page = 1
        loadGeneration++
        val requestPage = page
        // A pull-to-refresh already shows its own spinner, so the separate loading view only
        // appears for other loads.
        if (!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.VISIBLE
        }
        val currentTimeMillis = System.currentTimeMillis()
        val api =
            CoroutineHelper.async { ApiManager.booklist.getCollectBooklistInfos(userId, requestPage) }
                .await()
        if (!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.GONE
        }
        loadMoreMoudle.loadMoreComplete()
        // The list is cleared only after the reply arrives, so old rows stay visible during the
        // request. A failed request leaves the list empty.
        dataList.clear()
        if (NetModelUtils.isSuccess(api)) {
            val netPage = api.data
            // With no data, paging is ended and the refresh is finished right away, without the
            // minimum wait below.
            if (netPage == null) {
                loadMoreMoudle.loadMoreEnd()
                adapter.notifyDataSetChanged()
                if (bd.refreshLayout.isRefreshing) {
                    bd.refreshLayout.finishRefresh(500)
                }
                return
            }
            netPage.items?.let {
                dataList.addAll(it)
            }
            if (netPage.hasNext) {
                // After the first page this sets page to 2, ready for the next load-more.
                page = requestPage + 1
            } else {
                loadMoreMoudle.loadMoreEnd()
            }
        }
        adapter.notifyDataSetChanged()
        if (dataList.size > 0) {
            bd.itemsView.scrollToPosition(0)
        }
        // keep the loading state visible for at least 1200 ms
        val offset = System.currentTimeMillis() - currentTimeMillis
        // For example, if the request took 300 ms, the refresh waits another 900 ms before
        // finishing.
        if (offset < 1200) {
            CoroutineHelper.async { delay(1200 - offset) }
                .await()
        }
        if (bd.refreshLayout.isRefreshing) {
            bd.refreshLayout.finishRefresh(500)
        }
    }

    suspend fun loadDataItems() {
        val userId = this.id
        val requestPage = page
        val generation = loadGeneration
        loadMoreMoudle.loadMoreToLoading()
        val api =
            CoroutineHelper.async { ApiManager.booklist.getCollectBooklistInfos(userId, requestPage) }
                .await()
        // A reset happened while this request was running, so appending its page would mix it into
        // the new list.
        if (generation != loadGeneration) {
            return
        }
        loadMoreMoudle.loadMoreComplete()
        if (NetModelUtils.isSuccess(api)) {
            val netPage = api.data
            if (netPage == null) {
                loadMoreMoudle.loadMoreEnd()
                return
            }
            netPage.items?.let {
                val size = dataList.size
                dataList.addAll(it)
                // Only the new rows are announced. With 20 rows and 10 new ones, positions 20 to
                // 29 are inserted.
                adapter.notifyItemRangeInserted(size, it.size)
            }
            if (!netPage.hasNext) {
                loadMoreMoudle.loadMoreEnd()
            } else {
                page = requestPage + 1
            }
        } else if (requestPage > 1) {
            // The failure footer is shown only for pages after the first.
            loadMoreMoudle.loadMoreFail()
        }
    }

    /**
     * This only stores the id and does not start a reload.
     */
    fun setUserId(userid: String) {
        this.id = userid
    }
}
