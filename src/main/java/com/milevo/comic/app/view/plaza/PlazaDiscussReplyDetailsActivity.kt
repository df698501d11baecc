/*
 * Shows one plaza discussion reply, parsed from a JSON intent extra, above a paged list of
 * comments on it. The user can like the reply, reply to it, open its author's page, and switch the
 * comment order between hot and time. initView parses the extra, wires the RecyclerView and click
 * handlers, and fills in the header; initData starts the first page load. initCommentInfos reloads
 * from page 1 and loadCommentInfos appends the next page, both into dataList, the same list
 * instance the adapter holds, so each change is followed by a notify call. A shared loadGeneration
 * counter lets newer reloads discard older results still in flight.
 */
package com.milevo.comic.app.view.plaza

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityPlazaDiscussReplyDetailsBinding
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
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import extensions.onClick

class PlazaDiscussReplyDetailsActivity : BaseActivity<ActivityPlazaDiscussReplyDetailsBinding>() {

    var id:String? = null
    /**
     * Resolved from id with type PLAZA_DISCUSS_REPLY by whichever loader runs first, then reused
     * by every later request.
     */
    var relationId:String? = null
    /**
     * Header data and the source of id; stays null when the intent carries no comment extra.
     */
    var commentInfo:CommentInfo? = null
    var currentSort = CommentSorts.hot
    private var loadMoreMoudle:BaseLoadMoreModule?= null

