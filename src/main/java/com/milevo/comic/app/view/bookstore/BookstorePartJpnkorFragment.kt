// BRVAH's adapter data setter is internal to the library
@file:Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.milevo.comic.app.view.bookstore

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentBookstorePartJpnkorBinding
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
import com.milevo.comic.app.models.ModelUtils.covert

/**
 * Shows a three-column grid of comic items fetched page by page from getJpnkorItems with the
 * current order, opening book details when an item is tapped. initView wires the adapter to
 * dataList, attaches load-more to loadDataItems and pull-to-refresh to initDataItems, and
 * lazyInitData runs the first load. The page field holds the next page to request: initDataItems
 * resets it to 1 and replaces dataList, while loadDataItems appends to dataList. Both advance page
 * only when the response reports hasNext. onResume pushes the fragment's background color and a
 * light status bar to ViewManager.
 */
class BookstorePartJpnkorFragment : BaseFragment<FragmentBookstorePartJpnkorBinding>() {
    var itemId: String? = null
    var info: ComicGroupInfo? = null
    var dataChannel = "all"
    var dataList = mutableListOf<ComicItemInfo>()
    var adapter = NewcomicItemAdapter()
    var page: Int = 1
    var order: String = "time"
    /**
     * Bound once from the adapter that the field initializer created, so assigning a new adapter
     * later would leave this pointing at the old adapter's load-more module.
     */
    private val loadMoreMoudle = adapter.loadMoreModule

    override fun initView(view: View) {
        super.initView(view)
        val data = dataList
        val items = bd.itemsView
        val adapter = this.adapter
        val move = adapter.loadMoreModule
        val ctx = requireContext()
        items.layoutManager  = GridLayoutManager(ctx,3)
        items.adapter = adapter
        // Later loads only mutate dataList and call notifyDataSetChanged, so the adapter is
        // expected to keep showing this same list instance.
        adapter.setNewInstance(data)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);

        // The position indexes dataList directly, which lines up with adapter rows because the
        // adapter was given that list.
        adapter.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.toBookDetails(ctx, dataList[position].id)
        }

        move.loadMoreView = CustomLoadMoreView(R.layout.view_newcomic_load_more)
        move.setOnLoadMoreListener {
            CoroutineHelper.launch {
                loadDataItems()
            }
        }
        move.isEnableLoadMore = true
        comicItemView = items

        bd.refreshLayout.setOnRefreshListener {
            CoroutineHelper.launch {
                initDataItems()
            }
        }
    }

    var comicItemView: RecyclerView? = null

    override fun lazyInitData() {
        CoroutineHelper.launch {
            initDataItems()
        }
    }

     suspend fun initDataItems() {
        page = 1
        // The local copy fixes the requested page before the field changes, e.g. page 1 is
        // requested and the field becomes 2 when hasNext is true.
        val page = this.page

        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE
        val task = CoroutineHelper.async {
            ApiManager.business.getJpnkorItems(order, page)
        }
        val d = task.await()
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 2000L)

        // The list is cleared only after the response arrives, and whether or not it succeeded.
        this.dataList.clear()

        if (NetModelUtils.isSuccess(d)) {
            // A successful response with no data ends load-more, updates the view and finishes
            // the refresh before returning early.
            val pageData = d.data?:run {
                loadMoreMoudle.loadMoreEnd()
                adapter.notifyDataSetChanged()
                if(bd.refreshLayout.isRefreshing) bd.refreshLayout.finishRefresh(500)
                return
            }
            val list = d.data?.items
            if (list != null) {
                // Items pass through covert before they join dataList.
                list.covert()
                dataList.addAll(list)
            }

            // With hasNext, load-more stays active for the next page. Otherwise it shows the end
            // state and stops triggering.
            if(pageData.hasNext){
                this.page = page + 1
                loadMoreMoudle.loadMoreComplete()
            } else loadMoreMoudle.loadMoreEnd()
        }
        adapter.notifyDataSetChanged()
        if(bd.refreshLayout.isRefreshing) bd.refreshLayout.finishRefresh(500)
    }

    suspend fun loadDataItems() {
        val page = this.page
        // Puts the footer into its loading state before the request starts.
        loadMoreMoudle.loadMoreToLoading()
        val task = CoroutineHelper.async {
            ApiManager.business.getJpnkorItems(order, page)
        }
        val d = task.await()
        if (NetModelUtils.isSuccess(d)) {
            // A successful response with no data ends load-more without notifying the adapter.
            val pageData = d.data?:run {
                loadMoreMoudle.loadMoreEnd();return
            }
            val list = d.data?.items
            if (list != null) {
                list.covert()
                dataList.addAll(list)
                loadMoreMoudle.loadMoreComplete()
            }

            if(!pageData.hasNext){
                loadMoreMoudle.loadMoreEnd()
            } else this.page = page + 1

            adapter.notifyDataSetChanged()
        } else if(page > 1){
            // A failed request only shows the retry footer when page is above 1. On page 1 the
            // load-more state is left unchanged.
            loadMoreMoudle.loadMoreFail()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the background color and light status bar are reapplied whenever
        // this fragment returns to the screen.
        ViewManager.viewChange(ViewChangeEvent().apply {
            backColor = ViewUtils.getColor(R.color.view_background)
            statusBarLight = true
        })
    }

}
