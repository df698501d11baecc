/*
 * Shows a paged list of comments for one booklist discussion. Page 1 loads on first display, on
 * pull-to-refresh and on each sort change, and later pages are appended when the list's load-more
 * footer fires. relationId must be set through setLabelInfo or setDiscussId first, because both
 * loaders return early without it. initCommentInfos resets page and bumps loadGeneration, and
 * loadCommentInfos drops any response whose generation has since changed, so an older append
 * cannot land after a reset. Publishing opens a separate screen after login and rate checks.
 */
package com.milevo.comic.app.view.plaza

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentBooklistDiscussBinding
import com.milevo.comic.app.models.BooklistLabel
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.booklist.BooklistDiscussItemAdapter
import com.milevo.comic.app.view.booklist.BooklistDiscussPublishActivity
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import coroutine.CoroutineHelper.async
import coroutine.CoroutineHelper.launch
import extensions.onClick
import kotlinx.coroutines.delay

class PlazaShareComicFragment : BaseFragment<FragmentBooklistDiscussBinding>() {

    var isRunning = false

    var label: BooklistLabel? = null

    var relationId: String? = null

    var adapter = BooklistDiscussItemAdapter()

    /**
     * Handed to the adapter by setNewInstance in initView, so clearing or adding here changes what
     * the adapter shows, and every change must be followed by a notify call.
     */
    var dataList: MutableList<CommentInfo> = ArrayList()
    /**
     * Next page to request. Each initCommentInfos resets it to 1, and it advances only after a
     * successful response with hasNext true.
     */
    var page: Int = 1
    var currentSort: String = CommentSorts.hot
    private var loadMoreMoudle = adapter.loadMoreModule
    /**
     * Bumped on every fresh load. loadCommentInfos captures it before its request and discards the
     * response if it changed meanwhile.
     */
    private var loadGeneration = 0

