/*
 * Shows one book-list discussion comment, passed in the intent as JSON, as a header, with a paged
 * and sortable list of its replies below it. initView decodes the comment, wires the adapter,
 * load-more and click handlers, and draws the header. initData then starts the first page load.
 * initCommentInfos resets to page 1 and bumps loadGeneration, while loadCommentInfos appends the
 * next page and drops its result if a reset happened while it waited. Both share page, relationId,
 * dataList and currentSort, and switchSort flips the ordering and reloads from page 1.
 */
package com.milevo.comic.app.view.booklist

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityBooklistDiscussReplyDetailsBinding
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.comment.BookCommentItemAdapter
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import coroutine.CoroutineHelper
import extensions.onClick

class BooklistDiscussReplyDetailsActivity : BaseActivity<ActivityBooklistDiscussReplyDetailsBinding>() {

    /**
     * Load-more module taken from the adapter in initView; it stays null until then, so the safe
     * calls on it do nothing before setup.
     */
    private var loadMoreMoudle: BaseLoadMoreModule? = null
    /**
     * Resolved lazily from id on the first load of either kind, then reused for every later page
     * and sort.
     */
    var relationId: String? = null
    var id: String? = null
    var commentInfo: CommentInfo? = null
    /**
     * Sort key sent with every page request; switchSort toggles it between hot and time.
     */
    var currentSort: String = CommentSorts.hot
    var isRunning = false

    var adapter = BookCommentItemAdapter()
    /**
     * The same list instance is handed to adapter.setNewInstance, so clearing or adding here and
     * then notifying the adapter updates the shown rows in place.
     */
    var dataList = mutableListOf<CommentInfo>()
    /**
     * Next page to request; it advances only after a successful response that reports hasNext.
     */
    var page = 1
    /**
     * Bumped on each reset. A load-more captures it before awaiting and discards its response if
     * it changed, so an old page is not appended to a re-sorted list.
     */
    private var loadGeneration = 0

