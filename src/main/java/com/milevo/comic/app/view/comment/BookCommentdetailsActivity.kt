/*
 * Shows the discussion page for one book: its cover and title, overall comment statistics, and a
 * paged comment list sorted by heat or by time. initView wires the list, share, publish and sort
 * controls. initData then starts three separate coroutines that load the book details, the first
 * comment page and the statistics, and these can finish in any order. The list lives in dataList,
 * which the adapter shares, and page always holds the next page to request. loadVersion links each
 * list response to the request that started it, so results fetched under an older sort are
 * dropped.
 */
package com.milevo.comic.app.view.comment

import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.databinding.ActivityBookCommentDetailsBinding
import com.milevo.comic.app.models.ComicChatperUpdateInfo
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.models.CommentDetailsInfo
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.ShareUtils
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.FontManager
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.net.ResponseData
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import coroutine.CoroutineHelper
import extensions.onClick
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

class BookCommentdetailsActivity : BaseActivity<ActivityBookCommentDetailsBinding>()
{
    var id: String? = null

    /**
     * The first list load resolves this from the book id through CommentManager, and later loads
     * reuse it.
     */
    var relationId: String?= null

    var readProgress: ReadProgressEntity? = null

    /**
     * Only loadComicDetails sets this. The share, publish and author-link actions return early
     * while it is null.
     */
    var detailsInfo: ComicDetailsInfo? = null

    var updateInfo: ComicChatperUpdateInfo? = null

    /**
     * switchSort toggles this between hot and time, and every list request sends it.
     */
    var currentSort = CommentSorts.hot

    var adapter = BookCommentItemAdapter()

    var dataList: MutableList<CommentInfo> = ArrayList()

    /**
     * Holds the next page number to request. initCommentInfos resets it to 1, and it only advances
     * after a successful response with hasNext true; for example, page 1 with hasNext becomes 2.
     */
    var page: Int = 1

    /**
     * Each full reload increments this. Both list loaders compare the value taken before awaiting
     * with the current one and discard the response if they differ, so a page of the old sort
     * never lands in the new list.
     */
    private var loadVersion = 0

