/*
 * Shows a paged list of discussion comments for one booklist label, with a sort toggle,
 * pull-to-refresh, load-more paging and an entry point for publishing. setLabelInfo or
 * setDiscussId must supply relationId before lazyInitData runs, or every load returns at once.
 * initCommentInfos restarts from page one and replaces the list, while loadCommentInfos appends
 * the next page. Both mutate the dataList handed to the adapter and then call notify methods.
 * loadGeneration lets a reset cancel appends that are still in flight.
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
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import kotlinx.coroutines.delay
import coroutine.CoroutineHelper
import extensions.onClick

class PlazaBegComicFragment : BaseFragment<FragmentBooklistDiscussBinding>() {

    var adapter = BooklistDiscussItemAdapter()

    var dataList: MutableList<CommentInfo> = mutableListOf()

    /**
     * Next page to request; it starts at 1 and advances only when the server reports hasNext.
     */
    var page: Int = 1

    var currentSort: String = CommentSorts.hot

    private var loadMoreMoudle: BaseLoadMoreModule? = adapter.loadMoreModule

    /**
     * Bumped by each reset; an append whose captured value no longer matches is dropped, so a page
     * fetched under the old sort never lands in the new list.
     */
    private var loadGeneration = 0

    var isRunning: Boolean = false

    companion object {
        var ref: Int = 0
        var lastPublishTime: Long = 0
    }

    override fun initView(view: View) {
        super.initView(view)

        bd.itemsView.layoutManager = LinearLayoutManager(context)
        bd.itemsView.adapter = adapter

        loadMoreMoudle = adapter.loadMoreModule
        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_discuss_load_more)

        // The adapter is given dataList itself, so the clear and addAll calls below change what it
        // displays once notified.
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty_discuss)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)

        loadMoreMoudle?.let {
            // Each load-more request fetches whatever page is currently stored in page.
            it.setOnLoadMoreListener {
                CoroutineHelper.launch {
                    loadCommentInfos()
                }
            }
            it.isEnableLoadMore = true
        }

        bd.lySort.onClick {
            CoroutineHelper.launch {
                 switchSort()
            }
        }

        bd.lyPublishComment.onClick {
            CoroutineHelper.launch {
                publishComment()
            }
        }

        bd.refreshLayout.setOnRefreshListener {
            CoroutineHelper.launch {
                initCommentInfos()
            }
        }
    }

    override fun lazyInitData() {
        UserManager.user?.avatarUrl?.let {
            if(it.isNotEmpty()) {
                ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivUserAvatar, it)
            }
        }

        // Runs after the avatar request; both loads need relationId already set.
        CoroutineHelper.launch {
            delay(100)
            initCommentInfos()

            // Show the label's description, else fall back to the total comment count
            if (label?.desc.isNullOrEmpty()) {
                loadCommentDetails()
            } else {
                bd.tvName.text = label?.desc
            }
        }
    }


    suspend fun initCommentInfos() {
        // Without a relationId nothing is reset or fetched, and page is left unchanged.
        val reid = relationId ?: return
        // Incremented before the await, so an append started earlier sees a changed generation
        // when it resumes and discards its result.
        loadGeneration++
        page = 1

        // The centre spinner is used only for non-pull loads, since a pull refresh already shows
        // its own indicator.
        if (!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.VISIBLE
        }

        val t = CoroutineHelper.async {
            ApiManager.comment.getCommentInfos(currentSort, reid, page)
        }
        val res = t.await()

        if (!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.GONE
        }

        // Cleared even when the request fails, so a failed reload leaves the empty view showing.
        dataList.clear()
        if (NetModelUtils.isSuccessWithData(res)) {
            val model = NetModelUtils.realData(res)

            val comments = model.items
            loadMoreMoudle?.loadMoreComplete()
            if (comments != null && comments.size > 0) {

                CommentManager.handleLike(comments)
                CommentManager.embellish(comments)

                dataList.addAll(comments)
            }

            // For example, a first page with hasNext true sets page to 2 for the next load-more;
            // otherwise load-more is marked finished.
            if (!model.hasNext) {
                loadMoreMoudle?.loadMoreEnd()
            } else {
                page += 1
            }
        }
        adapter.notifyDataSetChanged()

        // Ends the pull-to-refresh state only when this call came from a pull.
        if (bd.refreshLayout.isRefreshing) {
            bd.refreshLayout.finishRefresh(200)
        }
    }

    suspend fun loadCommentDetails() {
        val reid = relationId ?: return
        val t = CoroutineHelper.async {
            ApiManager.comment.getCommentDetailsInfo(reid)
        }
        val res = t.await()

        if (NetModelUtils.isSuccessWithData(res)) {
            val info = NetModelUtils.realData(res)

            // Header text reports the total comment count.
            bd.tvName.text = "共 ${info.commentCount} 条"
        }
    }

    var label: BooklistLabel? = null
    var relationId: String? = null

    suspend fun loadCommentInfos() {
        val reid = relationId ?: return

        // Captured before the await and compared afterwards, so a sort switch or refresh during
        // the request discards this page.
        val generation = loadGeneration
        val t = CoroutineHelper.async {
            ApiManager.comment.getCommentInfos(currentSort, reid, page)
        }
        val res = t.await()
        if (generation != loadGeneration) return

        if (NetModelUtils.isSuccessWithData(res)) {
            val model = NetModelUtils.realData(res)

            val comments = model.items

            loadMoreMoudle?.loadMoreComplete()
            if (comments != null && comments.size > 0) {

                CommentManager.handleLike(comments)
                CommentManager.embellish(comments)

                // Old size is the insert start; with 20 items and 10 new ones, rows 20 to 29 are
                // announced as inserted.
                val pos = dataList.size

                dataList.addAll(comments)
                adapter.notifyItemRangeInserted(pos, comments.size)
            }

            if (model.hasNext) {
                page += 1
            } else {
                loadMoreMoudle?.loadMoreEnd()
            }
        } else {
            // A failure while fetching page 1 does not put load-more into its failed state.
            if (page > 1) {
                loadMoreMoudle?.loadMoreFail()
            }
        }
    }


    /**
     * Requires login, a five-second gap since BooklistDiscussPublishActivity.lastPublishTime, and
     * a label. It then builds the discussion relation and opens the publish screen.
     */
    fun publishComment() {
        if (!UserManager.isLogin) {
            DialogUtils.popTip("请先登录！")
            return
        }

        val t = System.currentTimeMillis()
        // For example, 3000 ms since the last publish is under 5000, so the tip is shown and
        // nothing opens.
        if (t - BooklistDiscussPublishActivity.lastPublishTime < 5000) {
            DialogUtils.popTip("您评论太快啦~")
            return
        }
        val l = label ?: return

        val info = CommentRelationInfo()
        info.type = CommentRelationTypes.BOOK_LIST_DISCUSS
        // id keeps the label's raw relationId, while relationId holds the form derived by
        // CommentManager for this relation type.
        info.id = l.relationId
        info.relationId = CommentManager.getRelationId(l.relationId, CommentRelationTypes.BOOK_LIST_DISCUSS)
        info.name = l.subTitle
        info.booklistLabelInfo = label

        NavigationUtils.toBooklistDiscussPublish(this.context, info)
    }

    fun setDiscussId(discussId: String?) {
        // A null or empty id leaves any earlier relationId in place.
        if (!discussId.isNullOrEmpty()) {
            relationId = CommentManager.getRelationId(discussId, CommentRelationTypes.BOOK_LIST_DISCUSS)
        }
    }

    /**
     * Sets both the relationId used for loading and the label used for the header and for
     * publishing.
     */
    fun setLabelInfo(info: BooklistLabel) {
        setDiscussId(info.relationId)
        label = info
    }

    /**
     * Toggles between hot and time and updates the switcher and caption. Any other sort value is
     * left as it is, and the list is still reloaded from page one.
     */
    suspend fun switchSort() {
        if (currentSort == CommentSorts.hot) {
            currentSort = CommentSorts.time
            bd.switcher.setChecked(false, true)
            bd.tvSortName.text = "按时间"
        } else if (currentSort == CommentSorts.time) {
            currentSort = CommentSorts.hot
            bd.switcher.setChecked(true, true)
            bd.tvSortName.text = "按热度"
        }

        initCommentInfos()
    }
}
