/*
 * Lets the user pick up to three booklist tags from a server-fetched list and passes the picks
 * back through the companion's selectedDatalist. initView wires the adapter, flow layout and click
 * handlers, and initData loads tags into dataList, the list handed to the adapter. Each tap flips
 * a tag's selected flag and recounts from dataList; the done button copies the selected tags into
 * selectedDatalist and finishes.
 */
package com.milevo.comic.app.view.booklist

import android.view.View

import androidx.appcompat.widget.Toolbar

import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivitySelectBooklistTagBinding
import com.milevo.comic.app.models.ComicBooklistTagInfo
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import coroutine.CoroutineHelper
import extensions.onClick

import kotlinx.coroutines.delay

class SelectBooklistTagActivity : BaseActivity<ActivitySelectBooklistTagBinding>() {
    var tagAdapter: BooklistTagItemAdapter = BooklistTagItemAdapter()
    var dataList: MutableList<ComicBooklistTagInfo> = mutableListOf()
    /**
     * Recomputed from dataList after every toggle rather than incremented, so it always matches
     * the flags.
     */
    var seletedCount = 0

    override fun initData() {
        CoroutineHelper.launch {
            delay(100)
            loadTagInfos()
        }
    }

    fun initToolbar() {
        val appbar = findViewById<View>(R.id.appbar) ?: return
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        val layoutParams = appbar.layoutParams as Toolbar.LayoutParams
        // Top margin is status bar height plus 10 pixels; a 24-pixel status bar gives 34.
        layoutParams.setMargins(0, statusbarHeight + 10, 0, 35)
        appbar.layoutParams = layoutParams
        findViewById<View>(R.id.ivBack)?.setOnClickListener { finish() }
    }

    override fun initView() {
        ViewUtils.autoStatusbar(this, false)
        initToolbar()
        // Empties the shared result list, so selections from an earlier use of this screen do not
        // remain if the user leaves without pressing done.
        selectedDatalist.clear()
        bd.rvTags.adapter = tagAdapter.apply { setNewInstance(dataList) }
        val manager = FlowLayoutManager()
        manager.setAutoMeasureEnabled(true)
        manager.maxItemsPerLine(1)
        bd.rvTags.layoutManager = manager
        tagAdapter.setOnItemClickListener { _, _, position -> onTagClick(position) }
        bd.btnSelected.onClick { selecteCompleted() }
    }


    suspend fun loadTagInfos() {
        bd.loading.visibility = View.VISIBLE
        val resp = CoroutineHelper.async {
            ApiManager.booklist.getBooklistTagInfos(200)
        }.await()
        bd.loading.visibility = View.GONE
        // On failure or empty data the list stays unchanged, with the spinner already hidden.
        if (NetModelUtils.isSuccessWithData(resp)) {
            val list = NetModelUtils.realData(resp)
            dataList.addAll(list)
            tagAdapter.notifyDataSetChanged()
        }
    }

    fun onTagClick(position: Int) {
        val data = dataList[position]
        val selected = !data.selected
        // At most three tags may be selected
        if (selected && seletedCount >= 3) {
            DialogUtils.popTip("最多选择三个哦~")
            return
        }
        // Unselecting always passes the limit check: with three selected, tapping a selected tag
        // sets it false and the count drops to two.
        data.selected = selected
        tagAdapter.notifyItemChanged(position)
        seletedCount = dataList.filter { it.selected }.toMutableList().size
        bd.tvSelectTip.text = "当前已选择 $seletedCount 个。"
    }

    fun selecteCompleted() {
        // Replaces the shared list with a new one rather than filling the old one.
        selectedDatalist = dataList.filter { it.selected }.toMutableList()
        finish()
    }

    companion object {
        /**
         * Lives on the class, not the instance, so it outlasts the finished activity.
         */
        var selectedDatalist: MutableList<ComicBooklistTagInfo> = mutableListOf()
    }
}
