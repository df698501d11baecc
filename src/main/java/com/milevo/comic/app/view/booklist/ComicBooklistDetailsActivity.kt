/*
 * Shows one booklist: its header details, a paged list of its comics, its comment count, and the
 * like, collect, edit, add and remove actions. initView reads the booklist id from the intent and
 * wires the adapter and click handlers. initData then starts three independent coroutines that
 * fill the header, the items and the comment count. detailsInfo is the shared state filled by
 * initDetailsInfo, and most actions return early while it is still null. onResume reacts to the
 * static added and removed lists on BooklistAddComicActivity by reloading items, and the busy
 * flags stop repeated taps from sending duplicate requests.
 */
package com.milevo.comic.app.view.booklist

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.databinding.ActivityComicBooklistDetailsBinding
import com.milevo.comic.app.models.BooklistItemRemoveReq
import com.milevo.comic.app.models.ComicBooklistCollectReq
import com.milevo.comic.app.models.ComicBooklistDetails
import com.milevo.comic.app.models.ComicBooklistUpdateReq
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.CommentDetailsInfo
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import kotlinx.coroutines.delay
import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.fill

class ComicBooklistDetailsActivity : BaseActivity<ActivityComicBooklistDetailsBinding>(){
    companion object{
        /**
         * 更新书单书籍条目是真？
         */
        var lastEditSuccess = false
    }
    /**
     * Booklist id taken from the intent in initView; every loader and action here returns early
     * while it is null.
     */
    var id : String?=null
    /**
     * The adapter is handed dataList itself through setNewInstance, so editing dataList and then
     * calling a notify method is what refreshes the list on screen.
     */
    var adapter = ComicBooklistSubitemAdapter()
    var dataList = mutableListOf<ComicItemInfo>()

    /**
     * The last page of items loaded; a reload starts again from page 1.
     */
    var page = 1
    /**
     * The adapter's load-more module; initBookitems reports each page result to it as end,
     * complete or fail.
     */
    private var loadMoreMoudle: BaseLoadMoreModule? = null

    var isRunning = false


    /**
     * 书单信息
     */
    var detailsInfo:ComicBooklistDetails? = null

    /**
     * 评论关系id
     */
    var relationId : String?= null

    /**
     * 是否是自己的书单
     */
    var selfBooklist = false

    /**
     * 当前排序，是时间还是热门
     */
    var currentSort = CommentSorts.hot

    /**
     * Set when ComicbooklistManager reports the list as already liked at load time, or after a
     * successful like; nothing in this class sets it back to false, so once true, likeBooklist
     * only shows a tip.
     */
    var isLike = false

    /**
     * 收藏是否在运行时，避免多次点击
     */
    var runningCollect = false

    /**
     * Busy flag for likeBooklist, cleared in a finally block so that a failed request does not
     * block later taps.
     */
    var isLikeRunning = false

    /**
     * Busy flag that allows only one removeItem request at a time; it is also cleared in finally.
     */
    var isRunningRemove = false

    /**
     * Needs the id that initView reads from the intent, so without it nothing loads. The 100 ms
     * delay only staggers the start of the item load; nothing waits for the details, so either
     * request may finish first.
     */
    override fun initData(){
        if(id.isNullOrEmpty()){
            return
        }
        CoroutineHelper.launch {
            initDetailsInfo()
        }

        CoroutineHelper.launch {
            delay(100)
            initBookitems()
        }

        CoroutineHelper.launch {
            loadCommentDetails()
        }
    }


    @Suppress("INVISIBLE_SETTER")
    override fun initView() {
        StatusbarUtils.translucent(this)
        initToolbar()
        var context = context
        id = NavigationUtils.getBooklistId(intent)
        id?.length
        var recyclerView = findViewById<RecyclerView>(R.id.itemsView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        loadMoreMoudle = adapter.loadMoreModule

        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_boolist_load_more)
        // Requests the page after the last one loaded successfully; page only advances on success,
        // so a failed load-more retries the same page number.
        loadMoreMoudle?.setOnLoadMoreListener { CoroutineHelper.launch { initBookitems(page + 1) } }
        adapter.setNewInstance(dataList)

        // Registering btnRemove sends its taps to the child listener; both listeners go to
        // bookItemClick, which tells them apart by view id.
        adapter.addChildClickViewIds(R.id.btnRemove)
        adapter.setEmptyView(R.layout.layout_load_empty_booklist)
        adapter.animationEnable = false

        adapter.setOnItemClickListener(){ _, view, postion ->
            bookItemClick(view, postion)
        }
        adapter.setOnItemChildClickListener(){ _, view, postion ->
            bookItemClick(view, postion)
        }

        onClick(bd.tvEdit,clickAction={
            switchEditMode()
        })
        onClick(bd.lyComment,clickAction={
            gotoComment()
        })
        onClick(bd.lyCollect,clickAction={
           CoroutineHelper.launch {
               collectBooklist()
           }
        })
        onClick(bd.tvAdd,clickAction={
            addComic()
        })
        onClick(bd.lyLikes,clickAction={
            CoroutineHelper.launch {
                likeBooklist()
            }
        })
        onClick(bd.lyDesc,clickAction={
            showBooklistDesc()
        })
        onClick(bd.ivUserAvatar,clickAction={
            gotoCreatorHomePage()
        })
        onClick(bd.tvUserName,clickAction={
            gotoCreatorHomePage()
        })

    }

