/*
 * Shows the newest comic booklists as a paged RecyclerView with pull-to-refresh and load-more.
 * initView wires the adapter, its load-more module and the refresh layout to dataList, which is
 * the one list every load method changes before notifying the adapter. lazyInitData starts the
 * first load after 200 ms. initDataItems reloads page 1, and loadDataItems appends the page held
 * in page. Each fetch runs in CoroutineHelper.async and is awaited. page always names the next
 * page to request and only moves forward when the server reports hasNext.
 */
package com.milevo.comic.app.view.booklist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentBooklistNewestBinding
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseFragment
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay

class BooklistNewestFragment : BaseFragment<FragmentBooklistNewestBinding>() {


    var dataList: MutableList<ComicBooklistInfo> = mutableListOf()
    var adapter: ComicBooklistItemAdapter = ComicBooklistItemAdapter()
    /**
     * Load-more module taken from the adapter when the fragment is built; the load methods drive
     * its states through this field.
     */
    private var loadMoreMoudle = adapter.loadMoreModule
    var page = 1

    // the adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER")
    override fun initView(view: View) {
        super.initView(view)
        val dataList = dataList
        val itemsView = bd.itemsView
        val adapter = adapter
        val loadMoreMoudle = adapter.loadMoreModule
        itemsView.layoutManager = LinearLayoutManager(requireContext())
        itemsView.adapter = adapter
        adapter.setNewInstance(dataList)
        adapter.animationEnable = false
        adapter.setEmptyView(R.layout.layout_load_empty)
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
        loadMoreMoudle.loadMoreView = CustomLoadMoreView(R.layout.view_boolist_load_more)
        loadMoreMoudle.setOnLoadMoreListener { CoroutineHelper.launch { loadDataItems() } }
        loadMoreMoudle.isEnableLoadMore = true
        bd.refreshLayout.setOnRefreshListener { CoroutineHelper.launch { initDataItems() } }
    }

    fun onItemClick(position: Int) {
        // position indexes dataList directly, so it relies on the adapter showing that list with
        // no header offset.
        val item = dataList[position]
        NavigationUtils.toComicBooklistDetails(context, item.listId)
    }

    override fun lazyInitData() {
        CoroutineHelper.launch {
            delay(200)
            initDataItems()
        }
    }

    suspend fun initDataItems() {
        val pageNum = 1

        // Resets paging so that a later load-more continues from page 2 at most.
        page = pageNum

        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE

        // 帶臨時等待
        val startTime = System.currentTimeMillis()
        val infos = CoroutineHelper.async {
            ApiManager.booklist.getNewestBooklistInfos(pageNum)
        }.await()

        // Cleared before the result is checked, so a failed refresh leaves an empty list and the
        // empty-view layout.
        dataList.clear()

        if(NetModelUtils.isSuccess(infos)) {
            infos.data ?: run {
                loadMoreMoudle.loadMoreEnd(false)
                return@run
            }

            infos.data?.items?.let { dataList.addAll(it) }

            // With hasNext, page becomes 2; otherwise load-more is closed without the end view.
            if(infos.data?.hasNext == true){
                page = pageNum + 1
                loadMoreMoudle.loadMoreComplete()
            }else {
                loadMoreMoudle.loadMoreEnd(false)
            }
        }

        adapter.notifyDataSetChanged()
        if (dataList.size > 0)
            bd.itemsView.scrollToPosition(0)


        // delay
        val stime: Long = 1200

        // Keeps the loading overlay up for at least 1200 ms: a 300 ms request waits another 900
        // ms, while a 1500 ms request waits nothing.
        val waitTs = System.currentTimeMillis() - startTime
        if (waitTs < stime) {
            CoroutineHelper.async { delay(stime - waitTs) }.await()
        }

        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 500)
        if (bd.refreshLayout.isRefreshing)
            // Finishes the pull animation only when a pull started this reload, not on the lazy
            // first load.
            bd.refreshLayout.finishRefresh(500)
    }

    suspend fun loadDataItems() {
        // Captures page so the advance below is based on the page actually requested.
        val currPage = page

        // loadmore
        loadMoreMoudle.loadMoreToLoading()
        val infos = CoroutineHelper.async {
            ApiManager.booklist.getNewestBooklistInfos(currPage)
        }.await()
        // Resets the loading indicator before the result is checked, so every branch below starts
        // from a completed state.
        loadMoreMoudle.loadMoreComplete()

        if(NetModelUtils.isSuccess(infos)) {

            infos.data ?: run {
                loadMoreMoudle.loadMoreEnd(false)
                // Plain return leaves loadDataItems entirely, so page is not advanced.
                return
            }

            infos.data?.items?.let {
                val rawCount = dataList.size
                dataList.addAll(it)
                // Inserts after the old items: with 20 rows and 10 new, positions 20 to 29 are
                // announced.
                adapter.notifyItemRangeInserted(rawCount , it.size)
            }


            if (!infos.data!!.hasNext) {
                loadMoreMoudle.loadMoreEnd(false)
            }else {
                page = currPage + 1
            }
        } else {
            // A failed first page shows no load-more failure view.
            if(currPage > 1)
                loadMoreMoudle.loadMoreFail()
        }
    }


}
