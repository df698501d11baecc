/*
 * Shows a paged list of finished comics fetched from the business API, with three label buttons
 * that pick the sort order. initView wires the RecyclerView, its adapter, the load-more module and
 * the label manager, and initData then loads the first page. initDataItems replaces the list and
 * resets paging, while loadGroupItems, fired by the load-more module, appends the next page. Both
 * loaders share page, order and dataList, which the adapter also holds. They dereference adapter
 * and loadMoreMoudle with !!, so they assume initView has already set those fields.
 */
package com.milevo.comic.app.view.bookstore

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.AppManager
import coroutine.CoroutineHelper.async
import coroutine.CoroutineHelper.launch
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityFinishBookBinding
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.adapters.ComicFormItemAdapter
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.controls.LabelData
import com.milevo.comic.app.view.controls.LabelStatusManager
import com.milevo.comic.app.view.controls.OnLabelItemClickListener
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.milevo.comic.app.models.ModelUtils.covert

class FinishBookActivity : BaseActivity<ActivityFinishBookBinding>() {

    // contain item data
    var dataList: MutableList<ComicItemInfo> = mutableListOf();
    var comicItemView: RecyclerView? = null;
    var adapter: ComicFormItemAdapter? = null;
    private var loadMoreMoudle: BaseLoadMoreModule? = null;
    /**
     * Holds the page number the next request will ask for. It restarts at 1 on every full reload
     * and moves up only after a response reports hasNext.
     */
    private var page = 1;
    var id:String? = null;
    /**
     * The sort key sent to the API. The label buttons set it to "time", "score" or "hot".
     */
    var order: String = "time";
    var labelManager: LabelStatusManager<QMUIRoundButton> = LabelStatusManager();
    override fun initData() {
        launch{ initDataItems() }
    }

