/*
 * Shows a comic's details screen and acts on it: it reads a book id from the launching intent,
 * then runs three independent loads for details, reading progress and the comment overview. The
 * details load fills the header, then fetches chapter-update info that overwrites the
 * latest-chapter fields, then starts two recommendation requests that each append a list section.
 * The fields id, detailsInfo, updateInfo and readProgress are shared state for the click handlers
 * (collect, cache, read, share, feedback). The handlers check the comic's status, preferring
 * updateInfo over detailsInfo, and block unshelved books. initData does nothing unless initView
 * has already stored the id.
 */
package com.milevo.comic.app.view.bookdetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.onClick
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.databinding.ActivityBookdetailsBinding
import com.milevo.comic.app.models.ComicChatperUpdateInfo
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ComicStatus
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.models.FinishedFlags
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.ShareUtils
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.comment.BookOverviewCommentItemAdapter
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.controls.RecommendGroupListControl
import com.milevo.comic.app.view.controls.SameAuthorGroupListControl
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.covert
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

/**
 * 书籍详情页面
 */
class BookdetailsActivity : BaseActivity<ActivityBookdetailsBinding>() {

    /**
     * Book id taken from the intent in initView; when null or empty, initData starts no request
     * and startRead shows a failure tip.
     */
    var id: String? = null
    /**
     * Set only after a successful details request, so collectBook and feedback return early and
     * the author click does nothing until then.
     */
    var detailsInfo: ComicDetailsInfo? = null
    /**
     * Latest chapter-update info; when present its status overrides detailsInfo's status in the
     * unshelved checks.
     */
    var updateInfo: ComicChatperUpdateInfo? = null

    /**
     * Bound in initCommentView to the commentDataList instance, so later appends to that list plus
     * notifyDataSetChanged refresh the list view.
     */
    var commentAdapter = BookOverviewCommentItemAdapter()

    var commentDataList: MutableList<CommentInfo> = mutableListOf()
    /**
     * Set by loadReadProgress and kept as is when a later lookup returns null; startRead and
     * collectBook read its chapter fields.
     */
    var readProgress: ReadProgressEntity? = null

    //region 业务处理
    /**
     * 初始化Toolbar
     */
    fun initToolbar() {
        val appbar = _binding!!.appbar
        val statusbarHeight: Int = StatusbarUtils.getStatusbarHeight(this)
        val appbarParams = appbar.layoutParams as Toolbar.LayoutParams
        // Pixel margins: status bar height plus 7 on top and 5 below, keeping the bar under the
        // translucent status bar; e.g. a 63px status bar gives a 70px top margin.
        appbarParams.setMargins(0, statusbarHeight + 7, 0, 5)
        appbar.layoutParams = appbarParams
        _binding!!.ivBack.setOnClickListener { finish() }
    }

    /**
     * 开始加载动画
     */
    fun startLoading() {
        bd.loading.visibility = View.VISIBLE
        bd.loading.startAnim(3000)
    }

    /**
     * 停止加载动画
     */
    fun stopLoading() {
        bd.loading.stopAnim()
        bd.loading.visibility = View.GONE
    }

    /**
     * 显示目录页面
     */
    fun showCatelog() {
        // Without an id the catalog is not opened.
        val id = this.id ?: return
        val fragment = CatalogFragment()
        fragment.currentBooId = id
        fragment.show(supportFragmentManager, "")
    }

