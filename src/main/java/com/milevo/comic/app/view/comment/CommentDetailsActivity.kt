/*
 * Shows a paged, sortable comment list for one relation that arrives as JSON in the intent,
 * together with a reply box for posting to it. initView parses the relation, binds dataList and
 * the load-more module to the adapter, and routes the sort toggle, load-more and publish actions
 * into coroutines. initData returns early unless id has already been set by initView; otherwise it
 * loads the first page. initCommentInfos resets the list and the paging, while loadCommentInfos
 * appends the next page and drops its result if a reset happened while it was in flight.
 * publishComment is throttled through the companion's lastPublishTime and guarded by isRunning.
 */
package com.milevo.comic.app.view.comment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityCommentDetailsBinding
import com.milevo.comic.app.models.CommentContentType
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.PublishCommentReq
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import coroutine.CoroutineHelper
import extensions.onClick
import com.milevo.comic.app.models.ModelUtils.fill

class CommentDetailsActivity : BaseActivity<ActivityCommentDetailsBinding>() {

    /**
     * Set while a publish request is pending so that repeated taps do nothing; the finally block
     * in publishComment clears it.
     */
    var isRunning = false
    /**
     * Resolved through CommentManager on the first load and then reused, including after the sort
     * changes.
     */
    var relationId: String? = null
    var id: String? = null            // 评论 id 或者 虚拟关系 id
    var relationInfo: CommentRelationInfo? = null
    var adapter = BookCommentItemAdapter()
    /**
     * Handed to the adapter in initView. Loads change this list in place and then notify the
     * adapter, rather than replacing it.
     */
    var dataList: MutableList<CommentInfo> = mutableListOf()
    /**
     * Next page to request. It is 1 after a reset and grows only when the server reports hasNext.
     */
    var page: Int = 1
    var currentSort = CommentSorts.hot
    private var loadMoreMoudle: BaseLoadMoreModule? = null
    /**
     * Bumped by each initCommentInfos. A load-more keeps the value it saw before its request, so a
     * hot-sort page 3 that returns after a switch to time sort is thrown away.
     */
    private var loadGeneration = 0

