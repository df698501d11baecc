/*
 * Builds a daily recommendation screen with a vertical comic list and a list of recently read
 * categories shown one per line. After a 100 ms delay on the main thread, initRecommandData fills
 * both lists from local reading history, the bookshelf and the network. It keeps a loading overlay
 * visible for at least 1.2 seconds and then fades it out. Every result is added to dataList, the
 * same list the item adapter was given in initView, so each change needs a notify call. initView
 * must also set adapter before initSexRecommand runs, because that method reads it with !!.
 */
package com.milevo.comic.app.view.bookstore

import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.databinding.ActivityDayRecommendBinding
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.adapters.DayRecommendItemAdapter
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import com.milevo.comic.app.models.ModelUtils.covert

class DayRecommendActivity : BaseActivity<ActivityDayRecommendBinding>() {
    /**
     * The comic adapter displays this exact list through setNewInstance, so it is changed in place
     * and never replaced.
     */
    var dataList: MutableList<ComicItemInfo> = mutableListOf()
    var adapter: DayRecommendItemAdapter? = null
    var comicItemView: RecyclerView? = null
    private var loadMoreMoudle: BaseLoadMoreModule? = null
    /**
     * Held so that onDestroy can cancel the loading coroutine. That coroutine runs in GlobalScope,
     * which is not tied to the activity's lifecycle.
     */
    private var loadJob: Job? = null
    var currentMode: Int = 0
    var id: String? = null

    var recommandCategoryDataList: MutableList<RecommandCategoryInfo> = mutableListOf()
    var categoryAdapter: RecommandCategoryItemAdapter = RecommandCategoryItemAdapter()
    var page: Int = 1

    companion object {
        /**
         * Shared by all instances through the companion object. Once it is set, later sex-based
         * loads ask for the same page instead of a random one. Both category fetches overwrite it
         * with page.
         */
        var pageIndex: Int? = null
    }

    fun initToolbar() {
        val toolbar = _binding!!.appbar
        val statusBarHeight = StatusbarUtils.getStatusbarHeight(this)
        val layoutParams = toolbar.layoutParams as Toolbar.LayoutParams
        // The status bar is made translucent in initView, so content draws beneath it. This margin
        // pushes the toolbar down by the status bar height plus 10 px.
        layoutParams.setMargins(0, statusBarHeight + 10, 0, 0)
        toolbar.layoutParams = layoutParams

        val ivBack = _binding!!.ivBack
        ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        StatusbarUtils.translucent(this)
        StatusbarUtils.setStatusBarLightMode(this)
        initToolbar()
        val comicItemView: RecyclerView = findViewById(R.id.comicItems)
        val adapter = DayRecommendItemAdapter()
        comicItemView.layoutManager = LinearLayoutManager(context)
        comicItemView.adapter = adapter
        val context: Context = this.context!!
        adapter.apply {
            setNewInstance(dataList)
            animationEnable = true
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)
            // position indexes dataList directly, because that list is the adapter's own data.
            setOnItemClickListener { adapter, _, position ->
                val item: ComicItemInfo? = dataList!![position]
                NavigationUtils.toBookDetails(context, item?.id)
            }
        }

        this.comicItemView = comicItemView
        this.adapter = adapter

