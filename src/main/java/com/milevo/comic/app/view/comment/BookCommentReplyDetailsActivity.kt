/*
 * Shows one comment passed in as JSON through the intent, with the replies under it in a paged
 * list that can be sorted by heat or by time, and lets the user like the comment or post a reply
 * to it. initView parses the comment, wires the list, its load-more module and the click handlers,
 * and draws the header; initData then loads page one. initCommentInfos reloads from page one and
 * bumps loadVersion, while loadCommentInfos appends the next page; either drops its result if a
 * newer reload began while it waited. relationId is fetched once and reused, and page always holds
 * the next page to request.
 */
package com.milevo.comic.app.view.comment

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityBookCommentReplyDetailsBinding
import com.milevo.comic.app.models.CommentContentType
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.PublishCommentReq
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import coroutine.CoroutineHelper.async
import coroutine.CoroutineHelper.launch
import extensions.onClick
import com.milevo.comic.app.models.ModelUtils.fill

class BookCommentReplyDetailsActivity : BaseActivity<ActivityBookCommentReplyDetailsBinding>() {

    /**
     * Copied from commentInfo in initView; both loaders force-unwrap it, so it must be set before
     * any load runs.
     */
    var id: String? = null

    /**
     * Null when the intent has no JSON extra; the header, like, reply and content-dialog handlers
     * then do nothing.
     */
    var commentInfo: CommentInfo? = null

    /**
     * Fetched lazily by whichever loader runs first, then reused for every later page and sort.
     */
    var relationId: String? = null

    // 当前排序规则
    var currentSort: String = CommentSorts.hot

    // 加载更多布局管理
    private var loadMoreMoudle: BaseLoadMoreModule? = null

    // 当前页数
    var page = 1

    // 列表加载批次，重新加载时递增
    private var loadVersion = 0

    // 是否正在发送回复
    var isRunning = false

    // 适配器
    var adapter = BookCommentItemAdapter()

    // 列表集合
    var dataList: MutableList<CommentInfo> = mutableListOf()