    /**
     * 跳转到看创建人
     */
    fun gotoCreatorHomePage(){
        // Does nothing until initDetailsInfo has stored the details.
        var details = detailsInfo ?: return

        NavigationUtils.toUserHomePage(context,details.publishUserId,details.publishUserName, details.publishAvatarUrl)
    }

    fun addComic(){
        // The add screen reports its result through BooklistAddComicActivity's static lists, which
        // onResume reads when this screen comes back.
        var id = id ?: return
        NavigationUtils.toAddItemBooklist(context,id)
    }

    override fun onResume() {
        // Added comics take precedence: if both lists are non-empty, only the added branch runs
        // and lastRemovedComics is left for a later resume. The added list is cleared inside
        // addUpdateBooklist, not here.
        super.onResume()
        if(BooklistAddComicActivity.lastAddedComics.size > 0){
            CoroutineHelper.launch {
                delay(100)
                initBookitems()
                addUpdateBooklist()
            }
        }
        else if(BooklistAddComicActivity.lastRemovedComics.size > 0){
            BooklistAddComicActivity.lastRemovedComics.clear()
            CoroutineHelper.launch {
                delay(100)
                initBookitems()
            }
        }
    }

    suspend fun addUpdateBooklist(){
        // Takes a copy and clears the shared list before any check, so the additions are consumed
        // even when a later check returns early.
        var addedComics = BooklistAddComicActivity.lastAddedComics.toList()
        //更新了信息之后，先清除
        BooklistAddComicActivity.lastAddedComics.clear()
        var booklistDetails = detailsInfo ?: return
        if(!UserManager.isLogin){
            return
        }

        var userInfo = UserManager.user!!
        // Only the booklist's owner may update it, and only when the add screen edited this same
        // list.
        if(userInfo.userId != booklistDetails.publishUserId){
            return
        }

        //不是编辑的同一个书单？
        if(BooklistAddComicActivity.lastEditListId != booklistDetails.listId){
            return
        }

        //第一项的封面
        val firstBook = addedComics.first()

        var req = ComicBooklistUpdateReq()
        req.fill()
        //这里更新的是封面信息
        req.id = booklistDetails.listId
        req.publishUserName = userInfo.nickname
        req.coverUrl = booklistDetails.cover
        // The first added comic's cover replaces the current one only if it is non-empty; for
        // example, a current cover A and an added comic with no cover keep A.
        if(!firstBook.coverUrl.isNullOrEmpty()){
            req.coverUrl = firstBook.coverUrl
        }
        // Prefers the user's current avatar and falls back to the one stored on the booklist.
        if(!userInfo.avatarUrl.isNullOrEmpty()){
            req.publishAvatarUrl = userInfo.avatarUrl!!
        }
        else{
            req.publishAvatarUrl = booklistDetails.publishAvatarUrl
        }
        var resp = CoroutineHelper.async { requestUpdateComicBooklist(req) }.await()
        if(NetModelUtils.isSuccess(resp)){
            if(!req.coverUrl.isNullOrEmpty()){
                // On success the new cover is shown at once in both the cover and the blurred
                // header image, without reloading the details.
                ImageUtils.loadWithNoCenterCropNoTransition(context,bd.ivCover,req.coverUrl)
                ImageUtils.loadBlurImageWithoutDefaultHolderNoTransition(context,bd.ivTopOneCover,req.coverUrl,20)
            }


            lastEditSuccess = true

            DialogUtils.popTip("已更新书单信息！")
        }
    }

