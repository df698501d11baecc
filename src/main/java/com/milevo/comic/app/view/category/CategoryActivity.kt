/*
 * Shows a three-column grid of comics filtered by four condition groups, with the conditions
 * themselves fetched from the server first. initData waits 100 ms, then loadCategoryData fills the
 * four label rows, makes each group's first entry the selected key, and calls initComicItems for
 * page 1. Tapping a label swaps one key and reloads page 1. Scrolling to the end calls
 * loadComicItems to append the next page, and pull-to-refresh goes through refreshItems. The
 * adapter shares dataList with this class, and page and loadGeneration coordinate the resets and
 * appends, so initView must run before any load because it sets loadMoreMoudle.
 */
package com.milevo.comic.app.view.category

import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityCategoryBinding
import com.milevo.comic.app.models.CategoryConditionItem
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.adapters.CategoryComicItemAdapter
import com.milevo.comic.app.view.controls.CategoryLabelData
import com.milevo.comic.app.view.controls.CategoryLabelViews.OnLabelItemClickListener
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationListener
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import extensions.onClick
import kotlinx.coroutines.delay
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.milevo.comic.app.models.ModelUtils.covert

class CategoryActivity : BaseActivity<ActivityCategoryBinding>() {
    
    var isShowAllCategory = false
    var id : String? = null;
    /**
     * Set in initView; every load path dereferences it with !!, so it relies on initView having
     * run first.
     */
    private var loadMoreMoudle : BaseLoadMoreModule? = null;

    var categoryConditions: MutableList<CategoryLabelData> = mutableListOf();
    var showConditions: List<CategoryLabelData> = mutableListOf();
    /**
     * True while the condition panel is shown; only ctlCondition flips it.
     */
    var isExpandCondition: Boolean = true;
    var dataList: MutableList<ComicItemInfo> = mutableListOf();
    var adapter : CategoryComicItemAdapter = CategoryComicItemAdapter();
    var comicItemView : RecyclerView? = null;
    /**
     * Number of the next page loadComicItems will request; it advances only when the server
     * reports hasNext.
     */
    var page = 1;
    /**
     * Bumped by each page-1 reset; loadComicItems captures it and drops a response that arrives
     * after a reset.
     */
    private var loadGeneration = 0;

    /**
     * Hold the selected item of each group: their key fields go to getCategoryBookList and their
     * names feed getCategoryTip.
     */
    var categoryKey = CategoryConditionItem();
    var complexKey = CategoryConditionItem();
    var regionKey = CategoryConditionItem();
    var finishedKey = CategoryConditionItem();

    var categoryDataLoaded = false;

    /**
     * Keeps the original item as the label's data so the click listeners in initView can cast it
     * back; empty input gives an empty list.
     */
    fun convertItem(items : List<CategoryConditionItem>) : MutableList<CategoryLabelData> {
        val datalist = mutableListOf<CategoryLabelData>();
        for(item in items) {
            val converted = CategoryLabelData(item.name, item.key, item);
            datalist.add(converted);
        }
        return datalist;
    }

    /**
     * The flag flips before the animation starts, so repeated calls alternate; ivExpand is shown
     * only while the panel is collapsed.
     */
    fun ctlCondition()  {
        if(isExpandCondition) {
            bd.ivExpand.visibility = View.VISIBLE
            isExpandCondition = false;
            AnimationUtils.hideSlideUp(bd.lyCondition, object : AnimationListener {
                override fun onAnimationStart() {
                }

                override fun onAnimationEnd() {
                }
            });
        }else {
            bd.ivExpand.visibility = View.GONE
            isExpandCondition = true;
            AnimationUtils.showSlideDown(bd.lyCondition, object : AnimationListener {
                override fun onAnimationStart() {
                }

                override fun onAnimationEnd() {
                }
            });
        }
    }

    /**
     * Example: category "A", finished equal to 全部, region "B", complex "C" gives "A · B · C"; the
     * complex name is appended unconditionally, even when it equals 全部.
     */
    fun getCategoryTip() : String {
        var title = "";
        if(categoryKey.name != "全部") {
            title += "${categoryKey.name} · ";
        }
        if(finishedKey.name != "全部") {
            title += "${finishedKey.name} · ";
        }
        if(regionKey.name != "全部") {
            title += "${regionKey.name} · ";
        }
        title += "${complexKey.name}";
        return title;
    }