    override fun initView() {
        StatusbarUtils.translucent(this)
        initToolbar()
        val action = NavigationUtils.COMMENT_INFO_KEY
        val info = intent.getStringExtra(action)
        // Null when the extra is missing; the header, like, publish and load calls then return
        // early or do nothing.
        commentInfo = if (info != null) TextUtils.GSON.fromJson(info, CommentInfo::class.java) else null
        id = commentInfo?.id

        val itemsView = findViewById<RecyclerView>(R.id.itemsView)
        itemsView.layoutManager = LinearLayoutManager(this.context)
        itemsView.adapter = adapter

        loadMoreMoudle = adapter.loadMoreModule
        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_comment_load_more)
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty_comment)
        adapter.animationEnable = false
        adapter.setOnItemClickListener { ad, view, position ->
        }
        // Each load-more trigger launches a coroutine that appends the next page rather than
        // replacing the list.
        loadMoreMoudle?.setOnLoadMoreListener {
            CoroutineHelper.launch { loadCommentInfos() }
        }
        loadMoreMoudle?.isEnableLoadMore = true

        bd.lySort.onClick {
            CoroutineHelper.launch { switchSort() }
        }

        bd.lyLikes.onClick {
            // Likes only a comment not yet liked; on success the header is redrawn so the count
            // and tint pick up the new state.
            commentInfo?.let { info ->
                if (!info.isLiked) {
                    CoroutineHelper.launch {
                        if (CommentManager.likeComment(info)) {
                            showCommentDetails()
                        }
                    }
                }
            }
        }

        bd.lyPublishComment.onClick {
            CoroutineHelper.launch {
                publishComment()
            }
        }

        bd.tvContent.onClick {
            showContentDetails()
        }
        bd.ivCover.onClick {
            gotoUserHomePage()
        }
        // Header is drawn right away from the decoded comment, before any reply page arrives.
        showCommentDetails()
    }

    fun gotoUserHomePage() {
        commentInfo?.let {
            NavigationUtils.toUserHomePage(
                context,
                it.publishUserId,
                it.publishUserName,
                it.publishAvatarUrl
            )
        }
    }

    /**
     * Reloads replies from page 1, replacing the current list; used for the first load and after a
     * sort change.
     */
    suspend fun initCommentInfos() {
        val uid = id!!
        page = 1
        // Invalidates any load-more still awaiting its response.
        loadGeneration++
        if (relationId == null)
            relationId =
                CommentManager.getRelationId(uid, CommentRelationTypes.BOOK_LIST_DISCUSS_REPLY)
        val relationId = relationId!!
        bd.loading.visibility = View.VISIBLE

        val netResponse = CoroutineHelper.async {
            ApiManager.comment.getCommentInfos(currentSort, relationId, page = page)
        }.await()
        bd.loading.visibility = View.GONE
        // Old rows are cleared only once the response is back, and even when it failed, which
        // leaves the empty view showing.
        dataList.clear()
        loadMoreMoudle?.loadMoreComplete()
        if (NetModelUtils.isSuccessWithData(netResponse)) {
            val data = NetModelUtils.realData(netResponse)
            data.items?.let {
                if (it.size > 0) {
                    CommentManager.handleLike(it)
                    CommentManager.embellish(it)
                    dataList.addAll(it)
                }
            }
            // For example, a first page with hasNext true leaves page at 2 for the next load-more;
            // with hasNext false the load-more footer shows its end state.
            if (!data.hasNext)
                loadMoreMoudle?.loadMoreEnd()
            else page++
        }
        adapter.notifyDataSetChanged()
        if (dataList.size > 0)
            bd.itemsView.scrollToPosition(0)
    }

    override fun initData() {
        // The return leaves initData itself, so without a comment id neither the avatar nor the
        // reply list is loaded.
        id.let {
            if (it.isNullOrEmpty()) return
        }
        UserManager.user?.let {
            val avatarUrl = it.avatarUrl
            if (avatarUrl.isNullOrEmpty().not())
                ImageUtils.loadWithNoCenterCropNoTransition(
                    context,
                    bd.ivUserAvatar,
                    avatarUrl
                )
        }
        CoroutineHelper.launch {
            initCommentInfos()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Appends the page numbered by page to dataList, using the same sort and relation as the last
     * reset.
     */
    suspend fun loadCommentInfos() {
        val generation = loadGeneration
        val uid = id!!
        if (relationId == null)
            relationId =
                CommentManager.getRelationId(uid, CommentRelationTypes.BOOK_LIST_DISCUSS_REPLY)

        loadMoreMoudle?.loadMoreToLoading()
        val relationId = relationId!!
        val netResponse = CoroutineHelper.async {
            ApiManager.comment.getCommentInfos(currentSort, relationId, page = page)
        }.await()
        // A reset ran while this request was in flight; its page counter and list now belong to
        // the new load.
        if (generation != loadGeneration) return
        loadMoreMoudle?.loadMoreComplete()
        if (NetModelUtils.isSuccessWithData(netResponse)) {
            val data = NetModelUtils.realData(netResponse)
            data.items?.let {
                if (it.size > 0) {
                    CommentManager.handleLike(it)
                    CommentManager.embellish(it)
                    // For example, with 20 rows shown and 20 new items, the adapter is told of 20
                    // inserts starting at position 20.
                    val pos = dataList.size
                    dataList.addAll(it)
                    adapter.notifyItemRangeInserted(pos, it.size)
                }
            }
            if (!data.hasNext)
                loadMoreMoudle?.loadMoreEnd()
            else page++
        } else if (page > 1) {
            loadMoreMoudle?.loadMoreFail()
        }
    }

    /**
     * A checked switcher stands for hot ordering. Any other sort value is left as it is, but the
     * list is still reloaded.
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


    fun initToolbar() {
        val appbar = _binding!!.appbar
        val height = StatusbarUtils.getStatusbarHeight(this)
        // The cast requires the appbar to sit in a Toolbar. The top margin adds the status-bar
        // height because initView made the status bar translucent before this call.
        val params = appbar.layoutParams as Toolbar.LayoutParams
        params.setMargins(0, height + 7, 0, 5)
        appbar.layoutParams = params
        _binding!!.ivBack.setOnClickListener {
            finish()
        }
    }


    suspend fun publishComment() {
        val commentInfo = commentInfo ?: return
        if (!UserManager.isLogin) {
            DialogUtils.popTip("请先登录！")
            return
        }
        // Replies are throttled to one per 5000 ms, measured from the publish screen's shared
        // lastPublishTime.
        if (System.currentTimeMillis() - BooklistDiscussPublishActivity.lastPublishTime < 5000L) {
            DialogUtils.popTip("您评论太快啦~")
            return
        }
        // Describes this comment as the reply target, so the publish screen posts under the same
        // relation this list loads.
        val relation = CommentRelationInfo().apply {
            type = CommentRelationTypes.BOOK_LIST_DISCUSS_REPLY
            id = commentInfo.id
            relationId =
                CommentManager.getRelationId(commentInfo.id, CommentRelationTypes.BOOK_LIST_DISCUSS_REPLY)
            name = commentInfo.publishUserName
            this.commentInfo = commentInfo
        }
        NavigationUtils.toBooklistDiscussPublish(context, relation)
    }

    fun showCommentDetails() {
        val commentInfo = commentInfo ?: return
        val context = context!!
        with(bd) {
            // With no avatar URL the default image is shown and the blurred backdrop is not
            // loaded.
            if (commentInfo.publishAvatarUrl.isNullOrEmpty()) {
                ImageUtils.loadReousrceIdWithNoCenterCropNoTransition(
                    context,
                    ivCover,
                    R.drawable.ic_default_user_avatar
                )
            } else {
                ImageUtils.loadWithNoCenterCropNoTransition(
                    context,
                    ivCover,
                    commentInfo.publishAvatarUrl,
                    R.drawable.ic_default_user_avatar
                )
                ImageUtils.loadBlurImageWithSampling(
                    context,
                    ivTopOneCover,
                    commentInfo.publishAvatarUrl, com.milevo.comic.app.R.drawable.ic_default_user_avatar,
                    blurRadius = 15
                )
            }
            tvTitle.text = commentInfo.publishUserName + "  的讨论"
            tvContent.text = commentInfo.content
            tvTime.text = "讨论于 " + TimeUtils.getTimeUnixAgo(commentInfo.commentTime)
            tvLikeCount.text = commentInfo.likesCount.toString()
            tvCommentCount.text = commentInfo.replyCount.toString()
            // Shown only for a non-empty mood; the visibility is not reset otherwise.
            if (commentInfo.mood.isNullOrEmpty().not()) {
                tvMood.visibility = View.VISIBLE
                tvMood.text = commentInfo.mood
            }
            // Tint follows CommentManager's liked record for this id rather than the isLiked flag
            // on the decoded comment.
            if (CommentManager.isLiked(commentInfo.id)) {
                tvLikeCount.setTextColor(ViewUtils.getColor(R.color.app_color))
                ivLikeCount.setImageTintList(ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color)))
            } else {
                tvLikeCount.setTextColor(ViewUtils.getColor(R.color.white))
                ivLikeCount.setImageTintList(ColorStateList.valueOf(ViewUtils.getColor(R.color.white)))
            }
        }
    }

    /**
     * Opens the full comment text in a dialog, since the header view may not fit it all.
     */
    fun showContentDetails() {
        commentInfo?.let {
            DialogUtils.message(supportFragmentManager, "评论内容", it.content, "关闭")
        }
    }

    companion object {
        var lastPublishTime: Long = 0
        var ref: Int = 0
    }
}
