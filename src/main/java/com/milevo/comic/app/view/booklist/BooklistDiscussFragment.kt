/*
 * Shows a paged list of comments for one booklist discussion, with pull-to-refresh, load-more, a
 * sort toggle and a button that opens the publish screen. The host supplies the label through
 * setLabelInfo, which sets relationId; every loader returns early while relationId is null.
 * initCommentInfos rebuilds the list from page 1, and loadCommentInfos appends the next page. The
 * two share the page counter and dataList, and a generation counter lets a reload discard a
 * load-more reply that arrives after it.
 */
package com.milevo.comic.app.view.booklist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentBooklistDiscussBinding
import com.milevo.comic.app.models.BooklistLabel
import com.milevo.comic.app.models.CommentDetailsInfo
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.net.PageData
import com.milevo.core.view.BaseFragment
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import coroutine.CoroutineHelper
import extensions.onClick
import kotlinx.coroutines.delay

class BooklistDiscussFragment : BaseFragment<FragmentBooklistDiscussBinding>() {
    var isRunning = false
    var label: BooklistLabel? = null
    var relationId: String? = null
    var adapter = BooklistDiscussItemAdapter()
    /**
     * The adapter is given this same list through setNewInstance, so every change here must be
     * followed by an adapter notify call to appear on screen.
     */
    var dataList: MutableList<CommentInfo> = mutableListOf()
    /**
     * Next page to request: reset to 1 by a reload and advanced only when the server reports
     * hasNext.
     */
    var page = 1
    var currentSort = CommentSorts.hot
    private var loadMoreMoudle: BaseLoadMoreModule? = adapter.loadMoreModule
    /**
     * Raised by each initCommentInfos; loadCommentInfos remembers the value before its request and
     * drops the reply if it has changed.
     */
    private var loadGeneration = 0

    companion object {
        var lastPublishTime = 0L
        var ref = 0
    }