    /**
     * Resets to page 1 and replaces dataList with the first page for the current four keys.
     */
    suspend fun initComicItems() {
        // Invalidates any load-more request still in flight, so its page is not appended to the
        // new list.
        loadGeneration++;
        page = 1;
        // The requested page is captured so the later advance is based on what was actually
        // requested.
        var p = page;
        bd.tvTitle.text = getCategoryTip();
        // the loading indicator only shows once the first category load has finished
        if(categoryDataLoaded) {
            bd.loading.visibility = View.VISIBLE;
        }
        val resp = CoroutineHelper.async {
            ApiManager.business.getCategoryBookList(categoryKey.key, finishedKey.key, regionKey.key, 
            complexKey.key, p);
        }
        val data = resp.await();
        if(categoryDataLoaded) {
            bd.loading.visibility = View.GONE;
        }
        // Cleared only after the response arrives, so old items stay visible during the request;
        // on failure the list is left empty.
        dataList.clear();
        if(NetModelUtils.isSuccess(data)) {
            val pageData = data.data;
            if(pageData == null) {
                loadMoreMoudle!!.loadMoreEnd();
                adapter.notifyDataSetChanged();
                return;
            }
            val items = data.data?.items;
            if(items != null) {
                items.covert();
                dataList.addAll(items);
                adapter!!.notifyDataSetChanged();
                loadMoreMoudle!!.loadMoreComplete();
            }
            // With p = 1 and hasNext, page becomes 2 for the next load-more.
            if(pageData.hasNext) {
                page = p + 1;
            }else {
                loadMoreMoudle!!.loadMoreEnd();
            }
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * categoryDataLoaded turns true only after loadCategoryData returns, even when it fails, so
     * the first page-1 load runs under the full-screen loader instead of bd.loading.
     */
    override fun initData() {
        CoroutineHelper.launch {
            delay(100);
            loadCategoryData();
            categoryDataLoaded = true;
        }
    }

    /**
     * The appbar is pushed down by the status bar height plus 10 because initView makes the status
     * bar translucent; the cast requires the appbar's parent to be a Toolbar.
     */
    fun initToolbar() {
        val appbar = findViewById<View>(R.id.appbar) ?: return;
        val statusbar = StatusbarUtils.getStatusbarHeight(this);
        val layoutParams = appbar.layoutParams as Toolbar.LayoutParams;
        layoutParams.setMargins(0, statusbar + 10, 0, 0);
        appbar.layoutParams = layoutParams;

        findViewById<View>(R.id.ivBack)?.setOnClickListener { finish() };
    }
    
    override fun initView() {
        StatusbarUtils.translucent(this);
        StatusbarUtils.setStatusBarLightMode(this);

        initToolbar();

        val comicItems = bd.comicItems;

        // Reaching the end of the grid launches loadComicItems to append the next page.
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView(R.layout.view_category_load_more);
        adapter.loadMoreModule.setOnLoadMoreListener {
            CoroutineHelper.launch {
                loadComicItems();
            }
        }
        loadMoreMoudle = adapter.loadMoreModule;
        loadMoreMoudle!!.isEnableLoadMore = true;
        
        // Shadows the field with a local of the same object.
        val adapter = this@CategoryActivity.adapter;
        var context = this.context;
        comicItems.layoutManager = GridLayoutManager(context, 3);
        comicItems.adapter = adapter;

        // The adapter holds dataList itself, which is why later code mutates dataList and only
        // sends notifications.
        adapter.setNewInstance(dataList);
        adapter.animationEnable = true;
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        // The position indexes dataList directly, relying on the shared list above.
        adapter.setOnItemClickListener { _, _, position ->
            NavigationUtils.toBookDetails(context, dataList[position]?.id);
        }
        comicItemView = comicItems;

        val refreshLayout = bd.refreshLayout;
        refreshLayout.setOnRefreshListener {
            CoroutineHelper.launch {
                refreshItems();
            }
        }

        // Each label listener replaces only its own key and keeps the other three, then reloads
        // from page 1.
        bd.lblCategory.labelClickListener = object : OnLabelItemClickListener {
            override fun onItemClick(label: CategoryLabelData) {
                categoryKey = label.data as CategoryConditionItem;
                CoroutineHelper.launch {
                    initComicItems()
                }
            }
        }

        bd.lblRegion.labelClickListener = object : OnLabelItemClickListener {
            override fun onItemClick(label: CategoryLabelData) {
                regionKey = label.data as CategoryConditionItem;
                CoroutineHelper.launch {
                    initComicItems()
                }
            }
        }

        bd.lblComplex.labelClickListener = object : OnLabelItemClickListener {
            override fun onItemClick(label: CategoryLabelData) {
                complexKey = label.data as CategoryConditionItem;
                CoroutineHelper.launch {
                    initComicItems()
                }
            }
        }

        bd.lblFinished.labelClickListener = object : OnLabelItemClickListener {
            override fun onItemClick(label: CategoryLabelData) {
                finishedKey = label.data as CategoryConditionItem;
                CoroutineHelper.launch {
                    initComicItems()
                }
            }
        }

        // Retry reruns the whole condition load, which ends with a page-1 item load.
        val btnRetry = bd.lyError.btnRetry;
        btnRetry.onClick {
            CoroutineHelper.launch {
                loadCategoryData();
            }
        }

        val ivSearch = bd.ivSearch;
        ivSearch.onClick {
            NavigationUtils.toSearch(context);
        }

        val lyCategoryCondition = bd.lyCategoryCondition;
        lyCategoryCondition.onClick {
            ctlCondition()
        }

        // while the list settles after a fling, collapse the conditions when scrolling on and expand them at the top
        comicItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // canScrollVertically(1) is true when more content lies below, and
                    // canScrollVertically(-1) is false at the top.
                    if(recyclerView.canScrollVertically(1)&&isExpandCondition) {
                        ctlCondition();
                    }

                    if(!recyclerView.canScrollVertically(-1)&&!isExpandCondition) {
                        ctlCondition();
                    }
                }
            }
        })

    }

    /**
     * Fetches the condition lists, fills all four label rows, then loads page 1; on failure it
     * shows the error panel and its retry button instead.
     */
    suspend fun loadCategoryData() {
        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE;
        val resp = CoroutineHelper.async { 
            ApiManager.business.getCategoryCondition();
        }
        val data = resp.await()
        // The full-screen loader fades out over 500 before the result is checked, so it also goes
        // away on failure.
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 500);
        if(!NetModelUtils.isSuccess(data)||data.data==null) {
            bd.lyError.tvErrorTitle.text = "分类信息加载失败了~";
            bd.lyError.lyErrorContainer.visibility = View.VISIBLE;
            return;
        }else {
            bd.lyError.lyErrorContainer.visibility = View.INVISIBLE;
        }
                    
        val condition = data.data!!;
        categoryConditions = convertItem(condition.categoryConditions!!);
        showConditions = categoryConditions;

        bd.lblCategory.showLabels(showConditions);
        // Selecting label 0 and taking item 0 as the key keeps each row's highlight and its
        // request key in step.
        bd.lblCategory.selectLabel(0);
        if(condition.categoryConditions != null) {
            categoryKey = condition.categoryConditions!![0];
        }

        bd.lblFinished.showLabels(convertItem(condition.finishedConditions!!));
        bd.lblFinished.selectLabel(0);
        if(condition.finishedConditions != null) {
            finishedKey = condition.finishedConditions!![0];
        }

        bd.lblComplex.showLabels(convertItem(condition.complexConditions!!));
        bd.lblComplex.selectLabel(0);
        if(condition.complexConditions != null) {
            complexKey = condition.complexConditions!![0];
        }

        bd.lblRegion.showLabels(convertItem(condition.regionConditions!!));
        bd.lblRegion.selectLabel(0);
        if(condition.regionConditions != null) {
            regionKey = condition.regionConditions!![0];
        }

        // Runs only after all four keys hold server values.
        initComicItems();
    }

    /**
     * Appends the next page to dataList; unlike initComicItems it leaves existing rows in place.
     */
    suspend fun loadComicItems() {
        var p = page;
        val generation = loadGeneration;
        bd.tvTitle.text = getCategoryTip()
        // Puts the footer into its loading state while the request is out.
        loadMoreMoudle!!.loadMoreToLoading();
        val resp = CoroutineHelper.async {
            ApiManager.business.getCategoryBookList(categoryKey.key, finishedKey.key, regionKey.key, 
            complexKey.key, p);
        }
        val data = resp.await();
        // A label click or refresh during the request has reset the list, so this result belongs
        // to old keys and is dropped.
        if(generation != loadGeneration) return;

        if(NetModelUtils.isSuccess(data)) {
            val pageData = data.data;
            if(pageData == null) {
                loadMoreMoudle!!.loadMoreEnd();
                return;
            }
            val items = data.data?.items;
            if(items != null) {
                items.covert();
                // With 30 rows and 15 new items, rows 30 to 44 are reported as inserted, leaving
                // existing rows untouched.
                val origSize = dataList.size;
                dataList.addAll(items);
                adapter.notifyItemRangeInserted(origSize, items.size);
                loadMoreMoudle!!.loadMoreComplete();
            }
            if(!pageData.hasNext) {
                loadMoreMoudle!!.loadMoreEnd();
            }else {
                page = p + 1;
            }
        }else {
            // Only page requests after the first mark the footer as failed.
            if(p > 1) {
                loadMoreMoudle!!.loadMoreFail();
            }
        }
    }

    /**
     * Waits for the page-1 reload to finish before ending the pull-to-refresh indicator, passing
     * 500 to finishRefresh.
     */
    suspend fun refreshItems() {
        initComicItems();
        bd.refreshLayout.finishRefresh(500);
    }
}
