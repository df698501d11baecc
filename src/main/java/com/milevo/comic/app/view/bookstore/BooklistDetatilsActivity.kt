/*
 * Shows the comics of one booklist in a paged, scrolling list. initView reads the booklist id from
 * the intent, sets up the toolbar, and wires the adapter, its load-more module and dataList.
 * initData then launches initDataItems to fetch page 1. When the list reaches its end,
 * loadDataItems fetches the page held in page and appends it. Both loaders read id and
 * loadMoreMoudle with !!, so initView must run first, and both move page forward only when the
 * server reports hasNext.
 */
package com.milevo.comic.app.view.bookstore

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityBooklistDetatilsBinding
import com.milevo.comic.app.models.ComicGroupInfo
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.adapters.ComicFormItemAdapter
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.milevo.comic.app.models.ModelUtils.covert

class BooklistDetatilsActivity : BaseActivity<ActivityBooklistDetatilsBinding>() {
    /**
     * Set in initView; null until then.
     */
    private var loadMoreMoudle: BaseLoadMoreModule? = null;
    var comicItemView: RecyclerView? = null
    var dataList: MutableList<ComicItemInfo> = mutableListOf()
    var info : ComicGroupInfo? = null;
    var adapter : ComicFormItemAdapter = ComicFormItemAdapter();
    var id: String? = null;
    /**
     * Next page number to request; it starts at 1 and advances only after a page reporting hasNext
     * arrives.
     */
    var page = 1;

    override fun initData() {
        CoroutineHelper.launch {
            initDataItems();
        }
    }

    /**
     * Reloads from the first page, replacing whatever dataList held.
     */
    suspend fun initDataItems() {
        page = 1;
        val bookId = id!!;
        // The page is captured before the request so the next number follows the page actually
        // fetched; fetching 1 with hasNext sets page to 2.
        val requestPage = page;
        val result = CoroutineHelper.async {
            ApiManager.business.getBooklistItems(bookId,requestPage);
        }
        val data = result.await();
        dataList.clear();
        if(!NetModelUtils.isSuccess(data)){
            return;
        }
        // A successful response without data counts as the end of the list.
        if(data.data == null){
            loadMoreMoudle!!.loadMoreEnd();
            return;
        }
        val comics = data.data?.items;
        if(comics != null){
            comics.covert()
            dataList.addAll(comics);
            adapter.notifyDataSetChanged();
        }
        if(data.data!!.hasNext){
            page = requestPage + 1;
        }else{
            loadMoreMoudle!!.loadMoreEnd();
        }
    }

    fun initToolbar() {
        val statusbar = StatusbarUtils.getStatusbarHeight(this);
        val toolbar = _binding!!.appbar;
        // The top margin becomes the status bar height plus 10, which places the appbar below the
        // status bar.
        val warpper = toolbar.layoutParams as Toolbar.LayoutParams;
        warpper.setMargins(0,statusbar + 10,0,0);
        toolbar.layoutParams = warpper;
        val btnBack = _binding!!.ivBack;
        btnBack.setOnClickListener { finish() }
    }

    override fun initView() {
        with(ViewUtils) { autoStatusbar() }
        id = NavigationUtils.getBooklistId(intent);
        initToolbar();
        val list : MutableList<ComicItemInfo> = mutableListOf();
        val comicItemsView = findViewById(R.id.comicItems) as RecyclerView;
        val adt = adapter;
        val loadMoreView = adt.loadMoreModule;
        val context = this.context;
        adt.animationEnable = true;
        adt.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        // Positions index dataList, which is the same list object the adapter displays.
        adt.setOnItemClickListener { _, _, position ->
            NavigationUtils.toBookDetails(context, dataList[position].id);
        }
        loadMoreView.loadMoreView = CustomLoadMoreView(R.layout.view_boolist_load_more)
        // Loads the next page when the list reaches its end
        loadMoreView.setOnLoadMoreListener { CoroutineHelper.launch { loadDataItems() } }
        loadMoreView.isEnableLoadMore = true;
        comicItemsView.layoutManager = LinearLayoutManager(context);
        comicItemsView.adapter = adt;
        // The same list object is handed to the adapter here and to dataList below, so items added
        // to dataList appear after notifyDataSetChanged.
        adt.setNewInstance(list);

        this.comicItemView = comicItemsView;
        this.dataList = list;
        this.adapter = adt;
        this.loadMoreMoudle = loadMoreView;
    }

    /**
     * Appends the page held in page. For example, after page 1 sets page to 2, this requests page
     * 2; if hasNext is false, load-more ends and page stays at 2.
     */
    suspend fun loadDataItems() {
        val bookId = id!!;
        val requestPage = page;
        loadMoreMoudle!!.loadMoreToLoading();
        val result = CoroutineHelper.async {
            ApiManager.business.getBooklistItems(bookId,requestPage);
        }
        val data = result.await();
        if(NetModelUtils.isSuccess(data)){
            if(data.data == null){
                loadMoreMoudle!!.loadMoreEnd();
                return;
            }
            val comics = data.data?.items;
            if(comics != null){
                comics.covert()
                dataList.addAll(comics);
                adapter.notifyDataSetChanged();
                loadMoreMoudle!!.loadMoreComplete();
            }
            if(!data.data!!.hasNext){
                loadMoreMoudle!!.loadMoreEnd();
            }else{
                page = requestPage + 1;
            }
        }else if(requestPage > 1){
            loadMoreMoudle!!.loadMoreFail();
        }
    }
}