    override fun initView(view: View) {
        super.initView(view)
        val context = context
        val itemsView = bd.itemsView
        itemsView.layoutManager = LinearLayoutManager(context)
        itemsView.adapter = adapter
        // Read again once the adapter is attached to the list.
        loadMoreMoudle = adapter.loadMoreModule
        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_discuss_load_more)
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty_discuss)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        loadMoreMoudle?.setOnLoadMoreListener { launch { loadCommentInfos() } }
        loadMoreMoudle?.isEnableLoadMore = true
        val lySort = bd.lySort
        lySort.onClick { launch { switchSort() } }
        val lyPublishComment = bd.lyPublishComment
        lyPublishComment.onClick { launch { publishComment() } }
        bd.refreshLayout.setOnRefreshListener {
            launch { initCommentInfos() }
        }
    }

    suspend fun initCommentInfos() {
        val did = relationId ?: return
        // Bumped before the request so that any load-more still in flight is ignored when it
        // returns.
        loadGeneration++
        page = 1
        // The spinner is used only when pull-to-refresh did not start this load, since that
        // gesture has its own indicator.
        if (!bd.refreshLayout.isRefreshing){
            bd.loading.visibility = View.VISIBLE
        }
        val resp = async { ApiManager.comment.getCommentInfos(currentSort, did, page) }.await()
        if (!bd.refreshLayout.isRefreshing){
            bd.loading.visibility = View.GONE
        }


        // Cleared before the success check, so a failed request leaves the list empty and the
        // empty view appears.
        dataList.clear()
        if (NetModelUtils.isSuccessWithData(resp)) {
            val data = NetModelUtils.realData(resp)
            val items = data.items
            loadMoreMoudle?.loadMoreComplete()
            if (items != null) {
                if (items.size > 0) {
                    CommentManager.handleLike(items)
                    CommentManager.embellish(items)
                    dataList.addAll(items)
                }
            }
            // hasNext false shows the end footer. True advances page, so after page 1 the next
            // load-more asks for page 2.
            if (!data.hasNext) {
                loadMoreMoudle?.loadMoreEnd()
            } else {
                page++
            }
        }
        // A full notify is used because the whole list was replaced.
        adapter.notifyDataSetChanged()
        if (bd.refreshLayout.isRefreshing){
            bd.refreshLayout.finishRefresh(200)
        }
    }

    override fun lazyInitData() {
        val user = UserManager.user
        val avatarUrl = user?.avatarUrl
        if (!avatarUrl.isNullOrEmpty()) {
            ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivUserAvatar, avatarUrl)
        }
        launch {
            // Waits 100 ms before the first load. The title then comes from the label's
            // description, or from the server's comment count when that is null or empty.
            delay(100L)
            initCommentInfos()
            val disTitle = label?.desc
            if (disTitle.isNullOrEmpty()){
                loadCommentDetails()
            }else{
                bd.tvName.text = disTitle
            }
        }
    }


    suspend fun loadCommentDetails() {
        val did = relationId ?: return
        val data = async { ApiManager.comment.getCommentDetailsInfo(did) }.await()
        if (NetModelUtils.isSuccessWithData(data)) {
            val realData = NetModelUtils.realData(data)
            // For example, a commentCount of 12 shows as "共 12 条".
            bd.tvName.text = "共 ${realData.commentCount} 条"
        }


    }


    suspend fun loadCommentInfos() {
        val did = relationId ?: return
        val generation = loadGeneration
        val resp = async { ApiManager.comment.getCommentInfos(currentSort, did, page) }.await()
        if (generation != loadGeneration) return
        if (NetModelUtils.isSuccessWithData(resp)) {
            val data = NetModelUtils.realData(resp)
            val items = data.items
            loadMoreMoudle?.loadMoreComplete()
            if (items != null) {
                if (items.size > 0) {
                    CommentManager.handleLike(items)
                    CommentManager.embellish(items)
                    // The size is taken before addAll so the insert notice starts at the old end:
                    // with 20 rows and 10 new items, rows 20 to 29 are inserted.
                    val size = dataList.size
                    dataList.addAll(items)
                    adapter.notifyItemRangeInserted(size, items.size)
                }
            }
            if (!data.hasNext) {
                loadMoreMoudle?.loadMoreEnd()
            } else {
                page++
            }
        } else {
            // A failure marks the footer as failed only past page 1, since page 1 failures leave
            // page unchanged.
            if (page > 1) {
                loadMoreMoudle?.loadMoreFail()
            }
        }
    }


    fun publishComment() {

        if (!UserManager.isLogin) {
            DialogUtils.popTip("请先登录！")
            return
        }




        val currentTimeMillis = System.currentTimeMillis()
        val lastPublishTime = BooklistDiscussPublishActivity.lastPublishTime
        // Uses the publish screen's shared lastPublishTime. A second attempt 3000 ms after the
        // last publish is refused, while one after 5000 ms passes.
        if (currentTimeMillis - lastPublishTime < 5000) {
            DialogUtils.popTip("您评论太快啦~")
            return
        }
        // Returns silently when no label has been set.
        val label = this@PlazaShareComicFragment.label ?: return
        val info = CommentRelationInfo()
        info.type = CommentRelationTypes.BOOK_LIST_DISCUSS
        info.id = label.relationId
        // Derived from the label's relationId the same way setDiscussId derives the fragment's own
        // relationId.
        info.relationId =
            CommentManager.getRelationId(label.relationId, CommentRelationTypes.BOOK_LIST_DISCUSS)
        info.name = label.subTitle
        info.booklistLabelInfo = this@PlazaShareComicFragment.label
        NavigationUtils.toBooklistDiscussPublish(context, info)
    }

    fun setDiscussId(discussId: String?) {
        // A null or empty id is ignored and the previous relationId is kept.
        if (!discussId.isNullOrEmpty()) {
            relationId =
                CommentManager.getRelationId(discussId, CommentRelationTypes.BOOK_LIST_DISCUSS)
        }
    }

    fun setLabelInfo(info: BooklistLabel) {
        setDiscussId(info.relationId)
        this.label = info
    }

    suspend fun switchSort() {
        // Toggles between hot and time. Any other value leaves the sort unchanged but still
        // triggers a reload.
        if (currentSort == CommentSorts.hot) {
            currentSort = CommentSorts.time
            bd.switcher.setChecked(false, true)
            bd.tvSortName.text = "按时间"
        } else if (currentSort == CommentSorts.time) {
            currentSort = CommentSorts.hot
            bd.switcher.setChecked(true, true)
            bd.tvSortName.text = "按热度"
        }
        // Reloads from page 1 and bumps the generation, so pages from the old sort are dropped.
        initCommentInfos()
    }

    companion object {
        var lastPublishTime: Long = 0L
        var ref:Int = 0
    }
}
