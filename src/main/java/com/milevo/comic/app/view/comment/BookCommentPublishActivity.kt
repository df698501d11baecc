/*
 * Builds a comment on a comic from the relation passed in the launch intent, optionally tagged
 * with the reader's last chapter and a list of recommended comics, and submits it to the comment
 * API. initView parses the relation and wires the views, initData fills the title and read
 * progress from it, and onResume pulls in recommendations chosen on the selection screen.
 * commentPublish checks login, the shared rate limit and a re-entry flag before building the
 * request. A successful publish updates the shared timestamp and closes the screen.
 */
package com.milevo.comic.app.view.comment

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityBookCommentPublishBinding
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.models.ComicChapterInfo
import com.milevo.comic.app.models.CommentContentType
import com.milevo.comic.app.models.CommentRecommandInfo
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.PublishCommentReq
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import coroutine.CoroutineHelper
import extensions.onClick
import kotlinx.coroutines.delay
import com.milevo.comic.app.models.ModelUtils.fill

class BookCommentPublishActivity : BaseActivity<ActivityBookCommentPublishBinding>() {

    var comicId: String? = null

    var relationInfo: CommentRelationInfo? = null

    var recommandAdapter = BookRecommandItemAdapter()

    /**
     * The same list instance is handed to the adapter in initView, so onResume changes it in place
     * rather than replacing it.
     */
    var recommandDataList: MutableList<CommentRecommandInfo> = mutableListOf()

    /**
     * Set only by loadReadProgress when the stored history matches a catalog chapter, and read by
     * commentPublish to build the mood text.
     */
    var readHistoryChapter: ComicChapterInfo? = null
    /**
     * Both calls need relationInfo, which initView parses from the intent; a missing relation
     * makes each return without changes.
     */
    override fun initData() {
        CoroutineHelper.launch {
            delay(100)
            showRelationInfo()
            loadReadProgress()
        }
    }

    /**
     * Blocks a second publish while one is in flight, for example a double tap on the publish
     * button.
     */
    var isRunning = false

    suspend fun commentPublish() {
        val target = relationInfo ?: return

        if (!UserManager.isLogin || UserManager.user == null) {
            DialogUtils.popTip("请先登录！")
            return
        }

        // The timestamp lives in the companion object, so the limit applies across instances; if
        // the interval were 30000 ms, a publish 10000 ms after the last is refused.
        if (System.currentTimeMillis() - lastPublishTime < CommentManager.commentInterval) {
            DialogUtils.popTip("您发布太快啦~")
            return
        }

        if (this.isRunning) {
            return
        }

        this.isRunning = true

        // Every return below still passes through finally, so an empty-content exit also clears
        // isRunning.
        try {

            var content = bd.etContent.text.toString().trim()
            if (content.isEmpty()) {
                DialogUtils.popTip("请填写内容！")
                return
            }

            val req = PublishCommentReq()

            req.fill()

            val curUser = UserManager.user!!
            req.content = content
            req.publishUserId = curUser.userId
            req.publishUserName = curUser.nickname
            if (curUser.avatarUrl != null) {
                req.publishAvatarUrl = curUser.avatarUrl!!
            }

            req.relationId = target.relationId!!
            req.relationType = target.type!!
            req.contentType = CommentContentType.TEXT_WITH_RECOMMAND

            // The receive fields describe the comic rather than a user: its cover, id and name
            // fill the avatar, user id and user name slots.
            val targetComic = target.comicInfo!!
            req.receiveAvatarUrl = targetComic.coverUrl
            req.receiveUserId = targetComic.id
            req.receiveUserName = targetComic.name

            var readHistory = readHistoryChapter
            // The mood is added only when a history chapter was found and the switch is on;
            // otherwise the request carries no mood.
            if (readHistory != null && bd.switchShowReadProgress.isChecked) {
                req.mood = "看至 ${readHistory.chapterName}"
            }

            // With no recommendations chosen, extraContent is left unset even though contentType
            // still declares recommendations.
            if (recommandDataList.size > 0) {
                req.extraContent = TextUtils.serializeJson(recommandDataList)
            }

            bd.loading.visibility = View.VISIBLE
            val resp = CoroutineHelper.async {
                ApiManager.comment.publishComment(req)
            }.await()
            bd.loading.visibility = View.GONE

            // lastPublishTime moves only on success, so a failed attempt does not start the
            // cooldown.
            if (NetModelUtils.isSuccess(resp)) {
                lastPublishTime = System.currentTimeMillis()
                DialogUtils.message(
                    supportFragmentManager,
                    "发布成功",
                    "您的评论已提交，审核通过后将会被其他网友看见。",
                    "嘻嘻~",
                    object : DialogUtils.OnButtonClickListener {
                        override fun onClick(view: View): Boolean {
                            finish()
                            return true
                        }
                    }
                )
                return
            }

            DialogUtils.message(
                supportFragmentManager,
                "发布失败",
                "当前无法提交您的评论，请尝试重新提交！",
                "好的"
            )

        } finally {
            this.isRunning = false
        }
    }

