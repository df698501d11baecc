// The adapter's data setter is internal to the adapter library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.milevo.comic.app.view.booklist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentBooklistTagRelationItemsBinding
import com.milevo.comic.app.models.BooklistLabel
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.models.ComicBooklistSortTypes
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData
import com.milevo.core.view.BaseFragment
import coroutine.CoroutineHelper.async
import coroutine.CoroutineHelper.launch
import kotlinx.coroutines.delay
import extensions.onClick

/**
 * Shows a paged list of booklists tied to one tag, sorted either by hotness or by time. The host
 * passes in the tag id and label through the setters, then initView wires the adapter,
 * pull-to-refresh, load-more and the sort toggle, each of which starts a coroutine. initDataItems
 * reloads from page one and replaces the shared dataList, while loadDataItems appends the page
 * stored in page. Both move page forward only when a response reports hasNext, and switchSort
 * flips currentSortType and then reloads.
 */
class BooklistTagRelationItemsFragment : BaseFragment<FragmentBooklistTagRelationItemsBinding>() {
    var label: BooklistLabel? = null
    var dataList: MutableList<ComicBooklistInfo> = mutableListOf()
    var adapter: ComicBooklistItemAdapter = ComicBooklistItemAdapter()

    var page = 1
    var currentSortType: String = ComicBooklistSortTypes.HOT
    var tagId: String = ""
    /**
     * Captured once when the fragment is created, so it belongs to the adapter instance held at
     * that moment.
     */
    private val loadMoreMoudle = adapter.loadMoreModule


    override fun initView(view: View) {
        super.initView(view)
        bd.apply {
            itemsView.layoutManager = LinearLayoutManager(requireContext())
            itemsView.adapter = adapter
            adapter.setNewInstance(dataList)
            adapter.animationEnable = false

            label?.let {
                // When desc is null or empty, a text built from the label's title is shown
                // instead.
                var catDesc = label!!.desc
                if(catDesc.isNullOrEmpty()) {
                    catDesc = "与${label!!.title}相关的书单"
                }
                tvName.text = catDesc
            }

            adapter.setOnItemClickListener { a, v, p ->
                onItemClick(p)
            }

            adapter.apply {
                setEmptyView(R.layout.layout_load_empty)
                loadMoreModule.apply {
                    loadMoreView = CustomLoadMoreView(R.layout.view_common_load_more)
                    setOnLoadMoreListener {
                        launch { loadDataItems() }
                    }
                    isEnableLoadMore = true
                }
            }
            refreshLayout.setOnRefreshListener {
                launch {
                    initDataItems()
                }
            }

            lySort.onClick {
                launch {
                    switchSort()
                }
            }
        }
    }

    override fun lazyInitData() {
        launch {
            // The first load starts 200 ms after lazyInitData, inside a coroutine because
            // initDataItems suspends.
            delay(200)
            initDataItems()
        }
    }

    suspend fun initDataItems() {
        page = 1
        // requestPage holds the page this request asked for, so the next page is derived from it.
        // For example, a reload asks for 1, and if hasNext is true, page becomes 2 for the next
        // loadDataItems.
        val requestPage = page
        // The separate loading view is shown only when the reload did not come from
        // pull-to-refresh.
        if(!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.VISIBLE
        }
        val startTime = System.currentTimeMillis()
        // If currentSortType matches neither constant, no request is made and this empty response
        // is checked instead.
        var data: ResponseData<PageData<ComicBooklistInfo>> = ResponseData()
        if(currentSortType == ComicBooklistSortTypes.HOT) {
            data = async { ApiManager.booklist.getTagHottestBooklistInfos(tagId, requestPage) }.await()
        } else if(currentSortType == ComicBooklistSortTypes.TIME) {
            data = async { ApiManager.booklist.getTagNewestBooklistInfos(tagId, requestPage) }.await()
        }

        val ts = System.currentTimeMillis() - startTime
        if(!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.GONE
        }
        // The list is cleared before the result is checked, so a failed reload leaves it empty.
        dataList.clear()
        if(NetModelUtils.isSuccess(data)) {
            val pageData = data.data
            // A success without a page body ends load-more and shows the now-empty list.
            if(pageData == null) {
                loadMoreMoudle.loadMoreEnd()
                adapter.notifyDataSetChanged()
                if(bd.refreshLayout.isRefreshing) {
                    bd.refreshLayout.finishRefresh(200)
                }
                return
            }
            pageData.items?.let { dataList.addAll(it) }
            if(pageData.hasNext) {
                page = requestPage + 1
                loadMoreMoudle.loadMoreComplete()
            } else {
                loadMoreMoudle.loadMoreEnd()
            }
        }
        adapter.notifyDataSetChanged()
        if(dataList.size > 0) {
            bd.itemsView.scrollToPosition(0)
        }

        // finishRefresh(200) is called only while the pull-to-refresh animation is running.
        if(bd.refreshLayout.isRefreshing) {
            bd.refreshLayout.finishRefresh(200)
        }
    }

    suspend fun loadDataItems() {
        val requestPage = page
        // page is advanced only after a response reports hasNext, so a failed request leaves page
        // unchanged.
        loadMoreMoudle.loadMoreToLoading()
        var data: ResponseData<PageData<ComicBooklistInfo>> = ResponseData()
        if(currentSortType == ComicBooklistSortTypes.HOT) {
            data = async { ApiManager.booklist.getTagHottestBooklistInfos(tagId, requestPage) }.await()
        } else if(currentSortType == ComicBooklistSortTypes.TIME) {
            data = async { ApiManager.booklist.getTagNewestBooklistInfos(tagId, requestPage) }.await()
        }
        // Marked complete right away; the end and fail calls below then set the final load-more
        // state.
        loadMoreMoudle.loadMoreComplete()
        if(NetModelUtils.isSuccess(data)) {
            val pageData = data.data
            if(pageData == null) {
                loadMoreMoudle.loadMoreEnd()
                return
            }
            pageData.items?.let {
                // index is the size before appending, so the new rows start right after the old
                // ones: 20 existing plus 20 new gives notifyItemRangeInserted(20, 20).
                val index = dataList.size
                dataList.addAll(it)
                adapter.notifyItemRangeInserted(index, it.size)
            }

            if(!pageData.hasNext) {
                loadMoreMoudle.loadMoreEnd()
            } else {
                page = requestPage + 1
            }
        } else {
            // A failure is reported to the load-more view only when requestPage is above 1.
            if(requestPage>1) {
                loadMoreMoudle.loadMoreFail()
            }
        }
    }

    fun onItemClick(position: Int) {
        // The clicked position is used directly as an index into dataList.
        val info = dataList[position]
        NavigationUtils.toComicBooklistDetails(context, info.listId)
    }

    fun setLabelInfo(info: BooklistLabel) {
        // label is read only in initView, so it must be set before the view is built to appear in
        // tvName.
        this.label = info
    }

    fun setRelationTagId(id: String) {
        this.tagId = id
    }

    suspend fun switchSort() {
        // Each call toggles between the two sorts, sets the switcher and its caption, then reloads
        // from page one.
        if(currentSortType == ComicBooklistSortTypes.HOT) {
            currentSortType = ComicBooklistSortTypes.TIME
            bd.switcher.setChecked(false, true)
            bd.tvSortName.text = "按时间"
        } else if(currentSortType == ComicBooklistSortTypes.TIME) {
            currentSortType = ComicBooklistSortTypes.HOT
            bd.switcher.setChecked(true, true)
            bd.tvSortName.text = "按热度"
        }
        initDataItems()
    }
}
