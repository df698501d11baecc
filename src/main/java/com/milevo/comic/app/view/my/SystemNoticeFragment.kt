/*
 * Lists system notices and opens one by its type when tapped. initView binds the adapter to
 * dataList, so the list that loadMessageInfo fills later and the list itemClick reads from are the
 * same one. initData starts the fetch in a coroutine, and the view refreshes only when the
 * response succeeds with items.
 */
package com.milevo.comic.app.view.my

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.databinding.FragmentSystemNoticeBinding
import com.milevo.comic.app.models.SystemNoticeInfo
import com.milevo.comic.app.models.SystemNoticeTypes
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseFragment
import coroutine.CoroutineHelper

class SystemNoticeFragment : BaseFragment<FragmentSystemNoticeBinding>() {
    /**
     * Same list instance the adapter draws from once initView has run.
     */
    var dataList = mutableListOf<SystemNoticeInfo>()
    var adapter = SystemNoticeItemAdapter()
    var currentpage = 1
    var pageSize = 15
    override fun initView(view: View) {
        bd.itemsView.adapter = adapter
        bd.itemsView.layoutManager = LinearLayoutManager(context)
        // The adapter works directly on dataList
        adapter.setNewInstance(dataList)
        // Shown while the list holds nothing, which stays the case if the fetch fails or returns
        // no items.
        adapter.setEmptyView(R.layout.layout_load_empty1)
        adapter.setOnItemClickListener { _, view, position -> itemClick(view, position) }
    }

    override fun initData() {
        CoroutineHelper.launch {
            loadMessageInfo()
        }
    }

    fun itemClick(view: View, position: Int) {
        val item = dataList[position]
        // A type other than h5 or CONTENT does nothing.
        when (item.type) {
            SystemNoticeTypes.h5 -> {
                ViewUtils.gotoLink(requireContext(), item.content)
            }
            SystemNoticeTypes.CONTENT -> {
                NavigationUtils.toMessageDetails(context, item)
            }
        }
    }

    suspend fun loadMessageInfo() {
        val rs = CoroutineHelper.async {
            ApiManager.notice.getSystemNoticeList(
                AppManager.appKey,
                AppManager.appChannel,
                1
            )
        }.await()
        // A failed or empty response leaves the current list untouched.
        if (NetModelUtils.isSuccessWithData(rs)) {
            val items = NetModelUtils.realData(rs).items
            if (items != null && items.size > 0) {
                // Clearing dataList also empties adapter.data, since both are one list, so addAll
                // replaces the notices rather than appending to them.
                dataList.clear()
                adapter.data.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }
    }


}
