/*
 * Lets the reader pick up to a configured number of a book's chapters and queue them for offline
 * caching. initView wires up the grid, the scroll buttons and the selection handlers, and
 * registers the activity on BookCacheManager.bus. initData then loads the catalog, the latest read
 * progress and the existing cache records, and builds dataList and dataMap from them. Clicks
 * toggle selection and keep selectedCount, the button tints and the size estimate in step;
 * startCache asks for confirmation and hands the selected items to BookCacheManager. Cache events
 * arriving on the bus update item states by chapter id until onDestroy unregisters the activity.
 */
package com.milevo.comic.app.view.bookcache

import android.content.res.ColorStateList
import android.os.Environment
import android.os.StatFs
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.databinding.ActivityBookCacheBinding
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import extensions.onClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.delay

class BookCacheActivity : BaseActivity<ActivityBookCacheBinding>() {

    /**
     * The counter lives in the companion object, so it is shared by every instance and outlives
     * this screen; startCache only decrements it while it is above zero.
     */
    companion object {
        // 剩余可缓存次数，每次开始缓存减一
        var cacheableCount = 0
    }

    var showedAd = false
    var currentReadProcess: ReadProgressEntity? = null

    var bookId = ""
    /**
     * Number of items currently marked selected; itemClick and cancelSelected must change it
     * together with each item's selected flag, because the button tints and the size estimate read
     * only this counter.
     */
    var selectedCount = 0
    /**
     * Items in catalog order; each item's pos equals its index here, which the adapter
     * notifications rely on.
     */
    var dataList = mutableListOf<BookChapterCacheItemData>()
    /**
     * Maps a chapter id to the same item objects held in dataList, so a cache event finds its item
     * without scanning the list.
     */
    var dataMap = hashMapOf<String, BookChapterCacheItemData>()
    var adapter = BookCacheItemAdapter()
    /**
     * Cap on simultaneous selections; initView replaces it with the ad configuration's value, so 5
     * applies only before that runs.
     */
    var maxSelectedCount = 5

    /**
     * Size estimate text from the latest itemClick, reused in the confirmation dialog.
     */
    var calcSizeText = ""

    override fun initView() {
        ViewUtils.autoStatusbar(this)

        initToolbar()
        // The intent must carry a book id; a missing one throws here before anything else is set
        // up.
        bookId = NavigationUtils.getBookId(intent)!!

        // The adapter receives dataList itself, so later additions only need a notify call rather
        // than a new list.
        adapter.setNewInstance(dataList)
        bd.itemsView.adapter = adapter
        bd.itemsView.layoutManager = GridLayoutManager(context, 3)
        maxSelectedCount = AdManager.config.maxChapterCacheCount

        // 定位当前阅读按钮
        bd.btnCurrent.onClick {
            currentReadProcess?.let {
                // Progress positions map to index pos - 1: a pos of 1 lands on index 0, and a pos
                // of 0 or less does nothing.
                val target = it.pos - 1
                if (target >= 0) {
                    bd.itemsView.scrollToPosition(target)
                }
            }
        }
        // 回到顶部
        bd.btnTop.onClick {
            if (dataList.size > 0) {
                bd.itemsView.scrollToPosition(0)
            }
        }
        // 定位到底部
        bd.btnBottom.onClick {
            if (dataList.size > 0) {
                bd.itemsView.scrollToPosition(dataList.size - 1)
            }
        }

        // 根据卡片状态加入缓存
        adapter.setOnItemClickListener { a, v, p -> itemClick(p) }
        // 开始缓存
        bd.btnStartCache.onClick { CoroutineHelper.launch { startCache() } }
        // 取消已选择
        bd.btnCancelSelected.onClick {
            cancelSelected()
        }

        // Registration must happen before chapter events arrive; onDestroy unregisters, so the two
        // calls stay paired.
        BookCacheManager.bus.register(this)
    }

    override fun initData() {
        // The catalog load runs in a coroutine so the screen can appear first; the ad request is
        // issued right after, without waiting for the load.
        CoroutineHelper.launch {
            loadBookChapterInfos()
        }

        AdManager.showCachePageInteractionExpressAd(this)
    }

