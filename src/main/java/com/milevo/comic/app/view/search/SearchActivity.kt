// BaseQuickAdapter 的 data 属性 setter 为 internal
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.milevo.comic.app.view.search

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import extensions.onClick

import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.databinding.ActivitySearchBinding
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.SearchAssociateBookExtra
import com.milevo.comic.app.models.SearchAssociateInfo
import com.milevo.comic.app.models.SearchAssociateReq
import com.milevo.comic.app.models.SearchAssociateRelationType
import com.milevo.comic.app.models.SearchBookReq
import com.milevo.comic.app.models.SearchResultInfo
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.fill
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

/**
 * Runs the comic search screen: hot keywords, hot comics and search history when idle, association
 * suggestions while typing, and a result list after a search. Each list is handed to its adapter
 * with setNewInstance, so later code changes that same list in place and then calls notify. Typing
 * goes to searchTextChange and submitting goes to searchComic; both set lastSearchKey and bump
 * assocRequestId, and that counter is how late association replies are dropped. Three panels,
 * lyHotInfo, lySearchAssoc and lySearchResult, are switched by the show and hide helpers so that
 * one of them is visible at a time. The history list lives in the companion object, so it is
 * shared by every instance of this screen for as long as the process lives.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    /**
     * Set by startLoading and cleared by stopLoading; startLoading reads it so it only sets the
     * container's visibility when it is not already loading.
     */
    var isLoading = false
    /**
     * Holds the last non-empty text seen by searchTextChange or searchComic; the search button and
     * the retry button both search with it, and it stays null until the user types something.
     */
    var lastSearchKey: String? = null
    /**
     * Counter taken by each association request and bumped by each search; a reply whose number no
     * longer matches the counter is dropped.
     */
    private var assocRequestId = 0

    var hotkeyAdapter = HotkeyItemAdapter()
    var hotkeyDataList: MutableList<String> = mutableListOf()

    var historyAdapter = SearchHistoryItemAdapter()

    var hotComicAdapter = HotComicItemAdapter()
    var hotComicDataList: MutableList<ComicItemInfo> = mutableListOf()

    var searchAssocAdapter = SearchAssociateItemAdapter()
    var searchAssocDataList: MutableList<SearchAssociateInfo> = mutableListOf()

    var searchResultAdapter = SearchResultItemAdapter()
    var searchResultDataList: MutableList<SearchResultInfo> = mutableListOf()

    companion object {
        // Kept in the companion object, so its entries are still there when the screen is opened
        // again in the same process.
        var historyDataList: MutableList<SearchHistoryInfo> = mutableListOf()
    }

    /**
     * The two launches run on their own, so one loader failing does not stop the other; each
     * section is only made visible after a successful, non-empty reply.
     */
    override fun initData() {
        CoroutineHelper.launch { initHotkey() }
        CoroutineHelper.launch { initHotcomic() }
    }

    override fun initView() {
        StatusbarUtils.translucent(this)
        StatusbarUtils.setStatusBarLightMode(this)
        // Top padding equal to the status bar height keeps the content from sitting under the
        // translucent status bar set just above.
        _binding!!.mainContainer.setPadding(0, StatusbarUtils.getStatusbarHeight(this), 0, 0)

        // 初始化搜索框
        initSearchView()
        // 初始化热搜关键词列表
        initHotkeyView()
        // 初始化搜索历史记录
        initHistoryView()
        // 初始化热门漫画
        initHotComicView()
        // 初始化搜索联想列表
        initAssociateView()
        // 初始化搜索结果列表
        initResultView()

        // 初始化错误提示
        bd.lyError.tvErrorTitle.text = "搜索失败了 /(ㄒoㄒ)/~~"
        // Repeats the last search; searchComic hides this error container again before it sends
        // the request.
        bd.lyError.btnRetry.onClick {
            CoroutineHelper.launch { searchComic(lastSearchKey) }
        }

        // 初始化跳转到书籍请求页面
        val context = this.context
        bd.tvPleaseBook.onClick {
            NavigationUtils.toPleasebook(context)
        }
    }

    /**
     * 触发点击搜索结果的逻辑
     */
    fun clickSearchResult(pos: Int) {
        val book = searchResultDataList[pos]
        if (book != null) {
            NavigationUtils.toBookDetails(context, book.id)
        }
    }

    /**
     * 初始化搜索结果列表
     */
    fun initResultView() {
        // When searchResultDataList is empty the adapter shows the empty-search layout instead,
        // for example after a search that finds nothing.
        searchResultAdapter.setNewInstance(searchResultDataList)
        bd.rvSearchResult.adapter = searchResultAdapter
        bd.rvSearchResult.layoutManager = LinearLayoutManager(context)
        searchResultAdapter.setEmptyView(R.layout.layout_load_empty_search)
        searchResultAdapter.setOnItemClickListener { _, _, pos -> clickSearchResult(pos) }
    }

    /**
     * 触发点击热门漫画的逻辑
     */
    fun clickHotComic(pos: Int) {
        val comic = hotComicDataList[pos]
        if (comic != null) {
            NavigationUtils.toBookDetails(context, comic.id)
        }
    }

    fun initHotComicView() {
        hotComicAdapter.setNewInstance(hotComicDataList)
        hotComicAdapter.setOnItemClickListener { _, _, pos -> clickHotComic(pos) }
        bd.rvHotcomic.adapter = hotComicAdapter

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        bd.rvHotcomic.layoutManager = manager
    }

    /**
     * 初始化搜索联想列表
     */
    fun initAssociateView() {
        searchAssocAdapter.setNewInstance(searchAssocDataList)
        bd.rvSearchAssoc.adapter = searchAssocAdapter
        bd.rvSearchAssoc.layoutManager = LinearLayoutManager(context)
        searchAssocAdapter.setOnItemClickListener { _, _, pos -> onAssocItemClick(pos) }
    }

    /**
     * 初始化热搜关键词列表
     */
    fun initHotkeyView() {
        hotkeyAdapter.setNewInstance(hotkeyDataList)
        bd.rvHotkey.adapter = hotkeyAdapter
        val manager = FlowLayoutManager()
        manager.setAutoMeasureEnabled(true)
        manager.maxItemsPerLine(1)
        bd.rvHotkey.layoutManager = manager
        hotkeyAdapter.setOnItemClickListener { _, _, pos -> hotKeyClick(pos) }
    }

    /**
     * 初始化搜索历史记录
     */
    fun initHistoryView() {
        // The shared list may already hold entries from an earlier visit, so the history section
        // is shown right away only when it is not empty.
        historyAdapter.setNewInstance(historyDataList)
        bd.rvHistory.adapter = historyAdapter
        val manager = FlowLayoutManager()
        manager.setAutoMeasureEnabled(true)
        manager.maxItemsPerLine(1)
        bd.rvHistory.layoutManager = manager
        historyAdapter.setOnItemClickListener { _, view, pos -> historyClick(pos, view) }
        // The lambda returns true to report the long press as handled.
        historyAdapter.setOnItemLongClickListener { _, view, pos -> historyLongClick(pos, view); true }
        if (historyDataList.size > 0) {
            bd.lyHistory.visibility = View.VISIBLE
            historyAdapter.notifyDataSetChanged()
        }
        // Clears the shared companion list itself, so the history is gone for later visits as
        // well.
        bd.ivDeleteHistory.onClick {
            historyDataList.clear()
            historyAdapter.notifyDataSetChanged()
            bd.lyHistory.visibility = View.GONE
        }
    }

    /**
     * 历史记录列表项长按触发的操作
     */
    fun historyLongClick(pos: Int, view: View) {
        // pos comes from the adapter's long-click callback; notifyItemRemoved updates just that
        // row, and the section hides once the last entry is gone.
        historyDataList.removeAt(pos)
        historyAdapter.notifyItemRemoved(pos)
        if (historyDataList.size == 0) {
            bd.lyHistory.visibility = View.GONE
        }
    }

    /**
     * 热门关键词列表项点击触发的操作
     */
    fun hotKeyClick(pos: Int) {
        val keyword = hotkeyDataList[pos]
        // Passing true also submits the query, so the listener's text-change and submit callbacks
        // both run, and the search ends up invalidating the association request that the text
        // change started.
        bd.searchView.setQuery(keyword, true)
    }

    /**
     * 初始化搜索框
     */
    fun initSearchView() {
        bd.tvCancel.onClick { finish() }
        bd.btnSearch.onClick {
            // Only null is rejected here; searchTextChange never stores empty text, so a null
            // value means nothing has been typed yet.
            lastSearchKey ?: run { DialogUtils.tip("请输入搜索内容！"); return@onClick }
            CoroutineHelper.launch { searchComic(lastSearchKey) }
        }
        bd.searchView.isFocusable = true
        // 取出 SearchView 内部的输入框并调整文字样式
        val sv = bd.searchView.getChildAt(0) as LinearLayout
        // Walks the SearchView's child views by position (child 0, then 2, then 1, then 0) to
        // reach its text field; the casts depend on that exact nesting.
        val ll_search_bar = sv.getChildAt(2) as LinearLayout
        val ll_search_bar_inner = ll_search_bar.getChildAt(1) as LinearLayout
        val et_search: AutoCompleteTextView = ll_search_bar_inner.getChildAt(0) as AutoCompleteTextView
        et_search.textSize = 12f
        et_search.setHintTextColor(ViewUtils.getColor(R.color.text_secondary_color1))
        et_search.setTextColor(ViewUtils.getColor(R.color.text_primary_color))
        bd.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves SearchView's own submit handling in place; the search itself
            // runs in the launched coroutine.
            override fun onQueryTextSubmit(newText: String?): Boolean {
                CoroutineHelper.launch { searchComic(newText) }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every text change starts its own request, and searchTextChange drops replies
                // that were overtaken.
                CoroutineHelper.launch { searchTextChange(newText) }
                return false
            }
        })
    }

    /**
     * Same body as hideSearchResult: both suggestions and results are hidden and the hot-info
     * panel comes back.
     */
    fun hideAssoc() {
        bd.lySearchAssoc.visibility = View.GONE
        bd.lySearchResult.visibility = View.GONE
        if (bd.lyHotInfo.visibility != View.VISIBLE) {
            bd.lyHotInfo.visibility = View.VISIBLE
        }
    }

    fun hideSearchResult() {
        bd.lySearchAssoc.visibility = View.GONE
        bd.lySearchResult.visibility = View.GONE
        if (bd.lyHotInfo.visibility != View.VISIBLE) {
            bd.lyHotInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Shows suggestions and hides the hot-info and result panels.
     */
    fun showAssoc() {
        bd.lyHotInfo.visibility = View.GONE
        bd.lySearchResult.visibility = View.GONE
        if (bd.lySearchAssoc.visibility != View.VISIBLE) {
            bd.lySearchAssoc.visibility = View.VISIBLE
        }
    }

    /**
     * Shows results and hides the other two panels.
     */
    fun showSearchResult() {
        bd.lyHotInfo.visibility = View.GONE
        bd.lySearchAssoc.visibility = View.GONE
        bd.lySearchResult.visibility = View.VISIBLE
    }

    suspend fun searchTextChange(key: String?) {
        // Clearing the box goes back to the hot-info panel; lastSearchKey keeps its previous
        // value.
        if (key.isNullOrEmpty()) {
            hideAssoc()
            return
        }
        lastSearchKey = key
        // Example: typing "a" then "ab" takes ids 1 and 2; if the reply for "a" arrives after "ab"
        // was sent, 1 != 2 and that reply is dropped.
        val requestId = ++assocRequestId
        val response = CoroutineHelper.async {
            val req = SearchAssociateReq()
            req.fill()
            req.key = key
            ApiManager.search.getSearchAssociateInfos(req)
        }.await()
        // A reply overtaken by a newer association request or by a search is ignored.
        if (requestId != assocRequestId) {
            return
        }
        // A failed or data-less reply hides suggestions without any error message.
        if (!NetModelUtils.isSuccess(response) || response.data == null) {
            hideAssoc()
            return;
        }
        val data = response.data!!
        if (data.isEmpty()) {
            hideAssoc()
            return
        }
        showAssoc()
        // Only BOOK entries that share their key with at least one other BOOK entry have their
        // extra JSON parsed into bookExtra; a book whose key is unique, or an entry with empty
        // extra, is skipped.
        val bookAssocList = data.filter { x -> x.relationType == SearchAssociateRelationType.BOOK }
        val groups = bookAssocList.groupBy { i -> i.key }
        for ((k, list) in groups) {
            if (list.size <= 1) {
                continue
            }
            for (item in list) {
                if (item.extra.isNullOrEmpty()) {
                    continue
                }
                try {
                    item.bookExtra = TextUtils.GSON.fromJson(item.extra, SearchAssociateBookExtra::class.java)
                } catch (e: Exception) {
                    LogUtils.info("关联数据反序列化失败！${item.extra}")
                }
            }
        }
        // The whole reply, author entries included, replaces the list in place.
        searchAssocDataList.clear()
        searchAssocDataList.addAll(data);
        searchAssocAdapter.notifyDataSetChanged()
    }

    fun onAssocItemClick(pos: Int) {
        val assocList = searchAssocDataList
        val assoc = assocList[pos] ?: return
        // Entries of any other relation type do nothing when tapped.
        if (assoc.relationType == SearchAssociateRelationType.BOOK) {
            NavigationUtils.toBookDetails(context, assoc.relationId)
        } else if (assoc.relationType == SearchAssociateRelationType.AUTHOR) {
            NavigationUtils.toAuthor(context, assoc.relationId)
        }
    }

    /**
     * 保存或更新搜索历史记录
     */
    fun saveSearchHistory(key: String) {
        if (bd.lyHistory.visibility != View.VISIBLE) {
            bd.lyHistory.visibility = View.VISIBLE
        }
        var listChanged: Boolean = false
        // The trim happens before the add, so the list levels off at 11: with 11 entries one is
        // dropped and a new one brings it back to 11, while with 10 entries nothing is dropped and
        // it grows to 11.
        if (historyDataList.size > 10) {
            historyDataList.removeLast()
            listChanged = true
        }
        val data = historyDataList.filter { x -> x.name == key }
        val record = data.firstOrNull()
        // A repeated key is not added again; its time is refreshed and the descending sort moves
        // it to the top, which is why the whole list is refreshed.
        if (record != null) {
            record.time = System.currentTimeMillis()
            if (historyDataList.size > 1) {
                historyDataList.sortByDescending { x -> x.time }
            }
            historyAdapter.notifyDataSetChanged()
        } else {
            val newRecord = SearchHistoryInfo(key, System.currentTimeMillis())
            historyDataList.add(0, newRecord)
            // After a trim, a full refresh covers both the removal and the insert; otherwise only
            // the new top row is announced.
            if (listChanged) {
                historyAdapter.notifyDataSetChanged()
            } else {
                historyAdapter.notifyItemInserted(0)
            }
        }
    }

    suspend fun searchComic(key: String?) {
        if (bd.lyError.lyErrorContainer.visibility != View.GONE) {
            bd.lyError.lyErrorContainer.visibility = View.GONE
        }
        if (key.isNullOrEmpty()) {
            hideSearchResult()
            return
        }
        lastSearchKey = key
        // Bumping the counter makes any association reply still in flight fail its id check, so it
        // cannot reopen the suggestion panel over the results.
        assocRequestId++
        startLoading()
        val response = CoroutineHelper.async {
            val req = SearchBookReq()
            req.fill()
            req.key = key
            val resp = ApiManager.search.getSearchResultInfos(req)
            // Cover URLs are rewritten with getCoverUrl inside the async block, before the reply
            // comes back here.
            if (NetModelUtils.isSuccess(resp) && resp.data != null && resp.data!!.items != null) {
                resp.data!!.items!!.forEach { it.coverUrl = it.coverUrl.getCoverUrl() }
            }
            resp
        }.await()
        stopLoading();
        // 无论搜索结果怎样都记录进历史
        this.saveSearchHistory(key)
        // 数据请求失败
        if (!NetModelUtils.isSuccess(response)) {
            // On failure the hot-info panel is shown with the error container on top; its retry
            // button searches lastSearchKey again.
            hideSearchResult()
            bd.lyError.lyErrorContainer.visibility = View.VISIBLE
            return
        }
        // The list is cleared before the new items are added, so a successful search with no items
        // leaves it empty and the empty view set in initResultView shows.
        searchResultDataList.clear()
        val list = response.data?.items
        showSearchResult();
        if (list != null && list.size > 0) {
            searchResultDataList.addAll(list)
        }
        searchResultAdapter.notifyDataSetChanged()
    }

    suspend fun initHotkey() {
        // Failures are ignored without a message, and the hot-keyword section stays as it was.
        val response = CoroutineHelper.async { ApiManager.business.getSearchHotkeys(AppManager.channel) }.await()
        if (!NetModelUtils.isSuccess(response)) {
            return
        }
        val data = response.data
        if (data != null && data.size > 0) {
            hotkeyDataList.addAll(data)
            hotkeyAdapter.notifyDataSetChanged()
            bd.lyHotkey.visibility = View.VISIBLE
        }
    }

    suspend fun initHotcomic() {
        val response = CoroutineHelper.async { ApiManager.business.getSearchHotComics(AppManager.channel) }.await()
        if (!NetModelUtils.isSuccess(response)) {
            return
        }
        val data = response.data
        if (data != null && data.size > 0) {
            // Numbers the comics in reply order starting at 1, so the third item gets rankSort 3.
            var rankSort = 1;
            data.forEach { i -> i.rankSort = rankSort++; }
            hotComicDataList.addAll(data);
            hotComicAdapter.notifyDataSetChanged()
            bd.lyHotcomic.visibility = View.VISIBLE
        }
    }

    /**
     * 搜索历史记录列表项点击触发的操作
     */
    fun historyClick(pos: Int, view: View) {
        val record = historyDataList[pos]
        // Like a hot keyword tap, this fills the box and submits, which also saves the key to
        // history again with a new time.
        bd.searchView.setQuery(record.name, true)
    }

    fun startLoading(txt: String? = null) {
        if (!isLoading) {
            bd.lyLoading.lyLoadingContainer.visibility = View.VISIBLE
        }
        isLoading = true
        // The title only changes when text is given; otherwise the previous title stays.
        if (!txt.isNullOrEmpty()) {
            bd.lyLoading.tvLodingTitle.text = txt
        }
    }

    fun stopLoading(immediately: Boolean = false) {
        // The flag is cleared at once, even while the fade is still running.
        isLoading = false
        // With immediately true the container hides at once. Otherwise it fades out over 1000 ms.
        if (immediately) {
            bd.lyLoading.lyLoadingContainer.visibility = View.INVISIBLE
        } else {
            AnimationUtils.fadeOut(bd.lyLoading.lyLoadingContainer, 1000)
        }
    }
}
