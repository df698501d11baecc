/*
 * Shows a grid of updated comics filtered by tag labels. lazyInitData runs initTagInfos, which
 * fetches the tags, selects the first one and calls initTagItems to load page 1. Pull-to-refresh
 * and label clicks reload page 1, and the load-more module appends later pages through
 * loadRankItems. The selected tag, the next page number and dataList are shared by these loaders,
 * and dataList backs the adapter. initView must run before any loader, because the loaders
 * dereference loadMoreMoudle with !!.
 */
package com.milevo.comic.app.view.bookstore

import android.view.View

import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milevo.comic.app.R
import com.milevo.comic.app.databinding.FragmentBookstoreUpdateBinding
import com.milevo.comic.app.models.ComicUpdatedItem
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.UpdatedTagInfo
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.view.ViewChangeEvent
import com.milevo.comic.app.view.ViewManager
import com.milevo.comic.app.view.adapters.ComicUpdateItemAdapter
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.controls.TimeLabelData
import com.milevo.comic.app.view.controls.TimeLabelViews
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule

import coroutine.CoroutineHelper
import extensions.onClick
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

class BookstoreUpdateFragment : BaseFragment<FragmentBookstoreUpdateBinding>() {

    /**
     * Set only by showHead and read by coverClick.
     */
    var currentHead: ComicUpdatedItem? = null
    var itemId: String? = null

    fun coverClick() {
        currentHead?.let {
            NavigationUtils.toBookDetails(context, it.id)
        }
    }

    /**
     * The selected tag. While it is null, both loaders return without requesting anything.
     */
    var current: UpdatedTagInfo? = null

    /**
     * Handed to the adapter in initView, so each change here is followed by an adapter notify
     * call.
     */
    var dataList: MutableList<ComicUpdatedItem> = mutableListOf()
    var adapter = ComicUpdateItemAdapter()

    /**
     * The next page to request. It is reset to 1 by initTagItems and advanced only when a response
     * reports hasNext.
     */
    var page = 1

    var comicItemView: RecyclerView? = null
    /**
     * Assigned in initView; the loaders use it with !!.
     */
    private var loadMoreMoudle: BaseLoadMoreModule? = null

    suspend fun initTagInfos() {
        val data = CoroutineHelper.async {
            ApiManager.business.getUpdateTagInfos()
        }.await()

        // A failed or empty response shows the error panel, whose retry button calls initTagInfos
        // again.
        if (!NetModelUtils.isSuccess(data) || data.data == null) {
            bd.lyError.tvErrorTitle.text = "更新信息加载失败了"
            bd.lyError.lyErrorContainer.visibility = View.VISIBLE
            return
        }

        bd.lyError.lyErrorContainer.visibility = View.INVISIBLE

        // Each tag's value fills both text arguments, and the tag itself is kept as the label's
        // data so that selectRank can cast it back.
        val list = data.data!!.map {
            TimeLabelData(it.value, it.value, it)
        }

        bd.rankLabels.showLabels(list)
        bd.rankLabels.selectLabel(0)
        // Assumes the response holds at least one tag.
        current = data.data!![0]

        initTagItems()
    }

    suspend fun initTagItems() {
        val current = this.current ?: return
        this.page = 1

        // The page is captured before the await, so the later increment is based on the page that
        // was actually requested.
        val reqPage = page
        // The loading view appears only when the load did not start from pull-to-refresh.
        if (!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.VISIBLE
        }

        val data = CoroutineHelper.async {
            ApiManager.business.getUpdatedItems(current.key, reqPage)
        }.await()

        if (!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.GONE
        }
        // The list is cleared after the response arrives, whether or not it succeeded, so a failed
        // reload leaves the grid empty.
        dataList.clear()
        adapter.notifyDataSetChanged()

        if (NetModelUtils.isSuccess(data)) {

            // This early return skips the final block, so the refresh is finished here as well.
            if (data.data == null) {
                loadMoreMoudle!!.loadMoreEnd()
                if (bd.refreshLayout.isRefreshing) {
                    bd.refreshLayout.finishRefresh(300)
                }
                return
            }

            val items = data.data?.items

            if (items != null && items.size > 0) {
                items.forEach {
                    it.coverUrl = it.coverUrl.getCoverUrl()
                }
                dataList.addAll(items)
                adapter.notifyDataSetChanged()
            }

            // For example, a page 1 request with hasNext sets page to 2, and the next load-more
            // asks for page 2.
            if (data.data!!.hasNext) {
                page = reqPage + 1
                loadMoreMoudle!!.loadMoreComplete()
            } else {
                loadMoreMoudle!!.loadMoreEnd()
            }
        }

        if (bd.refreshLayout.isRefreshing) {
            bd.refreshLayout.finishRefresh(300)
        }
    }