    /**
     * 简介，点击时弹框，查看简介
     */
    fun showBooklistDesc(){
        var details = detailsInfo ?: return

        // Shows the full description in a dialog, since the header may not have room for all of
        // it.
        DialogUtils.message(supportFragmentManager,"简介",details.listDesc,"关闭")
    }

    /**
     * 跳转到评论
     */
    fun gotoComment(){
        var id = id ?: return
        var relationInfo = CommentRelationInfo()
        relationInfo.id = id

        //根据书单id和评论类型获取评论关系id
        relationInfo.relationId = CommentManager.getRelationId(id,CommentRelationTypes.BOOK_LIST_COMMENT)
        relationInfo.name = detailsInfo?.name
        relationInfo.type = CommentRelationTypes.BOOK_LIST_COMMENT

        NavigationUtils.toCommentDetails(context,relationInfo)
    }

    suspend fun loadCommentDetails(){
        var id = id ?: return
        var relationId = CommentManager.getRelationId(id,CommentRelationTypes.BOOK_LIST_COMMENT)
        var resp = CoroutineHelper.async { requestCommentDetails(relationId!!) }.await()
        // The count text is updated only on a successful response with data; otherwise it keeps
        // its layout value.
        if(NetModelUtils.isSuccessWithData(resp)){
            var commentDetails = NetModelUtils.realData<CommentDetailsInfo>(resp)
            bd.tvCommentCount.text = commentDetails.commentCount.toString()
        }
    }

    /**
     * Flips the adapter's edit mode and the button label; notifyDataSetChanged makes every row
     * rebind in the new mode.
     */
    fun switchEditMode(){
        if(adapter.isEditMode){
            adapter.isEditMode = !adapter.isEditMode
            bd.tvEdit.text = "编辑"
            adapter.notifyDataSetChanged()

        }
        else{
            adapter.isEditMode = !adapter.isEditMode
            bd.tvEdit.text = "完成"
            adapter.notifyDataSetChanged()
        }
    }

    suspend fun initDetailsInfo(){
        var id = id ?: return
        //加载数据
        bd.loading.visibility = View.VISIBLE
        var resp = CoroutineHelper.async { requestComicBooklistDetails(id) }.await()
        bd.loading.visibility = View.GONE
        // A failed or empty response shows a dialog, and its FinishOnClickListener is bound to
        // this activity; no header fields are filled in that case.
        if(!NetModelUtils.isSuccessWithData(resp)){
            DialogUtils.message(supportFragmentManager,"加载失败","书单不存在或者已被删除，可尝试重新打开！","确定", FinishOnClickListener(this))
            return
        }
        var data = NetModelUtils.realData<ComicBooklistDetails>(resp)
        detailsInfo = data
        bd.tvName.text = data.name
        bd.tvDesc.text = data.listDesc
        bd.tvUserName.text = data.publishUserName
        if(!data.cover.isNullOrEmpty()) {
            ImageUtils.loadWithNoCenterCropNoTransition(context,bd.ivCover,data.cover)
            ImageUtils.loadBlurImageWithoutDefaultHolderNoTransition(context,bd.ivTopOneCover,data.cover,20)
        }

        if(!data.publishAvatarUrl.isNullOrEmpty()){
            ImageUtils.loadWithNoCenterCropNoTransition(context,bd.ivUserAvatar,data.publishAvatarUrl)
        }

        bd.tvCollectCount.text = data.collectCount.toString()
        // A locally recorded like adds one to the server's count before drawing; for example, 5
        // from the server shows as 6 in red.
        if(ComicbooklistManager.isLiked(data.listId)){
            data.likesCount += 1
            isLike = true
            drawLiked(data)
        }
        else{
            bd.tvLikeCount.text = data.likesCount.toString()
        }

        // With tags the line reads "tags（<ago>更新）"; without tags and with a non-positive
        // updateTime it is blank.
        if(!data.tags.isNullOrEmpty()){
            bd.tvTime.text = "${data.tags}（${TimeUtils.getTimeUnixAgo(data.updateTime)}更新）"
        }
        else{
            if(data.updateTime <= 0){
                bd.tvTime.text = ""
            }
            else{
                bd.tvTime.text = "${TimeUtils.getTimeUnixAgo(data.updateTime)}更新"
            }
        }

        drawBookCount(data.bookCount)
        var uerId = UserManager.userId
        // A visitor who is not logged in stops here, so neither owner controls nor collect state
        // are drawn.
        if(uerId.isNullOrEmpty()){
            return
        }
        //是自己的书单
        if(data.publishUserId == uerId){
            selfBooklist = true
            bd.tvUserName.text = "${data.publishUserName}（您自己）"
            bd.tvAdd.visibility = View.VISIBLE
            bd.tvEdit.visibility = View.VISIBLE
        }
        else{
            // A locally recorded collect with a server count of 0 is shown as 1, so the
            // highlighted icon never sits next to a zero.
            var collect = ComicbooklistManager.isCollect(data.listId)
            if(collect && data.collectCount <= 0){
                data.collectCount = 1
            }
            drawCollectView(collect)
        }
    }

