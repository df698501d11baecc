/*
 * Shows a scrolling list of book lists fetched for the app's current channel and opens a detail
 * screen when one is tapped. initView wires the RecyclerView to an adapter and points dataList at
 * the same list the adapter holds. initData then launches a coroutine whose fetch refills that
 * shared list in place and notifies the adapter, so new rows only appear if initView ran first.
 */
package com.milevo.comic.app.view.bookstore

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityBooklistBinding
import com.milevo.comic.app.models.BooklistInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.adapters.BooklistItemAdapter
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

class BooklistActivity : BaseActivity<ActivityBooklistBinding>() {

    var itemView: RecyclerView? = null
    /**
     * Replaced in initView by the adapter's own backing list, so changing it changes what the
     * adapter shows.
     */
    var dataList: MutableList<BooklistInfo> = ArrayList()
    var adapter: BooklistItemAdapter? = null
    var id: String? = null

    override fun initData() {

        CoroutineHelper.launch {
            initDataItems()
        }
    }

    suspend fun initDataItems() {

        val channel = AppManager.channel

        // The loading overlay stays up during the request and fades out over 1000 ms once it
        // returns, on success or failure.
        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE
        val popularityInfos = CoroutineHelper.async {
            ApiManager.business.getBooklistInfos(channel)
        }.await()

        bd.itemsView.visibility = View.VISIBLE
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 1000)

        if (NetModelUtils.isSuccess(popularityInfos)) {
            // A successful response with no data leaves the current list untouched.
            val data = popularityInfos.data ?: return
            // Cover URLs are rewritten in place before the items reach the adapter.
            data.forEach { it.coverUrl = it.coverUrl.getCoverUrl() }
            // Clearing and adding keeps the instance the adapter holds, so notifyDataSetChanged
            // redraws the new rows.
            dataList.clear()
            dataList.addAll(data)
            adapter?.notifyDataSetChanged()
        } else {
            DialogUtils.popTip("书单信息加载失败！")
        }
    }

    fun initToolbar() {

        val appbar = _binding!!.appbar
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        val marginLayoutParams = appbar.layoutParams as Toolbar.LayoutParams
        // Places the app bar below the status bar: a status bar height of 60 gives a top margin of
        // 70.
        marginLayoutParams.setMargins(0, statusbarHeight + 10, 0, 0)
        appbar.layoutParams = marginLayoutParams

        val ivBack = _binding!!.ivBack
        ivBack.setOnClickListener { finish() }
    }

    override fun initView() {

        ViewUtils.autoStatusbar(this)
        initToolbar()

        val list = ArrayList<BooklistInfo>()
        val itemsView = bd.itemsView
        val adapter = BooklistItemAdapter()
        val context = context!!
        itemsView.layoutManager = LinearLayoutManager(context)
        itemsView.adapter = adapter
        adapter.setNewInstance(list)

        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)
        // The position indexes dataList, which is the adapter's list, so each row maps to its own
        // listId.
        adapter.setOnItemClickListener { _, _, position ->
            NavigationUtils.toBooklistDetails(context, dataList[position].listId)
        }

        this.itemView = itemsView
        // Sharing this list lets initDataItems refresh the adapter by editing dataList.
        this.dataList = list
        this.adapter = adapter
    }
}
