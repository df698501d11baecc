/*
 * Shows a paged, sortable list of plaza discussion comments for one label and lets a logged-in
 * user open the publish screen. The host first calls setLabelInfo or setDiscussId, and no load
 * runs until relationId is set. initCommentInfos resets to page 1 and replaces the list.
 * loadCommentInfos appends the next page when the adapter asks for more. Both write into dataList,
 * which the adapter holds as its own data, so each change is followed by a notify call.
 * loadGeneration lets a full reload discard any page-append result still in flight.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.milevo.comic.app.view.plaza

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentPlazaDiscussBinding
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.models.CommentSorts
import com.milevo.comic.app.models.PlazaLabel
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.user.EditUserActivity
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseFragment
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import coroutine.CoroutineHelper
import extensions.onClick
import kotlinx.coroutines.delay

class PlazaDiscussFragment : BaseFragment<FragmentPlazaDiscussBinding>() {
    var isRunning: Boolean = false

    var label: PlazaLabel? = null

    var relationId: String? = null

    var adapter = PlazaDiscussItemAdapter()

    var dataList: MutableList<CommentInfo> = arrayListOf()

    var page: Int = 1

    var currentSort: String = CommentSorts.hot

    /**
     * Starts as the adapter's module from construction and is read again in initView after the
     * adapter is set up.
     */
    private var loadMoreMoudle: BaseLoadMoreModule? = adapter.loadMoreModule

    /**
     * Only initCommentInfos changes this counter. An older in-flight append sees a different value
     * and drops its result.
     */
    private var loadGeneration = 0

    companion object {
        var lastPublishTime: Long = 0L

        var ref: Int = 0
    }

    override fun initView(view: View) {
        super.initView(view)
        bd.itemsView.layoutManager = LinearLayoutManager(context)
        bd.itemsView.adapter = adapter
        loadMoreMoudle = adapter.loadMoreModule
        loadMoreMoudle?.loadMoreView = CustomLoadMoreView(R.layout.view_discuss_load_more)
        // The adapter keeps this same list, so later clear/addAll calls on dataList change what it
        // shows.
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty_discuss)
        adapter.animationEnable = false
        loadMoreMoudle?.let {
            // The adapter calls this when the user scrolls to the end; it fetches the page number
            // held in page.
            it.setOnLoadMoreListener {
                CoroutineHelper.launch {
                    loadCommentInfos()
                }
            }
            it.isEnableLoadMore = true
        }

        bd.lySort.onClick {
            CoroutineHelper.launch {
                switchSort()
            }
        }

        bd.lyPublishComment.onClick {
            CoroutineHelper.launch {
                publishComment()
            }
        }
        bd.refreshLayout.setOnRefreshListener {
            CoroutineHelper.launch {
                initCommentInfos()
            }
        }
    }

    override fun lazyInitData() {
        UserManager.user?.avatarUrl?.let {
            if (it.isNotEmpty()) {
                ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivUserAvatar, it)
            }
        }
        CoroutineHelper.launch {
            val desc = label?.desc
            if (!desc.isNullOrEmpty()) {
                // Set before the reload, so the title shows even while comments are still loading.
                bd.tvName.text = label!!.desc
            }
            delay(100)
            initCommentInfos()
            // Without a label description, show the comment count instead
            if (desc.isNullOrEmpty()) {
                loadCommentDetails()
            }
        }
    }

    suspend fun loadCommentDetails() {
        relationId?.let {
            val res = CoroutineHelper.async {
                ApiManager.comment.getCommentDetailsInfo(it)
            }.await()
            if (NetModelUtils.isSuccessWithData(res)) {
                val data = NetModelUtils.realData(res)
                bd.tvName.text = "共 " + data.commentCount + " 条"
            }
        }
    }

    suspend fun loadCommentInfos() {
        relationId?.let {
            loadMoreMoudle?.loadMoreToLoading()
            // Captured before the request. If a sort switch or refresh runs during the await,
            // loadGeneration goes, for example, from 1 to 2, and this page is ignored rather than
            // appended to the new list.
            val generation = loadGeneration
            val res = CoroutineHelper.async {
                ApiManager.comment.getCommentInfos(currentSort, it, page)
            }.await()
            if (generation != loadGeneration) return@let
            loadMoreMoudle?.loadMoreComplete()
            if (NetModelUtils.isSuccessWithData(res)) {
                val data = NetModelUtils.realData(res)
                val items = data?.items
                if (items != null && items.size > 0) {
                    CommentManager.handleLike(items)
                    CommentManager.embellish(items)
                    // New items go after the existing ones. With 20 shown and 10 received, rows 20
                    // to 29 are announced as inserted.
                    val startPos = dataList.size
                    dataList.addAll(items)
                    adapter.notifyItemRangeInserted(startPos, items.size)
                }
                // page only advances while the server reports more data. Once hasNext is false,
                // the adapter stops asking.
                if (!data!!.hasNext)
                    loadMoreMoudle?.loadMoreEnd()
                else
                    page++
            } else {
                // Failure UI is shown only for page 2 onwards; a failed first-page append just
                // ends the loading state.
                if (page > 1) {
                    loadMoreMoudle?.loadMoreFail()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After a successful profile edit the avatar is reloaded once, and the flag is cleared so
        // later resumes skip this branch.
        if (EditUserActivity.lastEditSuccess) {
            UserManager.user?.avatarUrl?.let {
                if (it.isNotEmpty()) {
                    ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivUserAvatar, it)
                }
            }
            EditUserActivity.lastEditSuccess = false
        } else {
            if (UserManager.isLogin) {
                UserManager.user?.avatarUrl?.let {
                    if (it.isNotEmpty()) {
                        ImageUtils.loadWithNoCenterCropNoTransition(context, bd.ivUserAvatar, it)
                    }
                }
            }
        }
    }

    fun publishComment() {
        if (!UserManager.isLogin) {
            DialogUtils.popTip("请先登录！")
            return
        }
        // Publishing is blocked for 5000 ms after this screen's last post.
        if (System.currentTimeMillis() - PlazaDiscussPublishActivity.lastPublishTime < 1000 * 5) {
            DialogUtils.popTip("您讨论太快啦~")
            return
        }
        if (label == null) {
            return
        }
        // id keeps the label's raw relation id, and relationId holds the value derived from it by
        // CommentManager for this relation type.
        val relationInfo = CommentRelationInfo().also {
            it.type = CommentRelationTypes.PLAZA_DISCUSS
            it.id = label!!.relationId
            it.relationId = CommentManager.getRelationId(label!!.relationId, CommentRelationTypes.PLAZA_DISCUSS)
            it.name = label!!.subTitle
            it.plazaLabelInfo = label
        }
        NavigationUtils.toPlazaDiscussPublish(context, relationInfo)
    }

    fun setDiscussId(id: String?) {
        // Null or empty ids are ignored, so any earlier relationId stays in use.
        if (!id.isNullOrEmpty()) {
            this.relationId = CommentManager.getRelationId(id, CommentRelationTypes.PLAZA_DISCUSS)
        }
    }

    fun setLabelInfo(info: PlazaLabel) {
        // Sets relationId from the label before storing the label, which publishComment and
        // lazyInitData read later.
        this.setDiscussId(info.relationId)
        label = info
    }

    suspend fun switchSort() {
        // Toggles between hot and time; the switch is checked for hot. Any other value leaves the
        // sort as it is but still reloads.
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

    suspend fun initCommentInfos() {
        relationId?.let {
            // Bumping the generation first makes any pending loadCommentInfos discard its result
            // once it returns.
            loadGeneration++
            page = 1
            // The centre spinner is used only for non-pull loads, because a pull-to-refresh
            // already shows its own indicator.
            if (!bd.refreshLayout.isRefreshing) {
                bd.loading.visibility = View.VISIBLE
            }
            val res = CoroutineHelper.async {
                ApiManager.comment.getCommentInfos(currentSort, it, page)
            }.await()
            if (!bd.refreshLayout.isRefreshing) {
                bd.loading.visibility = View.GONE
            }
            loadMoreMoudle?.loadMoreComplete()
            // The list is cleared even when the request fails, so a failed reload shows the empty
            // view.
            dataList.clear()
            if (NetModelUtils.isSuccessWithData(res)) {
                val data = NetModelUtils.realData(res)
                val items = data?.items
                if (items != null && items.size > 0) {
                    CommentManager.handleLike(items)
                    CommentManager.embellish(items)
                    dataList.addAll(items)
                }
                if (!data!!.hasNext)
                    loadMoreMoudle?.loadMoreEnd()
                else
                    page++
            }
            adapter.notifyDataSetChanged()
            if (dataList.size > 0) {
                // Jumps back to the top so a new sort or refresh starts at the first item.
                bd.itemsView.scrollToPosition(0)
            }
            if (bd.refreshLayout.isRefreshing) {
                // Ends a pull-to-refresh gesture, if one started this load, with a 200 ms delay.
                bd.refreshLayout.finishRefresh(200)
            }
        }
    }
}
