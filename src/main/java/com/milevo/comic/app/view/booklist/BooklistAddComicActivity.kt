/*
 * Lets the user add comics to a booklist, or remove them, from a list that first shows recently
 * read bookshelf entries and switches to search results after a query is submitted. When the
 * screen starts, it loads the IDs already in the booklist from the server into addedBookIds. It
 * then marks the bookshelf entries using those IDs. Each add or remove is sent to the server, and
 * the item's added flag is flipped. The change is also recorded in companion lists that outlive
 * this screen. Search results are marked as added by combining the server IDs with this session's
 * changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.milevo.comic.app.view.booklist

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityBooklistAddComicBinding
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.models.BooklistItemAddReq
import com.milevo.comic.app.models.BooklistItemRemoveReq
import com.milevo.comic.app.models.ComicbooklistAddItem
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.SearchBookReq
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity

import kotlinx.coroutines.delay

import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.fill
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

class BooklistAddComicActivity : BaseActivity<ActivityBooklistAddComicBinding>() {

    var id: String? = null
    var lastSearchKey: String? = null
    /**
     * The adapter is given dataList itself, so the code changes dataList in place and then
     * notifies the adapter.
     */
    var adapter: BooklistAddItemAdapter = BooklistAddItemAdapter()
    var dataList: MutableList<ComicbooklistAddItem> = mutableListOf()
    var bookshelfDatalist: MutableList<ComicbooklistAddItem> = mutableListOf()

    /**
     * Book IDs that were already in the booklist when it loaded. This set is filled only once, and
     * later adds or removes never change it.
     */
    var addedBookIds = HashSet<String>()
    /**
     * Blocks overlapping toggles: a second tap while a request is still pending returns without
     * doing anything.
     */
    var running = false

    /**
     * These lists are held in the companion, so they persist beyond this activity instance and
     * record this session's net changes to the list with ID lastEditListId.
     */
    companion object {
        var lastEditListId: String = ""

        var lastAddedComics: MutableList<ComicbooklistAddItem> = mutableListOf()

        var lastRemovedComics: MutableList<ComicbooklistAddItem> = mutableListOf()
    }

    /**
     * Toggles dataList[position] between added and not added, with one server call. On success,
     * the item is moved from one companion change list to the other, so the same ID is never in
     * both lists.
     */
    suspend fun addComicItem(position: Int) {
        val item = dataList[position]
        // initView sets id with a non-null assertion, so once the screen has opened this early
        // return does not fire.
        val id = id ?: return
        if (running) return
        running = true
        try {
            if (item.added) {
                val data = BooklistItemRemoveReq()
                data.fill()
                data.bookId = item.id
                data.bookListId = id

                bd.loading.visibility = View.VISIBLE
                val resp = CoroutineHelper.async { ApiManager.booklist.removeBook(data) }.await()
                bd.loading.visibility = View.GONE
                if (NetModelUtils.isSuccess(resp)) {
                    item.added = false
                    // The item is dropped from the added list only if it was added in this
                    // session. A book that was already in the list is simply recorded as removed.
                    val ci = lastAddedComics.find { v -> v.id == item.id }
                    if (ci != null) {
                        lastAddedComics.remove(ci)
                    }
                    lastRemovedComics.add(item)
                    adapter.notifyItemChanged(position)
                    DialogUtils.popTip("已移除");
                } else {
                    DialogUtils.popTip("移除失败！");
                }
            } else {
                // The size of addedBookIds is not reduced by removals. For example, 40 loaded plus
                // 5 added gives 45, so the request is sent, while 48 plus 3 gives 51, which is
                // refused.
                val totalAdd = addedBookIds.size + lastAddedComics.size;
                if (totalAdd <= 50) {
                    val data = BooklistItemAddReq()
                    data.fill()
                    data.bookId = item.id
                    data.bookListId = id

                    bd.loading.visibility = View.VISIBLE
                    val resp = CoroutineHelper.async { ApiManager.booklist.addBook(data) }.await()
                    bd.loading.visibility = View.GONE
                    if (NetModelUtils.isSuccess(resp)) {
                        item.added = true;
                        val ci = lastRemovedComics.find { v -> v.id == item.id }
                        if (ci != null) {
                            lastRemovedComics.remove(ci)
                        }
                        lastAddedComics.add(item)
                        adapter.notifyItemChanged(position);
                        DialogUtils.popTip("已添加");
                    } else {
                        DialogUtils.popTip("添加失败！");
                    }
                } else {
                    DialogUtils.popTip("书单中的漫画太多啦~", 5000);
                }
            }
        } finally {
            running = false
        }
    }

    override fun initView() {
        StatusbarUtils.translucent(this);
        StatusbarUtils.setStatusBarLightMode(this);
        initToolbar();
        // Both change lists are reset when the screen opens.
        lastAddedComics.clear()
        lastRemovedComics.clear()

        initSearchView();
        val booklistId = NavigationUtils.getBooklistId(intent);
        id = booklistId
        // Throws if the intent carries no booklist ID, so the screen cannot run without one.
        lastEditListId = booklistId!!
        bd.rvSearchResult.run {
            // Inside run, an unqualified adapter would mean RecyclerView.adapter, which is why the
            // activity's adapter is named explicitly.
            this@BooklistAddComicActivity.adapter.setNewInstance(dataList)
            this@BooklistAddComicActivity.adapter.addChildClickViewIds(R.id.btnAdd, R.id.ivCover, R.id.tvName, R.id.tvAuthor, R.id.tvCategory);
            layoutManager = LinearLayoutManager(this@BooklistAddComicActivity.context)
            adapter = this@BooklistAddComicActivity.adapter

            // The click handler is suspending, so each click starts a coroutine.
            this@BooklistAddComicActivity.adapter.setOnItemChildClickListener { _, view, position ->
                CoroutineHelper.launch {
                    onItemClick(view, position)
                }
            }
        }
    }

    fun initToolbar() {
        val toolbar = _binding!!.appbar
        // This cast requires appbar's parent to be a Toolbar; any other parent throws
        // ClassCastException.
        val lp = toolbar.layoutParams as Toolbar.LayoutParams
        // 10 为间距
        lp.setMargins(0, StatusbarUtils.getStatusbarHeight(this) + 10, 0, 0);
        toolbar.setLayoutParams(lp)
        _binding!!.ivBack.setOnClickListener { finish() }
    }


    fun initSearchView() {
        val searchView = bd.searchView
        searchView.isFocusable = true;
        // 搜索框内部的输入框
        val searchAutoComplete = (((searchView.getChildAt(0) as
                LinearLayout).getChildAt(2)) as LinearLayout).getChildAt(1) as LinearLayout
        val tv = searchAutoComplete.getChildAt(0) as AutoCompleteTextView;
        tv.textSize = 14f;

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                //文本提交时触发
                CoroutineHelper.launch {
                    searchComic(query)
                }
                // Returning false leaves the submit unconsumed, so SearchView's own handling still
                // runs.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchTextChange(newText)
                return false
            }
        })
    }

    override fun initData() {
        // loadBookItems must finish before loadBookshelfInfos, because the latter reads
        // addedBookIds to mark entries.
        CoroutineHelper.launch {
            delay(50)
            bd.loading.visibility = View.VISIBLE
            loadBookItems()
            loadBookshelfInfos()
            bd.loading.visibility = View.GONE
        }
    }

    suspend fun loadBookItems() {
        val id = id
        if (id.isNullOrEmpty()) return
        val resp = CoroutineHelper.async { ApiManager.booklist.getBooklistItems(id, 1) }.await()
        if (NetModelUtils.isSuccessWithData(resp)) {
            // The non-null assertion throws if a successful response has no items list.
            val items = NetModelUtils.realData(resp).items!!;
            items.forEach {
                if (!addedBookIds.contains(it.id)) {
                    // Nothing happens on a failed response, so the set stays empty and every entry
                    // appears not added.
                    addedBookIds.add(it.id);
                }
            }
        }
    }

    /**
     * Reads recently read bookshelf rows from the database on a background task. It keeps a copy
     * in bookshelfDatalist so that clearing the search can restore it.
     */
    suspend fun loadBookshelfInfos() {
        val latestRead = CoroutineHelper.async {
            val dao = DbContext.current.bookshelf();
            dao.listByLatelyRead();
        }.await()
        if (latestRead != null && latestRead.size > 0) {
            val infos = ComicbooklistManager.convertBookshelf(latestRead);
            infos.forEach {
                // Only the server IDs are checked here, because at startup both change lists were
                // just cleared.
                if (addedBookIds.contains(it.id)) {
                    it.added = true;
                }
            }

            bookshelfDatalist.addAll(infos);
            dataList.clear();
            dataList.addAll(infos);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Taps on btnAdd toggle membership. Any other registered child view, such as the cover or
     * name, opens the book's details.
     */
    suspend fun onItemClick(view: View, position: Int) {
        val item = dataList[position]
        if (view.id == R.id.btnAdd) {
            addComicItem(position)
        } else {
            NavigationUtils.toBookDetails(context, item.id)
        }
    }


    suspend fun searchComic(query: String?) {
        if (query.isNullOrEmpty()) return;

        lastSearchKey = query;
        bd.loading.visibility = View.VISIBLE;
        // Cover URLs are rewritten inside the background task, and only for a successful response.
        val resp = CoroutineHelper.async {
            val data = SearchBookReq();
            data.fill();
            data.key = query;
            val result = ApiManager.search.getSearchResultInfos(data)
            if (NetModelUtils.isSuccess(result)) {
                result.data?.items?.forEach {
                    it.coverUrl = it.coverUrl.getCoverUrl()
                };
            }
            result
        }.await()

        bd.loading.visibility = View.GONE;
        // On failure, the current list is left as it is and only a tip is shown.
        if (!NetModelUtils.isSuccess(resp)) {
            DialogUtils.popTip("搜索发生了错误，请重试！");
        } else {
            bd.tvResultTip.text = "搜索结果"
            // The list is cleared on any successful response, so a search with no hits shows an
            // empty list.
            dataList.clear();

            val resps = resp.data?.items;
            if (resps != null && resps.size > 0) {
                var items = ComicbooklistManager.convertSearchInfo(resps);

                items.forEach {
                    val removed = lastRemovedComics.any { v -> v.id == it.id }
                    // The item counts as added if it is a server ID not removed this session, or
                    // if it was added this session. For example, a server ID that was removed and
                    // then re-added is in both sets, so it stays marked.
                    if ((addedBookIds.contains(it.id) && !removed) || lastAddedComics.any { v -> v.id == it.id }) {
                        it.added = true;
                    }
                }
                dataList.addAll(items);
            }

            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Only emptying the text does anything: the bookshelf list comes back. Typing new text keeps
     * the old results until the query is submitted.
     */
    fun searchTextChange(newText: String?) {
        if (newText.isNullOrEmpty()) {
            bd.tvResultTip.text = "最近收藏"
            dataList.clear();
            dataList.addAll(bookshelfDatalist);
            adapter.notifyDataSetChanged();
        }
    }
}
