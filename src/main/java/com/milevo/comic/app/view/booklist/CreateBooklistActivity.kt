/*
 * Screen for creating a booklist: the user enters a title and description, picks tags on a
 * separate screen, and submits everything in one request. Tags come back through the shared
 * SelectBooklistTagActivity.selectedDatalist, which onResume copies into dataList and then clears.
 * The adapter holds that same list, so edits to it only need a notify call. createBooklist runs in
 * a coroutine. It checks login, title, the running flag and the throttle held in the companion
 * object, then sends the request and finishes on success.
 */
package com.milevo.comic.app.view.booklist

import android.view.View

import androidx.appcompat.widget.Toolbar

import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityCreateBooklistBinding
import com.milevo.comic.app.models.ComicBooklistAddReq
import com.milevo.comic.app.models.ComicBooklistTagInfo
import com.milevo.comic.app.models.ComicBooklistTypes
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import coroutine.CoroutineHelper

import extensions.onClick
import com.milevo.comic.app.models.ModelUtils.fill

/**
 * 创建一个书单
 */
class CreateBooklistActivity : BaseActivity<ActivityCreateBooklistBinding>() {

    var dataList: MutableList<ComicBooklistTagInfo>  = mutableListOf<ComicBooklistTagInfo>()
    /**
     * Guards against overlapping submissions: it is set before the request and reset in finally,
     * so extra taps while a request is pending return early.
     */
    var running = false
    var tagAdapter = BooklistTagItemAdapter()


    // adapter 的 data setter 为 internal，这里直接替换为 dataList
    @Suppress("INVISIBLE_SETTER")
    override fun initView() {
        ViewUtils.autoStatusbar(this, false)
        initToolbar()
        // Each new screen starts with the success flag cleared; it is set again only after a
        // successful create.
        lastCreateSuccess = false
        bd.tvSelectTags.onClick {
            NavigationUtils.toSelectBooklistTag(context)
        }
        bd.rvTags.run {
            tagAdapter.setNewInstance(dataList)
            adapter = tagAdapter
            layoutManager = FlowLayoutManager().apply {
                isAutoMeasureEnabled = true
                maxItemsPerLine(1)
            }
        }

        bd.btnCreateBooklist.onClick { CoroutineHelper.launch { createBooklist() }}

        tagAdapter.setOnItemLongClickListener { adapter, view, position ->
            onLongClick(position)
            // Returning false reports the long click as not consumed by this listener.
            false
        }
    }


    /**
     * Removes the tag at the pressed position from the shared list and shows the tag picker entry
     * again once no tags remain.
     */
    fun onLongClick(position:Int) {
        dataList.removeAt(position)
        tagAdapter.notifyItemRemoved(position)
        if(dataList.size == 0) {
            bd.tvSelectTags.visibility = View.VISIBLE
        }
    }

    fun initToolbar() {
        val bar = findViewById<View>(R.id.appbar) ?: return
        val statusbarH = StatusbarUtils.getStatusbarHeight(this)
        val lp = (bar.layoutParams as Toolbar.LayoutParams)
        // Pushes the app bar below the status bar with 10 extra pixels on top and leaves a
        // 35-pixel bottom margin.
        lp.setMargins(0, statusbarH + 10,0,35)

        bar.layoutParams = lp
        val back = findViewById<View?>(R.id.ivBack)
        back?.setOnClickListener { finish() }
    }


    ///////////////////////////////////////////////////////////////////////////
    // 业务数据
    ///////////////////////////////////////////////////////////////////////////

    // 创建成功的时间
    companion object {
        /**
         * Kept in the companion object so the throttle and success flag outlive a single activity
         * instance; lastCreateTime starts at 0 until a create succeeds.
         */
        var lastCreateTime = 0L
        var lastCreateSuccess = false
    }

    // 创建书单
    suspend fun createBooklist() {

        if (!UserManager.isLogin) {
            DialogUtils.popTip("请先登录！")
            return
        }

        val title = bd.etTitle.text.toString()
        if (title.isEmpty()) {
            DialogUtils.popTip("书单标题不能为空！")
            return
        }

        if (running) {
            return
        }

        // Refuses a new booklist while less than ComicbooklistManager.createInternal has passed
        // since the last successful create.
        if (System.currentTimeMillis() - lastCreateTime < ComicbooklistManager.createInternal) {
            DialogUtils.popTip("您创建的太快啦！")
            return
        }

        running = true
        try {
            val user = UserManager.user!!
            val desc = bd.etDesc.text.toString()
            val type = if (bd.switchOnlySelf.isChecked) {
                ComicBooklistTypes.PRIVATTE
            } else {
                ComicBooklistTypes.PUBLIC
            }

            val req = ComicBooklistAddReq()
            req.fill()
            // The avatar replaces the cover and publisher avatar only when it is non-null and
            // non-empty.
            user.avatarUrl?.run {
                if (isNotEmpty()) {
                    // 用户头像同时作为书单封面和发布者头像
                    req.coverUrl = this
                    req.publishAvatarUrl = this
                }
            }

            req.desc = desc
            req.name = title
            req.type = type
            req.tagIds = dataList.map { it.id }
            req.publishUserId = user.userId
            req.publishUserName = user.nickname

            // Joins tag names with " · " and strips the trailing separator, e.g. ["A","B"] gives
            // "A · B · ", then "A · B"; an empty tag list gives "".
            req.tagNames = dataList.map { it.name }.fold("") { acc, it ->
                "$acc$it · "
            }.trim().trim('·').trim()

            bd.loading.visibility = View.VISIBLE
            val resp = CoroutineHelper.async {
                ApiManager.booklist.addComicBooklist(req)
            }.await()
            bd.loading.visibility = View.GONE

            // Only success records the time and flag and closes the screen; a failure leaves the
            // form filled for another try.
            if (NetModelUtils.isSuccess(resp)) {
                lastCreateTime = System.currentTimeMillis()
                lastCreateSuccess = true
                finish()
            } else {
                DialogUtils.message(supportFragmentManager, "创建失败", "书单创建发生了错误，请重新尝试！", "确定")
            }
        } finally {
            running = false
        }

    }

    override fun onResume() {
        super.onResume()
        // Copies the selection first, because the shared list is cleared below; an empty selection
        // keeps the current tags, and clearing makes each selection apply only once.
        val selectedDataList = SelectBooklistTagActivity.selectedDatalist.toList()
        if (selectedDataList.size > 0) {
            dataList.clear()
            dataList.addAll(selectedDataList)   // 列表内容被原地修改，需要手动通知 adapter 更新
            SelectBooklistTagActivity.selectedDatalist.clear()
            tagAdapter.notifyDataSetChanged()
        }
    }

}
