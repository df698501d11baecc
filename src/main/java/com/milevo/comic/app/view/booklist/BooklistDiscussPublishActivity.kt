/*
 * Provides a screen for writing a text discussion post, either under a booklist label topic or as
 * a reply to an existing comment, with an optional booklist attached. The target arrives as JSON
 * in the launching intent and is parsed in initView. A booklist is chosen on
 * BooklistSelectActivity and passed back through its static lastSelectedListInfo, which onResume
 * reads and clears. The publish button runs commentPublish in a coroutine. That method checks
 * login, a cooldown shared through the companion's lastPublishTime, and a reentry flag before it
 * builds and sends the request.
 */
package com.milevo.comic.app.view.booklist

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityBooklistDiscussPublishBinding
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.models.CommentContentType
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.PublishCommentReq
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay
import extensions.onClick
import com.milevo.comic.app.models.ModelUtils.fill

class BooklistDiscussPublishActivity :
    BaseActivity<ActivityBooklistDiscussPublishBinding>() {

    /**
     * Reentry guard for commentPublish: set before the try block and cleared in finally, so
     * repeated taps while a request is in flight do nothing.
     */
    var isRunning = false

    //选择推荐的书单信息（辅助信息）
    var comicBooklistInfo: ComicBooklistInfo? = null

    /**
     * Stays null when the intent has no relation extra, and then commentPublish returns at once
     * without any tip.
     */
    var relationInfo: CommentRelationInfo? = null
        get() = field


    override fun initData() {
        CoroutineHelper.launch {
            delay(100)
        }
    }

    override fun initView() {
        with(ViewUtils) { autoStatusbar() }

        initToolbar()
        // Parsed with Gson from the JSON string extra; a missing extra leaves relationInfo null.
        relationInfo =
            intent.getStringExtra(NavigationUtils.COMMENT_RELATION_KEY)?.let {
                TextUtils.GSON.fromJson(it, CommentRelationInfo::class.java)
            }

        // Label info is checked before comment info, the same priority commentPublish uses, so a
        // relation carrying both is treated as a topic post.
        if (relationInfo?.booklistLabelInfo != null) {
            if (!relationInfo!!.booklistLabelInfo!!.subTitle.isNullOrEmpty()) {
                bd.tvTitle.text = relationInfo!!.booklistLabelInfo!!.subTitle
            }
            if (!relationInfo!!.booklistLabelInfo!!.desc.isNullOrEmpty()) {
                bd.etContent.hint = relationInfo!!.booklistLabelInfo!!.desc
            }
        } else if (relationInfo?.commentInfo != null) {
            if (!relationInfo!!.commentInfo!!.publishUserName.isNullOrEmpty()) {
                bd.etContent.hint =
                    "回复：${relationInfo!!.commentInfo!!.publishUserName} 的讨论"
            }
        }

        bd.btnPubish.onClick {
            CoroutineHelper.launch {
                commentPublish()
            }
        }
        /**
         * 选择书单
         */
        bd.lyBooklist.onClick {
            // Both rows open the same picker; the result is applied in onResume when this screen
            // comes back.
            NavigationUtils.toBooklistSelect(context)
        }

        /**
         * 推荐漫画
         */
        bd.lyRecommandComic.onClick {
            NavigationUtils.toBooklistSelect(context)
        }

    }

    override fun onResume() {
        super.onResume()
        //选择了书单后，显示
        if (BooklistSelectActivity.lastSelectedListInfo != null) {
            bd.lyRecommandComic.visibility = View.GONE
            bd.lyBooklist.visibility = View.VISIBLE
            comicBooklistInfo = BooklistSelectActivity.lastSelectedListInfo
            showSelectedBooklistInfo(BooklistSelectActivity.lastSelectedListInfo!!)
            BooklistSelectActivity.lastSelectedListInfo = null
        }
    }

    fun initToolbar() {
        // Pushes the app bar below the status bar: with a 72 px status bar the top margin becomes
        // 82 px.
        _binding!!.appbar.let {
            val statusbarHeight = StatusbarUtils.getStatusbarHeight(this@BooklistDiscussPublishActivity)
            val lp = it.layoutParams as Toolbar.LayoutParams
            lp.setMargins(0, statusbarHeight + 10, 0, 0)
            it.layoutParams = lp
        }
        _binding!!.ivBack.setOnClickListener {
            finish()
        }

    }

    suspend fun commentPublish() {
        val relation = relationInfo ?: return

        if (!UserManager.isLogin || UserManager.user == null) {
            DialogUtils.popTip("请先登录！")
            return
        }

        // Cooldown: with an interval of 10000 ms, a publish at t and another attempt at t+4000
        // gives 4000 < 10000, so the attempt is rejected.
        if (System.currentTimeMillis() - lastPublishTime < CommentManager.commentInterval) {
            DialogUtils.popTip("您发布太快啦~")
            return
        }

        if (isRunning) {
            return
        }

        isRunning = true

        try {
            // Trimmed, so input made only of whitespace counts as empty and shows the fill-in tip.
            val content = bd.etContent.text.toString().trim()
            if (content.isNotEmpty()) {
                val publishReq = PublishCommentReq()
                publishReq.fill()
                val user = UserManager.user!!
                publishReq.content = content
                publishReq.publishUserId = user.userId
                publishReq.publishUserName = user.nickname
                user.avatarUrl?.let { publishReq.publishAvatarUrl = it }
                // Both relationId and type must be set; if either is null this throws, and finally
                // still clears isRunning.
                publishReq.relationId = relation.relationId!!
                publishReq.relationType = relation.type!!
                publishReq.contentType = CommentContentType.TEXT_WITH_BOOKLIST//带书单讨论
                if (relation.booklistLabelInfo != null) {//论坛中发表的讨论
                    // In a topic post the receiver id holds the label's id, and the receiver name
                    // is the topic title with a prefix.
                    publishReq.receiveUserId = relation.booklistLabelInfo!!.id
                    publishReq.receiveUserName =
                        "书单广场话题：${relation.booklistLabelInfo!!.title}"
                } else if (relation.commentInfo != null) {//回复讨论
                    // A reply links to the parent comment and addresses that comment's author.
                    publishReq.parentId = relation.commentInfo!!.id
                    publishReq.receiveUserId = relation.commentInfo!!.publishUserId
                    publishReq.receiveUserName = relation.commentInfo!!.publishUserName
                    publishReq.receiveAvatarUrl = relation.commentInfo!!.publishAvatarUrl
                }
                //额外信息
                comicBooklistInfo?.let {
                    // The attached booklist is sent as serialized JSON in extraContent.
                    publishReq.extraContent = TextUtils.serializeJson(it)
                }

                bd.loading.visibility = View.VISIBLE
                val resp = CoroutineHelper.async {
                    ApiManager.comment.publishComment(publishReq)
                }.await()
                bd.loading.visibility = View.GONE

                if (NetModelUtils.isSuccess(resp)) {
                    // The cooldown only starts after a successful publish, so failed attempts can
                    // be retried at once.
                    lastPublishTime = System.currentTimeMillis()
                    DialogUtils.message(
                        supportFragmentManager, "发布成功",
                        "您的发布已提交，审核通过后将会被其他网友看见。",
                        "好的",
                        object : DialogUtils.OnButtonClickListener {
                            override fun onClick(view: View): Boolean {
                                // Closes the screen only after the success dialog's button is
                                // pressed.
                                finish()
                                return true
                            }
                        }
                    )

                } else {
                    DialogUtils.message(
                        supportFragmentManager, "发布失败",
                        "当前无法提交您的发布，请尝试重新提交！", "好的"
                    )
                }

            } else {
                DialogUtils.popTip("请填写内容！")
            }

        } finally {
            isRunning = false
        }
    }


    companion object {
        /**
         * Held in the companion, so the cooldown carries across instances of this screen for the
         * life of the process. It starts at 0, so the first publish is not throttled.
         */
        var lastPublishTime = 0L
    }

    fun showSelectedBooklistInfo(info: ComicBooklistInfo) {
        // Fills the attached-booklist card; the avatar falls back to the default user drawable.
        ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivBooklistCover, info.cover)
        ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivBooklistUserAvatar, info.publishAvatarUrl,
            R.drawable.ic_default_user_avatar)
        bd.tvBooklistName.text = info.name
        bd.tvBooklistUserName.text = info.publishUserName
        bd.tvBooklistDesc.text = info.listDesc
    }
}