    /**
     * 设置顶部栏
     */
    fun initToolbar() {
        val layout = bd.appbar
        val statusHeight = StatusbarUtils.getStatusbarHeight(this)
        val layoutParams = layout.layoutParams as Toolbar.LayoutParams
        // Pushes the toolbar below the status bar, with an extra 10 pixels of spacing.
        layoutParams.setMargins(0, statusHeight + 10, 0, 0)
        layout.layoutParams = layoutParams

        bd.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 章节缓存信息
     */
    suspend fun loadBookChapterInfos() {
        // Copies bookId into a local so the background lambdas capture a fixed value.
        val bookId = this.bookId
        startLoading()
        // Each async is awaited before the next one starts, so the three lookups run one after
        // another while the loading indicator is shown.
        val itemsData = CoroutineHelper.async { ApiManager.business.getBookCatalogData(bookId) }.await()
        // 最后阅读信息
        val lastReadProgress = CoroutineHelper.async { DbContext.current.readProgress().latest(bookId) }.await()
        // 已缓存信息
        val bookCacheItems = CoroutineHelper.async { DbContext.current.chapterCache().book(bookId) }.await()
        stopLoading()

        // On a failed response only a tip is shown, but execution still falls through to the
        // storage summary; a null data or an empty chapter list returns early and leaves the
        // storage text unset.
        if (!NetModelUtils.isSuccess(itemsData)) {
            DialogUtils.popTip("章节信息加载失败！")
        } else {
            val data = itemsData.data ?: return
            val infos = data.chapters
            if (infos == null || infos.isEmpty()) {
                return
            }
            bd.tvChapterCount.text = "共 ${infos.size} 话"
            // 生成缓存信息
            val cacheItems = CoroutineHelper.async {
                BookChapterCacheItemData.covert(infos, bookCacheItems, lastReadProgress)
            }.await()

            // Numbers the items 0, 1, 2 and so on in list order, so pos matches the adapter index
            // that onMessageEvent passes to notifyItemChanged.
            var pos = 0
            cacheItems.forEach {
                it.pos = pos
                // Every converted item must carry info; a null one throws here.
                val info = it.info!!
                dataMap[info.id] = it
                pos++
            }

            dataList.addAll(cacheItems)
            adapter.notifyDataSetChanged()

            lastReadProgress?.let {
                // descPos counts from the end of the list: with 100 items and pos 30 it becomes
                // 70.
                it.descPos = dataList.size - it.pos
                currentReadProcess = it

                bd.btnCurrent.visibility = View.VISIBLE
                // Uses the same pos - 1 mapping as the locate button.
                bd.itemsView.scrollToPosition(it.pos - 1)
            }
        }

        // Whole gigabytes by integer division, so 1.9 GB free shows as 1.
        val freeSpace =
            kotlin.run {
                val stat = StatFs(Environment.getDataDirectory().path)
                val blockSize = stat.blockSize.toLong()
                val availableBlocks = stat.availableBlocks.toLong()

                availableBlocks * blockSize / 1024 / 1024 / 1024
            }

        val totalSpace =
            kotlin.run {
                val stat = StatFs(Environment.getDataDirectory().path)
                val blockSize = stat.blockSize.toLong()
                val totalBlocks = stat.blockCount.toLong()

                totalBlocks * blockSize / 1024 / 1024 / 1024
            }

        // For example, 12 GB free of 64 GB gives 18.75, which rounds to 19 percent.
        val freePer = Math.round(freeSpace * 1.0 / totalSpace * 100)

        val spaceText =
            "总空间：${totalSpace} GB，剩余存储大小 ${freeSpace} GB (${freePer}%)"

        bd.tvReSpace.text = spaceText
    }

    /**
     * Only items outside the READY, CACHEING and CACHED states can be toggled; those three states
     * show a tip, and CACHED also opens the reader at that chapter.
     */
    fun itemClick(pos: Int) {
        val item = dataList[pos]
        when (item.state) {
            ChapterItemCacheState.READY -> {
                DialogUtils.popTip("选中章节准备缓存中...")
            }
            ChapterItemCacheState.CACHEING ->
                DialogUtils.popTip("选中章节正在缓存中...")
            ChapterItemCacheState.CACHED -> {
                NavigationUtils.toBookReader(this, bookId, item.info?.id!!)
                DialogUtils.popTip("选中章节已缓存")
            }
            else -> {
                if (!item.selected) {
                    // Checking before incrementing keeps selectedCount at or below
                    // maxSelectedCount; deselecting is always allowed.
                    if (selectedCount >= maxSelectedCount) {
                        DialogUtils.popTip("一次性最多缓存${maxSelectedCount}话哦~")
                        return
                    }
                    selectedCount++
                } else {
                    selectedCount--
                }
                item.selected = !item.selected
                adapter.notifyItemChanged(pos)

                if (selectedCount > 0) {
                    enableStartCache()
                    enableCancelSelected()
                } else {
                    disableStartCache()
                    disableCancelSelected()
                }
                if (selectedCount > 0) {
                    // Estimate in whole MB: 5 selected gives 5 * 100 * 30 = 15000, and 15000 /
                    // 1024 gives 14 MB.
                    val size = selectedCount * 100 * 30 / 1024
                    calcSizeText = "$size MB"
                    bd.tvSelectedCount.text =
                        "已选择 $selectedCount 话，预计消耗存储大小：$calcSizeText"
                } else {
                    bd.tvSelectedCount.text = "尚未选择"
                }
            }
        }
    }

    /**
     * Changes only the tint; the click handler still runs, and startCache returns at once when
     * nothing is selected.
     */
    fun disableStartCache() {
        bd.ivStartCache.imageTintList =
            ColorStateList.valueOf(ViewUtils.getColor(R.color.text_secondary_color))
        bd.tvStartCache.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
    }

    fun enableStartCache() {
        bd.ivStartCache.imageTintList =
            ColorStateList.valueOf(ViewUtils.getColor(R.color.text_primary_color))
        bd.tvStartCache.setTextColor(ViewUtils.getColor(R.color.text_primary_color))
    }

    fun disableCancelSelected() {
        bd.ivCancelSelected.imageTintList =
            ColorStateList.valueOf(ViewUtils.getColor(R.color.text_secondary_color))
        bd.tvCancelSelected.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
    }

    fun enableCancelSelected() {
        bd.ivCancelSelected.imageTintList =
            ColorStateList.valueOf(ViewUtils.getColor(R.color.text_primary_color))
        bd.tvCancelSelected.setTextColor(ViewUtils.getColor(R.color.text_primary_color))
    }

    /**
     * 开始缓存
     */
    fun startCache() {
        // The selection is captured before the dialog opens, so addCache receives what was
        // selected when the button was pressed.
        val datas = dataList.filter { it.selected }
        if (datas.isEmpty()) {
            return
        }

        DialogUtils.message(
            supportFragmentManager,
            "缓存确认",
            "共缓存 ${selectedCount} 话，预计占用大小: ${calcSizeText}，确认开始吗？",
            "是的",
            "再想想",
            object : DialogUtils.OnButtonClickListener {
                override fun onClick(view: View): Boolean {
                    CoroutineHelper.launch {
                        // The counter never goes below zero, and it is decremented whether or not
                        // addCache later succeeds.
                        if (cacheableCount > 0) {
                            cacheableCount--
                        }
                        addCache(datas)
                    }
                    return false
                }
            }
        )
    }

    suspend fun addCache(list: List<BookChapterCacheItemData>) {
        val bookId = this.bookId
        bd.loading.visibility = View.VISIBLE
        // If adding returns in under 500 ms, the indicator stays up a further full 500 ms; a 200
        // ms add therefore shows it for about 700 ms in total.
        val start = System.currentTimeMillis()
        // 添加到任务并开始
        val deferred =
            CoroutineHelper.async { BookCacheManager.addCacheItems(bookId, list) }
        val result = deferred.await()
        val end = System.currentTimeMillis()
        if (end - start < 500) {
            CoroutineHelper.async { delay(500) }.await()
        }
        bd.loading.visibility = View.GONE

        // On success, the dialog's button closes the screen; on failure the selection stays in
        // place so the user can retry.
        if (result) {
            DialogUtils.message(
                supportFragmentManager,
                "添加成功",
                "我们很快将会开始缓存~",
                "嘻嘻(●'◡'●)",
                object : DialogUtils.OnButtonClickListener {
                    override fun onClick(view: View): Boolean {
                        finish()
                        return false
                    }
                }
            )
        } else {
            DialogUtils.popTip("添加缓存任务失败，请重试！")
        }
    }

    /**
     * 取消选择
     */
    fun cancelSelected() {
        // Nothing to clear when no item is selected.
        if (selectedCount <= 0) {
            return
        }
        dataList.forEachIndexed { i, it ->
            if (it.selected) {
                // Decrementing once per cleared item brings selectedCount back to zero, as long as
                // it matched the selected flags.
                selectedCount--
                it.selected = false
                adapter.notifyItemChanged(i)
            }
        }
        bd.tvSelectedCount.text = "尚未选择"
        disableStartCache()
        disableCancelSelected()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        BookCacheManager.bus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChapterCacheEvent) {
        val chapterId = event.chatperId
        if (!dataMap.containsKey(chapterId)) {
            return
        }
        val item = dataMap[chapterId]
        if (item?.info == null) {
            return
        }
        when (event.type) {
            ChapterCacheEventTypes.CACHEING -> {
                // A repeated event for a state the item already has causes no redraw; event types
                // other than these two are ignored.
                if (item.state != ChapterItemCacheState.CACHEING) {
                    item.state = ChapterItemCacheState.CACHEING
                    adapter.notifyItemChanged(item.pos)
                } else {
                    return
                }
            }
            ChapterCacheEventTypes.CACHED -> {
                if (item.state != ChapterItemCacheState.CACHED) {
                    item.state = ChapterItemCacheState.CACHED
                    adapter.notifyItemChanged(item.pos)
                } else {
                    return
                }
            }
            else -> {
            }
        }
    }

    /**
     * Shares bd.loading with addCache, which toggles its visibility directly.
     */
    fun startLoading() {
        bd.loading.visibility = View.VISIBLE
    }

    fun stopLoading() {
        bd.loading.visibility = View.GONE
    }
}
