/*
 * Lets a logged-in user write a text discussion post and submit it, linked either to a plaza topic
 * or as a reply to a comment, with optional recommended comics attached. initView reads the
 * relation JSON from the intent, sets the reply hint and topic label, and sets up a horizontal
 * list backed by recommandDataList. onResume moves comics picked on the selection screen from
 * BookRecommandSelectActivity.currentRecommands into that list. The publish button launches
 * commentPublish in a coroutine, which checks login, a cooldown shared through the companion
 * lastPublishTime and the isRunning flag, then sends a PublishCommentReq and closes the screen
 * after a success dialog.
 */
package com.milevo.comic.app.view.plaza

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityPlazaDiscussPublishBinding
import com.milevo.comic.app.models.ComicChapterInfo
import com.milevo.comic.app.models.CommentContentType
import com.milevo.comic.app.models.CommentRecommandInfo
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.PublishCommentReq
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.comment.BookRecommandItemAdapter
import com.milevo.comic.app.view.comment.BookRecommandSelectActivity
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import coroutine.CoroutineHelper
import extensions.onClick
import com.milevo.comic.app.models.ModelUtils.fill

/**
 * 讨论发布
 */
class PlazaDiscussPublishActivity : BaseActivity<ActivityPlazaDiscussPublishBinding>() {
    /**
     * Stays null when the intent carries no relation extra; commentPublish then returns at once
     * without any message.
     */
    var relationInfo: CommentRelationInfo? = null
    /**
     * onResume edits this list in place and then calls notifyDataSetChanged, which relies on the
     * adapter holding this same list.
     */
    var recommandDataList: MutableList<CommentRecommandInfo> = mutableListOf<CommentRecommandInfo>()
    var recommandAdapter: BookRecommandItemAdapter = BookRecommandItemAdapter()

    // 漫画详情ID
    var comicId: String? = null

    // 章节阅读历史
    var readHistoryChapter: ComicChapterInfo? = null

    // 是否正在运行
    var isRunning = false

    override fun initView() {
        // 顶部填充
        ViewUtils.autoStatusbar(this)

        // 初始化工具条
        this.initToolbar()


        // 获取intent
        var relationStr = intent.getStringExtra(NavigationUtils.COMMENT_RELATION_KEY)
        // The JSON is parsed only when the extra exists; a missing extra leaves relationInfo null
        // and skips the reply hint and the topic label.
        relationInfo = relationStr?.let {
            TextUtils.GSON.fromJson(relationStr, CommentRelationInfo::class.java)
        }

        // 如果是评论
        if (relationInfo?.commentInfo != null && !relationInfo?.commentInfo?.publishUserName.isNullOrEmpty()) {
            // The hint changes only when the related comment has a non-empty publisher name.
            bd.etContent.hint = "回复：${relationInfo?.commentInfo?.publishUserName} 的讨论"
        }

        // 监听事件
        bd.btnPubish.onClick {
            // 发布评论
            CoroutineHelper.launch {
                this@PlazaDiscussPublishActivity.commentPublish()
            }
        }

        // 点击推荐漫画
        bd.lyRecommandComic.onClick {
            // The selection screen leaves its picks in the static currentRecommands, which
            // onResume reads when this screen comes back to the front.
            NavigationUtils.toRecommandSelect(context)
        }


        // 初始化列表
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        bd.itemsView.run {
            // 设置 adapter
            this.layoutManager = layoutManager
            this.adapter = recommandAdapter

            // setNewInstance is given recommandDataList itself, so later clear and addAll calls on
            // that list show up after a notify.
            recommandAdapter.let { it ->
                it.setNewInstance(recommandDataList)
                it.animationEnable = true
                it.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)
            }
        }