    override fun initView(view: View) {
        val titleBarHeight = ViewManager.titleBarHeight

        // The top padding pushes the header below the title bar, and the left padding is 20dp
        // converted to pixels.
        bd.lyHead.setPadding(ViewUtils.dp2px(requireContext(), 20), titleBarHeight, 0, 0)

        val listViewBase = bd.comicItems
        val moudle = adapter.loadMoreModule
        val context = requireContext()

        listViewBase.layoutManager = LinearLayoutManager(getContext())

        listViewBase.adapter = adapter

        moudle.loadMoreView = CustomLoadMoreView(R.layout.view_update_load_more)

        // Replaces the linear manager set above, so the list lays out as a three-column grid.
        listViewBase.layoutManager = GridLayoutManager(context, 3)
        listViewBase.adapter = adapter

        adapter.setNewInstance(dataList)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        // The adapter position indexes dataList directly.
        adapter.setOnItemClickListener { _, _, position ->
            NavigationUtils.toBookDetails(context, dataList[position].id)
        }

        // Loads the next page when the list reaches its end
        moudle.setOnLoadMoreListener {
            // Appends the next page rather than replacing the list.
            CoroutineHelper.launch {
                loadRankItems()
            }
        }

        moudle.isEnableLoadMore = true

        bd.refreshLayout.apply {
            setOnRefreshListener {
                // Reloads the current tag from page 1.
                CoroutineHelper.launch {
                    initTagItems()
                }
            }
        }

        // Reports the centred item only when its position changes. Because lastItem starts at -1,
        // the first valid position is always reported.
        listViewBase.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastItem = -1
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstPosition = ViewUtils.findCenterViewPosition(recyclerView)
                if (firstPosition != -1 && lastItem != firstPosition) {
                    lastItem = firstPosition
                    onComicItemChange(firstPosition)
                }
            }
        })

        bd.lyHead.onClick {
        }

        comicItemView = listViewBase
        loadMoreMoudle = moudle

        // Clicking a label switches the tag and reloads through selectRank.
        bd.rankLabels.labelClickListener = object : TimeLabelViews.OnLabelItemClickListener {
            override fun onItemClick(label: TimeLabelData) {
                selectRank(label)
            }
        }

        with(bd.lyError.btnRetry) {
            onClick {
                CoroutineHelper.launch {
                    initTagInfos()
                }
            }
        }
    }

    /**
     * On every resume, publishes the current colours and a light status bar to ViewManager.
     */
    override fun onResume() {
        super.onResume()

        ViewChangeEvent().apply {
            backColor = currentDominantColor
            textColor = currentForeColor
            textSecondaryColor = currentTextSecondaryColor
            statusBarLight = true
            ViewManager.viewChange(this)
        }
    }

    /**
     * These start from resource colours and are read in onResume.
     */
    var currentDominantColor = ViewUtils.getColor(R.color.view_background)
    var currentForeColor = ViewUtils.getColor(R.color.text_primary_color)
    var currentTextSecondaryColor = ViewUtils.getColor(R.color.text_secondary_color)
    var paletteObj: Palette? = null

    override fun lazyInitData() {
        CoroutineHelper.launch {
            initTagInfos()
        }
    }

    suspend fun loadRankItems() {
        val current = this.current ?: return
        val reqPage = page

        // Sets the load-more status to loading before the request starts.
        loadMoreMoudle!!.loadMoreToLoading()

        val data = CoroutineHelper.async {
            ApiManager.business.getUpdatedItems(current.key, reqPage)
        }.await()

        // A response for a tag that is no longer selected is dropped.
        if (this.current !== current) {
            return
        }

        if (NetModelUtils.isSuccess(data)) {
            if (data.data == null) {
                loadMoreMoudle!!.loadMoreEnd()
                return
            }

            val items = data.data?.items
            // When items is null, loadMoreComplete is skipped, but hasNext is still checked below.
            if (items != null) {
                items.forEach {
                    it.coverUrl = it.coverUrl.getCoverUrl()
                }

                // For example, with 30 items shown and 20 arriving, this inserts the range from 30
                // to 49.
                val startPosition = dataList.size
                dataList.addAll(items)
                adapter.notifyItemRangeInserted(startPosition, items.size)

                loadMoreMoudle!!.loadMoreComplete()
            }

            // When there is no next page, loading ends. Otherwise page moves past the requested
            // one.
            if (!data.data!!.hasNext) {
                loadMoreMoudle!!.loadMoreEnd()
            } else {
                page = reqPage + 1
            }
        } else {
            // The load-more failure status is set only for pages after the first.
            if (reqPage > 1) {
                loadMoreMoudle!!.loadMoreFail()
            }
        }

    }

    fun onComicItemChange(firstPosition: Int) {
    }

    fun selectRank(data: TimeLabelData) {
        // The label's data is an UpdatedTagInfo because initTagInfos built every label that way.
        current = data.data as UpdatedTagInfo
        CoroutineHelper.launch {
            initTagItems()
        }
    }

    fun showHead(info: ComicUpdatedItem) {
        currentHead = info
    }
}
