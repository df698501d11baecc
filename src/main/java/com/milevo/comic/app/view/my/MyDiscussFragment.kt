/*
 * Shows the logged-in user's comments in a paged list. initView binds the adapter to dataList and
 * registers a load-more callback. initData starts loadMyDiscussInfo, which fills the list from the
 * current page. Each load-more scroll then runs loadCommentInfos, which appends the next page.
 * Both loaders share the page counter, which advances only while the server reports more pages.
 */
package com.milevo.comic.app.view.my

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentMyDiscussBinding
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.user.UserCommentItemAdapter
import com.milevo.core.net.NetModelUtils
import com.milevo.core.net.PageData
import com.milevo.core.view.BaseFragment
import coroutine.CoroutineHelper
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import kotlinx.coroutines.delay

class MyDiscussFragment : BaseFragment<FragmentMyDiscussBinding>() {

    private var loadMoreMoudle: BaseLoadMoreModule? = null

    var dataList: MutableList<CommentInfo> = ArrayList()

    var adapter: UserCommentItemAdapter = UserCommentItemAdapter()

    var page: Int = 1

    override fun initData() {
        CoroutineHelper.launch {
            delay(100)
            loadMyDiscussInfo()
        }
    }

    // The adapter's data setter is internal to the adapter library.
    @Suppress("INVISIBLE_SETTER")
    override fun initView(view: View) {
        bd.itemsView.adapter = adapter
        bd.itemsView.layoutManager = LinearLayoutManager(context)
        // loadMyDiscussInfo clears dataList but adds to adapter.data, so both must refer to the
        // list handed over here.
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty1)
        loadMoreMoudle = adapter.loadMoreModule
        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_discuss_load_more)
        loadMoreMoudle?.let {
            it.setOnLoadMoreListener {
                CoroutineHelper.launch {
                    loadCommentInfos()
                }
            }
            // Each load-more trigger starts its own coroutine, so overlapping requests are not
            // prevented here.
            it.isEnableLoadMore = true
        }
    }

    suspend fun loadCommentInfos() {
        // When logged out it returns before touching the footer, leaving its current state
        // unchanged.
        if (!UserManager.isLogin) return
        val userId = UserManager.userId
        loadMoreMoudle?.loadMoreToLoading()
        val resp = CoroutineHelper.async {
            ApiManager.comment.getUserCommentInfosByTime(userId, page)
        }
        val data = resp.await()
        loadMoreMoudle?.loadMoreComplete()
        if (NetModelUtils.isSuccessWithData(data)) {
            val pageData = NetModelUtils.realData<PageData<CommentInfo>>(data)
            val items = pageData.items
            if (items != null && items.isNotEmpty()) {
                CommentManager.handleLike(items)
                CommentManager.embellish(items)
                // The size is read before addAll so the inserted range starts at the old end; with
                // 20 rows and 10 new items this notifies positions 20 to 29.
                val count = dataList.size
                dataList.addAll(items)
                adapter.notifyItemRangeInserted(count, items.size)
            }
            // When the last page is reached, page stays put and the footer stops further load-more
            // triggers; otherwise the next request asks for page + 1.
            if (!pageData.hasNext) {
                loadMoreMoudle?.loadMoreEnd() // 没有更多了
            } else {
                page += 1
            }
        } else if (page > 1) {
            loadMoreMoudle?.loadMoreFail() // 加载失败了
        }
    }

    suspend fun loadMyDiscussInfo() {
        if (!UserManager.isLogin) return
        val userId = UserManager.userId
        val resp = CoroutineHelper.async {
            ApiManager.comment.getUserCommentInfosByTime(userId, page)
        }
        val data = resp.await()
        loadMoreMoudle?.loadMoreComplete()
        if (NetModelUtils.isSuccessWithData(data)) {
            val pageData = NetModelUtils.realData<PageData<CommentInfo>>(data)
            val items = pageData.items
            // An empty or missing first page leaves the existing rows in place, so the empty view
            // shows only while dataList has never been filled.
            if (items != null && items.isNotEmpty()) {
                dataList.clear()
                CommentManager.handleLike(items)
                CommentManager.embellish(items)
                adapter.data.addAll(items)
                adapter.notifyDataSetChanged()
            }
            if (!pageData.hasNext) {
                loadMoreMoudle?.loadMoreEnd() // 没有更多了
            } else {
                page += 1
            }
        }
    }
}
