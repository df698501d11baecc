/*
 * Shows the comics of one book group in a paged list. initView reads the group from the launching
 * intent, sets up the toolbar, and builds a RecyclerView whose adapter shares the same mutable
 * list as dataList, so appending to dataList and notifying the adapter shows new rows. initData
 * loads page 1 through initGroupItems, which also drives the loading and error overlays. Reaching
 * the end of the list triggers loadGroupItems through the load-more module for later pages. Both
 * loaders read and advance the shared page counter and rely on initView having set info, dataList,
 * adapter and loadMoreMoudle, which they dereference with !!.
 */
package com.milevo.comic.app.view.bookgroup

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityGroupDetatilsBinding
import com.milevo.comic.app.models.ComicGroupInfo
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.adapters.ComicFormItemAdapter
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.covert

class GroupDetatilsActivity: BaseActivity<ActivityGroupDetatilsBinding>() {


    var comicItemView: RecyclerView? = null
    var dataList: MutableList<ComicItemInfo>? = null
    var adapter: ComicFormItemAdapter? = null
    var info: ComicGroupInfo? = null
    /**
     * Next page to request, starting at 1; it advances only after a successful response that
     * reports more pages.
     */
    var page = 1
    private var loadMoreMoudle: BaseLoadMoreModule? = null
    var id: String? = null

    override fun initView() {

        StatusbarUtils.translucent(this)
        StatusbarUtils.setStatusBarLightMode(this)

        info = NavigationUtils.getBookGroupInfo(intent)
        initToolbar()

        val list = mutableListOf<ComicItemInfo>()
        val view = findViewById<RecyclerView>(R.id.comicItems)
        val adapter = ComicFormItemAdapter()
        val m = adapter.loadMoreModule
        val context = this.context!!
        view.setLayoutManager(LinearLayoutManager(context))
        view.setAdapter(adapter)
        // The adapter keeps this same list object, later stored in dataList, so addAll on dataList
        // changes what the adapter displays.
        adapter.setNewInstance(list)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)
        // Reads dataList when the tap happens, by which time initView has assigned it, to open the
        // tapped item's details.
        adapter.setOnItemClickListener{_,_,position ->
            NavigationUtils.toBookDetails(context, dataList!![position]?.id)
        }
        m.loadMoreView = GroupLoadMoreView()
        m.setOnLoadMoreListener{
            CoroutineHelper.launch {
                loadGroupItems()
            }
        }
        m.isEnableLoadMore = true

        comicItemView = view
        dataList = list
        this.adapter = adapter
        loadMoreMoudle = m
        _binding!!.tvTitle.text = info!!.groupName
        // Retry reloads the first page
        bd.lyError.btnRetry.onClick {
            CoroutineHelper.launch {
                initGroupItems()
            }
        }


    }


    fun initToolbar(){
        val bar = _binding!!.appbar
        val height = StatusbarUtils.getStatusbarHeight(this)
        val param = bar.layoutParams as Toolbar.LayoutParams
        // Moves the app bar down by the status bar height plus 10, since the status bar was made
        // translucent above and would otherwise overlap it.
        param.setMargins(0,height + 10,0,0)
        bar.layoutParams = param
        _binding!!.ivBack.setOnClickListener{
            this.finish()
        }

    }

    override fun initData() {
        CoroutineHelper.launch {
            initGroupItems()
        }
    }

    suspend fun loadGroupItems(){

        val g = this.info!!
        // Page captured before suspending. For example, with page 2 the request asks for page 2,
        // and if hasNext is true, page becomes 3.
        val p = page



        loadMoreMoudle!!.loadMoreToLoading()



        val data = CoroutineHelper.async {
            ApiManager.business.getGroupItemInfos(g.groupId,p)
        }.await()


        if (NetModelUtils.isSuccess(data)) {
            val body = data.data
            if (body == null) {
                loadMoreMoudle!!.loadMoreEnd()
                return
            }
            val items = body.items
            if (items != null) {
                items.covert()
                dataList!!.addAll(items)
                adapter!!.notifyDataSetChanged()
                loadMoreMoudle!!.loadMoreComplete()
            }
            // With no further page the module stops offering load-more; otherwise page moves one
            // past the page just fetched.
            if (!body.hasNext) {
                loadMoreMoudle!!.loadMoreEnd()
            } else {
                page = p + 1
            }
        } else {
            // A failed later page is reported to the load-more module as a failure.
            if (p > 1) {
                loadMoreMoudle!!.loadMoreFail()
                return
            }

        }

    }


    suspend fun initGroupItems(){

        val g = this.info!!
        // Starts again from the first page; initData and the retry button both call this.
        page = 1
        val p = page



        bd.lyError.lyErrorContainer.visibility = View.GONE
        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE

        val data = CoroutineHelper.async {
            ApiManager.business.getGroupItemInfos(g.groupId,p)
        }.await()


        // The loading overlay fades out over 1000 ms whether or not the request succeeded.
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 1000L)


        if (NetModelUtils.isSuccess(data)) {
            val body = data.data
            if (body == null) {
                loadMoreMoudle!!.loadMoreEnd()
                return
            }
            val items = body.items
            if (items != null) {
                items.covert()
                dataList!!.addAll(items)
                adapter!!.notifyDataSetChanged()
            }
            if (!body.hasNext) {
                loadMoreMoudle!!.loadMoreEnd()
            } else {
                page = p + 1
            }
        } else {
            // A failed first page shows the error overlay, whose retry button calls this method
            // again.
            bd.lyError.lyErrorContainer.visibility = View.VISIBLE


        }

    }

}