    private var loadMoreMoudle: BaseLoadMoreModule? = null

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initView() {
        // The status bar becomes translucent first, and initToolbar then offsets the app bar by
        // the status bar height.
        StatusbarUtils.translucent(this)
        id = NavigationUtils.getBookId(intent)
        initToolbar()
        bd?.apply {

            tvJoin.setTypeface(FontManager.font1)

            val ctx = context
            findViewById<RecyclerView>(R.id.itemsView).apply {
                val layout = LinearLayoutManager(ctx)
                setLayoutManager(layout)
                setAdapter(this@BookCommentdetailsActivity.adapter)
            }
            adapter.apply{
                // 加载更多分页
                loadMoreMoudle = loadMoreModule
                loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_comment_load_more)
                // the adapter works directly on dataList (its data setter is library-internal)
                setNewInstance(dataList)
                setEmptyView(R.layout.layout_load_empty_comment)
                animationEnable = false
                setOnItemClickListener { _, _, _ -> }
                loadMoreMoudle?.also {
                    it.setOnLoadMoreListener{
                        // Each load-more event launches loadCommentInfos, which appends the page
                        // currently held in page.
                        CoroutineHelper.launch { loadCommentInfos() }
                    }
                    it.isEnableLoadMore = true
                }
            }

            ivShare.onClick { shareComic() }
            lyPublishComment.onClick{ gotoPublishComment() }
            lySort.onClick { CoroutineHelper.launch { switchSort() } }
        }
    }

    override fun initData() {
        // A null or empty id stops all loading. The loaders below rely on this check, because they
        // read id with !!.
        id?.takeIf { it.isNotEmpty() } ?: return

        val ctx = context
        // The three launches are independent, so the header, the first comment page and the
        // statistics may arrive in any order.
        CoroutineHelper.launch { loadComicDetails() }
        UserManager.user?.also {
            it.avatarUrl?.also {
                if(it.isNotEmpty()) {
                    ImageUtils.loadWithNoCenterCropNoTransition(ctx, bd.ivUserAvatar, it)
                }
            }
        }

        CoroutineHelper.launch { initCommentInfos() }
        CoroutineHelper.launch { loadComicCommentDetails() }
    }

    companion object {
        var ref = 0
    }

    fun initToolbar() {
        val heightAppbar = _binding!!.appbar
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        // This cast needs the app bar's parent to be a Toolbar, or it throws. As an example, a
        // 63px status bar gives a top margin of 70.
        val layoutParams = heightAppbar.layoutParams as Toolbar.LayoutParams
        layoutParams.setMargins(0, 7 + statusbarHeight, 0, 5)
        heightAppbar.layoutParams = layoutParams

        _binding!!.ivBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    fun gotoAuthorLink() {
        detailsInfo?.also {
            // Uri.encode percent-escapes name and author (a space becomes %20) before they are
            // joined with + as separate search terms.
            var name = Uri.encode(it.name)
            var author = Uri.encode(it.author)
            var lnk = "https://cn.bing.com/search?q=${name}+${author}"
            ViewUtils.gotoLink(context, lnk)
        }
    }

    fun gotoPublishComment() {
        detailsInfo?: return
        // Publishing needs both loaded details and a logged-in user. A guest only sees a tip.
        if(!UserManager.isLogin) {
            DialogUtils.popTip("请先登录！")
            return
        }

        val info = detailsInfo!!
        val relationInfo = CommentRelationInfo().also {
            it.type = CommentRelationTypes.BOOK
            it.id = info.id
            it.relationId = CommentManager.getRelationId(info.id, CommentRelationTypes.BOOK)
            it.name = info.name
            it.comicInfo = info
        }
        NavigationUtils.toBookCommentPublish(context, relationInfo)
    }

    suspend fun initCommentInfos() {
        val bookid = id!!
        page = 1
        // Incrementing the version invalidates any load still in flight, including a pending
        // load-more page.
        val version = ++loadVersion

        if(relationId == null) {
            relationId = CommentManager.getRelationId(bookid, CommentRelationTypes.BOOK)
        }

        relationId!!.also {
            bd.loading.visibility = View.VISIBLE

            val resp = CoroutineHelper.async {
                ApiManager.comment.getCommentInfos(currentSort, it, page)
            }.await()
            // A stale response returns before hiding the spinner, because the newer request now
            // controls it.
            if(version != loadVersion) return

            bd.loading.visibility = View.GONE
            // The list is cleared only after the response arrives, so the old list stays visible
            // during the fetch. If the request fails, the list ends up empty.
            dataList.clear()
            // Clears load-more state left from the previous sort before loadMoreEnd may be applied
            // below.
            loadMoreMoudle?.loadMoreComplete()

            if(NetModelUtils.isSuccessWithData(resp)) {
                var pageData = NetModelUtils.realData(resp)
                pageData.items?.takeIf { it.size > 0 }?.also {
                    CommentManager.handleLike(it)
                    CommentManager.embellish(it)
                    dataList.addAll(it)
                }

                if(!pageData.hasNext) {
                    loadMoreMoudle?.loadMoreEnd()
                } else page++
            }
            adapter.notifyDataSetChanged()
            if(dataList.size > 0) {
                bd.itemsView.scrollToPosition(0)
            }
        }
    }

    fun shareComic() {
        detailsInfo ?: return
        val shareText = StringBuilder()
            .append("我正在").append(getString(R.string.app_name)).append("( ")
            .append(AppUpdater.shareBookUrl(detailsInfo?.id))
            .append(" )看《")
            .append(detailsInfo?.name)
            .append("》非常不错，快来一起试试吧！ ").toString()

        ShareUtils.shareText(this, "漫画分享", shareText)
    }

    suspend fun switchSort() {
        // Only hot and time toggle. Any other sort value is kept, but the list is still reloaded.
        // The switcher is checked exactly when sorting by heat.
        if(currentSort == CommentSorts.hot) {
            currentSort = CommentSorts.time
            bd.switcher.setChecked(false, true)
            bd.tvSortName.text = "按时间"
        } else if(currentSort == CommentSorts.time) {
            currentSort = CommentSorts.hot
            bd.switcher.setChecked(true, true)
            bd.tvSortName.text = "按热度"
        }
        initCommentInfos()
    }

    suspend fun loadComicCommentDetails() {
        id?: return
        // This local relationId is recomputed on each call and does not read or write the field.
        var id = id!!
        // 获取评论相关信息（点赞量 ...）
        var relationId = CommentManager.getRelationId(id, CommentRelationTypes.BOOK)
        val resp: ResponseData<CommentDetailsInfo> = CoroutineHelper.async {
            ApiManager.comment.getCommentDetailsInfo(relationId)
        }.await()

        if(NetModelUtils.isSuccessWithData(resp)) {
            var details = NetModelUtils.realData(resp)
            // The participation total sums comments, likes and replies. For example, 3 + 10 + 2 =
            // 15 shows "话题共 15 次参与". At zero, tvJoin keeps its layout text.
            val tongtong = details.commentCount + details.likesCount + details.replyCount
            bd.tvLikeCount.text = details.likesCount.toString()
            bd.tvCommentCount.text = details.commentCount.toString()
            if(tongtong > 0) {
                val tongtongStr = TextUtils.formatBigNum(tongtong)
                bd.tvJoin.text = "话题共 ${tongtongStr} 次参与"
            }
        }
    }

    suspend fun loadComicDetails() {
        val id = id!!
        var resp: ResponseData<ComicDetailsInfo>
        // 获取信息
        resp = CoroutineHelper.async { ApiManager.business.getBookDetailsInfo(id) }.await()
        if(!NetModelUtils.isSuccessWithData(resp)) return
        // detailsInfo is set before the views are filled, which enables the share, publish and
        // author-link actions.
        val comicInfo = resp.data.also { detailsInfo = it }
        _binding!!.apply {
            val ctx = context!!
            //漫画封面
            val cover = comicInfo!!.coverUrl.getCoverUrl()
            ImageUtils.loadWithNoCenterCropNoTransition(ctx, ivCover, cover)
            ImageUtils.loadBlurImageWithoutDefaultHolder(ctx, ivTopOneCover, cover, 15)
            tvTitle.text = "话题 #" + comicInfo.name
            tvBookName.text = comicInfo.name
            tvBookName.typeface = FontManager.font1
            tvAuthor.text = "作者："+comicInfo.author
            // The author link only becomes clickable once the details have loaded.
            lySupport.onClick { gotoAuthorLink() }
            tvAuthor.onClick{ gotoAuthorLink() }
        }
    }

    suspend fun loadCommentInfos() {
        val bookid = id!!

        if(relationId == null) {
            relationId = CommentManager.getRelationId(bookid, CommentRelationTypes.BOOK)
        }

        // The load-more footer switches to its loading state before the request is sent.
        loadMoreMoudle?.loadMoreToLoading()
        relationId!!.also {
            // The version is read here without incrementing it, so a full reload started during
            // this fetch causes this page to be discarded.
            val version = loadVersion
            val resp = CoroutineHelper.async{ ApiManager.comment.getCommentInfos(currentSort, it, page) }.await()
            if(version != loadVersion) return
            loadMoreMoudle?.loadMoreComplete()
            if(NetModelUtils.isSuccessWithData(resp)) {
                val pageData = NetModelUtils.realData(resp)
                pageData.items?.takeIf { it.size > 0 }?.also {
                    CommentManager.handleLike(it)
                    CommentManager.embellish(it)
                    val oldDataSize = dataList.size
                    dataList.addAll(it)
                    // New rows are inserted starting at the old size. For example, 20 existing
                    // rows plus 10 new ones notify positions 20 through 29.
                    adapter.notifyItemRangeInserted(oldDataSize, it.size)
                }
                if(!pageData.hasNext) {
                    loadMoreMoudle?.loadMoreEnd()
                } else page++
            } else {
                // A failed request shows the load-more retry state only when page is already past
                // 1.
                if(page > 1) loadMoreMoudle?.loadMoreFail()
            }
        }
    }
}