    //region 请求处理
    /**
     * 加载漫画详情
     */
    suspend fun loadComicDetails() {
        // Precondition: id is non-null; initData checks it before launching this.
        val id = this.id!!

        // The loading view is stopped on the failure return and again after the update request,
        // whichever way that request ends.
        startLoading()
        //region 请求处理
        val resp = CoroutineHelper.async { fetchComicDetails(id) }.await()
        // On failure the loading animation is stopped before returning.
        if (!NetModelUtils.isSuccess(resp)) {
            stopLoading()
            return
        }
        val info = resp.data
        detailsInfo = info
        //endregion

        //region View 更新
        val binding = _binding!!
        val ctx = context!!
        val cover = info!!.coverUrl.getCoverUrl()
        ImageUtils.loadWithNoCenterCrop(ctx, binding.ivTopOneCover, cover)

        // A null or empty update cycle leaves the layout's default text.
        if (info.updateCycle?.isNotEmpty() == true) {
            binding.tvUpateCycle.text = info.updateCycle
        }
        binding.tvName.text = info.name
        binding.tvBookCommentName.text = "#" + info.name
        binding.btnCategory.text = info.category
        binding.tvScore.text = info.score.toString()
        // The star bar shows half the score, e.g. a score of 8.6 gives a rating of 4.3.
        binding.rbScore.rating = info.score / 2f
        binding.tvTitle.text = "${info.name} - ${info.score}分"
        binding.tvUpdateCount.text = getUpdateCountDesc(info)
        val intro: String? = info.intro

        val tags = info.tags
        if (tags != null) {
            if (tags.size > 0) {
                var tagstext: String = ""
                // Each tag is wrapped in # and followed by a space, e.g. tags a and b give "#a#
                // #b# "; an empty or null list leaves the default text.
                tags.forEach { tagstext += "#$it# "; }
                binding.tvTags.text = tagstext
            }
        }

        binding.tvIntro.text = intro
        binding.tvHitDesc.text = getHitDesc(info)

        var authorText = info.author;
        if (authorText != null && authorText.isNotEmpty()) {
            // The colon forms are removed before the bare word, because removing the bare word
            // first would leave a stray colon; e.g. "作者：X" becomes "X".
            authorText = authorText.replace("作者：", "").replace("作者:", "").replace("作者", "")
        }
        binding.tvAuthor.text = authorText
        binding.tvCommend.text = getCommendsDesc(info)
        binding.tvStatus.text = getStatusDesc(info)
        binding.tvLastUpdateChapterTime.text = TimeUtils.getTimeUnixAgo(info.latestChapterTime)
        binding.tvLastUpdateChapterName.text = info.latestChapterName
        binding.tvCopyright.text = "本作品由网友 ${info.uploader} 整理并上传，如有任何侵权行为，请联系我们及时下架。"
        binding.tvCollectionNum.text = getCollectionDesc(info)
        // The provider row is shown only in dev mode.
        if (AppManager.devMode) {
            binding.lyProviderInfo.visibility = View.VISIBLE
            binding.tvProviderId.text = info.providerId
        }
        //endregion

        //region 请求处理 - 漫画更新信息
        val uresp = CoroutineHelper.async { fetchComicUpdate(id) }.await()
        // A failed update request keeps the first-pass chapter values from the details response.
        if (NetModelUtils.isSuccessWithData(uresp)) {
            val uinfo = uresp.data!!
            updateInfo = uinfo

            // Copied into info so that a later collectBook stores these newer chapter values in
            // the bookshelf entry.
            info.latestChapterName = uinfo.latestChapterName
            info.latestChapterTime = uinfo.latestChapterTime
            info.latestChapterId = uinfo.latestChapterId
            // The chapter count and its label change only when the update carries a count.
            if (uinfo.chapterCount != null) {
                info.chapterCount = uinfo.chapterCount!!
                binding.tvUpdateCount.text = getUpdateCountDesc(info)
            }
            binding.tvLastUpdateChapterTime.text = TimeUtils.getTimeUnixAgo(uinfo.latestChapterTime)
            binding.tvLastUpdateChapterName.text = uinfo.latestChapterName
        }
        //endregion
        stopLoading()

        // Each recommendation load runs on its own and adds its section when its own response is
        // handled.
        CoroutineHelper.launch { loadAuthorBookItemInfos(info) }
        CoroutineHelper.launch { loadCategoryBookItemInfos(info) }
    }