    /**
     * Only turns the icon and count to the app color; there is no un-liked drawing because a like
     * cannot be undone here.
     */
    fun drawLiked(info : ComicBooklistDetails){
        bd.tvLikeCount.text = info.likesCount.toString()
        bd.ivLikeCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color))
        bd.tvLikeCount.setTextColor(ViewUtils.getColor(R.color.app_color))
    }


    fun drawCollectView(collect : Boolean){
        // Reads detailsInfo with !!, so it must only be called after the details are loaded, as
        // every caller here does.
        bd.tvCollectCount.text = detailsInfo!!.collectCount.toString()
        if(collect){
            bd.ivCollectCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color))
            bd.tvCollectCount.setTextColor(ViewUtils.getColor(R.color.app_color))
        }
        else{
            bd.ivCollectCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.text_primary_color))
            bd.tvCollectCount.setTextColor(ViewUtils.getColor(R.color.text_primary_color))
        }
    }

    fun drawBookCount(count : Int){
        bd.tvBookCount.text="共 ${count} 本"
    }

    fun initToolbar() {
        var toolbar = this._binding!!.appbar
        var statusbarContent = StatusbarUtils.getStatusbarHeight(this)

        val layoutParams = toolbar.layoutParams as Toolbar.LayoutParams
        // The top margin is the status bar height plus 7; setMargins takes pixels, so 7 and 5 are
        // raw pixels and not dp.
        layoutParams.setMargins(0,statusbarContent + 7,0, 5)
        toolbar.layoutParams = layoutParams

        this._binding!!.ivBack.setOnClickListener(){
            this.finish()
        }
    }

    /**
     * 初始话书籍项目列表
     */
    suspend fun initBookitems(page : Int = 1){
        if(id == null){
            return
        }
        var listId = id!!

        //是否是刚创建的书单
        var isCreate = ComicbooklistManager.isCreate(listId)
        var resp = ResponseData<PageData<ComicItemInfo>>()
        bd.loading.visibility = View.VISIBLE
        if(isCreate){
            resp = CoroutineHelper.async { requestBooklistItemsPage(listId, page) }.await()
            //失败时再请求一次
            if(!NetModelUtils.isSuccess(resp)){
                resp = CoroutineHelper.async { requestBookitemsPageAgain(listId, page) }.await()
            }
        }
        else{
            resp = CoroutineHelper.async { requestBookitemsPage(listId, page) }.await()
        }
        bd.loading.visibility = View.GONE

        if(!NetModelUtils.isSuccessWithData(resp)){
            // Only a failed load-more is reported to the module; a failed first page just returns
            // and leaves the current items shown.
            if(page > 1) loadMoreMoudle?.loadMoreFail()
            return
        }
        var data = NetModelUtils.realData(resp)
        // The current items are dropped before page 1 is added, so a reload replaces the list
        // instead of appending.
        if(page == 1) dataList.clear()
        this.page = page
        var list = data.items
        if(list != null){
            dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }
        // Once the last page is in, the items shown are the whole list and give its count.
        if(!data.hasNext){
            detailsInfo?.bookCount = dataList.size
            drawBookCount(dataList.size)
            loadMoreMoudle?.loadMoreEnd()
        }
        else{
            loadMoreMoudle?.loadMoreComplete()
        }
    }


    /**
     * 点击了项目
     */
    fun bookItemClick(view : View, position : Int){
        // In normal mode any tap opens the comic; in edit mode only the remove button acts, and
        // tapping the row body does nothing.
        var bookItem = dataList[position]
        if(!adapter.isEditMode){
            NavigationUtils.toBookDetails(context,bookItem.id)
        }
        else{
            if(view.id == R.id.btnRemove){
                CoroutineHelper.launch {
                    removeItem(position)
                }
            }
        }
    }

    /**
     * 点赞(喜欢)书单
     */
    suspend fun likeBooklist(){
        // Checks run in order: details loaded, not already liked, logged in, no like in flight;
        // only then is the request sent.
        var detailInfo = detailsInfo ?: return
        //已经点过了
        if(isLike){
            DialogUtils.popTip("已经点赞过了！")
            return
        }

        if(!UserManager.isLogin){
            DialogUtils.popTip("请先登录！")
            return
        }

        if(isLikeRunning) return
        isLikeRunning = true
        try{
            detailInfo = detailsInfo!!

            bd.loading.visibility = View.VISIBLE
            //这里用同步来处理
            var result = ComicbooklistManager.likeBooklist(detailInfo.listId)
            bd.loading.visibility = View.GONE
            if(result){
                isLike = true
                // The count is raised locally instead of reloaded, matching the +1 that
                // initDetailsInfo applies for a recorded like.
                detailInfo.likesCount += 1
                drawLiked(detailInfo)
                DialogUtils.popTip("已点赞！")
            }
            else{
                DialogUtils.popTip("点赞失败！")
            }
        }finally {
            isLikeRunning = false
        }

    }

    /**
     * 收藏书单，已收藏时取消收藏
     */
    suspend fun collectBooklist(){
        if(detailsInfo == null){
            DialogUtils.popTip("收藏失败！")
            return
        }

        if(!UserManager.isLogin){
            DialogUtils.popTip("请先登录！")
            return
        }

        //还在收藏中避免重复发
        if(runningCollect) return

        var detailInfo = detailsInfo!!
        var userInfo = UserManager.user!!
        //自己发的不给加
        if(userInfo.userId == detailInfo.publishUserId){
            DialogUtils.popTip("不能收藏自己的书单！")
            return
        }

        //太多收藏了
        if(!ComicbooklistManager.collectBooklistIds.contains(detailInfo.listId) && ComicbooklistManager.collectBooklistIds.size > 200){
            DialogUtils.popTip("您收藏的书单太多啦，整理一下吧！",5000)
            return
        }

        runningCollect = true
        try{
            var req = ComicBooklistCollectReq()
            req.fill()
            req.bookListId = detailInfo.listId
            req.userId = userInfo.userId

            //这里用同步来处理
            var listId = detailInfo.listId
            // The local record from ComicbooklistManager decides which way the toggle goes, not
            // the count on screen.
            if(ComicbooklistManager.isCollect(listId)){
                bd.loading.visibility = View.VISIBLE
                var result = ComicbooklistManager.removeCollect(listId)
                bd.loading.visibility = View.GONE
                if(result){
                    var data = detailsInfo
                    if (data != null){
                        data.collectCount = data.collectCount - 1
                        // The local count never goes below 0 after a removal, and after an add it
                        // is at least 1.
                        if(data.collectCount < 0){
                            data.collectCount = 0
                        }
                    }

                    drawCollectView(false)
                    DialogUtils.popTip("已取消收藏！")
                }
                else{
                    DialogUtils.popTip("取消失败！")
                }
            }
            else{
                bd.loading.visibility = View.VISIBLE
                var result = ComicbooklistManager.addCollect(listId)
                bd.loading.visibility = View.GONE
                if(result){
                    var data = detailsInfo
                    if (data != null){
                        data.collectCount = data.collectCount + 1
                        if(data.collectCount <= 0){
                            data.collectCount = 1
                        }
                    }

                    drawCollectView(true)
                    DialogUtils.popTip("已收藏！")
                }
                else{
                    DialogUtils.popTip("收藏失败！")
                }
            }
        }finally {
            runningCollect = false
        }

    }

    /**
     * position is the adapter position captured at tap time; the item at that index is removed
     * from dataList only after the server confirms the removal.
     */
    suspend fun removeItem(position: Int){
        if(!UserManager.isLogin){
            return
        }
        var bookListId = this.id ?: return

        if(isRunningRemove) return
        isRunningRemove = true
        try{
            var bookItem = dataList[position]
            var req = BooklistItemRemoveReq()
            req.fill()
            req.bookId = bookItem.id
            req.bookListId = bookListId

            var resp = CoroutineHelper.async { requestRemoveBooklistItem(req) }.await()
            if(NetModelUtils.isSuccess(resp)){
                var details = detailsInfo
                if(details != null){
                    // The header count is lowered locally by one instead of reloaded.
                    details.bookCount -= 1
                    drawBookCount(details.bookCount)
                }

                dataList.removeAt(position)
                // notifyItemRemoved animates just this row instead of rebinding the whole list.
                adapter.notifyItemRemoved(position)

                DialogUtils.popTip("已移除")
            }
            else{
                DialogUtils.popTip("移除失败！")
            }
        }
        finally {
            isRunningRemove = false
        }

    }

    fun publishComment(){}

}