    /**
     * Reloads from page 1 for the current channel and order. For example, if page 1 comes back
     * with hasNext, page becomes 2, so the next load-more call requests page 2. If the request
     * fails, the only effect is that the loading overlay fades out.
     */
    suspend fun initDataItems(){
        val channel = AppManager.channel;
        // The order and page are copied into locals before suspending, so the request uses the
        // values from when the reload started.
        val order = this.order;
        setPage(1);
        val page = this.page;
        bd.lyLoading.lyLoadingContainer.visibility=  View.VISIBLE;
        val data:ResponseData<PageData<ComicItemInfo>> = async { 
            return@async ApiManager.business.getFinishBookList(channel, order, page);
         }.await();
        bd.comicItems.visibility = View.VISIBLE;
        AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 1000 )
        if(NetModelUtils.isSuccess(data)){
            if(data.data == null){
                loadMoreMoudle!!.loadMoreEnd();
                return;
            }
            var items = data.data!!.items;
            if(items!=null){
                items.covert();
                // The list is cleared and refilled rather than replaced, because the adapter was
                // handed this same list in initView.
                dataList.clear()
                dataList.addAll( items )
                adapter!!.notifyDataSetChanged();
            }
            if(data.data!!.hasNext){
                setPage(page+1);
                loadMoreMoudle!!.loadMoreComplete();
            } else {
                loadMoreMoudle!!.loadMoreEnd(false);
            }
        }
       
    }

    fun initToolbar() {
        val tb = _binding!!.appbar;
        val statusHeight = StatusbarUtils.getStatusbarHeight(this);
        val params = tb.layoutParams as Toolbar.LayoutParams;
        // The extra margin pushes the toolbar below the status bar, plus 10 pixels.
        params.setMargins(0, statusHeight + 10, 0, 0);
        tb.layoutParams = params;
        val back: ImageView = _binding!!.ivBack
        back.setOnClickListener {
            finish();
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initView() {
        with(ViewUtils) { this@FinishBookActivity.autoStatusbar() };
        // 設置 statusbar
        initToolbar();
        // The let block returns the same dataList, so the assignment leaves the list reference
        // unchanged. The block's real work is setting comicItemView, adapter and loadMoreMoudle.
        dataList = findViewById<RecyclerView>(R.id.comicItems).let {
            var listView: RecyclerView? = it;
            val adapter = ComicFormItemAdapter();
            listView!!.layoutManager = LinearLayoutManager(context)
            listView!!.adapter = adapter;
            val loadMoreMoudle = adapter.loadMoreModule;
            val ctx = context!!
            loadMoreMoudle.loadMoreView = CustomLoadMoreView(R.layout.view_category_load_more)
            adapter.setNewInstance(dataList);
            adapter.animationEnable = true;
            adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
            adapter.setOnItemClickListener { adapter, view, position ->
                var item = dataList[position];
                NavigationUtils.toBookDetails(ctx,item?.id);
            }
            loadMoreMoudle.setOnLoadMoreListener{
                launch{
                    loadGroupItems();
                }
            }
            loadMoreMoudle.isEnableLoadMore = true;

            comicItemView = listView;
            this.adapter = adapter;
            this.loadMoreMoudle = loadMoreMoudle;
            return@let dataList;
        }

        labelManager.labelClickListener = object: OnLabelItemClickListener{
            override fun onItemClick(data: LabelData) {
                // Choosing a label replaces the sort order and reloads from page 1.
                order = data.data as String;
                launch{
                    initDataItems();
                }
               
            }
        }
        labelManager.statusChangeListener = object: LabelStatusManager.SelectStatusChangeListener<QMUIRoundButton>{
            override fun selectStatusChange(view: QMUIRoundButton, data: LabelData) {
                if(data.selected){
                    view.setBackgroundColor(ViewUtils.getColor(R.color.app_color));
                } else {
                    view.setBackgroundColor(ViewUtils.getColor(R.color.alpha_gray));
                }
            }
        };
        labelManager.addLabel(bd.btnLabel0, LabelData("完结时间" , "time"));
        labelManager.addLabel(bd.btnLabel1, LabelData("最受好评", "score"));
        labelManager.addLabel(bd.btnLabel2, LabelData("热度最高", "hot"));
        labelManager.selectView(bd.btnLabel0);
       

    }

    /**
     * Appends the page stored in page to the existing list.
     */
    suspend fun loadGroupItems(){
        val channel = AppManager.channel;
        val order = this.order;
        val page = this.page;
        loadMoreMoudle!!.loadMoreToLoading();
        var data:ResponseData<PageData<ComicItemInfo>> = async {
            return@async ApiManager.business.getFinishBookList(channel, order, page);
        }.await();
        // A label click during the wait changes order and refills the list, so a result for the
        // old order is dropped instead of being appended.
        if(order != this.order){
            return;
        }
        if(NetModelUtils.isSuccess(data)){
            if(data.data == null){
                loadMoreMoudle!!.loadMoreEnd();
                return;
            }
            var items = data.data!!.items;
            if(items!=null){
                items.covert();

                // The inserted range starts at the old size. For example, with 20 rows and 20 new
                // items, rows 20 through 39 are announced as inserted.
                var start = dataList.size;
                dataList.addAll( items );
                adapter!!.notifyItemRangeInserted(start, items.size);
                loadMoreMoudle!!.loadMoreComplete();
            }
            if(!data.data!!.hasNext){
                loadMoreMoudle!!.loadMoreEnd(false);
            } else {
                // The page only advances when more pages exist, so a finished list never requests
                // past its end.
                setPage(page+1);
            }
        } else {
            // A failed request for page 1 leaves the load-more state unchanged. Only later pages
            // show the load-more failure view.
            if(page > 1){
                loadMoreMoudle!!.loadMoreFail();
            }
        }
       
    }

    fun getPage(): Int {
        return page;
    }

    fun setPage(page:Int){
        this.page = page;
    }
}
