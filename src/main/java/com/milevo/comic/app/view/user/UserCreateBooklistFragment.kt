/*
 * Shows a user's booklists as a paged list with pull-to-refresh and load-more, fetched by user id
 * through ApiManager.booklist.getHomePageBooklistInfos. initDataItems restarts at page 1, replaces
 * dataList and keeps the loading state for at least 1200 ms. loadDataItems appends the next page.
 * Both loaders share dataList, page and loadGeneration, and read id when they start, so setUserId
 * has to run before the first load.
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
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay

class UserCreateBooklistFragment : BaseFragment<FragmentUserBooklistBinding>() {

    /**
     * The loaders change this list in place and then notify the adapter, which initView binds to
     * it with setNewInstance.
     */
    var dataList: MutableList<ComicBooklistInfo> = mutableListOf()

    var adapter: ComicBooklistItemAdapter = ComicBooklistItemAdapter()

    /**
     * Holds the next page to request, and advances only when the server reports hasNext.
     */
    var page = 1
    /**
     * initDataItems increments this, and loadDataItems compares it with its captured value to drop
     * pages meant for an earlier list.
     */
    private var loadGeneration = 0

    var id = ""
    fun setUserId(userid: String) {
        id = userid
    }

    private var loadMoreMoudle = adapter.loadMoreModule
    override fun initView(rootView: View) {
        super.initView(rootView)
        val itemsView = bd.itemsView
        val loadMoreModule = adapter.loadMoreModule
        itemsView.layoutManager = LinearLayoutManager(requireContext())
        itemsView.adapter = adapter
        adapter.setNewInstance(dataList)
        adapter.animationEnable = false

        adapter.setEmptyView(R.layout.layout_load_empty)

        adapter.setOnItemClickListener { _, _, position: Int -> onItemClick(position) }

        loadMoreModule.loadMoreView = CustomLoadMoreView(R.layout.view_common_load_more)
        loadMoreModule.setOnLoadMoreListener { CoroutineHelper.launch { loadDataItems() } }
        loadMoreModule.isEnableLoadMore = true

        bd.refreshLayout.setOnRefreshListener { _ ->
            CoroutineHelper.launch {
                initDataItems()
            }
        }
    }

    override fun lazyInitData() {
        CoroutineHelper.launch {
            delay(50)
            initDataItems()
        }
    }

    suspend fun initDataItems() {
        val userid = id
        page = 1
        // A load-more started at generation 1 that returns after a refresh has raised this to 2 is
        // ignored.
        loadGeneration++
        val pageIndex = page

        // The separate loading view appears only for non-pull loads, because a pull refresh
        // already shows its own header.
        if (!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.VISIBLE
        }
        val startTime = System.currentTimeMillis()
        val result = CoroutineHelper.async {
            ApiManager.booklist.getHomePageBooklistInfos(userid, pageIndex)
        }.await()
        if (!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.GONE
        }

        loadMoreMoudle.loadMoreComplete()
        // The list is cleared before the result is checked, so a failed request leaves it empty
        // and the empty view shows.
        dataList.clear()

        if (NetModelUtils.isSuccess(result)) {
            // With no data, load-more is ended and the refresh is finished at once, without the
            // minimum-duration wait.
            val pageData = result.data ?: run {
                loadMoreMoudle.loadMoreEnd()
                adapter.notifyDataSetChanged()
                if (bd.refreshLayout.isRefreshing) {
                    bd.refreshLayout.finishRefresh(200)
                }
                return
            }

            result.data?.items?.let {
                dataList.addAll(it)
            }

            // With pageIndex 1 and hasNext true, the next load-more requests page 2.
            if (pageData.hasNext) {
                page = pageIndex + 1
            } else {
                loadMoreMoudle.loadMoreEnd()
            }
        }

        adapter.notifyDataSetChanged()

        if (dataList.isNotEmpty()) {
            bd.itemsView.scrollToPosition(0)
        }
        val endTime = System.currentTimeMillis()
        val duration = 1200
        // If the request took 500 ms, the method waits another 700 ms before finishing the
        // refresh.
        val diff = endTime - startTime
        // Keep the loading state for at least the minimum duration
        if (diff < duration) {
            CoroutineHelper.async {
                delay(duration - diff)
            }.await()
        }
        if (bd.refreshLayout.isRefreshing) {
            bd.refreshLayout.finishRefresh(200)
        }
    }

    suspend fun loadDataItems() {
        val userid = id
        val pageIndex = page
        val generation = loadGeneration
        loadMoreMoudle.loadMoreToLoading()

        val result = CoroutineHelper.async {
            ApiManager.booklist.getHomePageBooklistInfos(userid, pageIndex)
        }.await()
        if (generation != loadGeneration) {
            return
        }
        loadMoreMoudle.loadMoreComplete()

        if (NetModelUtils.isSuccess(result)) {
            val pageData = result.data ?: run {
                loadMoreMoudle.loadMoreEnd()
                return
            }
            result.data?.items?.let {
                // The size is taken before adding, so 20 existing rows plus 10 new ones notify an
                // insert of 10 rows starting at position 20.
                val itemCount = dataList.size
                dataList.addAll(it)
                adapter.notifyItemRangeInserted(itemCount, it.size)
            }

            if (!pageData.hasNext) {
                loadMoreMoudle.loadMoreEnd()
            } else {
                page = pageIndex + 1
            }
        } else {
            // A failure state is shown only for pages after the first.
            if (pageIndex > 1) {
                loadMoreMoudle.loadMoreFail()
            }
        }
    }


    fun onItemClick(position: Int) {
        // The position indexes dataList directly, because the adapter displays this same list.
        val detail = dataList[position]
        NavigationUtils.toComicBooklistDetails(context, detail.listId)
    }
}
