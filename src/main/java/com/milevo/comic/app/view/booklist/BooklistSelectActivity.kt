/*
 * Lists the signed-in user's booklists, with two label buttons that switch between created and
 * collected lists; tapping a row hands that booklist back and closes the screen. initView connects
 * the adapter to dataList, registers the label and pull-to-refresh listeners, and selects the
 * "created" label. initData then runs the first load behind a loading view. Every load goes
 * through initBooklistInfos, which picks a cache loader from belongType, awaits it, and refills
 * dataList in place.
 */
package com.milevo.comic.app.view.booklist

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.databinding.ActivityBookListSelectBinding
import com.milevo.comic.app.models.ComicBooklistBelongTypes
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.R
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.controls.LabelData
import com.milevo.comic.app.view.controls.LabelStatusManager
import com.milevo.comic.app.view.controls.OnLabelItemClickListener
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay

class BooklistSelectActivity : BaseActivity<ActivityBookListSelectBinding>() {
    var isEditMode = false
    /**
     * The currently chosen label's type. initBooklistInfos reads it both before and after its load
     * finishes.
     */
    var belongType = ComicBooklistBelongTypes.MY
    var dataList: MutableList<ComicBooklistInfo> = mutableListOf()
    var adapter = ComicBooklistItemAdapter()
    var page = 1
    var labelManager = LabelStatusManager<QMUIRoundButton>()

    override fun initData() {
        super.initData()
        // The finally block hides the loading view even when the load returns early or throws.
        CoroutineHelper.launch {
            bd.loading.visibility = View.VISIBLE
            try {
                delay(100L)
                initBooklistInfos()
            } finally {
                bd.loading.visibility = View.GONE
            }
        }
    }

    /**
     * Returns without touching the list when the user is signed out (the MY case also shows a tip)
     * or when the type is neither MY nor COLLECT. For example, tapping "collected" while signed
     * out leaves the previous list on screen.
     */
    suspend fun initBooklistInfos() {
        page = 1
        // This snapshot is taken before awaiting. If another label is tapped while the load runs,
        // belongType changes, and the check below drops the stale result so it cannot overwrite
        // the newer list.
        val requestedType = belongType
        val loadTask = when (belongType) {
            ComicBooklistBelongTypes.MY -> {
                if (!UserManager.isLogin) {
                    DialogUtils.popTip("未登录！")
                    return
                }
                CoroutineHelper.async {
                    ComicbooklistManager.loadMyCreateBooklistByCache()
                }
            }

            ComicBooklistBelongTypes.COLLECT -> {
                if (!UserManager.isLogin) {
                    return
                }
                CoroutineHelper.async {
                    ComicbooklistManager.loadMyCollectBooklistByCache()
                }
            }

            else -> {
                return
            }
        }
        val list = loadTask.await()
        if (requestedType != belongType) {
            return
        }

        // Clearing and refilling keeps the same list object that initView passed to the adapter,
        // so the notify call redraws the new rows.
        dataList.clear()
        dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    fun initToolbar() {
        // Pushes the app bar below the status bar by using a top margin of the status bar height
        // plus 10. For example, a height of 60 gives a margin of 70.
        val appbar = _binding!!.appbar
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        val lp = appbar.layoutParams as Toolbar.LayoutParams
        lp.setMargins(0, statusbarHeight + 10, 0, 0)
        appbar.layoutParams = lp
        //返回
        _binding!!.ivBack.setOnClickListener { finish() }
    }


    override fun initView() {
        ViewUtils.autoStatusbar(this)
        initToolbar()
        bd.itemsView.also { list ->
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            adapter.setNewInstance(dataList)
            adapter.setEmptyView(R.layout.layout_load_empty_bookshelf_booklist)
            adapter.animationEnable = false
            adapter.setOnItemClickListener { ad, view, position -> selectBooklist(position) }
        }


        labelManager.let {
            it.labelClickListener = object : OnLabelItemClickListener {
                override fun onItemClick(data: LabelData) {
                    // The label's data carries the belong type given in addLabel below. It is set
                    // before launching, so the new load uses it.
                    belongType = data.data as Int
                    CoroutineHelper.launch { initBooklistInfos() }
                }
            }
            it.statusChangeListener = object : LabelStatusManager.SelectStatusChangeListener<QMUIRoundButton> {
                override fun selectStatusChange(view: QMUIRoundButton, data: LabelData) {
                    // The selected label gets the app colour, and the unselected one turns gray.
                    if (data.selected) {
                        view.setBackgroundColor(ViewUtils.getColor(R.color.app_color))
                    } else {
                        view.setBackgroundColor(ViewUtils.getColor(R.color.alpha_gray))
                    }
                }
            }

            it.addLabel(
                bd.btnMyCreate,
                LabelData(
                    "我创建的",
                    ComicBooklistBelongTypes.MY
                )
            )
            it.addLabel(
                bd.btnMyCollect,
                LabelData(
                    "我收藏的",
                    ComicBooklistBelongTypes.COLLECT
                )
            )
            it.selectView(bd.btnMyCreate)
        }

        bd.refreshLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    CoroutineHelper.launch {
                        refreshInfos()
                    }
                }
            })
        }
    }

    suspend fun refreshInfos() {
        initBooklistInfos()
        // This runs after the load finishes, even when the load returned early, so the refresh
        // spinner always stops, closing 200 ms later.
        bd.refreshLayout.finishRefresh(200)
    }

    fun selectBooklist(position: Int) {
        // The pick is passed back through this companion field. Nothing here resets it, so it
        // keeps the last choice until the next selection overwrites it.
        lastSelectedListInfo = dataList.get(position)
        finish()
    }

    companion object {
        var lastSelectedListInfo: ComicBooklistInfo? = null
    }
}
