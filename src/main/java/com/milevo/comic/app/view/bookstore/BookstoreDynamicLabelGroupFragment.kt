package com.milevo.comic.app.view.bookstore

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentBookstoreDynamicLabelGroupBinding
import com.milevo.comic.app.models.BookstoreLabel
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils.covert
import com.milevo.comic.app.view.ViewChangeEvent
import com.milevo.comic.app.view.ViewManager
import com.milevo.comic.app.view.adapters.NewcomicItemAdapter
import com.milevo.comic.app.view.controls.DynamicGroupListControl
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseFragment
import coroutine.CoroutineHelper

/**
 * A bookstore label page of type groups: the label's groups (getLabelGroups), one
 * DynamicGroupListControl each, and, when the label shows a list too, the first page of that list.
 */
class BookstoreDynamicLabelGroupFragment : BaseFragment<FragmentBookstoreDynamicLabelGroupBinding>() {

    lateinit var label: BookstoreLabel
    var dataList = mutableListOf<ComicItemInfo>()
    var adapter = NewcomicItemAdapter()

    override fun initView(view: View) {
        super.initView(view)
        bd.container.setPadding(0, ViewManager.titleBarHeight, 0, 0)
        val context = requireContext()
        bd.itemsView.layoutManager = GridLayoutManager(context, 3)
        bd.itemsView.adapter = adapter
        adapter.setNewInstance(dataList)
        adapter.setOnItemClickListener { _, _, position ->
            NavigationUtils.toBookDetails(context, dataList[position].id)
        }
        bd.refreshLayout.setOnRefreshListener {
            CoroutineHelper.launch { loadGroups() }
        }
    }

    override fun lazyInitData() {
        CoroutineHelper.launch { loadGroups() }
    }

    suspend fun loadGroups() {
        val groups = CoroutineHelper.async { ApiManager.business.getLabelGroups(label.groupsId) }.await()
        val list = if (label.showList) CoroutineHelper.async { ApiManager.business.getLabelListItems(label.listId, 1) }.await() else null
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 200)
        bd.refreshLayout.finishRefresh()
        if (NetModelUtils.isSuccessWithData(groups)) {
            bd.lyGroupContainer.removeAllViews()
            for (group in NetModelUtils.realData(groups)) {
                val books = group.books ?: continue
                if (books.isEmpty()) continue
                val control = DynamicGroupListControl(context, null)
                bd.lyGroupContainer.addView(control)
                control.showGroupInfo(group)
                control.showDataList(books.covert())
            }
        }
        if (list != null && NetModelUtils.isSuccessWithData(list)) {
            bd.lyList.visibility = View.VISIBLE
            bd.tvGroupTitle.text = label.labelName
            dataList.clear()
            dataList.addAll(NetModelUtils.realData(list).items.orEmpty().covert())
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        val event = ViewChangeEvent()
        event.backColor = ViewUtils.getColor(R.color.view_background)
        event.statusBarLight = true
        ViewManager.viewChange(event)
    }
}