    /**
     * 加载作者其他书籍
     */
    suspend fun loadAuthorBookItemInfos(info: ComicDetailsInfo) {
        //region 请求处理
        val resp = CoroutineHelper.async { fetchAuthorBookItemInfos(info) }.await()
        //endregion

        //region blocks

        if (!NetModelUtils.isSuccess(resp)) return
        // Cast to a mutable list so that removeIf can drop entries in place.
        val data = resp.data as MutableList<ComicItemInfo>?;
        if (data == null || data.size <= 0) return;
        // removeIf needs API 24; on older devices the current book is not filtered out of its own
        // recommendations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.removeIf { item -> item.id == info.id }//移除重复项
        }
        // Filtering can empty the list; then no section is added.
        if (data.size == 0) return;
        // The control is added before conversion, so a null result from covert leaves a titled
        // section with no items.
        val control = SameAuthorGroupListControl(context, null);
        _binding!!.lyRecommend.addView(control)
        control.showTitleInfo("TA 的作品还有")
        val list = data.covert()
        if (list != null) {
            control.showDataList(list)
        }

        //endregion
    }

    /**
     * 加载分类下其他书籍书籍
     */
    suspend fun loadCategoryBookItemInfos(info: ComicDetailsInfo) {
        //region 请求处理
        val resp = CoroutineHelper.async { fetchCategoryBookItemInfos(info) }.await()
        //endregion

        //region blocks
        if (!NetModelUtils.isSuccess(resp)) return
        val data = resp.data as MutableList<ComicItemInfo>?;
        if (data == null || data.size <= 0) return

        // Same API 24 guard as the author list; below it the current book stays in the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.removeIf { item -> item.id == info.id }//移除重复项
        }
        if (data.size == 0) return;

        val control = RecommendGroupListControl(context, null);
        _binding!!.lyRecommend.addView(control)
        control.showTitleInfo("喜欢这部作品的人也喜欢")
        val list = data.covert()
        if (list != null) {
            control.showDataList(list)
        }

        //endregion
    }

    /**
     * Built from the collections count, the same number getCollectionDesc shows, followed by a
     * "liked" suffix.
     */
    fun getHitDesc(info: ComicDetailsInfo): String {
        return TextUtils.formatBigNum(info.collections.toLong()) + "人好评";
    }

    fun getCommendsDesc(info: ComicDetailsInfo): String {
        return "有 ${TextUtils.formatBigNum(info.commends.toLong())} 位小伙伴推荐此作品";
    }

    fun getCollectionDesc(info: ComicDetailsInfo): String {
        return TextUtils.formatBigNum(info.collections.toLong()) + "";
    }

    fun getUpdateCountDesc(info: ComicDetailsInfo): String {
        // E.g. a chapterCount of 120 gives "已更120话".
        return "已更${info.chapterCount}话";
    }

    fun getStatusDesc(info: ComicDetailsInfo): String {
        // Any flag other than the three known values gives an empty status text.
        val flag = info.finishedFlag
        return if (flag == FinishedFlags.SERIAL)
            "连载中"
        else if (flag == FinishedFlags.FINISHED) "已完结"
        else if (flag == FinishedFlags.STOP) "停更"
        else ""
    }
    //endregion

    //region 重写初始化流程
    override fun initView() {
        // The finally block makes ref increase even if part of the setup throws.
        try {
            StatusbarUtils.translucent(this)

            // The id may be null here; other methods check it before use.
            val bookId = NavigationUtils.getBookId(intent)
            this.id = bookId
            bd.loading.setEyeColor(ViewUtils.getColor(R.color.app_color))
            bd.loading.setViewColor(ViewUtils.getColor(R.color.app_color))
            initToolbar()
            _binding!!.lyChapterInfo.setOnClickListener {
                this@BookdetailsActivity.showCatelog()
            }

            val ctx = context
            _binding!!.btnStartRead.setOnClickListener {
                this@BookdetailsActivity.startRead();
            }
            bd.btnCollect.setOnClickListener {
                // Launched as a coroutine because collecting awaits a bookshelf lookup first.
                CoroutineHelper.launch { collectBook() }
            }
            bd.ivShare.onClick { shareComic();  }
            bd.lyCache.onClick { toBookCache() }
            // Captured once here; the click handler below does nothing without an id.
            val commentBookId = bookId
            bd.lyComment.onClick {
                if (commentBookId != null) NavigationUtils.toBookCommentDetails(ctx, commentBookId)
            }
            bd.tvAuthor.onClick {
                // Navigates only when details have loaded and carry an author id.
                if (detailsInfo != null && detailsInfo!!.authorId != null) {
                    NavigationUtils.toAuthor(context, detailsInfo!!.authorId)
                }
            }
            bd.ivFeedback.onClick {
                feedback();
            }
            // Binds the adapter now, so the comment overview can later fill the shared list.
            initCommentView()
        } finally {
            ref++
        }
    }

    override fun initData() {
        // Without a book id no request is made; loadComicDetails unwraps id.
        if (this.id.isNullOrEmpty()) {
            return
        }

        // The three loads are independent; loadReadProgress also runs again on every onResume.
        CoroutineHelper.launch { loadComicDetails() }
        CoroutineHelper.launch { loadReadProgress() }
        CoroutineHelper.launch { loadComicCommentOverview() }
    }


    // the adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER")
    fun initCommentView() {
        val cv = findViewById<RecyclerView>(R.id.commmentItemsView)
        cv.layoutManager = LinearLayoutManager(context)
        cv.adapter = commentAdapter
        // Passes commentDataList itself, the same list loadComicCommentOverview appends to.
        commentAdapter.setNewInstance(commentDataList)
        // Shown while the list is empty, including when the overview request fails.
        commentAdapter.setEmptyView(R.layout.layout_load_empty_book_details_comment)
    }

    suspend fun loadComicCommentOverview() {
        if (this.id == null) return
        val id = this.id!!
        // The relation id combines the book id with the BOOK relation type.
        val relationId = CommentManager.getRelationId(id, CommentRelationTypes.BOOK)
        val resp = CoroutineHelper.async { fetchCommentOverview(relationId) }.await()
        if (!NetModelUtils.isSuccessWithData(resp)) return

        val info = NetModelUtils.realData(resp)
        // Three cases: a count above the returned items shows the count, e.g. 25 comments with 3
        // items gives "查看更多25条讨论。"; a positive count with all items returned gives generic text;
        // zero invites discussion.
        if (info.commentCount > 0 && info.commentCount > info.commentItems.size) {
            bd.btnLookMoreComment.text = "查看更多${info.commentCount}条讨论。"
        } else if (info.commentCount > 0) {
            bd.btnLookMoreComment.text = "查看更多条讨论。"
        } else {
            bd.btnLookMoreComment.text = "快来一起讨论吧"
        }

        val items = info.commentItems
        if (items != null && items.size > 0) {
            // Like state is applied before the items reach the adapter.
            CommentManager.handleLike(items)
            // Appends without clearing, so every call adds its items after those already shown.
            commentDataList.addAll(items)
            commentAdapter.notifyDataSetChanged()
        }
    }
    //endregion

    //region 分享业务处理
    fun shareComic() {
        // The share text holds the app name, a share link built from the book id and the book
        // name.
        ShareUtils.shareText(
            this, "漫画分享",
            "我正在${getString(R.string.app_name)}（${AppUpdater.shareBookUrl(detailsInfo?.id)}）看《" +
                    "${detailsInfo?.name}》非常不错，快来一起试试吧！ "
        )
    }
    //endregion

    //region 书籍收藏
    suspend fun cancelCollect(entity: BookshelfEntity) {
        // Waits for the removal, then resets the flag and count colors to primary and shows a tip.
        CoroutineHelper.async { removeBookshelfEntry(entity) }.await()

        bd.tvCollectionFlag.text = "收藏"
        bd.tvCollectionFlag.setTextColor(ViewUtils.getColor(R.color.text_primary_color))
        bd.tvCollectionNum.setTextColor(ViewUtils.getColor(R.color.text_primary_color))
        DialogUtils.popTip("已取消收藏")
    }

    /**
     * 收藏漫画
     */
    suspend fun collectBook() {
        // Does nothing before details have loaded.
        val detailsInfo = this.detailsInfo ?: return

        // 检查是否已经收藏
        val oldinfo = CoroutineHelper.async { getBookshelfEntry(detailsInfo.id) }
        val old = oldinfo.await()
        // An existing entry turns the action into a cancel confirmation; the removal runs only
        // from the dialog callback.
        if (old != null) {
            DialogUtils.message(
                supportFragmentManager,
                "取消收藏",
                "真的要抛弃人家嘛 /(ㄒoㄒ)/~~",
                "是的", "点错了"
            ) {
                CoroutineHelper.launch {
                    cancelCollect(old)
                }
                return@message false
            }
            return
        }

        // The status defaults to NORMAL, then detailsInfo's status replaces it, then updateInfo's
        // status, so update info wins when both are loaded.
        var status = ComicStatus.NORMAL;
        val details = this.detailsInfo
        if (details != null) status = details.status;
        val update = this.updateInfo
        if (update != null) status = update.status;

        // Unshelved comics cannot be collected; confirming the dialog closes the screen.
        if (status == ComicStatus.UNSHELVE) {
            DialogUtils.message(
                supportFragmentManager,
                "漫画下架",
                "当前漫画已下架，请先查看其他漫画吧~",
                "好的"
            ) {
                finish()
                return@message false;
            }
            return
        }

        // Filled from detailsInfo, whose latest-chapter fields may already hold the newer update
        // values.
        val entity = BookshelfEntity();
        entity.bookId = detailsInfo.id
        entity.category = detailsInfo.category
        entity.categoryId = detailsInfo.categoryId
        entity.author = detailsInfo.author
        entity.authorId = detailsInfo.authorId
        entity.bookName = detailsInfo.name
        entity.lastUpdateTime = detailsInfo.latestChapterTime
        entity.finishedFlag = detailsInfo.finishedFlag
        entity.source = detailsInfo.providerId
        entity.chatperCount = detailsInfo.chapterCount
        entity.collectTime = System.currentTimeMillis()
        entity.coverUrl = detailsInfo.coverUrl

        // Reading position fields are filled only when progress has loaded.
        readProgress.let {
            if (it != null) {
                entity.lastReadTime = it.time
                entity.chatperIndex = it.chatperSort
                entity.chatperId = it.chatperId
            }
        }

        // 添加到书架
        val ret = CoroutineHelper.async { addBookshelfEntry(entity) }
        // The insert is started but not awaited, so the UI shows the collected state and tip at
        // once, whatever the insert's outcome.
        ret.start()

        bd.tvCollectionFlag.text = "已收藏"
        bd.tvCollectionFlag.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
        bd.tvCollectionNum.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))

        DialogUtils.popTip("收藏成功")
    }
    //endregion

    //region 跳转相关
    fun toBookCache() {
        // Requires an id; then applies the same unshelved check as collecting before opening the
        // cache screen.
        val id = this.id ?: return;

        var status = ComicStatus.NORMAL
        val details = this.detailsInfo
        if (details != null) status = details.status
        val update = this.updateInfo
        if (update != null) status = update.status

        if (status == ComicStatus.UNSHELVE) {
            DialogUtils.message(
                supportFragmentManager,
                "漫画下架",
                "当前漫画已下架，请先查看其他漫画吧~",
                "好的"
            ) {
                finish()
                false
            }
            return
        }
        NavigationUtils.toBookCache(this, id);
    }

    fun startRead() {
        val id = this.id
        // The status check comes before the id check, so an unshelved comic shows the dialog even
        // with no id.
        var status = ComicStatus.NORMAL
        val details = this.detailsInfo
        if (details != null) status = details.status
        val update = this.updateInfo
        if (update != null) status = update.status

        if (status == ComicStatus.UNSHELVE) {
            DialogUtils.message(
                supportFragmentManager,
                "漫画下架",
                "当前漫画已下架，请先查看其他漫画吧~",
                "好的"
            ) {
                finish()
                false
            }
        } else if (id != null) {
            val chatperId = this.readProgress?.chatperId
            // Three entry points: no saved chapter opens from the start, a chapter without a
            // source opens that chapter, and both open the chapter with its source.
            if (chatperId.isNullOrEmpty()) {
                NavigationUtils.toBookReader(context, id)
            } else {
                val source = this.readProgress?.source
                if (source.isNullOrEmpty()) {
                    NavigationUtils.toBookReader(context, id, chatperId)
                } else {
                    NavigationUtils.toBookReader(
                        context,
                        id,
                        chatperId,
                        source
                    )
                }
            }
        } else {
            // Reached only when the comic is not unshelved and no id was read from the intent.
            DialogUtils.tip("漫画加载失败！");
        }
    }
    //endregion

    //region 生命周期管理
    override fun onDestroy() {
        super.onDestroy()
        // Matches the increment made in initView.
        ref--;
    }

    override fun onResume() {
        super.onResume()
        // Reloads progress so the read button and collected state reflect changes made on other
        // screens.
        CoroutineHelper.launch { loadReadProgress() }
    }

    suspend fun loadReadProgress() {

        val id = this.id ?: return
        val log = CoroutineHelper.async { readLatestProgress(id) }.await();
        if (log != null) {
            // E.g. a chatperSort of 12 gives "续看第12话".
            bd.btnStartRead.text = "续看第${log.chatperSort}话"
            readProgress = log
        }

        val oldinfo = CoroutineHelper.async { getBookshelfEntry(id) }
        val old = oldinfo.await()
        // Sets only the collected look; when no entry exists, the current look is left as is.
        if (old != null) {
            bd.tvCollectionFlag.text = "已收藏"
            bd.tvCollectionFlag.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
            bd.tvCollectionNum.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
        }
    }
    //endregion

    //region 反馈
    fun feedback() {
        val info = detailsInfo ?: return
        // Feedback needs loaded details and a logged-in user with a user object.
        if (!UserManager.isLogin || UserManager.user == null) {
            DialogUtils.popTip("请先登录！")
            return
        }
        val user = UserManager.user!!
        DialogUtils.message(
            supportFragmentManager,
            "章节错误反馈",
            "通过邮件向我们反馈无法观看的章节，确认属实后，我们将为您发放任意读奖励。",
            "马上反馈", "不用了"
        ) {
            val email = getString(R.string.contact_email_text)
            // A mailto intent, so only apps that handle email addresses can receive it.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            intent.putExtra(Intent.EXTRA_EMAIL, email)

            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                "章节错误反馈（${getString(R.string.app_name)}）"
            )
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "1.我的ID码（昵称下方的数字）：${user.account}\n\n" +
                        "2.反馈的书籍：《${info.name}》(${info.id})\n\n" +
                        "3.无法观看的章节有：\n\n" +
                        "#请仔细填写以上的信息，我们在确认属实后将会修复并发放奖励到您的账号，请注意 我的-奖励领取 旁的红心，如果有，表示奖励已发放点击领取即可。"
            )
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                DialogUtils.popTip("请发送邮件到我们的邮箱，以反馈书籍错误信息！")
            }
            false
        }
    }
    //endregion

    companion object {
        /**
         * Shared by all instances of this screen: raised in initView's finally block and lowered
         * in onDestroy.
         */
        var ref: Int = 0
    }
}
