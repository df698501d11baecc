/*
 * Shows the comics recommended for one category, using the "ID" and "TITLE" intent extras.
 * initView binds the views, stores the category id and gives the list adapter dataList. initData
 * launches a coroutine that waits 100 ms and then runs initRecommandData. That shows a loading
 * overlay, appends the fetched comics to dataList and notifies the adapter, keeps the overlay up
 * for at least 1200 ms, then fades it out over 800 ms.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.milevo.comic.app.view.bookstore

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.databinding.ActivityDayRecommendCategoryBinding
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils.covert
import com.milevo.comic.app.view.adapters.DayRecommendItemAdapter
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay
import kotlin.random.Random

class DayRecommendCategoryActivity: BaseActivity<ActivityDayRecommendCategoryBinding>() {

    /**
     * Holds the "ID" extra set in initView; while it is null no request is made.
     */
    var categoryId: String? = null
    /**
     * The adapter is handed this list, and fetched items are appended to it before notifying.
     */
    var dataList = mutableListOf<ComicItemInfo>();
    var id: String? = null;
    var comicItemView: RecyclerView? = null;
    var adapter: DayRecommendItemAdapter? = null;
    var categoryAdapter: RecommandCategoryItemAdapter = RecommandCategoryItemAdapter()
    var page: Int = 1;

    override fun initData() {
        CoroutineHelper.launch {

            // 等待初始化
            delay(100);
            initRecommandData();
        }
    }

    suspend fun initRecommandData() {
        bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE;
        val startTime = System.currentTimeMillis();

        // 加载分类等列表
        initCategoryRecommand();

        val endTime = System.currentTimeMillis();

        // 加载列表耗时小于指定单位,补齐时间
        val costTime = (endTime - startTime);
        // Pads the overlay time to at least 1200 ms: a 300 ms load waits 900 ms more, while a 1500
        // ms load waits nothing.
        if (costTime < 1200L) {
            val waitTime: Long = 1200L - costTime;
            val waitAwait = CoroutineHelper.async { delay(waitTime) };
            waitAwait.await();
        }

        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 800);
    }

    suspend fun initCategoryRecommand() {
        // Without an id, nothing is fetched, but the overlay still waits its full 1200 ms before
        // fading.
        if (this.categoryId == null) {
            return;
        }

        // Copied to a local value so the async block captures a non-null String.
        val requestCategoryId = this.categoryId!!;
        val coroutinesDeferred = CoroutineHelper.async {
            ApiManager.business.getDayRecommandByCategory(requestCategoryId);
        }

        val net = coroutinesDeferred.await();

        if (NetModelUtils.isSuccessWithData(net)) {
            val realData = NetModelUtils.realData<List<ComicItemInfo>>(net);
            val data = net.data;
            // Only a successful response with non-null data changes the list; a failure leaves it
            // unchanged and shows nothing.
            if (data != null) {
                data.covert();
                this.dataList.addAll(data);
                adapter?.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化标题
     */
    fun initToolbar() {
        val appBarLayout = _binding!!.appbar;
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this);
        // The cast assumes the appbar carries Toolbar layout params; a top margin of status bar
        // height plus 10 keeps it below the status bar.
        val clp = appBarLayout.layoutParams as Toolbar.LayoutParams;
        clp.setMargins(0, statusbarHeight + 10, 0, 0);

        appBarLayout.layoutParams = clp;

        val backButton = _binding!!.ivBack;
        // 返回
        backButton.setOnClickListener { finish() };

    }

    override fun initView() {
        ViewUtils.autoStatusbar(this);
        this.initToolbar();

        // 获取意图数据
        val title = intent.getStringExtra("TITLE");
        val id = intent.getStringExtra("ID");
        bd.tvTitle.text = "分类推荐：${title}";
        this.categoryId = id;

        val orderRand = Random(System.currentTimeMillis());
        this.page = orderRand.nextInt(1, 3);

        // 初始化漫画列表
        val comicItems = this.findViewById<RecyclerView>(R.id.comicItems);
        val recommandAdapter = DayRecommendItemAdapter();

        comicItems.layoutManager = LinearLayoutManager(context);
        comicItems.adapter = recommandAdapter;
        // Taken once so the click listener below uses a non-null context.
        val itemContext = context!!;
        recommandAdapter.setNewInstance(this.dataList);

        // 填充动画
        recommandAdapter.animationEnable = true;
        recommandAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);

        // 点击漫画
        recommandAdapter.setOnItemClickListener { _, _, position ->
            NavigationUtils.toBookDetails(itemContext, dataList[position]?.id);
        }
        this.comicItemView = comicItems;
        // Stored so initCategoryRecommand can notify it; if it were still null, new data would not
        // be shown.
        this.adapter = recommandAdapter;
    }

}
