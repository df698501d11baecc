/*
 * Shows a filterable three-column grid of comics with paged loading. The filter conditions are
 * fetched first. Each of the four label rows is filled from them and its first item is selected.
 * The selected items' keys then form the query for the comic list. Picking a label, pulling to
 * refresh or retrying restarts the list from page 1. Scrolling to the end asks for the next page.
 * A generation counter drops load-more responses that arrive after a restart. initView must run
 * before any load, because the loaders dereference the load-more module it stores.
 */
package com.milevo.comic.app.view.category

import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import coroutine.CoroutineHelper
import extensions.onClick
import kotlinx.coroutines.delay
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentCategoryBinding
import com.milevo.comic.app.models.CategoryConditionData
import com.milevo.comic.app.models.CategoryConditionItem
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.ViewChangeEvent
import com.milevo.comic.app.view.ViewManager
import com.milevo.comic.app.view.adapters.CategoryComicItemAdapter
import com.milevo.comic.app.view.controls.CategoryLabelData
import com.milevo.comic.app.view.controls.CategoryLabelViews
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseFragment
import com.milevo.comic.app.models.ModelUtils.covert

/**
 * Shared state lives in the fields: the four selected keys, the page counter, the generation
 * counter, and the list the adapter displays.
 */
class CategoryFragment : BaseFragment<FragmentCategoryBinding>() {

    var comicItemView :RecyclerView? = null
    /**
     * Assigned only in initView. loadComicItems and initComicItems dereference it with !!, so they
     * must not run before initView.
     */
    private var loadMoreMoudle: BaseLoadMoreModule? = null

    /**
     * Becomes true after the first loadCategoryData call returns, whether or not it succeeded.
     * From then on initComicItems shows the small bd.loading indicator, because the first load
     * uses the full loading layer instead.
     */
    var categoryDataLoaded :Boolean = false //分类筛选条件是否已经加载完成
    var isShowAllCategory :Boolean = false  //是否正在显示全部分类
    var itemId: String? = null;


    var categoryConditions :List<CategoryLabelData> = ArrayList()
    var showConditions :List<CategoryLabelData> = ArrayList()
    /**
     * Starts true, meaning the panel is visible. ctlCondition flips it before the animation
     * starts, so the scroll listener sees the new state at once.
     */
    var isExpandCondition :Boolean = true;

    /**
     * This same instance is handed to the adapter through setNewInstance, so changing it changes
     * the adapter's data. Every change must be followed by a notify call.
     */
    var dataList : MutableList<ComicItemInfo> = ArrayList();
    var adapter : CategoryComicItemAdapter = CategoryComicItemAdapter();

    /**
     * The next page to request. initComicItems resets it to 1, and it only advances when a
     * response reports hasNext.
     */
    var page :Int = 1;
    /**
     * Incremented on each fresh load. loadComicItems records it before its request and ignores the
     * response if it changed. For example, if a label is tapped while page 3 is in flight, the
     * value moves from 2 to 3 and the page-3 result is dropped.
     */
    private var loadGeneration :Int = 0;

    /**
     * The key fields of these four items are passed to getCategoryBookList. They stay
     * default-constructed until loadCategoryData picks the first item of each list.
     */
    var categoryKey: CategoryConditionItem = CategoryConditionItem()    //主分类
    var complexKey: CategoryConditionItem = CategoryConditionItem()     //热门标签
    var regionKey: CategoryConditionItem = CategoryConditionItem()      //地区
    var finishedKey: CategoryConditionItem = CategoryConditionItem()    //连载状态

    /**
     * Keeps the original item as the label's data; the label click listeners cast it back to
     * CategoryConditionItem. An empty input gives an empty list.
     */
    fun convertItem(items: List<CategoryConditionItem>):List<CategoryLabelData>{
        var result = ArrayList<CategoryLabelData>()
        for(item in items){
            val data = CategoryLabelData(item.name, item.key, item)
            result.add(data)
        }
        return result;
    }

