/*
 * Shows the saved comics in a three-column grid, sorted by recent reading, recent collecting or
 * recent updating. The grid is fed from three places: database queries made through
 * getBookshelfInfos, reading-progress events from ReaderManager.bus, and per-book update fetches
 * that loadBookUpdateInfos starts in batches. All of them write into the shared dataList, and
 * changes appear only through the adapter notify calls that follow. An edit mode turns taps into
 * selection toggles and enables bulk removal; while it is on, refreshBookshelf does nothing. The
 * heart toggle switches which query every later load uses.
 */
package com.milevo.comic.app.view.bookshelf

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.databinding.FragmentBookshelfCollectBinding
import com.milevo.comic.app.models.ComicChatperUpdateInfo
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.controls.LabelData
import com.milevo.comic.app.view.controls.LabelStatusManager
import com.milevo.comic.app.view.controls.OnLabelItemClickListener
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.comic.app.view.reader.ReaderManager
import com.milevo.comic.app.view.reader.events.ReadHistoryChangeEvent
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import coroutine.CoroutineHelper
import extensions.onClick
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

class BookshelfCollectFragment : BaseFragment<FragmentBookshelfCollectBinding>() {


    override fun initView(view: View) {
        bd.itemsView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@BookshelfCollectFragment.adapter
        }
        adapter.apply {
            // The code below edits dataList in place and then only calls notify methods, so it
            // relies on the adapter keeping this same list.
            setNewInstance(dataList)
            setEmptyView(R.layout.layout_load_empty_shelf)
            animationEnable = false
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            startRead(position)
        }

        // This registration pairs with the unregister in releaseView, and onMessageEvent receives
        // ReadHistoryChangeEvent only while it is in place.
        ReaderManager.bus.register(this)

        //筛选排序 标签初始化
        labelManager.labelClickListener = object : OnLabelItemClickListener {
            override fun onItemClick(data: LabelData) {
                // Each label's data is the SortTypes value given in the addLabel calls below.
                // Storing it in currentType lets later refreshes and resumes reuse the chosen
                // order.
                val types = data.data as SortTypes
                currentType = types
                CoroutineHelper.launch {
                    loadBookshelfInfos(types)
                }
            }
        }
        labelManager.statusChangeListener = object : LabelStatusManager.SelectStatusChangeListener<QMUIRoundButton> {
            override fun selectStatusChange(item: QMUIRoundButton, data: LabelData) {
                // The deselected label gets the plain style, the selected one the app colour.
                val oldStatus = if (data.selected) null else item
                // Exactly one of oldStatus and newStatus is non-null, so each call applies only
                // one of the two style blocks to the button.
                val newStatus = if (data.selected) item else null
                run {
                    oldStatus?.setChangeAlphaWhenPress(true)
                    oldStatus?.setStrokeColors(
                        ViewUtils.buildColorStates(
                            normal = ViewUtils.getColor(R.color.dividers_color),
                            pressed = ViewUtils.getColor(R.color.alpha_gray),
                            disable = ViewUtils.getColor(R.color.dividers_color)
                        )
                    )
                    oldStatus?.setBgData(
                        ViewUtils.buildColorStates(
                            normal = ViewUtils.getColor(R.color.view_background),
                            pressed = ViewUtils.getColor(R.color.alpha_gray),
                            disable = ViewUtils.getColor(R.color.view_background)
                        )
                    )
                    oldStatus?.setTextColor(
                        ViewUtils.buildColorStates(
                            normal = ViewUtils.getColor(R.color.text_primary_color),
                            pressed = ViewUtils.getColor(R.color.text_primary_color),
                            disable = ViewUtils.getColor(R.color.text_primary_color)
                        )
                    )

                    newStatus?.setChangeAlphaWhenPress(false)
                    newStatus?.setStrokeColors(
                        ViewUtils.buildColorStates(
                            normal = ViewUtils.getColor(R.color.app_color),
                            pressed = ViewUtils.getColor(R.color.app_color),
                            disable = ViewUtils.getColor(R.color.app_color)
                        )
                    )
                    newStatus?.setBgData(
                        ViewUtils.buildColorStates(
                            normal = ViewUtils.getColor(R.color.app_secondary_color),
                            pressed = ViewUtils.getColor(R.color.app_secondary_color),
                            disable = ViewUtils.getColor(R.color.app_secondary_color)
                        )
                    )
                    newStatus?.setTextColor(
                        ViewUtils.buildColorStates(
                            normal = ViewUtils.getColor(R.color.app_color),
                            pressed = ViewUtils.getColor(R.color.app_color),
                            disable = ViewUtils.getColor(R.color.app_color)
                        )
                    )

                }
            }
        }
        labelManager.addLabel(bd.btnLatelyRead, LabelData("近期阅读", SortTypes.LatelyRead))
        labelManager.addLabel(bd.btnLatelyCollect, LabelData("最后收藏", SortTypes.LatelyCollect))
        labelManager.addLabel(bd.btnLatelyUpdate, LabelData("最近更新", SortTypes.LatelyUpdate))
        // LatelyRead is selected first so that the highlighted label matches the initial value of
        // currentType.
        labelManager.selectView(bd.btnLatelyRead)

