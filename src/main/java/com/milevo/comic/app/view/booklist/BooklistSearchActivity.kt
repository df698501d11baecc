/*
 * Runs a screen for finding booklists. Once started, it shows the user's collected booklists, or
 * the newest booklists when there is no collected list. Submitting a query replaces the shown rows
 * with search results, and clearing the query brings the default rows back. The adapter is given
 * dataList, so every load clears and refills that list in place and then calls
 * notifyDataSetChanged. collectDatalist and tipTitle keep the default rows and their heading so
 * they can be restored without another request.
 */
package com.milevo.comic.app.view.booklist

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityBooklistSearchBinding
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.SearchBooklistReq
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay
import com.milevo.comic.app.models.ModelUtils.fill

class BooklistSearchActivity : BaseActivity<ActivityBooklistSearchBinding>() {
    
    var id: String? = null
    var adapter = ComicBooklistItemAdapter()
    var lastSearchKey : String? = null
    var running = false
    
    var dataList: MutableList<ComicBooklistInfo> = mutableListOf()
    /**
     * Holds the default rows, either collected or newest, which searchTextChange copies back into
     * dataList when the query is emptied.
     */
    var collectDatalist: MutableList<ComicBooklistInfo> = mutableListOf()
    /**
     * Heading for the default rows. Each loader sets it to match the source it used, and
     * searchTextChange restores it.
     */
    var tipTitle = "最近收藏"
    
    override fun initData() {
        CoroutineHelper.launch {
            delay(50)
            // The spinner stays visible until the whole chain finishes, including the fallback to
            // newest booklists.
            bd.loading.visibility = View.VISIBLE
            loadCollectedInfos()
            bd.loading.visibility = View.GONE
        }
    }
    
    fun initSearchView() {
        bd.searchView.isFocusable = true
        // Reach the inner text field of the SearchView to shrink its text size
        var llRoot = bd.searchView.getChildAt(0) as LinearLayout
        // Walks the SearchView's child views by position: child 0, then its child 2, then that
        // view's child 1, then its child 0.
        var llRoot2 = llRoot.getChildAt(2) as LinearLayout
        var ll = llRoot2.getChildAt(1) as LinearLayout
        var vSearchText = ll.getChildAt(0) as AutoCompleteTextView;
        vSearchText.textSize = 14f;
    
        bd.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Only an emptied query does anything here. Typing does not filter the list,
                // because searching happens on submit.
                searchTextChange(newText)
                return false
            }
    
            override fun onQueryTextSubmit(query: String?): Boolean {
                CoroutineHelper.launch {
                    searchComic(query)
                }
                
                return false
            }
        })
    }
    
    fun initToolbar() {
        val toolbar = _binding!!.appbar
    
        val statusBarHeight = StatusbarUtils.getStatusbarHeight(this);
        val params = toolbar.layoutParams as Toolbar.LayoutParams;
        // Pushes the toolbar below the translucent status bar with 10 extra pixels. For example, a
        // status bar height of 63 gives a top margin of 73.
        params.setMargins(0, statusBarHeight + 10, 0, 0)
        toolbar.layoutParams = params
    
        _binding!!.ivBack.setOnClickListener {
            finish()
        }
    }
    
    override fun initView() {
        StatusbarUtils.translucent(this)
        StatusbarUtils.setStatusBarLightMode(this)
        
        initToolbar()
        initSearchView()
        id = NavigationUtils.getBooklistId(intent)
        
        val rvSearchResult = bd.rvSearchResult
        adapter.setNewInstance(dataList)
        rvSearchResult.layoutManager = LinearLayoutManager(context)
        rvSearchResult.adapter = adapter
        // Shown whenever dataList is empty, for example after a search that returns no items.
        adapter.setEmptyView(R.layout.layout_load_empty)
        // onItemClick is a suspend function, so it is launched in a coroutine. The position
        // indexes dataList.
        adapter.setOnItemClickListener { _, view, position ->
            CoroutineHelper.launch {
                onItemClick(view, position)
            }
        }
    }
    
    suspend fun loadCollectedInfos() {
        val userId = UserManager.userId
        // Without a user id, this returns with nothing loaded and does not fall back to newest
        // booklists.
        if(userId.isNullOrEmpty()) {
            return
        }
    
        val response = CoroutineHelper.async {
            ApiManager.booklist.getCollectBooklistInfos(userId, 1)
        }
        
        // The request is awaited right away, so the steps run in order.
        val res = response.await()
        if(!NetModelUtils.isSuccessWithData(res)) {
            loadNewestBooklistInfos()
            return
        }
        
        // The heading is set before the items are checked. If they are empty and the newest
        // request also fails, this heading remains over an empty list.
        tipTitle = "最近收藏"
        bd.tvResultTip.text = tipTitle
    
        var pageData = NetModelUtils.realData(res)
        var items = pageData.items;
        if(items == null || items.size <= 0) {
            loadNewestBooklistInfos()
            return
        }
        
        // Keeps these rows so they can be restored after a search.
        collectDatalist.addAll(items!!);
    
        dataList.clear()
        dataList.addAll(items!!);
        adapter.notifyDataSetChanged()
    }
    
    suspend fun loadNewestBooklistInfos() {
        val response = CoroutineHelper.async {
            ApiManager.booklist.getNewestBooklistInfos(1)
        }
        
        val res = response.await()
        // On failure or an empty page, nothing changes: the list, the saved rows and the heading
        // all stay as they were.
        if(!NetModelUtils.isSuccessWithData(res)) {
            return
        }
        
        var pageData = NetModelUtils.realData(res)
        var items = pageData.items;
        if(items == null || items.size <= 0) {
            return;
        }
    
        tipTitle = "最新书单"
        bd.tvResultTip.text = tipTitle
        collectDatalist.addAll(items!!);
        dataList.clear()
        dataList.addAll(items!!);
        adapter.notifyDataSetChanged()
    }
    
    suspend fun onItemClick(view: View, position: Int) {
        val item = dataList[position]
        NavigationUtils.toComicBooklistDetails(context, item.listId);
    }
    
    /**
     * A null or empty query is ignored and the current rows stay.
     */
    suspend fun searchComic(query: String?) {
        if (query.isNullOrEmpty()) {
            return
        }
        
        lastSearchKey = query
        
        bd.loading.visibility = View.VISIBLE
        
        val req = SearchBooklistReq()
        req.fill()
        req.keyword = query
        
        val response = CoroutineHelper.async {
            ApiManager.booklist.searchBooklistInfos(req)
        }
        
        val res = response.await()
        bd.loading.visibility = View.GONE
        
        // This checks success only, not data. A successful reply with null data or no items clears
        // the list and shows the empty view. A failure keeps the previous rows and shows a tip.
        if (NetModelUtils.isSuccess(res)) {
            bd.tvResultTip.text = "搜索结果"
            dataList.clear()
            var pageData = res.data
            var items = pageData?.items;
            if(items != null && items.size > 0) {
                dataList.addAll(items!!);
            }
            
            adapter.notifyDataSetChanged()
            
        } else {
            DialogUtils.popTip("搜索发生了错误，请重试！");
        }
        
    }
    
    fun searchTextChange(newText: String?) {
        // Restores the saved default rows and heading without making a new request.
        if(newText.isNullOrEmpty()) {
            bd.tvResultTip.text = tipTitle
            dataList.clear()
            dataList.addAll(collectDatalist)
            adapter.notifyDataSetChanged()
        }
    }
}