    override fun initData() {
        // Relies on initView having set id from the intent; with no id neither the avatar nor the
        // list is loaded.
        if (id.isNullOrEmpty()) return
        // 加载用户头像
        UserManager.user?.let {
            val avatarUrl = it.avatarUrl
            if (!avatarUrl.isNullOrEmpty()) {
                // A null or empty avatar URL leaves the view as the layout defines it.
                ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivUserAvatar, avatarUrl)
            }
        }
        // The first page goes through initCommentInfos, which starts a new load batch.
        launch {
            initCommentInfos()
        }
    }

    override fun initView() {
        StatusbarUtils.translucent(this)
        initToolbar()
        // The extra is read twice: once to test for null, once to parse.
        this.commentInfo = if (intent.getStringExtra(NavigationUtils.COMMENT_INFO_KEY) != null) TextUtils.GSON.fromJson(intent.getStringExtra(NavigationUtils.COMMENT_INFO_KEY), CommentInfo::class.java) else null
        this.id = this.commentInfo?.id
        val recyclerView: RecyclerView = findViewById(R.id.itemsView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        this.loadMoreMoudle = this.adapter.loadMoreModule
        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_comment_load_more)
        // dataList is handed to the adapter here; the loaders then change dataList and notify the
        // adapter of the exact change.
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty_comment)
        adapter.animationEnable = false
        // 列表项点击不做处理
        adapter.setOnItemClickListener { _, _, _ -> }
        loadMoreMoudle?.apply {
            // 请求续页
            setOnLoadMoreListener {
                launch {
                    loadCommentInfos()
                }
            }
            isEnableLoadMore = true
        }
        bd.lySort.onClick {
            launch {
                switchSort()
            }
        }
        bd.lyLikes.onClick {
            commentInfo?.let {
                // An already-liked comment ignores the tap; otherwise the header is redrawn only
                // when the like call reports success.
                if (it.isLiked) {
                    // 不能重复点赞
                } else {
                    launch {
                        // 执行点赞
                        val result = CommentManager.likeComment(it)
                        // 如果点赞成功,显示内容
                        if (result) {
                            // 刷新显示
                            showCommentDetails()
                        }
                    }
                }
            }
        }
        bd.btnPublishComment.onClick {
            launch {
                publishComment()
            }
        }
        bd.tvContent.onClick {
            showContentDetails()
        }
        bd.ivCover.onClick {
            gotoUserHomePage()
        }
        // Draws the header from the intent data alone, before any network result arrives.
        showCommentDetails()
    }

    // 跳转到用户主页
    fun gotoUserHomePage() {
        val commentInfo = this.commentInfo ?: return
        // 跳转用户主页
        NavigationUtils.toUserHomePage(
            context,
            commentInfo.publishUserId,
            commentInfo.publishUserName,
            commentInfo.publishAvatarUrl
        )
    }

    /**
     * 读取评论列表
     */
    suspend fun loadCommentInfos() {
        // 加载评论 ID
        val id = this.id!!
        // Captured without incrementing: only initCommentInfos starts a new batch, and a mismatch
        // after the await means this page belongs to an older one.
        val version = loadVersion
        // 加载关联信息
        if (relationId == null) {
            relationId = CommentManager.getRelationId(id, CommentRelationTypes.REPLY)
        }
        // Switches the footer to its loading state before the request; loadMoreComplete after a
        // successful await resets it.
        loadMoreMoudle?.loadMoreToLoading()
        // 调用 API
        val relationId = this.relationId!!
        val netData = async {
            ApiManager.comment.getCommentInfos(currentSort, relationId, page)
        }.await()
        // 已开始新的加载，丢弃本次结果
        if (version != loadVersion) return
        // 执行加载完成操作
        loadMoreMoudle?.loadMoreComplete()
        // 读取数据成功
        if (NetModelUtils.isSuccessWithData(netData)) {
            // 获取真实的数据
            val pageData = NetModelUtils.realData(netData)
            // 获取评论列表
            val list = pageData.items
            // 有新的数据
            if (list != null && list.size > 0) {
                // 处理点赞
                CommentManager.handleLike(list)
                // Insert position is the old size, e.g. 20 items plus 10 new ones notifies
                // positions 20 to 29 only.
                val start = dataList.size
                // 添加更新到集合
                dataList.addAll(list)
                // 通知列表更新
                adapter.notifyItemRangeInserted(start, list.size)
            }
            // 还有下一页
            if (pageData.hasNext) {
                // 追加页码引用
                page++
            } else {
                // 全部加载完成
                loadMoreMoudle?.loadMoreEnd()
            }
        } else {
            // 续页加载失败
            if (page > 1) {
                // Failure is shown in the footer only for a later page; when page is still 1, the
                // footer is left in its completed state.
                loadMoreMoudle?.loadMoreFail()
            }
        }
    }

    /**
     * 读取评论列表
     */
    suspend fun initCommentInfos() {
        // 加载评论 ID
        val id = this.id!!
        // 开始加载新的
        val version = ++loadVersion
        // page is reset before the request, so this call always fetches page 1 and, when hasNext
        // is true, leaves page at 2 for the next load-more.
        this.page = 1
        // 加载关联信息
        if (relationId == null) {
            relationId = CommentManager.getRelationId(id, CommentRelationTypes.REPLY)
        }
        // 调用 API
        val relationId = this.relationId!!
        // 显示进度条
        bd.loading.visibility = View.VISIBLE
        // While this waits, a newer reload increments loadVersion; this call then returns early
        // and leaves the progress bar for the newer load to hide.
        val netData = async {
            ApiManager.comment.getCommentInfos(currentSort, relationId, page)
        }.await()
        // 已开始新的加载，丢弃本次结果
        if (version != loadVersion) return
        // 隐藏进度条
        bd.loading.visibility = View.GONE
        // 执行加载完成操作
        loadMoreMoudle?.loadMoreComplete()
        // 新加载时，清空列表
        this.dataList.clear()
        // 读取数据成功
        if (NetModelUtils.isSuccessWithData(netData)) {
            // 获取真实的数据
            val pageData = NetModelUtils.realData(netData)
            // 获取评论列表
            val list = pageData.items
            // 有新的数据
            if (list != null && list.size > 0) {
                // 处理点赞
                CommentManager.handleLike(list)
                // 添加更新到集合
                dataList.addAll(list)
            }
            // 还有下一页
            if (pageData.hasNext) {
                // 追加页码引用
                page++
            } else {
                // 全部加载完成
                loadMoreMoudle?.loadMoreEnd()
            }
        }
        // The list was cleared even if the request failed, so a failed reload shows the empty view
        // instead of stale replies.
        adapter.notifyDataSetChanged()
        // 有数据时，需要设置到第一项
        if (dataList.size > 0) {
            // After a sort switch the new first page is shown from the top.
            bd.itemsView.scrollToPosition(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    suspend fun publishComment() {
        val commentInfo = this.commentInfo ?: return
        // 未登录不允许发送
        if (!UserManager.isLogin) {
            DialogUtils.popTip("请先登录！")
            return
        }
        // 距上次发布的时间
        val time = System.currentTimeMillis() - lastPublishTime
        // 特定时间不允许重复
        if (time < CommentManager.replyInterval) {
            // lastPublishTime starts at 0, so the first reply in the process sees the full epoch
            // time as the gap and passes; later replies must wait replyInterval milliseconds after
            // the last successful one.
            DialogUtils.popTip("您评论太快啦~")
            return
        }
        // 评论内容
        val content = bd.etReply.text.toString()
        if (content.isEmpty()) {
            DialogUtils.popTip("内容不能为空！")
            return
        }
        // 正在执行中
        if (isRunning) return
        // Set only after all input checks pass, and cleared in finally, so a second tap during the
        // request is ignored without a tip.
        isRunning = true
        try {
            // 获取用户信息
            val user = UserManager.user!!
            // 加载关联信息
            val relationId = CommentManager.getRelationId(commentInfo.id, CommentRelationTypes.REPLY)
            // 构建发布实体
            val req = PublishCommentReq()
            req.fill()
            // 填充用户信息
            req.publishUserName = user.nickname
            // With no user avatar the request keeps whatever value it already holds.
            if (user.avatarUrl != null) {
                req.publishAvatarUrl = user.avatarUrl!!
            }
            req.publishUserId = user.userId
            // The receiver is the author of the comment being answered, and parentId below ties
            // the reply to that comment.
            req.receiveUserName = commentInfo.publishUserName
            req.receiveUserId = commentInfo.publishUserId
            req.receiveAvatarUrl = commentInfo.publishAvatarUrl
            // 评论关联关系类
            req.relationType = CommentRelationTypes.REPLY
            // Fetched fresh for each reply rather than taken from the cached relationId field.
            req.relationId = relationId
            // 父评论关联信息
            req.parentId = commentInfo.id
            // 评论内容类型
            req.contentType = CommentContentType.TEXT
            // 评论内容
            req.content = content
            // 展开动画
            bd.btnPublishComment.playAnimation()
            // 调用 API
            val netResult = async {
                ApiManager.comment.publishComment(req)
            }.await()
            // 收起开展动画
            bd.btnPublishComment.cancelAnimation()
            // 请求成功
            if (NetModelUtils.isSuccess(netResult)) {
                // 记录时间戳
                lastPublishTime = System.currentTimeMillis()
                // 清空内容
                bd.etReply.text.clear()
                DialogUtils.message(supportFragmentManager,
                    "发送成功",
                    "您的评论已提交，审核通过后将会被其他网友看见。",
                    "好的",
                    object: DialogUtils.OnButtonClickListener {
                        override fun onClick(view: View): Boolean {
                            return false
                        }
                    }
                )
            } else {
                DialogUtils.message(supportFragmentManager,
                    "发送失败",
                    "当前无法提交您的评论，请尝试重新提交！",
                    "好的"
                )
            }
        } finally {
            // Runs on every exit, including exceptions from the API call, so the button animation
            // stops and publishing is unlocked again.
            bd.btnPublishComment.cancelAnimation()
            isRunning = false
        }
    }

    // 初始化 Toolbar
    fun initToolbar() {
        // 读取 Toolbar 对象
        val toolbar = this._binding!!.appbar
        // 获取状态高度
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        // 修改整体布局
        ((toolbar.layoutParams as Toolbar.LayoutParams)
            .apply { setMargins(0, statusbarHeight + 7, 0, 5) }
            ).apply { toolbar.layoutParams = this }
        // 绑定返回事件
        this._binding!!.ivBack.setOnClickListener {
            finish()
        }
    }

    // 更新评论数据
    fun showCommentDetails() {
        val commentInfo = this.commentInfo ?: return
        // Throws if the activity has no context.
        val context = this.context!!
        // 用户头像
        if (commentInfo.publishAvatarUrl.isNullOrEmpty()) {
            // With no avatar URL, only the small avatar gets the default image; the blurred top
            // background is set only when a URL exists.
            ImageUtils.loadReousrceIdWithNoCenterCropNoTransition(context, bd.ivCover, R.drawable.ic_default_user_avatar)
        } else {
            ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivCover, commentInfo.publishAvatarUrl,R.drawable.ic_default_user_avatar)
            ImageUtils.loadBlurImageWithSampling(context, bd.ivTopOneCover, commentInfo.publishAvatarUrl,R.drawable.ic_default_user_avatar, 15)
        }
        // 评论标题
        bd.tvTitle.text = "${commentInfo.publishUserName}  的评论"
        // 评论内容
        bd.tvContent.text = commentInfo.content
        // 评论时间
        bd.tvTime.text = "评论于 ${TimeUtils.getTimeUnixAgo(commentInfo.commentTime)}"
        // 点赞次数
        bd.tvLikeCount.text = "${commentInfo.likesCount}"
        // 评论数
        bd.tvCommentCount.text = "${commentInfo.replyCount}"
        // 回复框
        bd.etReply.hint = "回复：${commentInfo.publishUserName}"
        // 心情
        commentInfo.mood?.takeIf { it.isNotEmpty() }?.let {
            // The mood label is only ever made visible here, never hidden again, so it keeps its
            // layout visibility when the mood is empty.
            bd.tvMood.visibility = View.VISIBLE
            bd.tvMood.text = commentInfo.mood
        }
        // 点赞状态
        if (CommentManager.isLiked(commentInfo.id)) {
            // Highlight follows CommentManager.isLiked for this id, not the isLiked field that the
            // like handler checks.
            bd.tvLikeCount.setTextColor(ViewUtils.getColor(R.color.app_color))
            bd.ivLikeCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color))
        } else {
            bd.tvLikeCount.setTextColor(ViewUtils.getColor(R.color.white))
            bd.ivLikeCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.white))
        }
    }

    // 显示正文内容
    fun showContentDetails() {
        val commentInfo = this.commentInfo ?: return
        DialogUtils.message(supportFragmentManager,
            "评论内容",
            commentInfo.content,
            "关闭"
        )
    }

    // 切换排序
    suspend fun switchSort() {
        // Toggles between the two sorts; any other value leaves the sort unchanged but still
        // reloads.
        if (currentSort == CommentSorts.hot) {
            currentSort = CommentSorts.time
            // The switcher is checked for heat and unchecked for time.
            bd.switcher.setChecked(false, true)
            bd.tvSortName.text = "按时间"
        } else if (currentSort == CommentSorts.time) {
            currentSort = CommentSorts.hot
            bd.switcher.setChecked(true, true)
            bd.tvSortName.text = "按热度"
        }
        // 重新加载
        initCommentInfos()
    }

    companion object {

        /**
         * Kept in the companion, so the reply interval applies across every instance of this
         * screen in the process.
         */
        var lastPublishTime: Long = 0

        var ref:Int = 0

    }

}
