/*
 * Shows a three-column grid of comics for one bookstore label, fetched page by page from the label
 * list API. setLabel must be called before any load, because both loaders return early without a
 * label. The first lazy load and pull-to-refresh run initDataItems, which resets to page 1 and
 * replaces the list. The adapter's load-more listener runs loadDataItems, which appends the next
 * page. Both loaders share dataList, which the adapter holds as its data, and the page counter,
 * which advances only when a response reports more pages.
 */
package com.milevo.comic.app.view.bookstore

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentBookstoreDynamicLabelListBinding
import com.milevo.comic.app.models.BookstoreLabel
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
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay
import com.milevo.comic.app.models.ModelUtils.covert

class BookstoreDynamicLabelListFragment :
    BaseFragment<FragmentBookstoreDynamicLabelListBinding>() {

    var info: ComicGroupInfo? = null
    var comicItemView: RecyclerView? = null
    var dataChannel = "all"
    var dataList = mutableListOf<ComicItemInfo>()

    var adapter = NewcomicItemAdapter()
    /**
     * Taken from the same adapter instance that initView configures, so both references reach one
     * load-more module.
     */
    private val loadMoreMoudle = adapter.loadMoreModule

    /**
     * Next page to request; set back to 1 on every full reload.
     */
    var page = 1

    var order = "time"

    var currentLabel: BookstoreLabel?=null

    var itemId: String? = null

    // the adapter's data setter is internal to its library
    @Suppress("INVISIBLE_SETTER")
    override fun initView(view: View) {
        super.initView(view)

        // Top padding equal to the title bar height keeps the grid below the title bar.
        bd.container.setPadding(0, ViewManager.titleBarHeight, 0, 0)

        val itemAdapter = adapter
        val loadMoreModule = itemAdapter.loadMoreModule
        val context = requireContext()

        //设置控件
        comicItemView = bd.itemsView.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = itemAdapter
            // The adapter keeps this same list, so the loaders change dataList and then only
            // notify the adapter.
            itemAdapter.setNewInstance(dataList)
            itemAdapter.animationEnable = true
            itemAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
            // item点击
            itemAdapter.setOnItemClickListener { _, _, position ->
                NavigationUtils.toBookDetails(context, dataList[position].id)
            }

            // Footer shown while the next page loads, when loading fails, and when no pages
            // remain.
            loadMoreModule.loadMoreView = CustomLoadMoreView(R.layout.view_newcomic_load_more)

            // 加载更多
            loadMoreModule.setOnLoadMoreListener {
                CoroutineHelper.launch {
                    loadDataItems()
                }
            }

            loadMoreModule.isEnableLoadMore = true
        }


        bd.refreshLayout.setOnRefreshListener {
            CoroutineHelper.launch {
                initDataItems()
            }
        }
    }


    override fun lazyInitData() {

        CoroutineHelper.launch {
            delay(100)

            initDataItems()
        }
    }


    suspend fun initDataItems() {

        // Reset before the label check, so a refresh without a label still leaves page at 1.
        page = 1

        val label = this.currentLabel ?: return
        // The local copy is the page that was requested, so the increment below is based on it.
        val page = this.page

        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE

        val start = System.currentTimeMillis()

        val resp = CoroutineHelper.async {
            ApiManager.business.getLabelListItems(
                label.listId,
                page
            )
        }.await()
        // Cleared only after the response arrives, so old items stay visible while loading; on
        // failure the grid is left empty.
        dataList.clear()

        if (NetModelUtils.isSuccess(resp)) {
            val respData = resp.data
            if (respData == null){
                loadMoreMoudle.loadMoreEnd()
            }
            resp.data?.items?.run {
                this.covert()
                dataList.addAll(
                    this.toList()
                )
            }

            // For example, a first page with hasNext true sets page to 2 for the next load-more
            // call.
            if (respData?.hasNext == true) {
                this.page = page + 1
                loadMoreMoudle.loadMoreComplete()
            } else if (respData != null) {
                loadMoreMoudle.loadMoreEnd()
            }
        }
        adapter.notifyDataSetChanged()

        // Keeps the loading overlay up for at least 500 ms: a request taking 120 ms waits another
        // 380 ms before the fade.
        val maxTime = 500
        val offset = System.currentTimeMillis() - start
        if (offset < maxTime) {
            CoroutineHelper.async {
                delay(maxTime - offset)
            }.await()
        }

        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 200)

        // Only a reload started by pull-to-refresh has a refresh indicator to close.
        if (bd.refreshLayout.isRefreshing) {
            bd.refreshLayout.finishRefresh(500)
        }
    }

    /**
     * 加载更多数据
     */
    suspend fun loadDataItems() {

        val label = this.currentLabel ?: return

        val page = this.page

        // Shows the loading footer until the request finishes.
        loadMoreMoudle.loadMoreToLoading()

        val resp = CoroutineHelper.async {
            ApiManager.business.getLabelListItems(label.listId, page)
        }.await()

        if (NetModelUtils.isSuccess(resp)) {
            val respData = resp.data
            if (respData == null){
                loadMoreMoudle.loadMoreEnd()
                return
            }
            resp.data?.items?.run {
                this.covert()
                // With 30 items already shown and 30 arriving, positions 30 to 59 are reported as
                // inserted.
                val originIndex = dataList.size
                dataList.addAll(
                    this
                )
                adapter.notifyItemRangeInserted(originIndex, this.size)
                loadMoreMoudle.loadMoreComplete()
            }
            // respData is non-null here because of the early return above.
            if (!respData.hasNext) {
                loadMoreMoudle.loadMoreEnd()
            } else {
                this.page = page + 1
            }
        } else {
            // A failed load-more shows the retry state; on page 1 the footer is left unchanged.
            if (page > 1) {
                loadMoreMoudle.loadMoreFail()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume sends this page's background color and a light status bar to ViewManager.
        val event = ViewChangeEvent()
        event.backColor = ViewUtils.getColor(R.color.view_background)
        event.statusBarLight = true
        ViewManager.viewChange(event)
    }

    /**
     * 设置当前标签
     */
    fun setLabel(label:BookstoreLabel){
        this.currentLabel = label
    }
}