        bd.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                CoroutineHelper.launch {
                    refreshBookshelf()
                }
            }
        })

        //多选 编辑
        bd.tvEdit.onClick {
            changeEditMode()
        }
        //全选
        bd.btnSelected.onClick {
            var selected = ArrayList<BookshelfEntity>()
            for (item in dataList) {
                if (item.selected) {
                    selected.add(item)
                }
            }
            // If every entry is selected, all flags are cleared; otherwise every entry is
            // selected. An empty shelf counts as all selected because 0 == 0. Either way, the
            // label then offers the opposite action.
            if (selected.size == dataList.size) {
                for (item in dataList) {
                    item.selected = false
                }
                bd.tvAllSelected.text = getString(R.string.bookshelf_all_selected)
                adapter.notifyDataSetChanged()
            } else {
                for (item in dataList) {
                    item.selected = true
                }
                bd.tvAllSelected.text = getString(R.string.bookshelf_cancel_all_selected)
                adapter.notifyDataSetChanged()
            }

        }
        bd.btnCancelCollected.onClick {
            CoroutineHelper.launch {
                cancelCollect()
            }
        }

        //红心
        bd.ivFavorite.onClick {
            CoroutineHelper.launch {
                favoriteClick()
            }
        }
    }

    override fun onResume() {
        // The reload on resume happens only when hasLazyLoadData is set, waits 200 ms and keeps
        // the sort the user chose.
        if (hasLazyLoadData) {
            CoroutineHelper.launch {
                delay(200)
                loadBookshelfInfos(currentType)
            }
        }
        CoroutineHelper.launch {
            // The ad check runs in its own coroutine after 500 ms and does not wait for the
            // reload.
            delay(500)
            showBookShelfAd()
        }
        super.onResume()
    }

    suspend fun refreshBookshelf() {
        // Skipped in edit mode, because clearing and refilling dataList would replace the entries
        // that carry the user's selected flags.
        if (isEditMode) {
            return
        }
        val list = getBookshelfInfos(currentType)
        // Unlike loadBookshelfInfos, a null or empty result clears the grid here, so removing the
        // last book shows the empty view.
        dataList.clear()
        if (list != null && list.size > 0) {
            for (item in list) {
                item.coverUrl = item.coverUrl.getCoverUrl()
            }
            dataList.addAll(list)
        }
        // force = true bypasses the updateInternalMin throttle, so every pull-to-refresh starts
        // update fetches.
        loadBookUpdateInfos(true)
        adapter.notifyDataSetChanged()
        bd.refreshLayout.finishRefresh(500)
    }

    suspend fun loadBookshelfInfos(types: SortTypes = SortTypes.LatelyRead) {
        val list = getBookshelfInfos(types)
        // A null or empty result leaves the current grid untouched.
        if (list != null && list.size > 0) {
            // With the same count, only the changed positions are replaced and redrawn; with a
            // different count, the whole list is swapped and redrawn.
            if (list.size == dataList.size && dataList.size != 0) {
                when (currentType) {
                    SortTypes.LatelyCollect -> {
                        redrawCollectItems(list)
                    }

                    SortTypes.LatelyRead -> {
                        redrawCollectItems(list)
                    }

                    SortTypes.LatelyUpdate -> {
                        redrawCollectItems(list)
                    }
                }
            } else {
                dataList.clear()
                dataList.addAll(list)
                adapter.notifyDataSetChanged()
            }
            // Without force this call is throttled, so quick sort changes do not refetch update
            // info each time.
            loadBookUpdateInfos()
        }
    }

    /**
     * Walks infos by position and replaces only the entries where isEqual returns false, notifying
     * just those cells. It indexes dataList with the same index, so infos must not be longer; the
     * only caller checks that both sizes are equal.
     */
    fun redrawCollectItems(infos: List<BookshelfEntity>) {
        var index = 0
        for (item in infos) {
            if (item.isEqual(dataList[index]) == false) {
                dataList[index] = item
                adapter.notifyItemChanged(index)
            }
            index++
        }
    }

    fun loadBookUpdateInfos(force: Boolean = false) {
        val currentTime = System.currentTimeMillis()
        // Elapsed time is reduced to whole minutes by integer division. With updateInternalMin =
        // 5, a call 299 000 ms later gives 299000/1000/60 = 4, which is less than 5, so it
        // returns. At 300 000 ms the result is 5 and the call runs.
        if (!force && (currentTime - lastExecuteTime) / 1000 / 60 < updateInternalMin) {
            return
        }
        // The timestamp is set before the empty check, so a call on an empty shelf still starts a
        // new throttle window.
        lastExecuteTime = currentTime
        Log.i(tagName, "###### 执行更新处理")
        if (dataList.size == 0) {
            return
        }
        val filterList = ArrayList<BookshelfEntity>()
        dataList.forEach() {
            // Books that an earlier batch has marked in updateingBooks are left out, so no book is
            // fetched twice at the same time.
            if (!updateingBooks.contains(it.bookId)) {
                filterList.add(it)
            }
        }
        // every book is already being updated
        if (filterList.isEmpty()) {
            return
        }
        //分批处理
        var tasks: Array<List<BookshelfEntity>?>? = null
        val batchNum = 5//每批处理5个
        val dataSize = filterList.size
        // Example: 12 books give 12/5 = 2 pages plus 1 for the remainder, so 3 batches, covering
        // [0,5), [5,10) and [10,12).
        if (filterList.size > batchNum) {
            //每批次5个
            var pages = dataSize / batchNum
            if (dataSize % batchNum != 0) {
                pages++
            }
            tasks = arrayOfNulls(pages)
            for (i in 0 until pages) {
                val fromIndex = i * batchNum
                var toIndex = fromIndex + batchNum
                if (toIndex >= dataSize) {
                    toIndex = dataSize
                }
                tasks[i] = filterList.subList(fromIndex, toIndex).toList()
            }
        } else {
            // With five or fewer books, dataSize / dataSize is 1 and the remainder is 0, so one
            // batch holds the whole filtered list. dataSize is at least 1 here because of the
            // empty check above.
            var pages = dataSize / dataSize
            if (dataSize % dataSize != 0) {
                pages++
            }
            tasks = arrayOfNulls(pages)
            for (i in 0 until pages) {
                val fromIndex = i * dataSize
                var toIndex = fromIndex + dataSize
                if (toIndex >= dataSize) {
                    toIndex = dataSize
                }
                tasks[i] = filterList.subList(fromIndex, toIndex).toList()
            }
        }

        // Each batch runs in its own coroutine, so batches proceed side by side while the books
        // inside one batch are fetched one after another.
        tasks.forEach() {
            it?.let {
                CoroutineHelper.launch {
                    fillBookUpdateInfos(it)
                }
            }
        }
    }

    /**
     * Epoch milliseconds of the last unthrottled loadBookUpdateInfos run; the start value 0 lets
     * the first call always pass.
     */
    var lastExecuteTime = 0L
    /**
     * Blocks a second favoriteClick while the first one's refresh is still suspended.
     */
    var taskRunning = false
    /**
     * When true, getBookshelfInfos uses the favourite-filtered query.
     */
    var isFavoriteFlag = false

    var tagName = "bookshelf"
    var dataList: MutableList<BookshelfEntity> = mutableListOf<BookshelfEntity>()
    var adapter = BookshelfAdapter()
    /**
     * While true, taps toggle selection, refreshBookshelf returns early and pull-to-refresh is
     * disabled.
     */
    var isEditMode = false
    var currentType = SortTypes.LatelyRead
    var labelManager = LabelStatusManager<QMUIRoundButton>()

    enum class SortTypes {
        LatelyCollect,
        LatelyUpdate,
        LatelyRead,
    }

    var updatingBookNum = AtomicInteger(0)
    /**
     * Holds the book ids whose update fetch is in flight. Every batch shares this set, and both
     * loadBookUpdateInfos and fillBookUpdateInfos check it.
     */
    var updateingBooks = HashSet<String>()//正在更新的书籍
    var updateInternalMin = 5L//5分钟执行一次（包含更新处理）

    fun startRead(position: Int) {
        val book = dataList[position] ?: return
        // In edit mode a tap flips the entry's selected flag, then recomputes the state of the
        // remove button and the select-all label from the whole list.
        if (isEditMode) {
            book.selected = !book.selected
            adapter.notifyItemChanged(position)
            //是否有选中的
            var hasSelected = false
            for (item in dataList) {
                if (item.selected) {
                    hasSelected = true
                    break
                }
            }
            // The remove button is tinted with the app colour while at least one entry is
            // selected, and greyed otherwise.
            if (hasSelected) {
                bd.tvCancel.setTextColor(ViewUtils.getColor(R.color.app_color))
                bd.ivCancel.setImageTintList(
                    ColorStateList.valueOf(
                        ViewUtils.getColor(
                            R.color.app_color
                        )
                    )
                )
            } else {
                bd.tvCancel.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
                bd.ivCancel.setImageTintList(
                    ColorStateList.valueOf(
                        ViewUtils.getColor(
                            R.color.text_secondary_color
                        )
                    )
                )
            }
            //是否全选
            var selected = ArrayList<BookshelfEntity>()
            for (item in dataList) {
                if (item.selected) {
                    selected.add(item)
                }
            }
            // When every entry is selected, the label offers to cancel the full selection.
            if (selected.size == dataList.size) {
                bd.tvAllSelected.text = getString(R.string.bookshelf_cancel_all_selected)
            } else {
                bd.tvAllSelected.text = getString(R.string.bookshelf_all_selected)
            }
        } else {
            val bookId = book.bookId
            val chatperId = book.chatperId
            // A book with no saved chapter id opens the reader by bookId alone; otherwise the
            // reader resumes at the stored chapter and source.
            if (chatperId.isNullOrEmpty()) {
                NavigationUtils.toBookReader(
                    context,
                    bookId,
                )
            } else {
                NavigationUtils.toBookReader(
                    context,
                    bookId,
                    book.chatperId,
                    book.source
                )
            }
        }
    }

    /**
     * Runs on the main thread, and events whose history is null are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReadHistoryChangeEvent) {
        val history = event.history
        val details = event.bookDetails
        history?.let {
            CoroutineHelper.launch {
                updateBookshelfReadProgress(it, details)
            }
        }
    }

    suspend fun updateBookshelfReadProgress(
        history: ReadHistoryEntity,
        detail: ComicDetailsInfo?
    ) {
        // The stored entry is read, not the one on screen, so fields the event lacks keep their
        // persisted values. A book that is not on the shelf stops here.
        val entity = CoroutineHelper.async {
            findBookshelfEntry(history)
        }.await() ?: return
        entity.lastReadTime = history.time
        // A zero or negative chapter count, or a null chapter id, in the event leaves the stored
        // value in place.
        if (history.chatperCount > 0) {
            entity.chatperCount = history.chatperCount
        }
        entity.chatperIndex = history.chatperIndex
        if (history.chatperId != null) {
            entity.chatperId = history.chatperId!!
        }
        entity.source = history.source
        // dataList is captured before the async call, and updateBookshelfReadResult scans this
        // captured list.
        val dataList = dataList
        val result = CoroutineHelper.async {
            updateBookshelfReadResult(entity, dataList)
        }.await()

        // Copies the new progress into the displayed entry at the returned position. When no entry
        // matched, second is null and nothing is redrawn.
        result.second?.apply {
            chatperId = entity.chatperId
            source = entity.source
            chatperIndex = entity.chatperIndex
            chatperCount = entity.chatperCount
            lastUpdateTime = entity.lastUpdateTime
            adapter.notifyItemChanged(result.first)
        }


    }

    suspend fun showBookShelfAd(){
        val adConfig = AdManager.config.adConfigBookShelfInteractionExpress
        if (!adConfig.show) {
            return
        }
        val collectCount = CoroutineHelper.async {
            countBookshelfEntries()
        }.await()
        LogUtils.info("##书架收藏共： $collectCount/${adConfig.maxShowCount} ")

        // The ad shows only when the count is strictly greater than the limit: with maxShowCount
        // 10, a shelf of 11 shows it and a shelf of 10 does not.
        if (collectCount > adConfig.maxShowCount) {
            val activity = requireActivity()
            AdManager.showBookShelfInteractionExpressAd(activity)
        }
    }

    suspend fun cancelCollect() {
        if (!isEditMode) {
            return
        }
        val selected = dataList.filter { it.selected }.toMutableList()
        if (selected.isEmpty()) {
            return
        }
        CoroutineHelper.async {
            cancelCollectEntries(selected)
        }.await()
        // Edit mode must be left first, because refreshBookshelf returns at once while isEditMode
        // is true.
        changeEditMode()
        refreshBookshelf()
    }

    fun changeEditMode() {
        // Entering edit mode clears every selection and disables pull-to-refresh; leaving it hides
        // the edit bar and enables refresh again.
        if (!isEditMode) {
            isEditMode = true
            adapter.isEditMode = true
            bd.tvEdit.setText("完成")
            for (item in dataList) {
                item.selected = false
            }
            bd.lyEdit.visibility = View.VISIBLE
            bd.refreshLayout.isEnabled = false
            adapter.notifyDataSetChanged()
        } else {
            adapter.isEditMode = false
            bd.tvEdit.setText("编辑")
            isEditMode = false
            bd.refreshLayout.isEnabled = true
            bd.lyEdit.visibility = View.GONE
            adapter.notifyDataSetChanged()
        }
    }

    suspend fun favoriteClick() {
        // taskRunning stays set until the refresh below finishes. The finally block clears it even
        // if the refresh throws, so the button cannot stay locked.
        if (taskRunning) {
            return
        }
        taskRunning = true
        try {
            isFavoriteFlag = !isFavoriteFlag
            if (isFavoriteFlag) {
                bd.ivFavorite.setImageResource(R.drawable.ic_favorite_selected)
                DialogUtils.popTip("只看超级喜欢", 2500)
            } else {
                bd.ivFavorite.setImageResource(R.drawable.ic_favorite_normal)
            }
            refreshBookshelf()
        } finally {
            taskRunning = false
        }
    }

    /**
     * Fetches update info for each book in turn. When a newer chapter exists, it saves the new
     * chapter data, updates the read history and redraws the matching grid cell. A book already
     * marked in updateingBooks is skipped.
     */
    suspend fun fillBookUpdateInfos(list: List<BookshelfEntity>) {
        for (item in list) {
            if (updateingBooks.contains(item.bookId)) {
                Log.i(tagName, "书籍（${item.bookName}）:${item.bookId} 正在获取更新信息跳过！")
                continue
            }
            // The mark is removed in the finally block below, on every path out of this iteration.
            updateingBooks.add(item.bookId)
            try {
                val result = CoroutineHelper.async {
                    fetchBookUpdateInfo(this@BookshelfCollectFragment, item)
                }.await()
                var chatperUpdate: ComicChatperUpdateInfo? = null
                if (NetModelUtils.isSuccess(result)) {
                    chatperUpdate = result.data
                }
                if (chatperUpdate != null) {
                    // Only a latestChapterTime newer than the stored one counts as an update;
                    // equal or older times are logged and skipped.
                    if (item.lastUpdateTime < chatperUpdate.latestChapterTime) {
                        LogUtils.info(
                            "%%%%%%%%%%%%%%%%%%%%%% 书籍（${item.bookName}）:${item.bookId} 发现新的更新：旧(${item.lastUpdateTime}:${item.chatperCount}) 新(${chatperUpdate.latestChapterTime}:${chatperUpdate.chapterCount})",
                            tagName
                        )
                        item.lastUpdateTime = chatperUpdate.latestChapterTime
                        chatperUpdate.chapterCount?.let {
                            item.chatperCount = it
                        }
                        item.finishedFlag = chatperUpdate.finishedFlag
                        if (item.chatperIndex != null && chatperUpdate.chapterCount != null) {
                            // Keeps the reading position within the new chapter count. Example:
                            // chatperIndex 30 with chapterCount 25 becomes index 25, and chatperId
                            // becomes latestChapterId.
                            if (item.chatperIndex!! > chatperUpdate.chapterCount!!) {
                                item.chatperIndex = chatperUpdate.chapterCount
                                item.chatperId = chatperUpdate.latestChapterId
                            }
                        }
                        CoroutineHelper.async {
                            fillBookUpdateInfo(item)
                        }.await()

                        //更新阅读记录
                        val history = CoroutineHelper.async {
                            readHistoryOf(item)
                        }.await()
                        if (history != null) {
                            history.lastChapterName = chatperUpdate.latestChapterName
                            history.lastUpdateTime = chatperUpdate.latestChapterTime
                            if (item.chatperIndex != null) {
                                history.chatperIndex = item.chatperIndex!!
                            }
                            CoroutineHelper.async {
                                DbContext.current.readHistory().modify(history)
                            }.await()
                        }

                        // The entry is matched by bookId rather than by batch position, because
                        // dataList may have been cleared and refilled while this coroutine was
                        // suspended.
                        for ((ind, book) in dataList.withIndex()) {
                            if (book.bookId == item.bookId) {
                                book.lastUpdateTime = item.lastUpdateTime
                                book.chatperCount = item.chatperCount
                                adapter.notifyItemChanged(ind)
                                break
                            }
                        }
                    } else {
                        LogUtils.info(
                            "################### 暂无更新 --> 书籍（${item.bookName}）:${item.bookId}",
                            tagName
                        )
                        updateingBooks.remove(item.bookId)
                        continue
                    }
                }
                // Puts a 20 ms pause between consecutive books within one batch.
                delay(20)
            } finally {
                updateingBooks.remove(item.bookId)
            }
            Log.i(tagName, "书籍（${item.bookName}）:${item.bookId} 更新信息获取完毕！")
        }
    }

    /**
     * Uses the favourite-filtered query while isFavoriteFlag is set, and the plain query
     * otherwise; both receive the same sort type.
     */
    suspend fun getBookshelfInfos(types: SortTypes = SortTypes.LatelyRead): List<BookshelfEntity>? {
        if (isFavoriteFlag) {
            return CoroutineHelper.async {
                listBookshelfInfosWithFavorite(types)
            }.await()
        }
        return CoroutineHelper.async {
            listBookshelfInfos(types)
        }.await()
    }

    suspend fun autoSwitchSource(entity: BookshelfEntity) {
    }

    override fun releaseView() {
        ReaderManager.bus.unregister(this)
    }


    suspend fun itemChildClick(view: View?, position: Int) {
        if (isEditMode) {
            return
        }
        val book = dataList[position] ?: return
    }

    suspend fun itemLongClick(position: Int) {
        if (isEditMode) {
            return
        }
        val book = dataList[position] ?: return
    }


    /**
     * Runs the first load with the default LatelyRead order after a 100 ms delay.
     */
    override fun lazyInitData() {
        CoroutineHelper.launch {
            delay(100)
            loadBookshelfInfos()
        }
    }

    fun countBookshelfEntries(): Long {
        val db = DbContext.current
        val count = db.bookshelf().count()
        return count
    }

    fun findBookshelfEntry(history: ReadHistoryEntity): BookshelfEntity? {
        val book = DbContext.current.bookshelf().get(history.bookId)
        return book
    }

    /**
     * Saves bookInfo, then looks for the displayed entry with the same bookId. It returns that
     * entry's position together with the entry, or null as the second value when no entry matches.
     */
    fun updateBookshelfReadResult(
        bookInfo: BookshelfEntity,
        datalist: List<BookshelfEntity>
    ): Pair<Int, BookshelfEntity?> {
        DbContext.current.bookshelf().modify(bookInfo)
        // When no entry matches, targetPos ends at datalist.size
        var targetPos = 0
        var targetItem: BookshelfEntity? = null

        for (book in datalist) {
            if (book.bookId == bookInfo.bookId) {
                targetItem = book
                break
            }
            targetPos++
        }

        return Pair(targetPos, targetItem)
    }
}