    // BRVAH only exposes an internal setter for the adapter's data
    @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER")
    override fun initView(view: View) {
        super.initView(view)

        bd.itemsView.layoutManager = LinearLayoutManager(context)
        bd.itemsView.adapter = adapter

        loadMoreMoudle = adapter.loadMoreModule
        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_discuss_load_more)
        // The adapter takes dataList itself rather than a copy of its items, so the loaders below
        // fill the adapter by mutating this list.
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty_discuss)
        adapter.animationEnable = false

        // A load-more from the footer appends the next page through loadCommentInfos.
        loadMoreMoudle?.setOnLoadMoreListener {
            CoroutineHelper.launch {
                loadCommentInfos()
            }
        }

        loadMoreMoudle?.isEnableLoadMore = true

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
        val user = UserManager.user
        val avatarUrl = user?.avatarUrl
        if (!avatarUrl.isNullOrEmpty()) {
            ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivUserAvatar, avatarUrl)
        }

        CoroutineHelper.launch {
            val desc = label?.desc
            if (!desc.isNullOrEmpty()) {
                bd.tvName.text = label!!.desc
            }

            delay(100)
            initCommentInfos()

            // Without a label description, the header shows the total comment count from
            // loadCommentDetails instead.
            if (desc.isNullOrEmpty()) {
                loadCommentDetails()
            }
        }
    }

    suspend fun initCommentInfos() {
        val relationId = relationId ?: return

        // Invalidates any load-more still in flight, so its reply for the old sort or page is not
        // appended to the rebuilt list.
        loadGeneration++
        page = 1

        // The spinner is used only for loads not started by pull-to-refresh, which shows its own
        // indicator.
        if (!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.VISIBLE
        }

        val resData = CoroutineHelper.async {
            ApiManager.comment.getCommentInfos(
                currentSort,
                relationId,
                page
            )
        }.await()

        if (!bd.refreshLayout.isRefreshing) {
            bd.loading.visibility = View.GONE
        }
        loadMoreMoudle?.loadMoreComplete()

        // The list is cleared even when the request fails, so a failed reload leaves the empty
        // view showing.
        dataList.clear()

        if (NetModelUtils.isSuccessWithData(resData)) {
            val pageData = NetModelUtils.realData<PageData<CommentInfo>>(resData)
            val items = pageData.items
            if (items != null && items.size > 0) {
                CommentManager.handleLike(items)
                CommentManager.embellish(items)

                dataList.addAll(items)
            }

            // Example: page 1 returns hasNext = true, so page becomes 2 and the next load-more
            // asks for page 2; with hasNext = false the footer ends instead.
            if (!pageData.hasNext) {
                loadMoreMoudle?.loadMoreEnd()
            } else {
                page += 1
            }
        }
        adapter.notifyDataSetChanged()

        if (dataList.size > 0) {
            bd.itemsView.scrollToPosition(0)
        }

        // Closes the pull-to-refresh indicator after 200 ms, but only when this load came from a
        // pull.
        if (bd.refreshLayout.isRefreshing) {
            bd.refreshLayout.finishRefresh(200)
        }
    }

    suspend fun loadCommentDetails() {
        val relationId = relationId ?: return
        val resData = CoroutineHelper.async {
            ApiManager.comment.getCommentDetailsInfo(relationId)
        }.await()
        if (NetModelUtils.isSuccessWithData(resData)) {
            val detailsInfo = NetModelUtils.realData<CommentDetailsInfo>(resData)
            // Replaces the header with the total comment count from the details reply; on failure
            // the header is left unchanged.
            bd.tvName.text = "共 " + detailsInfo.commentCount + " 条"
        }
    }

    suspend fun loadCommentInfos() {
        val relationId = relationId ?: return

        // Shows the footer's loading state while the request runs.
        loadMoreMoudle?.loadMoreToLoading()
        val generation = loadGeneration
        val resData = CoroutineHelper.async {
            ApiManager.comment.getCommentInfos(
                currentSort,
                relationId,
                page
            )
        }.await()
        // A reload happened during the request, so this page belongs to a list that no longer
        // exists.
        if (generation != loadGeneration) return

        loadMoreMoudle?.loadMoreComplete()

        if (NetModelUtils.isSuccessWithData(resData)) {
            val pageData = NetModelUtils.realData<PageData<CommentInfo>>(resData)
            val items = pageData.items
            if (items != null && items.size > 0) {
                CommentManager.handleLike(items)
                CommentManager.embellish(items)

                // Example: with 20 rows shown and 10 new items, this notifies an insert of 10 rows
                // starting at position 20.
                val positionStart = dataList.size
                dataList.addAll(items)

                adapter.notifyItemRangeInserted(positionStart, items.size)
            }

            if (!pageData.hasNext) {
                loadMoreMoudle?.loadMoreEnd()
            } else {
                page += 1
            }
        } else {
            // The fail state, which the user can retry from, is set only past page 1; a failure on
            // page 1 leaves the footer completed.
            if (page > 1) {
                loadMoreMoudle?.loadMoreFail()
            }
        }
    }

    /**
     * Reloads the avatar on each return to the screen, so a login made elsewhere shows up here.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.isLogin) {
            val user = UserManager.user
            val avatarUrl = user?.avatarUrl
            if (!avatarUrl.isNullOrEmpty()) {
                ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivUserAvatar, avatarUrl)
            }
        }
    }

    fun publishComment() {
        if (!UserManager.isLogin) {
            DialogUtils.popTip("请先登录！")
            return
        }

        // Enforces a 5-second gap based on the publish screen's last publish timestamp.
        if (System.currentTimeMillis() - BooklistDiscussPublishActivity.lastPublishTime < 5000) {
            DialogUtils.popTip("您评论太快啦~")
            return
        }

        val labelInfo = label ?: return
        val info = CommentRelationInfo()
        info.type = CommentRelationTypes.BOOK_LIST_DISCUSS
        // id gets the raw relation id, while relationId gets the value mapped by CommentManager
        // for this relation type.
        info.id = labelInfo.relationId
        info.relationId = CommentManager.getRelationId(
            labelInfo.relationId,
            CommentRelationTypes.BOOK_LIST_DISCUSS
        )
        info.name = labelInfo.subTitle
        info.booklistLabelInfo = label
        NavigationUtils.toBooklistDiscussPublish(
            context,
            info
        )

    }

    /**
     * A null or empty id is ignored and the previous relationId is kept.
     */
    fun setDiscussId(discussId: String?) {
        if (!discussId.isNullOrEmpty()) {
            this.relationId =
                CommentManager.getRelationId(discussId, CommentRelationTypes.BOOK_LIST_DISCUSS)
        }
    }

    /**
     * Must be called before the data loads, because every loader returns early while relationId is
     * null.
     */
    fun setLabelInfo(info: BooklistLabel) {
        setDiscussId(info.relationId)
        label = info
    }

    suspend fun switchSort() {
        // Toggles between the hot and time sorts and updates the switch and label. Any other sort
        // is left as it is, but the list still reloads from page 1.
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