    /**
     * Toggles the filter panel. When hiding, the tip text and icon change as the slide starts, and
     * lyCtl appears only when it ends. When showing, lyCtl is hidden as soon as the slide starts.
     */
    fun ctlCondition(){
        if(isExpandCondition){
            isExpandCondition = false;
            AnimationUtils.hideSlideUp(bd.lyCondition, object : AnimationUtils.AnimationCallback {
                override fun onAnimationStart(animation: Animation) {
                    bd.ivCtlTip.text = "展开"
                    bd.ivConditionCtl.setImageResource(R.drawable.ic_pull_down)
                }

                override fun onAnimationEnd(animation: Animation) {
                    bd.lyCtl.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            });
        }
        else{
            isExpandCondition = true;
            AnimationUtils.showSlideDown(bd.lyCondition, object : AnimationUtils.AnimationCallback {
                override fun onAnimationStart(animation: Animation) {
                    bd.lyCtl.visibility = View.GONE
                    bd.ivCtlTip.text = "收起"
                    bd.ivConditionCtl.setImageResource(R.drawable.ic_take_back)
                }

                override fun onAnimationEnd(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            });
        }
    }

    // the adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initView(view: View) {
        //初始化状态栏
        var ct = bd.lyContainer;
        var parent = requireActivity()
        // Adds the status bar height plus 10 px of top padding so the content starts below the
        // status bar.
        ct.setPadding(0, StatusbarUtils.getStatusbarHeight(parent) + 10, 0, 0);
        //初始化RecyclerView
        var items = bd.comicItems;

        var comicAdapter = adapter;
        var loadMoreModule = comicAdapter.loadMoreModule
        var ctxt = requireContext();
        items.layoutManager = GridLayoutManager(ctxt, 3)
        items.adapter = comicAdapter
        // Passes dataList itself, not a copy, so later additions go straight into the adapter.
        adapter.setNewInstance(dataList)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        // The position is used as an index into dataList, which is the adapter's own list.
        adapter.setOnItemClickListener { _, _, position ->
            var item = dataList[position]
            NavigationUtils.toBookDetails(ctxt, item?.id);
        }
        loadMoreModule.loadMoreView = CustomLoadMoreView(R.layout.view_category_load_more)
        // Fired when the list reaches its end, because isAutoLoadMore is enabled. It asks for the
        // page currently held in page.
        loadMoreModule.setOnLoadMoreListener {
            CoroutineHelper.launch {
                loadComicItems();
            }
        }
        loadMoreModule.isAutoLoadMore = true;

        comicItemView = items;
        loadMoreMoudle = loadMoreModule;

        //下拉刷新
        var refreshLayout = bd.refreshLayout;
        // Pull-to-refresh goes through refreshItems, which reloads from page 1 and then closes the
        // refresh header.
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                CoroutineHelper.launch {
                    refreshItems();
                }
            }
        });
        //事件监听
        bd.btnCtl.setOnClickListener { ctlCondition() };
        // All four label rows work alike: they store the tapped item as their key and restart the
        // list from page 1 with the combined keys.
        bd.lblCategory.labelClickListener = object : CategoryLabelViews.OnLabelItemClickListener{
            override fun onItemClick(label: CategoryLabelData) {
                categoryKey = label.data as CategoryConditionItem
                CoroutineHelper.launch {
                    initComicItems()
                }
            }
        }

        bd.lblRegion.labelClickListener = object : CategoryLabelViews.OnLabelItemClickListener{
            override fun onItemClick(label: CategoryLabelData) {
                regionKey = label.data as CategoryConditionItem
                CoroutineHelper.launch {
                    initComicItems()
                }
            }
        }

        bd.lblComplex.labelClickListener = object : CategoryLabelViews.OnLabelItemClickListener{
            override fun onItemClick(label: CategoryLabelData) {
                complexKey = label.data as CategoryConditionItem
                CoroutineHelper.launch {
                    initComicItems()
                }
            }
        }
        bd.lblFinished.labelClickListener = object : CategoryLabelViews.OnLabelItemClickListener{
            override fun onItemClick(label: CategoryLabelData) {
                finishedKey = label.data as CategoryConditionItem
                CoroutineHelper.launch {
                    initComicItems()
                }
            }
        }
        //重试
        bd.lyError.btnRetry.onClick {
            // Retry reruns the whole condition load, which loads the comic list again when it
            // succeeds.
            CoroutineHelper.launch {
                loadCategoryData();
            }
        }
        // Acts only when a fling is settling. If the list can still scroll down while the panel is
        // expanded, it collapses the panel. If the list is back at the top while the panel is
        // collapsed, it expands it.
        items.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (recyclerView.canScrollVertically(1) && isExpandCondition) { //还可以继续向下滑动
                        ctlCondition()
                    }
                    if (!recyclerView.canScrollVertically(-1) && !isExpandCondition) {    //已经到达顶部
                        ctlCondition()
                    }
                }
            }

        })

    }

    override fun lazyInitData() {
        CoroutineHelper.launch {
            // The condition load starts 100 ms after lazy initialisation.
            delay(100);
            //加载筛选条件
            loadCategoryData()
            categoryDataLoaded = true;
        }
    }

    /**
     * Shows the loading layer and waits for the condition API, then fades the layer out over 500
     * ms. On failure it shows the error layout and stops. Otherwise it fills each row, selects
     * label 0 and sets the matching key to the first item, so the visible selection and the query
     * agree. Then it loads page 1.
     */
    suspend fun loadCategoryData(){
        //展示加载动画
        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE;
        val categoryDataAsync = CoroutineHelper.async{
            ApiManager.business.getCategoryCondition()
        }
        val categoryData = categoryDataAsync.await()
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 500)
        // A response counts as failed when NetModelUtils rejects it or when it carries no data.
        if(!NetModelUtils.isSuccess(categoryData) || categoryData.data == null){
            //展示出错页面
            bd.lyError.tvErrorTitle.text = "分类信息加载失败了~"
            bd.lyError.lyErrorContainer.visibility = View.VISIBLE;
            return;
        }
        bd.lyError.lyErrorContainer.visibility = View.INVISIBLE;
        //渲染筛选条件
        var cond: CategoryConditionData = categoryData.data!!;
        //分类筛选的种子数据,使用第一个数据为分类Id
        categoryConditions = convertItem(cond.categoryConditions!!)
        showConditions = categoryConditions
        bd.lblCategory.showLabels(showConditions)
        bd.lblCategory.selectLabel(0)
        if(cond.categoryConditions != null) categoryKey = cond.categoryConditions!![0]

        //完结状态
        bd.lblFinished.showLabels(convertItem(cond.finishedConditions!!))
        bd.lblFinished.selectLabel(0)
        if(cond.finishedConditions != null) finishedKey = cond.finishedConditions!![0]
        //热门标签
        var complexItems = convertItem(cond.complexConditions!!);
        bd.lblComplex.showLabels(complexItems)
        bd.lblComplex.selectLabel(0)
        if(cond.complexConditions != null) complexKey = cond.complexConditions!![0]

        //地区筛选
        bd.lblRegion.showLabels(convertItem(cond.regionConditions!!))
        bd.lblRegion.selectLabel(0)
        if(cond.regionConditions != null) regionKey = cond.regionConditions!![0]

        //加载漫画列表
        initComicItems();
    }

    /**
     * Builds the summary line above the grid. Category, status and region names are skipped when
     * they equal the literal "全部", and the complex name is always appended. For example, names
     * "A", "全部", "B" and "C" give "A · B · C".
     */
    fun getCategoryTip(): String{
        var result = "";
        if(categoryKey.name != "全部") result += categoryKey.name + " · "
        if(finishedKey.name != "全部") result += finishedKey.name + " · "
        if(regionKey.name != "全部") result += regionKey.name + " · "
        result += complexKey.name;
        return result;
    }

    suspend fun loadComicItems(){
        // Local copies of page and the generation are taken before the request, so the request and
        // the later increment use the same page value.
        var page = page
        val generation = loadGeneration
        bd.tvCategoryTip.text = getCategoryTip()
        loadMoreMoudle!!.loadMoreToLoading();
        var book = CoroutineHelper.async {
            ApiManager.business.getCategoryBookList(categoryKey.key, finishedKey.key, regionKey.key,complexKey.key, page);
        }
        val data = book.await()
        // Drops a response that arrived after a filter change or refresh restarted the list.
        if(generation != loadGeneration) return;
        if(NetModelUtils.isSuccess(data)){
            val pageData = data.data
            if(pageData == null){
                loadMoreMoudle!!.loadMoreEnd()
                return;
            }
            var items = data.data?.items;
            if(items != null){
                items.covert()
                //追加数据
                val beforeCount = dataList.size;
                dataList.addAll(items);
                // Only the appended range is announced. With 30 items already shown and 15 new
                // ones, positions 30 to 44 are inserted.
                adapter.notifyItemRangeInserted(beforeCount, items.size);
                //加载完毕，不再显示加载状态
                loadMoreMoudle!!.loadMoreComplete()
            }
            if(!pageData.hasNext){
                //已经到尾部
                loadMoreMoudle!!.loadMoreEnd();
                return;
            }
            else{
                // Writes the field, because the local page shadows it.
                this.page = page + 1;
            }
        }
        else{
            // A failure on page 1 does not change the load-more state.
            if(page > 1){
                loadMoreMoudle!!.loadMoreFail();
            }
        }
    }

    /**
     * Increments the generation first, so any load-more still in flight is ignored. Then it
     * requests page 1 with the current keys and replaces the whole list.
     */
    suspend fun initComicItems(){
        loadGeneration++;
        page = 1;
        var page = page
        bd.tvCategoryTip.text = getCategoryTip()
        if(categoryDataLoaded){ //如果是刷新内容，则展示加载动画
            bd.loading.visibility = View.VISIBLE;
        }
        var book = CoroutineHelper.async {
            ApiManager.business.getCategoryBookList(categoryKey.key, finishedKey.key, regionKey.key,complexKey.key, page);
        }
        val data = book.await();
        if(categoryDataLoaded){
            bd.loading.visibility = View.GONE;
        }
        // Cleared only after the response arrives, so the old grid stays visible during the
        // request. It is also cleared on failure, which leaves the grid empty.
        dataList.clear();
        if(NetModelUtils.isSuccess(data)){
            val pageData = data.data
            if(pageData == null){
                loadMoreMoudle!!.loadMoreEnd()
                adapter.notifyDataSetChanged();
                return;
            }
            var items = data.data?.items
            if(items != null){
                items.covert();
                //追加数据
                dataList.addAll(items)
                adapter.notifyDataSetChanged();
                //加载完毕，不再显示加载状态
                loadMoreMoudle!!.loadMoreComplete()
            }

            if(pageData.hasNext){
                // After a successful first page this sets page to 2, ready for the next load-more.
                this.page = page + 1
            }
            else{
                loadMoreMoudle!!.loadMoreEnd();
            }
        }
        else{
            //UI初始化
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * finishRefresh is called only after initComicItems completes, and it asks the header to close
     * with a 500 ms delay.
     */
    suspend fun refreshItems(){
        initComicItems();
        bd.refreshLayout.finishRefresh(500)
    }

    /**
     * On every resume it sends ViewManager the activity background colour and a light status bar
     * flag for this screen.
     */
    override fun onResume() {
        super.onResume()
        var event = ViewChangeEvent()
        event.backColor = ViewUtils.getColor(R.color.activity_background);
        event.statusBarLight = true;
        ViewManager.viewChange(event)
    }
}