        initCategoryView()
    }

    override fun initData() {
        // Keeps the load on the main thread so the suspend functions can touch views between their
        // awaits.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            delay(100L)
            initRecommandData()
        }
    }

    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }

    suspend fun initRecommandData() {
        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE
        val startTime = System.currentTimeMillis();
        // Category results are fetched first, so sex-based items are appended after them in
        // dataList.
        initCategoryRecommand()
        initSexRecommand()
        val endTime = System.currentTimeMillis();
        //至少保留1.2s加载的时间
        val costTime: Long = endTime - startTime
        // The overlay stays for at least 1200 ms in total. For example, a load taking 300 ms waits
        // another 900 ms, and one taking 1500 ms does not wait at all.
        if (costTime < 1200) {
            GlobalScope.async {
                delay(1200 - costTime)
            }.await()
        }
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 800)
    }

    suspend fun initSexRecommand() {
        val channel: String = AppManager.channel
        // nextInt(1, 10) excludes the upper bound, so the random page is between 1 and 9.
        var requestPage: Int = Random(System.currentTimeMillis()).nextInt(1, 10)
        if (pageIndex != null) {
            requestPage = pageIndex!!
        }
        val task = GlobalScope.async {
            ApiManager.business.getDayRecommandBySex(channel, requestPage)
        }
        task.await().apply {
            if (NetModelUtils.isSuccessWithData(this)) {
                val data = NetModelUtils.realData(this)
                this.data?.apply {
                    pageIndex = requestPage
                    this.covert()
                    dataList.addAll(this)
                }
            }
        }
        // Runs even when the request failed or returned nothing, so any category items added
        // earlier still get displayed.
        adapter!!.notifyDataSetChanged()
    }

    suspend fun initCategoryRecommand() {
        val task = GlobalScope.async {
            DbContext.current.readHistory().list(20)
        }
        val historyDataList = task.await()
        var categoryIds: List<String?> = mutableListOf()

        // Takes the newest 20 history records and groups them by category. The first three
        // distinct categoryIds, in encounter order, become both the category rows and the request.
        if (historyDataList.size > 0) {
            val groupByList = historyDataList.groupBy { it.categoryId }
            val count = if (groupByList.keys.size < 3) groupByList.keys.size else 3
            categoryIds = groupByList.keys.toList().subList(0, count).toMutableList()
            var ids = ""
            // Joins the ids with underscores, so ids a and b become "a_b_" and then "a_b" after
            // the trim.
            categoryIds.forEach { id ->
                ids += "${id}_"
                val recommandCategoryInfo = RecommandCategoryInfo()
                recommandCategoryInfo.id = id
                val histories = groupByList[id]
                // The first history record of each category supplies the row's name and history. A
                // category appears as a row only when its group has such a record.
                histories?.first()?.apply {
                    recommandCategoryInfo.name = this.category
                    recommandCategoryInfo.history = this
                    recommandCategoryDataList.add(recommandCategoryInfo)
                }
            }
            // The category rows are shown before the network call, so they appear even if the
            // request fails.
            categoryAdapter.notifyDataSetChanged()
            bd.lyCategoryRecommand.visibility = View.VISIBLE
            ids = ids.trimEnd('_')
            //获取分类推荐
            val task = GlobalScope.async {
                ApiManager.business.getDayRecommandByCategory(ids)
            }
            task.await().apply {
                if (NetModelUtils.isSuccessWithData(this)) {
                    NetModelUtils.realData(this)
                    this.data?.apply {
                        pageIndex = page
                        this.covert()
                        val tempDataList = toMutableList()
                        val groupBook = tempDataList.groupBy { it.category }
                        // Only the first book of each category gets a label naming the history
                        // book it came from. If no history record matches that category, the
                        // template inserts the text "null".
                        for ((category, data) in groupBook) {
                            val first = data.first()
                            val bookName = historyDataList.firstOrNull { it.category == category }?.bookName
                            first.extraDesc = "根据你浏览的《${bookName}》推荐"
                        }
                        dataList.addAll(tempDataList)
                    }
                }
            }
        }

        //根据书架推荐
        val shelfTask = GlobalScope.async {
            DbContext.current.bookshelf().listByLatelyCollect(5)
        }
        val bookshelfDataList = shelfTask.await()
        // When the shelf is empty, the method returns and keeps whatever the history step added.
        if (bookshelfDataList.size <= 0) return

        val groupByList = bookshelfDataList.groupBy { it.categoryId }
        val count = if (groupByList.keys.size < 3) groupByList.keys.size else 3
        val shelfCategoryIds = groupByList.keys.toList().subList(0, count).toMutableList()
        val newCategoryIds = mutableListOf<String?>()
        var ids = ""
        // Drops shelf categories already requested from history. When there is no history,
        // categoryIds is empty and all of them are kept.
        shelfCategoryIds.forEach { id ->
            if (categoryIds.firstOrNull { it == id } == null)
                newCategoryIds.add(id)
        }
        // If every shelf category was already covered, nothing more is requested.
        if (newCategoryIds.size <= 0) return

        newCategoryIds.forEach { id ->
            ids += "${id}_"
        }
        ids = ids.trimEnd('_')
        //获取分类推荐
        val categoryTask = GlobalScope.async {
            ApiManager.business.getDayRecommandByCategory(ids)
        }
        categoryTask.await().apply {
            if (NetModelUtils.isSuccessWithData(this)) {
                NetModelUtils.realData(this)
                this.data?.apply {
                    pageIndex = page
                    this.covert()
                    val tempDataList = toMutableList()
                    val groupBook = tempDataList.groupBy { it.category }
                    for ((category, data) in groupBook) {
                        val first = data.first()
                        val bookName = bookshelfDataList.firstOrNull { it.category == category }?.bookName
                        first.extraDesc = "根据你收藏的《${bookName}》推荐"
                        // Each category's first book is inserted at index 0. Categories A then B
                        // therefore end up ordered B-first, A-first, followed by all earlier
                        // items. The remaining books are appended at the end.
                        dataList.add(0, first)
                        tempDataList.remove(first)
                    }
                    dataList.addAll(tempDataList)
                }
            }
        }
    }

    fun initCategoryView() {
        val categoryItems = bd.rvCategory
        categoryAdapter.setNewInstance(recommandCategoryDataList)
        categoryItems.adapter = categoryAdapter

        var flowLayoutManager = FlowLayoutManager()
        flowLayoutManager.isAutoMeasureEnabled = true
        // Limits the flow layout to one category row per line.
        flowLayoutManager.maxItemsPerLine(1)
        categoryItems.layoutManager = flowLayoutManager
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            categoryClick(position, view)
        }
    }

    fun categoryClick(position: Int, view: View) {
        // position indexes recommandCategoryDataList, the list the category adapter was given in
        // initCategoryView.
        val dataItem = recommandCategoryDataList[position]
        NavigationUtils.toDayRecommendCategory(context, dataItem.name, dataItem.id)
    }

}