    fun initToolbar() {
        var appbar = _binding!!.appbar
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        var params = appbar.layoutParams as Toolbar.LayoutParams
        // The top margin is the status bar height plus 10, for example 24 + 10 = 34.
        params.setMargins(0, statusbarHeight + 10, 0, 0)
        appbar.layoutParams = params

        _binding!!.ivBack.setOnClickListener {
            finish()
        }
    }

    // data has an internal setter in the adapter library
    @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initView() {

        with(ViewUtils) {
            this@BookCommentPublishActivity.autoStatusbar()
        }
        initToolbar()

        // relationInfo stays null when the extra is absent, which makes publishing and both
        // loaders return early.
        relationInfo =
            intent.getStringExtra(NavigationUtils.COMMENT_RELATION_KEY)?.let {
                TextUtils.GSON.fromJson(
                    it,
                    CommentRelationInfo::class.java
                )
            }

        bd.btnPubish.onClick {
            CoroutineHelper.launch {
                this@BookCommentPublishActivity.commentPublish()
            }
        }

        bd.lyRecommandComic.onClick {
            NavigationUtils.toRecommandSelect(context)
        }

        //初始化列表
        bd.itemsView.let { rv ->
            rv.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            rv.adapter = recommandAdapter
        }

        // Adapter and activity share recommandDataList from here on, which is why onResume ends
        // with notifyDataSetChanged.
        recommandAdapter.setNewInstance(recommandDataList)
        recommandAdapter.animationEnable = true
        recommandAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)

    }

    /**
     * Local history supplies the chapter id; the remote catalog supplies its name. Both are needed
     * before anything is shown.
     */
    suspend fun loadReadProgress() {

        val targetBook = relationInfo?.comicInfo ?: return
        val comicId = targetBook.id!!
        val dbHistory = CoroutineHelper.async {
            DbContext.current.readHistory().book(comicId)
        }.await()

        if (dbHistory == null) {
            return
        }

        val catalog = CoroutineHelper.async {
            ApiManager.business.getBookCatalogData(
                comicId
            )
        }.await()

        if (NetModelUtils.isSuccessWithData(catalog)) {
            val chapters = catalog.data?.chapters
            if (chapters != null && chapters.size > 0) {
                // For example, history chapter id "c12" matching a chapter named "Ch 12" sets the
                // progress label and later gives the mood "看至 Ch 12".
                val curHistoryChapter = chapters.find { it.id == dbHistory.chatperId }
                if (curHistoryChapter != null) {
                    readHistoryChapter = curHistoryChapter
                    bd.tvReadProgress.text = "阅读至：${curHistoryChapter.chapterName}"
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // The selection screen leaves its picks in a shared static list; copying then clearing it
        // means each selection is applied once. An empty list leaves the current recommendations
        // as they are.
        if (BookRecommandSelectActivity.currentRecommands.size > 0) {
            recommandDataList.clear()
            recommandDataList.addAll(BookRecommandSelectActivity.currentRecommands)
            BookRecommandSelectActivity.currentRecommands.clear()
            recommandAdapter.notifyDataSetChanged()
            // Once recommendations are present the entry for choosing them is hidden, so another
            // selection cannot be started from this screen.
            bd.lyRecommandComic.visibility = View.GONE
        }

    }

    companion object {

        /**
         * Zero lets the first publish in the process pass the rate check.
         */
        var lastPublishTime = 0L
    }

    suspend fun showRelationInfo() {

        val target = relationInfo ?: return

        val targetComic = target.comicInfo ?: return

        bd.tvBookName.text = "#" + targetComic.name
    }

}
