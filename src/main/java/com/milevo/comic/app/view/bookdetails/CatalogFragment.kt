// BaseQuickAdapter.data only has an internal setter
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.milevo.comic.app.view.bookdetails

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.databinding.FragmentCatalogBinding
import com.milevo.comic.app.view.adapters.ChapterItemAdapter
import com.milevo.comic.app.view.adapters.ComicChapterItemData
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseBottomSheetDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import coroutine.CoroutineHelper
import extensions.onClick

/**
 * Shows a book's chapter list in a bottom sheet and lets the user open a chapter in the reader,
 * flip the list order, and scroll to the top, the bottom or the last-read chapter. currentBooId
 * must be set before the view and data are initialised. initView wires up the RecyclerView and
 * buttons, while initData launches loadBookChapterInfos on a coroutine. Both work on one mutable
 * list that the adapter also holds: loading appends to it and sorting reverses it in place, each
 * followed by notifyDataSetChanged. isAsc and currentReadProcess carry the sort state and the read
 * position from the loader to the click handlers.
 */
class CatalogFragment : BaseBottomSheetDialogFragment<FragmentCatalogBinding>() {

    /**
     * Throws if read while currentBooId is null, so each use here comes after a null check of
     * currentBooId.
     */
    val bookId by lazy { currentBooId!! }
    var currentBooId: String? = null
    /**
     * Replaced in initView by the list handed to the adapter; the loader appends to this same
     * instance and the sort buttons reverse it.
     */
    var dataList: MutableList<ComicChapterItemData> = mutableListOf()
    var adapter: ChapterItemAdapter? = null