        this.showRelationInfo()
    }

    override fun initData() {
    }


    override fun onResume() {
        super.onResume()

        // 如果有推荐书单
        if (BookRecommandSelectActivity.currentRecommands.size > 0) {
            recommandDataList.clear()
            recommandDataList.addAll(BookRecommandSelectActivity.currentRecommands)

            // 清楚缓存
            BookRecommandSelectActivity.currentRecommands.clear()

            // 通知更新数据
            recommandAdapter.notifyDataSetChanged()

            // 隐藏布局
            bd.lyRecommandComic.visibility = View.GONE
        }
    }


    /**
     * 初始化 标题栏
     */
    fun initToolbar() {
        // 获取状态栏高度
        val statusBarHeight: Int = StatusbarUtils.getStatusbarHeight(this)

        // appbar 位于 Toolbar 中，所以需要先转换
        val toolbarLp = _binding!!.appbar.layoutParams as Toolbar.LayoutParams

        // 在代码中实现xml 等价margin 设置
        toolbarLp.setMargins(0, statusBarHeight + 10, 0, 0)
        // The params are assigned back so the view picks up the new top margin of status bar
        // height plus 10.
        _binding!!.appbar.layoutParams = toolbarLp

        // 返回按钮
        _binding!!.ivBack.setOnClickListener {
            finish()
        }
    }


    fun showRelationInfo() {
        // 和那个话题有关联
        var plazaLabelInfo = relationInfo?.plazaLabelInfo
        // Only topic relations show a label; reply relations leave tvBookName unchanged.
        if (null == plazaLabelInfo) return

        bd.tvBookName.text = "#${plazaLabelInfo.subTitle}"
    }


    /**
     * 发布评论
     */
    suspend fun commentPublish() {
        if (null == relationInfo) return

        // 判断登录
        val user = UserManager.run { this.takeIf { isLogin && null != user }?.user } ?: run {
            DialogUtils.popTip("请先登录！")
            return
        }

        // 加入判断防抖动判断
        if (System.currentTimeMillis() - lastPublishTime < CommentManager.commentInterval) {
            DialogUtils.popTip("您讨论太快啦~")
            return
        }

        // 是否正在运行
        if (isRunning) {
            return
        }

        // 正在运行
        isRunning = true
        try {
            // 获取内容
            val content = bd.etContent.text.toString().trim()
            if (content.isNotEmpty()) {


                // 拼装提交信息
                val req = PublishCommentReq().also {
                    it.fill()
                    it.content = content
                    it.publishUserId = user.userId
                    it.publishUserName = user.nickname
                    user.avatarUrl?.let { userAvatarUrl -> it.publishAvatarUrl = userAvatarUrl }

                    // These throw if relationId or type is null; the finally block still clears
                    // isRunning.
                    it.relationId = relationInfo!!.relationId!!
                    it.relationType = relationInfo!!.type!!
                    it.contentType = CommentContentType.TEXT_WITH_RECOMMAND

                    // A topic relation takes precedence: the topic id is sent as receiveUserId and
                    // no parentId is set, while parentId is set only in the reply branch.
                    if (null != relationInfo?.plazaLabelInfo) {
                        it.receiveUserId = relationInfo!!.plazaLabelInfo!!.id
                        it.receiveUserName = "漫广场话题：${relationInfo!!.plazaLabelInfo!!.title}"

                    } else {
                        // 如果有评论
                        relationInfo?.commentInfo?.let { commentInfo ->
                            it.parentId = commentInfo.id
                            it.receiveUserId = commentInfo.publishUserId
                            it.receiveUserName = commentInfo.publishUserName
                            it.receiveAvatarUrl = commentInfo.publishAvatarUrl
                        }
                    }


                    // 漫画推荐
                    if (recommandDataList.size > 0) {
                        // 序列化保存
                        it.extraContent = TextUtils.serializeJson(recommandDataList)
                    }
                }

                // 开始加载
                bd.loading.visibility = View.VISIBLE

                // 发起请求
                val resp = CoroutineHelper.async {
                    // await suspends commentPublish until the request returns, and the loading
                    // view stays visible during that time.
                    ApiManager.comment.publishComment(req)
                }.await()

                // 结束加载
                bd.loading.visibility = View.GONE

                // 设置时间
                if (NetModelUtils.isSuccess(resp)) {
                    // The cooldown starts only after a successful publish, so a failed attempt can
                    // be retried right away.
                    lastPublishTime = System.currentTimeMillis()

                    // 发布成功
                    DialogUtils.message(
                        supportFragmentManager,
                        "发布成功",
                        "您的讨论已提交，审核通过后将会被其他网友看见。",
                        "好的",
                        DialogUtils.OnButtonClickListener {
                            // 退出页面
                            finish()
                            true
                        })
                } else {
                    // 发布失败
                    DialogUtils.message(
                        supportFragmentManager,
                        "发布失败",
                        "当前无法提交您的讨论，请尝试重新提交！",
                        "好的"
                    )
                }
            } else {
                DialogUtils.popTip("请填写内容！")
            }
        } finally {
            isRunning = false
        }
    }

    /**
     * Held in the companion, so the value outlives this activity and is shared by all its
     * instances in the process.
     */
    companion object {
        // 最后评论时间
        var lastPublishTime: Long = 0
    }
}
