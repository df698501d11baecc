/*
 * Shows one user's comments in a paged list. initData waits 100 ms, then loadMyDiscussInfo fetches
 * page 1 and replaces the rows. Scrolling to the end fires the load-more listener, and
 * loadCommentInfos appends the next page. Both loaders share the page counter and dataList, the
 * list handed to the adapter in initView. setUserId must run before the first load, because id is
 * read at request time.
 */
package com.milevo.comic.app.view.user

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentUserDiscussBinding
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.core.net.NetModelUtils
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData
import com.milevo.core.view.BaseFragment
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import coroutine.CoroutineHelper

class UserDiscussFragment : BaseFragment<FragmentUserDiscussBinding>() {
    var dataList = mutableListOf<CommentInfo>()
    var adapter = UserCommentItemAdapter()
    var page = 1
    /**
     * Holds an empty string until setUserId is called, and each request sends its current value.
     */
    var id = ""
    var currentSort = CommentSorts.hot
    private var loadMoreMoudle: BaseLoadMoreModule? = null

    override fun initData() {
        CoroutineHelper.launch {
            kotlinx.coroutines.delay(100)
            loadMyDiscussInfo()
        }
    }

    override fun initView(view: View) {
        bd.itemsView.adapter = adapter
        bd.itemsView.layoutManager = LinearLayoutManager(context)
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty)
        loadMoreMoudle = adapter.loadMoreModule
        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_discuss_load_more)
        // Each load-more event starts its own coroutine, which runs loadCommentInfos once for the
        // current page.
        loadMoreMoudle?.setOnLoadMoreListener {
            CoroutineHelper.launch {
                loadCommentInfos()
            }
        }
        loadMoreMoudle?.isEnableLoadMore = true
    }

    /**
     * Appends the page held in page to the list. page moves forward only after a successful page
     * that reports hasNext, so a failed request asks for the same page again on the next
     * load-more.
     */
    suspend fun loadCommentInfos() {
        var userId = id
        loadMoreMoudle?.loadMoreToLoading()
        var data = ResponseData<PageData<CommentInfo>>()
        data = CoroutineHelper.async {
            ApiManager.comment.getUserCommentInfosByTime(userId, page)
        }.await()
        loadMoreMoudle?.loadMoreComplete()

        if (NetModelUtils.isSuccessWithData(data)) {
            val pageData = NetModelUtils.realData(data)
            val items = pageData.items
            if (items != null && items.size > 0) {
                CommentManager.handleLike(items)
                CommentManager.embellish(items)
                // Gives the start index for the insert notice: with 20 rows already shown and 10
                // arriving, rows 20 to 29 are reported as new.
                val recordSize = dataList.size
                dataList.addAll(items)
                adapter.notifyItemRangeInserted(recordSize,items.size)
            }
            if (!pageData.hasNext) {
                loadMoreMoudle?.loadMoreEnd()
            } else {
                page++
            }
        } else {
            // On page 1 no fail footer is shown, so the empty view stays in place.
            if (page>1){
                loadMoreMoudle?.loadMoreFail()
            }
        }
    }

    /**
     * Restarts from page 1 and replaces the current rows. If page 1 comes back with no items, the
     * rows already shown stay. On success with hasNext, page becomes 2 for the next load-more.
     */
    suspend fun loadMyDiscussInfo() {
        var userId = id
        page = 1
        // 每次加载全部新的
        var data = ResponseData<PageData<CommentInfo>>()
        data = CoroutineHelper.async {
            ApiManager.comment.getUserCommentInfosByTime(userId, page)
        }.await()
        loadMoreMoudle?.loadMoreComplete()

        if (NetModelUtils.isSuccessWithData(data)) {
            val pageData = NetModelUtils.realData(data)
            val items = pageData.items
            if (items != null && items.size > 0) {
                dataList.clear()
                CommentManager.handleLike(items)
                CommentManager.embellish(items)
                adapter.data.addAll(items)
                adapter.notifyDataSetChanged()
            }
            if (!pageData.hasNext) {
                loadMoreMoudle?.loadMoreEnd()
            } else {
                page++
            }
        }
    }

    fun setUserId(userid:String){
        this.id = userid
    }
}