    /**
     * True while dataList is in the order the loader built; each sort button reverses the list
     * only when this flag differs from its own order.
     */
    var isAsc = true
    /**
     * Latest saved progress, with descPos filled in by the loader; while it is null the
     * jump-to-current button scrolls nowhere.
     */
    var currentReadProcess: ReadProgressEntity? = null
    override fun initData() {
        CoroutineHelper.launch {
            loadBookChapterInfos()
        }
    }
    override fun initView(view: View) {

        bd.apply {
            // Without a book id the view is left unwired; loadBookChapterInfos makes the same
            // check.
            if (currentBooId == null) {
                return
            }

            val dataList = ArrayList<ComicChapterItemData>()

            loading.setEyeColor(ViewUtils.getColor(R.color.app_color))
            loading.setViewColor(ViewUtils.getColor(R.color.app_color))

            val adapter = ChapterItemAdapter()

            val context = requireContext()
            itemsView.layoutManager = LinearLayoutManager(context)
            itemsView.adapter = adapter
            // The adapter keeps this list instance, which is why the same instance is also stored
            // in the fragment field below.
            adapter.setNewInstance(dataList)
            adapter.animationEnable = true
            adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
            // Position i indexes the fragment's list, which is the adapter's list, so it follows
            // the current sort order.
            adapter.setOnItemClickListener { ad, view, i ->
                val info = this@CatalogFragment.dataList.get(i).info
                val chapterId = info?.id
                val bookId = bookId
                // Entries without a chapter id are ignored and the sheet stays open.
                if (chapterId.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                dismiss()
                NavigationUtils.toBookReader(context, bookId, chapterId)
            }

            this@CatalogFragment.dataList = dataList
            this@CatalogFragment.adapter = adapter

            ivClose.setOnClickListener { dismiss() }

            // Ascending is preselected to match the initial value of isAsc.
            rgSort.check(R.id.rbSortAsc)

            rbSortAsc.setOnClickListener {
                // Checking the flag keeps repeated taps on the same button from flipping the list
                // back.
                if (!isAsc) {
                    this@CatalogFragment.dataList.reverse()
                    this@CatalogFragment.adapter?.notifyDataSetChanged()
                    isAsc = true
                }
            }

            rbSortDesc.setOnClickListener {
                if (isAsc){
                    this@CatalogFragment.dataList.reverse()
                    this@CatalogFragment.adapter?.notifyDataSetChanged()
                    isAsc = false
                }
            }

            // The block below is only created, never invoked; sorting is done by the click listeners above.
            rgSort.setOnCheckedChangeListener { group, checkedId ->
                {
                    this@CatalogFragment.dataList.reverse()
                    this@CatalogFragment.adapter?.notifyDataSetChanged()
                }
            }

            btnCurrent.onClick {
                var pos: Int?
                pos = currentReadProcess?.pos
                // The descending list is the ascending one reversed, so the mirrored index is
                // used; with no saved progress pos stays null and nothing scrolls.
                if (!isAsc) {
                    pos = currentReadProcess?.descPos
                }
                pos?.let { bd.itemsView.scrollToPosition(it) }
            }

            btnTop.onClick {
                bd.itemsView.scrollToPosition(0)
            }

            btnBottom.onClick {
                // Reads the current list size, so it reaches the last row in either order.
                bd.itemsView.scrollToPosition(this@CatalogFragment.dataList.size - 1)
            }
        }
    }


    suspend fun loadBookChapterInfos() {
        if (currentBooId == null) {
            return
        }
        val bookId = bookId
        startLoading()
        // Each request is awaited before the next one is started, so the catalog, the saved
        // progress and the chapter cache load one after another.
        val responseDataDfd = CoroutineHelper.async { ApiManager.business.getBookCatalogData(bookId) }
        val responseData = responseDataDfd.await()
        val readProcessDfd = CoroutineHelper.async { DbContext.current.readProgress().latest(bookId) }
        val rp = readProcessDfd.await()
        val cacheListDfd = CoroutineHelper.async { DbContext.current.chapterCache().book(bookId) }
        val cacheList = cacheListDfd.await()

        if (NetModelUtils.isSuccess(responseData)) {
            // A successful response without a data body only hides the spinner.
            val data = responseData.data ?: run { stopLoading(); return }
            val chapters = data.chapters
            if (chapters == null || chapters.size == 0) {
                bd.tvChapterDesc.text = getString(R.string.cf_no_chatper_tip)
                stopLoading()
                return
            } else {
                // The source is stored on ComicChapterItemData before covert runs, and falls back
                // to "default" when the response has none.
                data.source?.let {
                    ComicChapterItemData.source = it
                } ?: run {
                    ComicChapterItemData.source = "default"
                }
                val chaperList = ComicChapterItemData.covert(chapters, true, rp, cacheList)
                // The name of the last converted entry is shown as the newest chapter.
                val latest = chaperList.last().info?.chapterName
                bd.tvChapterDesc.text = "最新话 - $latest "
                bd.tvChapterCount.text = "全部章节(${chapters.size})"
                // Resets the order flag to match the freshly built list.
                isAsc = true

                // Appending into the shared list updates the adapter's data without handing it a
                // new list.
                dataList.addAll(chaperList)
                bd.lyFunBtn.visibility = View.VISIBLE
                adapter?.notifyDataSetChanged()

                rp?.let {
                    // Mirrors the read position for the reversed list; for example, 10 chapters
                    // with pos 2 give descPos 7.
                    rp.descPos = this@CatalogFragment.dataList.size - 1 - rp.pos
                    currentReadProcess = rp
                    bd.btnCurrent.visibility = View.VISIBLE
                    // Scrolls to the ascending index, since the list was just set to ascending
                    // order.
                    bd.itemsView.scrollToPosition(rp.pos)
                }
            }
        } else {
            // On a failed request only this message is set, and the spinner is still stopped
            // below.
            bd.tvChapterDesc.text = "网络出问题啦，请关闭重试 ￣へ￣"
        }
        stopLoading()
    }

    fun startLoading() {
        bd.loading.visibility = View.VISIBLE
        bd.loading.startAnim(3000);
    }

    fun stopLoading() {
        bd.loading.stopAnim()
        bd.loading.visibility = View.GONE
    }

}
