/*
 * Lists the cached chapters of one book and lets the user either open a fully cached chapter in
 * the reader or switch to an edit mode to select chapter caches and delete them. The book record
 * and chapter rows are read from the database into dataList, and fillDataMap indexes those rows by
 * chapterId and stores each row's list position. Download events arriving on BookCacheManager.bus
 * then update the matching rows in place through dataMap. Edit state is spread over
 * adapter.isEdit, selectCount and isAllSelected, and changeEditMode resets all three together. Bus
 * registration in initView is paired with unregistration in releaseView.
 */
package com.milevo.comic.app.view.bookcache

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookCacheEntity
import com.milevo.comic.app.database.entities.ChapterCacheEntity
import com.milevo.comic.app.databinding.ActivityChapterCacheManagerBinding
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import extensions.onClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChapterCacheManagerActivity : BaseActivity<ActivityChapterCacheManagerBinding>() {

    var bookId = ""
    /**
     * The list shown by the adapter; it is filled in place by clear and addAll, and the change is
     * followed by a notify call instead of handing the adapter a new list.
     */
    var dataList = mutableListOf<ChapterCacheEntity>()
    /**
     * Lookup by chapterId for incoming events; it must be rebuilt with fillDataMap after every
     * change to dataList, or events would update the wrong row position.
     */
    var dataMap = hashMapOf<String, ChapterCacheEntity>()
    var bookCache: BookCacheEntity? = null
    var adapter = ChapterCacheManagerItemAdapter()

    /**
     * Time of the last progress redraw, used by onMessageEvent to throttle updates while a chapter
     * downloads.
     */
    var lastDrawTime = System.currentTimeMillis()

    /**
     * Number of currently selected rows; delete is shown enabled only while this is above zero.
     */
    var selectCount = 0

    var isAllSelected = false

    /**
     * Guards deleteChapterCache against a second tap starting another deletion while one is still
     * awaiting.
     */
    var isDeleting = false

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initView() {
        with(ViewUtils) { autoStatusbar() }
        initToolbar()
        // The non-null assertion makes the screen fail on start if the intent carries no book id.
        bookId = NavigationUtils.getBookId(intent)!!
        bd.itemsView.adapter = adapter
        bd.itemsView.layoutManager = LinearLayoutManager(context)
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty)
        adapter.setOnItemClickListener { _, _, position ->
            itemClick(position)
        }

        bd.tvCacheMore.onClick {
            NavigationUtils.toBookCache(this, bookId)
        }
        bd.tvEdit.onClick {
            changeEditMode()
        }
        // From here on, ChapterCacheEvent messages are delivered to onMessageEvent on the main
        // thread.
        BookCacheManager.bus.register(this)

        bd.btnAllSelected.onClick {
            allSelected()
        }

        bd.btnDelete.onClick {
            // Deletion awaits cache removal for each chapter, so it runs in a coroutine rather
            // than on the click itself.
            CoroutineHelper.launch {
                deleteChapterCache()
            }
        }

    }

    /**
     * Does nothing outside edit mode. It marks every row, including rows still downloading that
     * itemClick would refuse to select, so with 5 rows selectCount becomes 5.
     */
    fun allSelected() {
        if (!adapter.isEdit) {
            return
        }
        if (!isAllSelected) {
            dataList.forEach {
                it.seleced = true
            }
            bd.tvAllSelected.text = "取消全选"
            isAllSelected = true
            selectCount = dataList.size
            enableDeleted()
            adapter.notifyDataSetChanged()
        } else {
            dataList.forEach {
                it.seleced = false
            }
            bd.tvAllSelected.text = "全选"
            isAllSelected = false
            selectCount = 0
            disableDeleted()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Both entering and leaving edit mode clear every selection and reset the counter and the
     * select-all label, so no selection survives a mode change.
     */
    fun changeEditMode() {
        adapter.isEdit = !adapter.isEdit
        if (adapter.isEdit) {
            bd.lyBottomFun.visibility = View.VISIBLE
            enableAllSelected()
            bd.tvEdit.text = "完成"
        } else {
            bd.lyBottomFun.visibility = View.GONE
            disableDeleted()
            disableAllSelected()
            bd.tvEdit.text = "编辑"
        }
        dataList.forEach {
            it.seleced = false
        }
        selectCount = 0
        isAllSelected = false
        bd.tvAllSelected.text = "全选"
        adapter.notifyDataSetChanged()
    }

    fun disableAllSelected() {
        bd.ivAllSelected.imageTintList =
            ColorStateList.valueOf(ViewUtils.getColor(R.color.text_secondary_color))
        bd.tvAllSelected.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
    }

    fun enableAllSelected() {
        bd.ivAllSelected.imageTintList =
            ColorStateList.valueOf(ViewUtils.getColor(R.color.text_primary_color))
        bd.tvAllSelected.setTextColor(ViewUtils.getColor(R.color.text_primary_color))
    }

    /**
     * Does nothing unless edit mode is on. Because of that check, the changeEditMode call in
     * finally always flips the screen back out of edit mode.
     */
    suspend fun deleteChapterCache() {
        if (!adapter.isEdit) {
            return
        }
        if (isDeleting) {
            return
        }
        isDeleting = true
        bd.tvEdit.isClickable = false
        bd.loading.visibility = View.VISIBLE
        try {
            val selectedList = dataList.filter {
                it.seleced
            }
            // An empty selection only shows a tip; the finally block still runs and ends edit
            // mode.
            if (selectedList.isEmpty()) {
                DialogUtils.popTip("请选择需要删除的章节")
                return
            }
            // Chapters are removed one at a time, and a row leaves the list only when its removal
            // reports success, so failed chapters stay visible.
            selectedList.forEach {
                val result = CoroutineHelper.async {
                    BookCacheManager.cancellationChapterCache(it.bookId, it.chapterId)
                }.await()
                if(result){
                    dataList.remove(it)
                    // Reindexing after each removal keeps the stored positions correct for
                    // progress events that arrive during the loop.
                    fillDataMap()
                    adapter.notifyDataSetChanged()
                    if (dataList.size > 0) {
                        bd.tvCacheCount.text = "共缓存${dataList.size}话"
                    } else {
                        bd.tvCacheCount.text = "尚未缓存章节"
                    }
                }
            }

            // Book-level cache info is refreshed once after the loop, whether or not every chapter
            // was removed.
            CoroutineHelper.async {
                BookCacheManager.updateBookCacheInfo(bookId)
            }.await()
        } finally {
            // Always restore the UI state and leave edit mode, even on early return or error
            bd.loading.visibility = View.GONE
            bd.tvEdit.isClickable = true
            isDeleting = false
            changeEditMode()
        }
    }

    fun enableDeleted() {
        bd.ivDelete.imageTintList =
            ColorStateList.valueOf(ViewUtils.getColor(R.color.text_primary_color))
        bd.tvDelete.setTextColor(ViewUtils.getColor(R.color.text_primary_color))
    }

    fun disableDeleted() {
        bd.ivDelete.imageTintList =
            ColorStateList.valueOf(ViewUtils.getColor(R.color.text_secondary_color))
        bd.tvDelete.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
    }

    fun itemClick(position: Int) {
        val chapter = dataList[position]
        if (adapter.isEdit) {
            // A row that is still downloading cannot be selected or deselected in edit mode.
            if (chapter.state == ChapterItemCacheState.CACHEING) {
                return
            }
            chapter.seleced = !chapter.seleced
            if (chapter.seleced) {
                selectCount++
            } else {
                selectCount--
            }
            // For example, selecting two rows and then deselecting one leaves selectCount at 1, so
            // delete stays enabled.
            if (selectCount > 0) {
                enableDeleted()
            } else {
                disableDeleted()
            }
            adapter.notifyItemChanged(position)
        } else {
            // Outside edit mode, only fully cached chapters open; the source argument is passed
            // only when it is non-empty.
            if (chapter.state == ChapterItemCacheState.CACHED) {
                val chapterId = chapter.chapterId
                val source = chapter.source

                if (source.isNullOrEmpty()) {
                    NavigationUtils.toBookReader(
                        this, bookId, chapterId
                    )
                } else {
                    NavigationUtils.toBookReader(
                        this, bookId, chapterId, chapter.source
                    )
                }
            }
        }
    }

    fun fillDataMap() {
        dataMap.clear()
        if (dataList.size > 0) {
            dataList.forEachIndexed { index, chapterCache ->
                chapterCache.pos = index
                dataMap[chapterCache.chapterId] = chapterCache
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: ChapterCacheEvent) {
        val chapterCache = dataMap[message.chatperId]
        // Events for chapters that are not in this list are ignored.
        if (chapterCache != null) {
            if (message.type == ChapterCacheEventTypes.CACHEING) {
                chapterCache.state = ChapterItemCacheState.CACHEING
                chapterCache.storageSize = message.storageSize
                chapterCache.downloadPage = message.download
                chapterCache.totalPage = message.total
                // Redraw download progress at most once every two seconds
                val now = System.currentTimeMillis()
                if (now - lastDrawTime > 2 * 1000) {
                    lastDrawTime = now
                    // Fields are still updated on every event and only the redraw is skipped, so
                    // the next redraw shows the latest numbers.
                    adapter.notifyItemChanged(chapterCache.pos)
                }
            } else if (message.type == ChapterCacheEventTypes.CACHED) {
                chapterCache.state = ChapterItemCacheState.CACHED
                chapterCache.storageSize = message.storageSize
                chapterCache.downloadPage = message.download
                chapterCache.totalPage = message.total
                // Completion always redraws, so the final state is never lost to the throttle.
                adapter.notifyItemChanged(chapterCache.pos)
            }
        }
    }

    fun initToolbar() {
        val appbar = _binding!!.appbar
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        val params = appbar.layoutParams as Toolbar.LayoutParams
        // Pushes the app bar below the status bar, adding 10 extra pixels of top margin.
        params.setMargins(0, statusbarHeight + 10, 0, 0)
        appbar.layoutParams = params
        _binding!!.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        CoroutineHelper.launch {
            loadCacheInfo()
        }
    }

    /**
     * Chapters are reloaded on every resume, so caching started from the screen opened by
     * tvCacheMore shows up on return.
     */
    override fun onResume() {
        super.onResume()
        CoroutineHelper.launch {
            refreshCacheInfo()
        }
    }

    suspend fun loadCacheInfo() {
        bd.loading.visibility = View.VISIBLE
        this.bookCache = CoroutineHelper.async {
            DbContext.current.bookCache().book(bookId)
        }.await()
        // The title is set only when a book record exists; otherwise the layout's own text stays.
        if (bookCache != null) {
            bd.tvTitle.text = bookCache!!.bookName
        }

        val entities = CoroutineHelper.async {
            DbContext.current.chapterCache().book(bookId)
        }.await()

        bd.loading.visibility = View.GONE
        bd.tvCacheCount.text = "共缓存 ${entities.size} 话"
        // The list is replaced in place and then reindexed before the redraw, so dataMap matches
        // the new rows.
        dataList.clear()
        dataList.addAll(entities)
        fillDataMap()
        adapter.notifyDataSetChanged()
    }

    /**
     * Like loadCacheInfo, but it does not reread the book record or the title.
     */
    suspend fun refreshCacheInfo() {
        bd.loading.visibility = View.VISIBLE

        val entities = CoroutineHelper.async {
            DbContext.current.chapterCache().book(bookId)
        }.await()

        bd.loading.visibility = View.GONE
        bd.tvCacheCount.text = "共缓存 ${entities.size} 话"
        dataList.clear()
        dataList.addAll(entities)
        fillDataMap()
        adapter.notifyDataSetChanged()
    }

    override fun releaseView() {
        super.releaseView()
        // Stops event delivery so the bus no longer calls into this activity after its views are
        // released.
        BookCacheManager.bus.unregister(this)
    }

}