    var isRunning:Boolean = false
    var adapter = BookCommentItemAdapter()
    var dataList = mutableListOf<CommentInfo>()
    /**
     * Next page to request: reset to 1 by a reload, set to 2 when the first page reports more,
     * then incremented by each load-more that also reports more.
     */
    var page = 1
    /**
     * Bumped twice by every reload (at its start and when it lands) and only read by load-more, so
     * any response whose captured value no longer matches is stale.
     */
    private var loadGeneration = 0


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        // id is set from the parsed extra in initView; without it there is no relation to load
        // comments for.
        if (id.isNullOrEmpty()){
            return
        }
        UserManager.user?.avatarUrl?.let {
            if (it.isNotEmpty()){
                ImageUtils.loadWithNoCenterCropNoTransition(context,bd.ivUserAvatar, it)
            }
        }
        CoroutineHelper.launch {
            initCommentInfos()
        }
    }

    suspend fun initCommentInfos(){
        val objId = id!!
        page = 1
        val generation = ++loadGeneration
        if (relationId == null){
            relationId = CommentManager.getRelationId(objId, CommentRelationTypes.PLAZA_DISCUSS_REPLY)
        }
        val currentRelationId = relationId!!
        bd.loading.visibility = View.VISIBLE
        val resp = CoroutineHelper.async {
            ApiManager.comment.getCommentInfos(currentSort, currentRelationId, page)
        }.await()
        // A newer reload started while this one waited, so its result wins and this one leaves the
        // spinner and list alone.
        if (generation != loadGeneration) return
        // Bumping again invalidates any load-more that started before this reply landed. Example:
        // the counter is 0, the reload takes 1, a load-more captures 1, the reload lands and bumps
        // it to 2, and the load-more then sees 1 ≠ 2 and returns.
        loadGeneration++
        bd.loading.visibility = View.GONE
        // The list is cleared only once the response is in, and also when it failed, so a failed
        // reload leaves it empty.
        dataList.clear()
        loadMoreMoudle?.loadMoreComplete()
        if (NetModelUtils.isSuccessWithData(resp)){
            val pageData = NetModelUtils.realData(resp)
            pageData.items?.let {
                if (it.isNotEmpty()){
                    CommentManager.handleLike(it)
                    CommentManager.embellish(it)
                    dataList.addAll(it)
                }
            }
            if (!pageData.hasNext){
                loadMoreMoudle?.loadMoreEnd()
            }else{
                // Page 1 is now shown, so the next load-more asks for page 2.
                page = 2
            }
        }
        adapter.notifyDataSetChanged()
        if (dataList.size > 0){
            bd.itemsView.scrollToPosition(0)
        }

    }

    fun initToolbar(){
        val appbar = bd.appbar
        val statusBarHeight = StatusbarUtils.getStatusbarHeight(this)
        val params = appbar.layoutParams as Toolbar.LayoutParams
        // setMargins takes pixels: the status bar height plus 7 above and 5 below keep the bar
        // clear of the translucent status bar. The cast requires appbar's parent to be a Toolbar.
        params.setMargins(0,statusBarHeight + 7,0,5)
        appbar.layoutParams = params
        bd.ivBack.setOnClickListener {
            finish()
        }
    }

    // The adapter's data setter is internal to BRVAH.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initView() {
        StatusbarUtils.translucent(this)
        initToolbar()

        val commentInfoJson = intent.getStringExtra(NavigationUtils.COMMENT_INFO_KEY)
        // With no extra, commentInfo and id stay null, the header stays blank and initData loads
        // nothing.
        commentInfo = if (commentInfoJson == null) null else TextUtils.GSON.fromJson(commentInfoJson, CommentInfo::class.java)
        id = commentInfo?.id
        val itemsView = findViewById<RecyclerView>(R.id.itemsView)
        itemsView.layoutManager = LinearLayoutManager(context)
        itemsView.adapter = adapter
        loadMoreMoudle = adapter.loadMoreModule
        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_comment_load_more)
        // The adapter keeps this very list, which is why the loaders mutate dataList and notify
        // instead of handing over a new list.
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty_comment)
        adapter.animationEnable = false
        adapter.setOnItemClickListener { ad, view, position -> }
        loadMoreMoudle?.apply {
            setOnLoadMoreListener {
                CoroutineHelper.launch {
                    loadCommentInfos()
                }
            }
            isEnableLoadMore = true
        }

        val lySort = bd.lySort
        lySort.onClick{
            CoroutineHelper.launch {
                switchSort()
            }
        }
        val lyLikes = bd.lyLikes
        lyLikes.onClick{
            commentInfo?.let{
                // A like is only sent when the reply isn't already marked liked. On success the
                // header is refreshed so the count and tint show it.
                if (!it.isLiked){
                    CoroutineHelper.launch{
                        val likeSucceeded = CommentManager.likeComment(it)
                        if (likeSucceeded){
                            showCommentDetails()
                        }
                    }
                }
            }
        }
        val lyPublishComment = bd.lyPublishComment
        lyPublishComment.onClick{
            CoroutineHelper.launch {
                publishComment()
            }
        }
        val tvContent = bd.tvContent
        tvContent.onClick{
            showContentDetails()
        }
        val ivCover = bd.ivCover
        ivCover.onClick{
            gotoUserHomePage()
        }

        showCommentDetails()
    }

    suspend fun loadCommentInfos(){
        val objId = id!!
        if (relationId == null){
            relationId = CommentManager.getRelationId(objId, CommentRelationTypes.PLAZA_DISCUSS_REPLY)
        }
        loadMoreMoudle?.loadMoreToLoading()
        // Captured without incrementing, so a reload that lands in the meantime bumps the counter
        // and this page is dropped.
        val generation = loadGeneration
        val currentRelationId = relationId!!
        val resp = CoroutineHelper.async {
            ApiManager.comment.getCommentInfos(currentSort, currentRelationId, page)
        }.await()
        if (generation != loadGeneration) return
        loadMoreMoudle?.loadMoreComplete()
        if (NetModelUtils.isSuccessWithData(resp)){
            val pageData = NetModelUtils.realData(resp)
            pageData.items?.let {
                if (it.isNotEmpty()){
                    CommentManager.handleLike(it)
                    CommentManager.embellish(it)
                    // Example: 20 rows are shown and 20 arrive, so positions 20 to 39 are reported
                    // as inserted.
                    val sizeBefor = dataList.size
                    dataList.addAll(it)
                    adapter.notifyItemRangeInserted(sizeBefor,it.size)
                }
            }
            if (!pageData.hasNext){
                loadMoreMoudle?.loadMoreEnd()
            }else{
                page++
            }
        }else{
            // page is above 1 only after a first page that reported more, so only then is the
            // failure shown on the load-more footer.
            if (page > 1){
                loadMoreMoudle?.loadMoreFail()
            }
        }
    }

    suspend fun publishComment(){
        val info = commentInfo?:return
        if (!UserManager.isLogin){
            DialogUtils.popTip("请先登录！")
            return
        }
        // Throttled on the publish screen's last publish time. For example, 3000 ms after it, 3000
        // < 5000 shows the too-fast tip; at 5000 ms or more the publish screen opens.
        if (System.currentTimeMillis() - PlazaDiscussPublishActivity.lastPublishTime >= 5000){
            val relationInfo = CommentRelationInfo()
            relationInfo.type = CommentRelationTypes.PLAZA_DISCUSS_REPLY
            relationInfo.id = info.id
            // Resolved straight from the reply's id rather than from the cached relationId field.
            relationInfo.relationId = CommentManager.getRelationId(info.id,CommentRelationTypes.PLAZA_DISCUSS_REPLY)
            relationInfo.name = info.publishUserName
            relationInfo.commentInfo = info
            NavigationUtils.toPlazaDiscussPublish(context,relationInfo)
        }else{
            DialogUtils.popTip("您评论太快啦~")
        }
    }

    fun gotoUserHomePage(){
        commentInfo?.let {
            NavigationUtils.toUserHomePage(context,it.publishUserId,it.publishUserName,it.publishAvatarUrl)
        }
    }

    fun showCommentDetails(){
        val info = commentInfo?:return
        val ctx = context!!
        // With no avatar URL the default drawable is shown and the blurred top cover is not loaded
        // at all.
        if (info.publishAvatarUrl.isNullOrEmpty()){
            ImageUtils.loadReousrceIdWithNoCenterCropNoTransition(ctx,bd.ivCover,R.drawable.ic_default_user_avatar)
        }else{
            ImageUtils.loadWithNoCenterCropNoTransition(ctx,bd.ivCover,info.publishAvatarUrl, R.drawable.ic_default_user_avatar)
            ImageUtils.loadBlurImageWithSampling(ctx,bd.ivTopOneCover,info.publishAvatarUrl, R.drawable.ic_default_user_avatar,15)
        }
        bd.tvTitle.text = "${info.publishUserName} " + " 的讨论"
        bd.tvContent.text = info.content
        bd.tvTime.text = "讨论于 "+TimeUtils.getTimeUnixAgo(info.commentTime)
        bd.tvLikeCount.text = info.likesCount.toString()
        bd.tvCommentCount.text = info.replyCount.toString()
        // The mood label is only ever made visible here, never hidden.
        if(!info.mood.isNullOrEmpty()){
            bd.tvMood.visibility = View.VISIBLE
            bd.tvMood.text = info.mood
        }

        // Liked state is read from CommentManager by id; the count and icon use the app colour
        // when liked, white otherwise.
        if (CommentManager.isLiked(info.id)){
            bd.tvLikeCount.setTextColor(ViewUtils.getColor(R.color.app_color))
            bd.ivLikeCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color))
        }else{
            bd.tvLikeCount.setTextColor(ViewUtils.getColor(R.color.white))
            bd.ivLikeCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.white))
        }
    }

    fun showContentDetails(){
        val info = commentInfo?:return
        DialogUtils.message(this.supportFragmentManager,"评论内容",info.content,"关闭")
    }

    suspend fun switchSort(){
        // The switcher is checked for hot and unchecked for time. A sort that is neither leaves
        // the controls as they are, but the list still reloads.
        if (currentSort == CommentSorts.hot){
            currentSort = CommentSorts.time
            bd.switcher.setChecked(false,true)
            bd.tvSortName.text = "按时间"
        }else if (currentSort == CommentSorts.time){
            currentSort = CommentSorts.hot
            bd.switcher.setChecked(true,true)
            bd.tvSortName.text = "按热度"
        }
        // Reloads from page 1 in the new order, which also makes any load-more still in flight
        // discard its page.
        initCommentInfos()
    }

    companion object {
        var ref = 0
        var lastPublishTime = 0L
    }
}
