/*
 * Builds the bookstore featured page: a banner carousel, a set of category groups, the recent
 * reading history and a "guess you like" list drawn from that history. initData waits 100 ms and
 * then runs loadData, which loads banners and then groups while a loading overlay is shown.
 * Pull-to-refresh and a MaleChangeEvent on the ViewManager bus both run the same load again. Each
 * onResume reloads the history, and half a second later loadGuessLike uses that history to fetch
 * the recommendation list. Each list field backs an adapter, and after any change to a list the
 * matching adapter is notified.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.milevo.comic.app.view.bookstore

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.databinding.FragmentBookstoreChoicenessBinding
import com.milevo.comic.app.models.BannerRelationTypes
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.MaleChangeEvent
import com.milevo.comic.app.view.ViewChangeEvent
import com.milevo.comic.app.view.ViewManager
import com.milevo.comic.app.view.adapters.ComicFormItemAdapter
import com.milevo.comic.app.view.adapters.HistoryItemAdapter
import com.milevo.comic.app.view.controls.GroupListControl
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseFragment
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.AlphaPageTransformer
import coroutine.CoroutineHelper
import extensions.onClick
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.milevo.comic.app.models.ModelUtils.covert

class BookstoreChoicenessFragment : BaseFragment<FragmentBookstoreChoicenessBinding>() {

    /**
     * Scroll offset in pixels beyond which the title mask is shown. It stays 0 until initView sets
     * it to 80dp.
     */
    var maskBgHeight = 0

    /**
     * Banner entries rebuilt by loadBannerInfo; initBanner builds the banner adapter from this
     * list.
     */
    var bannerDataList: MutableList<BookstoreBannerData> = ArrayList()

    /**
     * Backing list for historyAdapter; the item click listener reads bookId from it by adapter
     * position, so it must match what the adapter shows.
     */
    var historyList: MutableList<ReadHistoryEntity> = ArrayList()
    var historyAdapter = HistoryItemAdapter()

    var adapter = ComicFormItemAdapter()

    /**
     * Backing list for the guess-like adapter; item clicks index into it by position.
     */
    var dataList: MutableList<ComicItemInfo> = ArrayList()

    var isLoadingGuessLike: Boolean = false

    /**
     * Category key of the last successful guess-like request, used to skip a request when the key
     * has not changed.
     */
    var lastGuessLikeCategoryIds: String = ""

    /**
     * The short delay lets the view finish setting up before the first load starts.
     */
    override fun initData() {
        CoroutineHelper.launch {
            delay(100)
            loadData()
        }
    }

    /**
     * Sets up the carousel with a 3 s loop time, 200 ms scrolling and a fading page change. Items
     * tapped are passed to bannerItemClick.
     */
    private fun initBanner() {
        val banner = bd.banner
        val adapter = BookstoreBannerAdapter(bannerDataList)
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(adapter)
            .setLoopTime(3000)
            .setScrollTime(200)
            .setPageTransformer(AlphaPageTransformer(0.3f))
            .setIndicator(CircleIndicator(this.requireContext()))

        // With more than two banners the carousel starts at position 1, otherwise at 0.
        // loadBannerInfo applies the same rule after new data arrives.
        if (bannerDataList.size > 2) {
            banner.setCurrentItem(1)
        } else {
            banner.setCurrentItem(0)
        }

        // 设置点击事件
        banner.setOnBannerListener(object : OnBannerListener<BookstoreBannerData> {
            override fun OnBannerClick(data: BookstoreBannerData?, position: Int) {
                bannerItemClick(data)
            }
        }
        )
    }

    /**
     * Fetches the channel's banners off the main flow, then maps each one into a
     * BookstoreBannerData that keeps the raw item for later link lookup.
     */
    private suspend fun loadBannerInfo() {
        val dataReslt = CoroutineHelper.async {
            ApiManager.business.getChannelBannerInfos(AppManager.channel)
        }.await()
        // The view may have been destroyed while the request ran, so nothing is touched in that
        // case.
        if (_binding == null) return
        if (NetModelUtils.isSuccess(dataReslt)) {
            bannerDataList.clear()
            val dataList = dataReslt.data
            if (dataList != null) {
                for (item in dataList) {
                    val bannerData = BookstoreBannerData(
                        title = item.title,
                        coverUrl = item.bannerUrl,
                        bannerInfo = item,
                        releationType = item.relationType,
                        releationId = item.relationId
                    )

                    bannerDataList.add(bannerData)
                }
            }
            // On success the old banners are dropped even when data is null, which leaves the list
            // empty. On failure the previous banners stay. The adapter keeps its own copy of the list.
            bd.banner.adapter.setDatas(bannerDataList)

            // The view was checked right after the request, so the binding is still set here.
            val banner = _binding?.banner!!
            if (bannerDataList.size > 2) {
                banner.setCurrentItem(1)
            } else {
                banner.setCurrentItem(0)
            }
        }
    }

    /**
     * Rebuilds the group section from the channel's groups. A failed request or a null or empty
     * list returns early, which keeps the groups already on screen.
     */
    private suspend fun loadGroupInfo() {
        val dataReslt = CoroutineHelper.async {
            ApiManager.business.getGroups(AppManager.channel)
        }.await()
        if (_binding == null) return
        if (NetModelUtils.isSuccess(dataReslt)) {
            val dataList = dataReslt.data
            if (dataList == null || dataList.size == 0) {
                return
            }
            val lyContainer = _binding!!.lyGroupContainer
            // Old group controls are removed before new ones are added, so repeated loads do not
            // stack up duplicates.
            lyContainer.removeAllViews()
            for (item in dataList) {
                // Groups with null or empty books get no control. The control is added to the
                // container before it is filled.
                if (item.books != null && item.books!!.size > 0) {
                    val groupListControl = GroupListControl(this.context, null)
                    lyContainer.addView(groupListControl)
                    groupListControl.showGroupInfo(item)
                    val groupList = item.books!!.covert()
                    if (groupList != null) {
                        groupListControl.showDataList(groupList)
                    }
                }
            }
            // The bottom tip is shown only after a successful load that had at least one group.
            bd.tvBottomTip.visibility = View.VISIBLE
        }
    }

    /**
     * Routes a tapped banner by relation type: COMIC opens book details for releationId, while
     * HTML and AD open their URL only when it is non-empty. EMPTY and any other value do nothing.
     */
    fun bannerItemClick(item: BookstoreBannerData?) {
        if (item == null) {
            return
        }
        when (item.releationType) {
            BannerRelationTypes.EMPTY -> {

            }

            BannerRelationTypes.COMIC -> {
                NavigationUtils.toBookDetails(this.context, item.releationId)
            }

            BannerRelationTypes.HTML -> {
                val url = item.bannerInfo?.htmlInfo?.url
                if (!url.isNullOrEmpty()) {
                    gotoLink(url)
                }
            }

            BannerRelationTypes.AD -> {
                val url = item.bannerInfo?.adInfo?.url
                if (!url.isNullOrEmpty()) {
                    gotoLink(url)
                }
            }

        }
    }

    /**
     * Hands the URL to any app that can view it through an ACTION_VIEW intent.
     */
    fun gotoLink(url: String){

        val uri = Uri.parse(url)
        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        intent.data = uri
        startActivity(intent)
    }

    fun initFunBtn() {
        val uiMode = this.resources.configuration.uiMode

        // 完结版
        bd.btnFinish.setOnClickListener { view: View? ->
            NavigationUtils.toDayRecommend(this.context)
        }
        // 书单
        bd.btnBooklist.setOnClickListener { view: View? ->
            NavigationUtils.toBooklistPlaza(this.context)
        }

        // 新漫
        bd.btnNewcomic.setOnClickListener { view: View? ->
            NavigationUtils.toCategory(this.context)
        }

        // 排行榜
        bd.btnRank.setOnClickListener { view: View? ->
            NavigationUtils.toRank(this.context)
        }
    }

    /**
     * Shows the title mask once the page has scrolled past maskBgHeight. For example, with 80dp
     * equal to 240 px, y = 241 shows it and y = 240 hides it.
     */
    fun scrollChange(v: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int) {
        if (y > this.maskBgHeight) {
            bd.viewTitleMask.visibility = View.VISIBLE
        } else {
            bd.viewTitleMask.visibility = View.INVISIBLE
        }
    }

    /**
     * Wires the views. Data loading starts from initData and onResume, not from here.
     */
    override fun initView(view: View) {
        // The top padding keeps the header clear of the title bar.
        bd.lyHeadContainer.setPadding(0, ViewManager.titleBarHeight, 0, 0)

        initBanner()

        bd.refreshLayout.setOnRefreshListener { refreshlayout ->
            CoroutineHelper.launch {
                refreshChoiceness()
            }
        }

        initFunBtn()
        val ctx = this!!.requireContext()

        val rv = bd.itemsView
        rv.setLayoutManager(LinearLayoutManager(ctx))
        rv.setAdapter(adapter)
        // The adapter gets dataList itself as its list, so loadGuessLike can change dataList in
        // place and then notify the adapter.
        adapter.setNewInstance(dataList)
        adapter.animationEnable = false

        // 漫画点击
        adapter.setOnItemClickListener { ad, view, position ->
            NavigationUtils.toBookDetails(ctx, dataList[position].id)
        }

        // 搜索
        bd.lySearch.onClick {
            NavigationUtils.toSearch(ctx)
        }

        // 排行榜
        bd.lyRank.onClick {
            NavigationUtils.toRank(ctx)
        }

        // 分类
        bd.lyCategory.onClick {
            NavigationUtils.toCategory(ctx)
        }

        bd.historyItemView.adapter = historyAdapter

        // The history row scrolls sideways.
        val layoutManager = LinearLayoutManager(ctx)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        bd.historyItemView.layoutManager = layoutManager

        historyAdapter.setNewInstance(historyList)
        historyAdapter.setOnItemClickListener { ad, view, position ->
            NavigationUtils.toBookReader(ctx, historyList[position].bookId)
        }

        bd.lyLoading.tvLodingTitle.text = "精彩加载中..."

        maskBgHeight = ViewUtils.dp2px(ctx,80)

        bd.nsvContainer.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollChange(view as NestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        // Subscribes to bus events such as MaleChangeEvent; releaseView undoes this.
        ViewManager.bus.register(this)
    }

    /**
     * Banners load first and groups second, one after the other. The overlay fades out only if the
     * view still exists afterwards.
     */
    suspend fun loadData(){

        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE
        val startTime: Long = System.currentTimeMillis()

        loadBannerInfo()

        loadGroupInfo()

        if (_binding == null) return
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer,300)
    }

    /**
     * Builds a category key from the history and fetches books for it. It returns at once when the
     * history is empty.
     */
    suspend fun loadGuessLike(){

        if(historyList.size <= 0){
            return
        }

        isLoadingGuessLike = true

        try {

            // LinkedHashMap keeps the first-seen order of category ids, so recent history decides
            // which categories are chosen.
            val groupMap = LinkedHashMap<String,MutableList<ReadHistoryEntity>>()

            for (item in historyList) {
                if(!groupMap.containsKey(item.categoryId)){
                    groupMap[item.categoryId] = ArrayList()
                }
                val list = groupMap[item.categoryId]!!
                list.add(item)
            }

            if(groupMap.size == 0){
                return
            }

            // 排序后
            var categoryIds:String = ""
            var tempKeyList = groupMap.keys.toMutableList()
            // Takes up to the first three categories and sorts them as strings. For example,
            // history categories 7, 3, 7, 12, 5 give keys 7, 3, 12, 5, then 7, 3, 12, then the
            // sorted key "12_3_7" after the trailing underscore is trimmed.
            tempKeyList = tempKeyList.subList(0, if(tempKeyList.size<3) tempKeyList.size else 3)
            tempKeyList.sort()
            for (item in tempKeyList) {
                categoryIds += "${item}_"
            }

            categoryIds = categoryIds.trimEnd('_')

            // 修改过再加载
            if(lastGuessLikeCategoryIds != categoryIds){

                // A request is made only when the key differs from the last successful one. The
                // key is saved only on success, so a failed request is tried again on the next
                // resume.
                val dataResult = CoroutineHelper.async {
                    ApiManager.business.getCategoryBookItemInfos(categoryIds)
                }.await()
                if (_binding == null) return
                if(NetModelUtils.isSuccessWithData(dataResult)){

                    lastGuessLikeCategoryIds = categoryIds

                    if(bd.lyGuessLike.visibility != View.VISIBLE){
                        bd.lyGuessLike.visibility = View.VISIBLE
                    }

                    val dataList = NetModelUtils.realData(dataResult)

                    // When the new list has the same size as the old one, only the positions whose
                    // id changed are replaced and notified. Any other size clears the list and
                    // refreshes the whole adapter.
                    if(this.dataList.size > 0){
                        if(this.dataList.size == dataList.size){
                            for (i in dataList.indices) {
                                val item = dataList[i]
                                val origItem = this.dataList[i]
                                if(item.id != origItem.id){
                                    this.dataList[i] = item
                                    adapter.notifyItemChanged(i)
                                }
                            }
                        }
                        else {
                            this.dataList.clear()
                            this.dataList.addAll(dataList);
                            adapter.notifyDataSetChanged()
                        }
                    }
                    else {
                        this.dataList.addAll(dataList);
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        }
        finally {
            isLoadingGuessLike = false
        }
    }

    /**
     * Reads up to 10 history entries from the local database. The section is shown only when there
     * are at least 3; with 2 or fewer it is hidden and no recommendation load follows.
     */
    suspend fun loadHistory(){

        val historyList = CoroutineHelper.async {
            DbContext.current.readHistory().list(10)
        }.await()
        if (_binding == null) return
        if(historyList.size > 2 ){
            bd.lyHistory.visibility = View.VISIBLE
        }
        else {
            bd.lyHistory.visibility = View.GONE
            return
        }

        // The list is replaced in place so the adapter keeps the same backing list.
        if(this.historyList.size == 0){
            this.historyList.addAll(historyList)
            this.historyAdapter.notifyDataSetChanged()
        }
        else if(!this.historyList[0].isEqual(historyList[0])){
            this.historyList.clear()
            this.historyList.addAll(historyList)
            this.historyAdapter.notifyDataSetChanged()
        }
        this.historyList.clear()
        this.historyList.addAll(historyList)
        this.historyAdapter.notifyDataSetChanged()

        // Recommendations load in their own coroutine after 500 ms, so this method returns without
        // waiting for them.
        CoroutineHelper.launch {
            delay(500)
            loadGuessLike()
        }

    }

    /**
     * Restyles the shared title area for this page each time it comes back into view.
     */
    override fun onResume() {
        super.onResume()

        val changeEvent  = ViewChangeEvent()
        changeEvent.backColor = ViewUtils.getColor(R.color.activity_background)
        changeEvent.textColor = ViewUtils.getColor(R.color.white)
        changeEvent.textSecondaryColor = ViewUtils.getColor(R.color.white)
        changeEvent.statusBarLight = false

        ViewManager.viewChange(changeEvent)

        // History is reloaded on every resume, so books read elsewhere show up when the user
        // returns.
        CoroutineHelper.launch {
            loadHistory()
        }
    }

    /**
     * Awaits the full banner and group load, then ends the refresh animation after 200 ms.
     */
    suspend fun refreshChoiceness() {
        this.loadData()
        // The event path calls this method without a pull gesture, so the animation is ended only
        // when one is actually running.
        if(_binding?.refreshLayout?.isRefreshing == true)
        {
            bd.refreshLayout.finishRefresh(200)
        }
    }

    /**
     * After the gender setting changes, the page reloads 250 ms later on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MaleChangeEvent) {
        CoroutineHelper.launch {
            // 性别更换后延迟刷新
            delay(250)
            refreshChoiceness()
        }
    }

    override fun releaseView() {
        super.releaseView()
        // Matches the register call in initView so the bus stops delivering events to this
        // fragment.
        ViewManager.bus.unregister(this);
    }

}
