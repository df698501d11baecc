/*
 * Shows the user's reading history as a paged list filtered by a time label. From it the user can
 * resume reading, delete one entry by long press, or select and delete many entries in an edit
 * mode. Every load path calls getHistoryInfos with page, pageSize and a filter, rewrites each
 * cover URL, and writes the rows into dataList, which the adapter shares, before notifying the
 * adapter. The fragment registers on ReaderManager.bus in initView and unregisters in releaseView,
 * and reloads when a history change event arrives.
 */
package com.milevo.comic.app.view.bookshelf

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.databinding.FragmentBookshelfHistoryBinding
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.utils.TimeRange
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.controls.LabelData
import com.milevo.comic.app.view.controls.LabelStatusManager
import com.milevo.comic.app.view.controls.OnLabelItemClickListener
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.comic.app.view.reader.ReaderManager
import com.milevo.comic.app.view.reader.events.ReadHistoryChangeEvent
import com.milevo.core.view.BaseFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import coroutine.CoroutineHelper
import extensions.onClick
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

class BookshelfHistoryFragment : BaseFragment<FragmentBookshelfHistoryBinding>() {
    /**
     * The adapter is handed this same list by setNewInstance below, so it is the adapter's backing
     * list and every change to it must be followed by a notify call.
     */
    var dataList = mutableListOf<ReadHistoryEntity>()
    var adapter: BookhistoryAdapter = BookhistoryAdapter()
    /**
     * 1-based index of the next page to request; it advances only after a full page comes back, so
     * a short page ends load-more.
     */
    var page: Int = 1;
    var pageSize: Int = 15;
    var labelManager = LabelStatusManager<QMUIRoundButton>();
    /**
     * Filter for every query; null, or a range with both ends null, means no time filter.
     */
    var currentTime: TimeRange? = null;
    override fun initView(view: View) {
        bd.itemsView.layoutManager = LinearLayoutManager(requireContext());
        bd.itemsView.adapter = adapter;
        adapter.setNewInstance(dataList);
        adapter.setEmptyView(R.layout.layout_load_empty);
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView(R.layout.view_default_load_more);
        adapter.setOnItemClickListener { ad, view, position ->
            onItemClick(position);
        }
        // A long press deletes that entry at once; deleteHistory ignores it in edit mode.
        // Returning true consumes the press so no click follows.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            CoroutineHelper.launch {
                deleteHistory(position);
            }
            true;
        }
        // Called by auto load-more when the list end is reached; appends the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            CoroutineHelper.launch {
                loadReadhistoryInfos();
            }
        }
        adapter.loadMoreModule.isAutoLoadMore = true;

        ReaderManager.bus.register(this);

        bd.refreshLayout.setOnRefreshListener {
            CoroutineHelper.launch {
                refreshReadhistory();
            }
        }

        labelManager.labelClickListener = object : OnLabelItemClickListener {
            override fun onItemClick(data: LabelData) {
                currentTime = data.data as TimeRange;
                CoroutineHelper.launch {
                    initReadhistoryInfos();
                }
            }
        }

        labelManager.statusChangeListener = object : LabelStatusManager.SelectStatusChangeListener<QMUIRoundButton> {
            override fun selectStatusChange(view: QMUIRoundButton, data: LabelData) {
                if (data.selected) {
                    view.setBackgroundColor(ViewUtils.getColor(R.color.app_color));
                }else{
                    view.setBackgroundColor(ViewUtils.getColor(R.color.alpha_gray));
                }
            }
        }
        // The empty TimeRange takes the unfiltered branch of getHistoryInfos.
        labelManager.addLabel(bd.btnLabel0, LabelData("全部", TimeRange()));
        labelManager.addLabel(bd.btnLabel1, LabelData("今天", TimeUtils.getTodayTimeRange()));
        labelManager.addLabel(bd.btnLabel2, LabelData("昨天", TimeUtils.getTodayTimeRange(-1)));
        // Spans from the start time of the -7 day range to the start time of the -1 day range; if
        // either call returns null, that end stays null and getHistoryInfos falls back to a
        // one-sided query.
        labelManager.addLabel(bd.btnLabel4, LabelData("一周以内", TimeRange(TimeUtils.getTodayTimeRange(-7)?.startTime, TimeUtils.getTodayTimeRange(-1)?.startTime)));
        // With start left null this label queries pageBeforeTime, using the start of the -7 day
        // range as its end.
        labelManager.addLabel(bd.btnLabel3, LabelData("更早之前", TimeRange(null, TimeUtils.getTodayTimeRange(-7)?.startTime)));
        // currentTime is set only by the click listener above; while it is null, queries match the
        // first label's unfiltered range.
        labelManager.selectView(bd.btnLabel0);

        bd.tvEdit.onClick {
            changeEditMode();
        }

        bd.btnSelected.onClick {
            allSelected();
        }

        bd.btnDelete.onClick {
            CoroutineHelper.launch {
                batchDeleteHistory();
            }
        }
    }

    /**
     * The first data load happens here, after a 150 ms delay, rather than in initView.
     */
    override fun lazyInitData() {
        CoroutineHelper.launch {
            delay(150);
            initReadhistoryInfos();
        }
    }

    override fun releaseView() {
        ReaderManager.bus.unregister(this);
    }

    /**
     * Replaces the whole list with page 1 for currentTime. With pageSize 15, 15 rows set page to 2
     * and call loadMoreComplete; 9 rows call loadMoreEnd. An empty result still clears the list so
     * the empty view shows.
     */
    suspend fun initReadhistoryInfos() {
        page = 1;
        var datas = CoroutineHelper.async {
            var items = getHistoryInfos(page, pageSize, currentTime);
            items.forEach {
                it.coverUrl = it.coverUrl.getCoverUrl();
            }
            items
        }.await();

        if(datas.isNotEmpty()) {
            dataList.clear();
            dataList.addAll(datas);
            adapter.notifyDataSetChanged();
            if (datas.size == pageSize) {
                page += 1;
                adapter.loadMoreModule.loadMoreComplete();
            } else {
                adapter.loadMoreModule.loadMoreEnd();
            }
        }else{
            dataList.clear();
            adapter.notifyDataSetChanged();
            adapter.loadMoreModule.loadMoreEnd();
        }
    }

    suspend fun loadReadhistoryInfos(){
        adapter.loadMoreModule.loadMoreToLoading();
        // The filter is captured before the await. If a label click swaps currentTime while the
        // query runs, the identity check below drops these stale rows instead of appending them to
        // the new filter's list.
        val time = currentTime;
        var datas= CoroutineHelper.async {
            var items = getHistoryInfos(page, pageSize, time);
            items.forEach {
                it.coverUrl = it.coverUrl.getCoverUrl();
            }
            items
        }.await();
        if (time !== currentTime) {
            return;
        }

        if(datas.isNotEmpty()) {
            // New rows are inserted at the old size; for example, 15 held rows plus 15 new rows
            // notify positions 15 to 29.
            var startIndex = dataList.size;
            dataList.addAll(datas);
            adapter.notifyItemRangeInserted(startIndex, datas.size);
            if (datas.size == pageSize) {
                page += 1;
                adapter.loadMoreModule.loadMoreComplete();
            } else {
                adapter.loadMoreModule.loadMoreEnd();
            }
        }else{
            adapter.loadMoreModule.loadMoreEnd();
        }
    }

    /**
     * Picks a query from the ends of range that are set. A null range or no ends pages everything,
     * both ends use pageTime, only an end uses pageBeforeTime, and only a start uses
     * pageAfterTime. The call runs synchronously, so callers wrap it in CoroutineHelper.async.
     */
    fun getHistoryInfos(page: Int, pageSize: Int, range: TimeRange?) : List<ReadHistoryEntity>{
        var items = listOf<ReadHistoryEntity>();
        if (range == null) {
            items = DbContext.current.readHistory().page(page, pageSize);
        }else if(range.startTime == null && range.endTime == null) {
            items = DbContext.current.readHistory().page(page, pageSize);
        }else if(range.startTime != null && range.endTime != null) {
            items = DbContext.current.readHistory()
                .pageTime(range.startTime!!, range.endTime!!, page, pageSize);
        }else if(range.startTime == null && range.endTime != null) {
            items = DbContext.current.readHistory()
                .pageBeforeTime(range.endTime!!, page, pageSize);
        } else if (range.startTime != null && range.endTime == null) {
            items = DbContext.current.readHistory()
                .pageAfterTime(range.startTime!!, page, pageSize);
        }
        return items;
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * In edit mode a tap toggles the row's selection. The delete control turns app_color when any
     * row is selected and text_secondary_color otherwise, and the select-all caption flips once
     * every row is selected.
     */
    fun onItemClick(position: Int) {
        if (adapter.isEditMode) {
            var data = dataList[position];
            if (data != null) {
                data.selected = !data.selected;
                adapter.notifyItemChanged(position);
                if(dataList.any { it.selected }){
                    bd.tvDelete.setTextColor(ViewUtils.getColor(R.color.app_color));
                    bd.ivDelete.setImageTintList(ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color)));
                }else{
                    bd.tvDelete.setTextColor(ViewUtils.getColor(R.color.text_secondary_color));
                    bd.ivDelete.setImageTintList(ColorStateList.valueOf(ViewUtils.getColor(R.color.text_secondary_color)));
                }

                if (dataList.filter { it.selected } .size == dataList.size) {
                    bd.tvAllSelected.text = getString(R.string.bookshelf_cancel_all_selected);
                }else{
                    bd.tvAllSelected.text = getString(R.string.bookshelf_all_selected);
                }
            }
        }else {
            continueRead(position);
        }
    }

    fun continueRead(position: Int){
        var data = dataList[position];
        if (data != null) {
            var bookId = data.bookId;
            // A row without a chapter id does nothing on tap.
            if (!data.chatperId.isNullOrEmpty()) {
                NavigationUtils.toBookReader(context, bookId, data.chatperId!!, data.source);
            }
        }
    }

    /**
     * Deletes the entry from the database first, then finds the row again by identity, because a
     * refresh during the await may have moved or replaced it. If the row is gone, only the
     * database delete happens.
     */
    suspend fun deleteHistory(position: Int) {
        if (adapter.isEditMode) {
            return;
        }
        var data = dataList[position];
        CoroutineHelper.async {
            DbContext.current.readHistory().remove(data);
        }.await();
        val index = dataList.indexOfFirst { it === data };
        if (index >= 0) {
            dataList.removeAt(index);
            adapter.notifyItemRemoved(index);
        }
    }

    /**
     * Performs the same page-1 reload as initReadhistoryInfos and is used for pull-to-refresh,
     * events and batch delete. It notifies once after either branch, then ends the refresh
     * animation with a 500 ms delay.
     */
    suspend fun refreshReadhistory() {
        page = 1;
        val datas= CoroutineHelper.async {
            var items = getHistoryInfos(page, pageSize, currentTime);
            items.forEach {
                it.coverUrl = it.coverUrl.getCoverUrl();
            }
            items
        }.await();
        if(datas.isNotEmpty()) {
            dataList.clear();
            dataList.addAll(datas);
            if (datas.size == pageSize) {
                page += 1;
                adapter.loadMoreModule.loadMoreComplete();
            } else {
                adapter.loadMoreModule.loadMoreEnd();
            }
        }else{
            dataList.clear();
            adapter.loadMoreModule.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
        bd.refreshLayout.finishRefresh(500);
    }

    /**
     * Pull-to-refresh is disabled while editing so a reload cannot rebuild the list in the middle
     * of a selection; the full notify redraws every row for the new mode.
     */
    fun changeEditMode() {
        adapter.isEditMode = !adapter.isEditMode;
        if(adapter.isEditMode){
            bd.lyEdit.visibility = View.VISIBLE;
            bd.refreshLayout.setEnabled(false);
            bd.tvEdit.text = "完成";
        }else{
            bd.lyEdit.visibility = View.GONE;
            bd.refreshLayout.setEnabled(true);
            bd.tvEdit.text = "编辑";
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * If every row is already selected, clears them all; otherwise selects them all. An empty list
     * counts as all selected (0 == 0), so only the caption changes.
     */
    fun allSelected(){
        var selected = dataList.filter { it.selected } ;
        if (selected.size == dataList.size) {
            dataList.forEach {
                it.selected = false
            }
            bd.tvAllSelected.text = getString(R.string.bookshelf_all_selected);
            adapter.notifyDataSetChanged();
        }else{
            dataList.forEach {
                it.selected = true
            }
            bd.tvAllSelected.text = getString(R.string.bookshelf_cancel_all_selected);
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Stops a second delete tap from starting another batch while the first one awaits the
     * database.
     */
    var batchDeleting = false;

    /**
     * Does nothing outside edit mode or with nothing selected. After the database removal it
     * leaves edit mode and reloads page 1; the finally block resets the guard even if a step
     * throws.
     */
    suspend fun batchDeleteHistory() {
        if (!adapter.isEditMode) {
            return
        }
        if (batchDeleting) {
            return;
        }
        batchDeleting = true;
        try{
            val selected = dataList.filter { it.selected }.toMutableList();
            if (selected.size != 0) {
                CoroutineHelper.async {
                    DbContext.current.readHistory().removeList(selected);
                }.await();
                changeEditMode();
                refreshReadhistory();
            }
        }finally {
            batchDeleting = false;
        }
    }

    /**
     * Delivered on the main thread; only an event that carries a history entry triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReadHistoryChangeEvent) {
        var readHistory = event.history;
        var bookDetailc = event.bookDetails;
        if (readHistory != null) {
            CoroutineHelper.launch {
                refreshReadhistory();
            }
        }
    }
}