    override fun initData() {
        if (id.isNullOrEmpty()) return
        val user = UserManager.user
        if (user?.avatarUrl?.isNotEmpty() == true) {
            ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivUserAvatar, user?.avatarUrl)
        }
        CoroutineHelper.launch {
            initCommentInfos()
        }
    }

    fun initToolbar() {
        val appbar = _binding!!.appbar
        val height = StatusbarUtils.getStatusbarHeight(this)
        val params = appbar.layoutParams as Toolbar.LayoutParams
        // The top margin is the status bar height plus 7, so a 24 px bar gives 31. The status bar
        // is made translucent above, so content draws under it.
        params.setMargins(0, height + 7, 0, 5)
        appbar.layoutParams = params
        _binding!!.ivBack.setOnClickListener { finish() }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initView() {
        StatusbarUtils.translucent(this)
        initToolbar()

        // Stays null when the extra is missing, which leaves id null so that initData skips
        // loading.
        relationInfo = intent.getStringExtra(NavigationUtils.COMMENT_RELATION_KEY)
            ?.let { TextUtils.GSON.fromJson(it, CommentRelationInfo::class.java) }
        id = relationInfo?.id
        val recyclerView = findViewById<RecyclerView>(R.id.itemsView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        loadMoreMoudle = adapter.loadMoreModule
        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_comment_load_more)

        // the adapter's data setter is internal to the adapter library
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty_comment)
        adapter.animationEnable = false
        // item clicks are ignored
        adapter.setOnItemClickListener { ad, view, position -> }

        loadMoreMoudle?.apply {
            // Triggered by the adapter's load-more module when the list nears its end, and appends
            // one page.
            setOnLoadMoreListener {
                CoroutineHelper.launch {
                    loadCommentInfos()
                }
            }
        }

        bd.lySort.onClick {
            CoroutineHelper.launch {
                switchSort()
            }
        }

        bd.btnPublishComment.onClick {
            CoroutineHelper.launch {
                publishComment()
            }
        }

        if (relationInfo?.name != null) {
            bd.tvName.text = "#" + relationInfo?.name

            bd.etReply.hint = "评论：" + relationInfo?.name
        }
    }

    /**
     * 加载评论
     */
    suspend fun loadCommentInfos() {
        // id is required here
        id!!
        // The id!! above throws first if id is null, so this return only covers a missing
        // relationInfo.
        val relationInfo = relationInfo ?: return

        if (relationId == null) {
            relationId = CommentManager.getRelationId(relationInfo.id!!, relationInfo.type!!)
        }

        loadMoreMoudle?.loadMoreToLoading()

        val relationId = relationId!!
        val generation = loadGeneration
        val response = CoroutineHelper.async {
            ApiManager.comment.getCommentInfos(currentSort, relationId, page)
        }.await()
        // A reset ran during the request, so this response belongs to an older sort or list and
        // must not be appended.
        if (generation != loadGeneration) return
        loadMoreMoudle?.loadMoreComplete()

        if (NetModelUtils.isSuccessWithData(response)) {
            val pageData = NetModelUtils.realData(response)
            val comments = pageData.items
            if (comments?.isNotEmpty() == true) {
                CommentManager.handleLike(comments)
                // Items are inserted after the current end. With 20 rows and 20 new comments, the
                // range inserted is positions 20 to 39.
                val position = dataList.size
                dataList.addAll(comments)
                adapter.notifyItemRangeInserted(position, comments.size)
            }
            // With no next page, the footer shows the end state and page stays put. Otherwise the
            // next request asks for page + 1.
            if (pageData.hasNext.not()) {
                loadMoreMoudle?.loadMoreEnd()
            } else {
                page++
            }
        } else {
            // A failed load-more offers retry only past the first page. On page 1 the failure
            // leaves no visible sign.
            if (page > 1) {
                loadMoreMoudle?.loadMoreFail()
            }
        }
    }

    /**
     * 初始化评论区
     */
    suspend fun initCommentInfos() {
        // id is required here
        id!!
        val relationInfo = relationInfo ?: return
        // Bumped before the await, so any load-more already in flight sees a changed value and
        // drops its result.
        loadGeneration++
        page = 1
        if (relationId == null) {
            relationId = CommentManager.getRelationId(relationInfo.id!!, relationInfo.type!!)
        }

        val relationId = relationId!!

        bd.loading.visibility = View.VISIBLE

        val response = CoroutineHelper.async {
            ApiManager.comment.getCommentInfos(currentSort, relationId, page)
        }.await()
        bd.loading.visibility = View.GONE
        // The old list is cleared only after the response arrives, so it stays visible while
        // loading. On failure the list ends up empty and the empty view shows.
        dataList.clear()

        loadMoreMoudle?.loadMoreComplete()
        if (NetModelUtils.isSuccessWithData(response)) {
            val pageData = NetModelUtils.realData(response)
            val comments = pageData.items
            if (comments?.isNotEmpty() == true) {
                CommentManager.handleLike(comments)
                dataList.addAll(comments)
            }
            if (!pageData.hasNext) {
                loadMoreMoudle?.loadMoreEnd()
            } else {
                page++
            }
        }

        // A full refresh is used because the whole list was replaced, unlike the ranged insert in
        // loadCommentInfos.
        adapter.notifyDataSetChanged()
        if (dataList.size > 0) {
            bd.itemsView.scrollToPosition(0)
        }
    }

    /**
     * 发送评论
     */
    suspend fun publishComment() {
        val relationInfo = relationInfo ?: return
        if (!UserManager.isLogin) {
            DialogUtils.popTip("请先登录！")
            return
        }

        // lastPublishTime lives in the companion, so the 5-second limit spans every instance of
        // this screen.
        if (System.currentTimeMillis() - lastPublishTime < 5000L) {
            DialogUtils.popTip("您评论太快啦~")
            return
        }

        val content = bd.etReply.text.toString()
        if (content.isEmpty()) {
            DialogUtils.popTip("内容不能为空！")
            return
        }
        // Checked after the input checks, so the tips still appear while a request is pending.
        if (isRunning) {
            return
        }
        isRunning = true

        try {
            // Assumes that a logged-in state implies a non-null user.
            val user = UserManager.user!!
            val data = PublishCommentReq()
            data.fill()
            data.publishUserName = user.nickname
            if (user.avatarUrl != null) {
                data.publishAvatarUrl = user.avatarUrl!!
            }
            data.publishUserId = user.userId
            data.receiveUserName = relationInfo.name!!
            data.receiveUserId = relationInfo.id!!
            data.relationType = relationInfo.type!!
            data.relationId = relationInfo.relationId!!
            // receiveUserId and parentId both take relationInfo.id.
            data.parentId = relationInfo.id
            data.contentType = CommentContentType.TEXT
            data.content = content

            bd.btnPublishComment.playAnimation()

            val response = CoroutineHelper.async {
                ApiManager.comment.publishComment(data)
            }.await()

            // The animation is also cancelled in finally, which covers exceptions and the early
            // success return.
            bd.btnPublishComment.cancelAnimation()
            if (NetModelUtils.isSuccess(response)) {
                // Only a successful publish starts the 5-second wait, so a failed attempt can be
                // retried at once.
                lastPublishTime = System.currentTimeMillis()

                bd.etReply.text.clear()

                DialogUtils.message(supportFragmentManager, "发送成功", "您的评论已提交，审核通过后将会被其他网友看见。", "好的", object : DialogUtils.OnButtonClickListener {
                    override fun onClick(view: View): Boolean {
                        return false
                    }
                })

                return
            }
            // 显示错误信息
            DialogUtils.message(supportFragmentManager, "发送失败", "当前无法提交您的评论，请尝试重新提交！", "好的")
        } finally {
            bd.btnPublishComment.cancelAnimation()
            isRunning = false
        }
    }

    /**
     * 切换排序
     */
    suspend fun switchSort() {
        // Toggles between hot and time sorting. Any other value leaves the sort unchanged but
        // still reloads.
        if (currentSort == CommentSorts.hot) {
            currentSort = CommentSorts.time
            bd.switcher.setChecked(false, true)
            bd.tvSortName.text = "按时间"
        } else if (currentSort == CommentSorts.time) {
            currentSort = CommentSorts.hot
            bd.switcher.setChecked(true, true)
            bd.tvSortName.text = "按热度"
        }
        // Reloads from page 1 with the new sort and invalidates pending load-more results through
        // loadGeneration.
        initCommentInfos()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        var ref = 0
        /**
         * Holds the time of the last successful publish in epoch milliseconds. It starts at 0, so
         * the first publish is never throttled.
         */
        var lastPublishTime = 0L
    }
}
