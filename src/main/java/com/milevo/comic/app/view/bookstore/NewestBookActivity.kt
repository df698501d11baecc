/*
 * Shows the current channel's newest books as a paged RecyclerView list. The first page is loaded
 * on start, and further pages load when the list's load-more footer triggers. initDataItems resets
 * paging and replaces the list contents, while loadGroupItems appends the next page. Both share
 * page, dataList and the load-more module, and they dereference the adapter and module from
 * initView with !!, so they rely on initView having run first.
 */
package com.milevo.comic.app.view.bookstore

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityNewestBookBinding
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.adapters.ComicFormItemAdapter
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.covert

class NewestBookActivity : BaseActivity<ActivityNewestBookBinding>() {

    var adapter: ComicFormItemAdapter? = null
    private var loadMoreMoudle: BaseLoadMoreModule? = null

    /**
     * Next page number to request. initDataItems resets it to 1, and it only advances when a
     * response reports hasNext.
     */
    var page: Int = 1
    var comicItemView: RecyclerView? = null
    /**
     * initView hands this same list instance to the adapter, so changing it and then notifying the
     * adapter updates the view.
     */
    var dataList: MutableList<ComicItemInfo> = ArrayList()
    var id: String? = null
    override fun initData() {
        CoroutineHelper.launch {
            initDataItems()
        }
    }

    suspend fun initDataItems() {
        val channel = AppManager.channel
        page = 1

        // The requested page is captured before suspending, so the increment below is based on the
        // page actually fetched.
        val pageRequest = page
        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE
        val loadDatasDeferred =
            CoroutineHelper.async { ApiManager.business.getNewestBookList(channel, pageRequest) }
        val loadDatasResponse = loadDatasDeferred.await()

        bd.comicItems.visibility = View.VISIBLE
        // The loading overlay fades out whether or not the request succeeded.
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 1000L)
        if (NetModelUtils.isSuccess(loadDatasResponse)) {
            val resp = loadDatasResponse.data
            // A successful response without data ends load-more, so the footer stops requesting
            // further pages.
            if (resp == null) {
                loadMoreMoudle!!.loadMoreEnd()
                return
            }
            val items = loadDatasResponse.data?.items
            if (items != null) {
                items.covert()
                // The list is cleared first, so a reload replaces the items instead of appending
                // to them.
                dataList.clear()
                dataList.addAll(items)
                adapter!!.notifyDataSetChanged()
            }
            // For example, page 1 with hasNext true sets page to 2 and returns the footer to idle,
            // so the next scroll requests page 2.
            if (resp.hasNext) {
                page = pageRequest + 1
                loadMoreMoudle!!.loadMoreComplete()
            } else {
                loadMoreMoudle!!.loadMoreEnd()
            }

        }
    }

    fun initToolbar() {
        val appbar = _binding!!.appbar
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        val lp = appbar.layoutParams as Toolbar.LayoutParams
        // Pushes the app bar below the status bar, adding 10 extra pixels to the top margin.
        lp.setMargins(0, statusbarHeight + 10, 0, 0)
        appbar.layoutParams = lp
        val backView = _binding!!.ivBack
        backView.setOnClickListener { finish() }
    }

    override fun initView() {
        with(ViewUtils) { autoStatusbar() }
        initToolbar()

        val comicItems = dataList
        val bookListView = findViewById<RecyclerView>(R.id.comicItems)
        val adapter = ComicFormItemAdapter()
        bookListView.layoutManager = LinearLayoutManager(context)
        bookListView.adapter = adapter
        val loadMoreModule = adapter.loadMoreModule
        // Captured as non-null for use inside the item click listener.
        val context = context!!
        loadMoreModule.loadMoreView = CustomLoadMoreView(R.layout.view_category_load_more)
        adapter.setNewInstance(comicItems)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)
        adapter.setOnItemClickListener { _, _, p ->
            val comicInfo = dataList[p]
            NavigationUtils.toBookDetails(context, comicInfo?.id)
        }
        loadMoreModule.setOnLoadMoreListener {
            CoroutineHelper.launch {
                loadGroupItems()
            }
        }
        loadMoreModule.isEnableLoadMore = true
        this.comicItemView = bookListView
        this.dataList = comicItems
        this.adapter = adapter
        this.loadMoreMoudle = loadMoreModule
    }

    suspend fun loadGroupItems() {
        val channel = AppManager.channel
        val pageRequest = page
        // The footer shows its loading state while the request is in flight.
        loadMoreMoudle!!.loadMoreToLoading()
        val loadDatasDeferred =
            CoroutineHelper.async { ApiManager.business.getNewestBookList(channel, pageRequest) }
        val loadDatasResponse = loadDatasDeferred.await()
        if (NetModelUtils.isSuccess(loadDatasResponse)) {
            val resp = loadDatasResponse.data
            if (resp == null) {
                loadMoreMoudle!!.loadMoreEnd()
                return
            }
            val items = loadDatasResponse.data?.items
            if (items != null) {
                items.covert()
                // Only the appended range is notified. For example, 20 existing items plus 10 new
                // ones notifies positions 20 to 29.
                val posStart = dataList.size
                dataList.addAll(items)
                adapter!!.notifyItemRangeInserted(posStart, items.size)
                loadMoreMoudle!!.loadMoreComplete()
            }
            // Without hasNext, loadMoreEnd replaces the completed state set above, and page stays
            // unchanged.
            if (resp.hasNext) {
                page = pageRequest + 1
            } else {
                loadMoreMoudle!!.loadMoreEnd()
            }
        } else {
            // Failure is shown on the footer only when pageRequest is above 1; a failed page-1
            // request leaves the footer in its loading state.
            if (pageRequest > 1) {
                loadMoreMoudle!!.loadMoreFail()
            }
        }
    }
}
