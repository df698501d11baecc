/*
 * Shows the cached books stored in the database as a list and lets the user select and delete
 * them. initData and onResume both reload every row into dataList. The adapter holds that same
 * list, so changing it in place and then calling a notify method updates the screen. The edit
 * label switches the adapter into a selection mode, where taps flip each book's seleced flag and
 * selectCount, and the delete and select tints follow that count. Deleting runs in a coroutine,
 * clears the selected caches one by one, then toggles back out of selection mode.
 */
package com.milevo.comic.app.view.bookcache

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookCacheEntity
import com.milevo.comic.app.databinding.ActivityBookCacheManagerBinding
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import extensions.onClick

class BookCacheManagerActivity : BaseActivity<ActivityBookCacheManagerBinding>() {

    /**
     * Stops deleteBook from starting again while a run is still awaiting; its finally block resets
     * it.
     */
    var isDeleting = false

    /**
     * Number of entries whose seleced is true. Only itemClick raises or lowers it, and every path
     * that clears the flags sets it back to 0.
     */
    var selectCount = 0
    /**
     * The adapter receives this exact instance in initView, so fill and trim it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    var dataList: MutableList<BookCacheEntity> = mutableListOf()

    var adapter = BookCacheManagerItemAdapter()

    var currentpage = 1
    var pageSize = 15


    override fun initView() {
        ViewUtils.autoStatusbar(this)
        initToolbar()
        bd.itemsView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context)
        }

        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty)
        adapter.setOnItemClickListener { _, view, position -> itemClick(view, position) }

        bd.tvEdit.onClick {
            changeEditMode()
        }

        bd.btnAllSelected.onClick {
            cancelSelect()
        }

        // deleteBook suspends, so the click starts it inside a coroutine.
        bd.btnDelete.onClick {
            CoroutineHelper.launch {
                deleteBook()
            }
        }
    }

    /**
     * Clears every flag and the counter whichever way it toggles, so a new selection round never
     * starts with stale picks.
     */
    fun changeEditMode() {

        adapter.isEdit = !adapter.isEdit
        if(adapter.isEdit) {
            bd.lyBottomFun.visibility = View.VISIBLE
            bd.tvEdit.text = "完成"
        }else{
            bd.lyBottomFun.visibility = View.GONE
            disableDeleted()
            disableAllSelected()
            bd.tvEdit.text = "编辑"
        }

        dataList.forEach {
            it.seleced = false
        }

        disableDeleted()
        selectCount = 0
        adapter.notifyDataSetChanged()
    }

    fun cancelSelect() {

        // Outside selection mode no flags can be set, so there is nothing to clear.
        if(!adapter.isEdit) return

        dataList.forEach {
            it.seleced = false
        }

        disableDeleted()
        disableAllSelected()

        selectCount = 0
        adapter.notifyDataSetChanged()
    }

    fun enableAllSelected() {
        bd.ivAllSelected.imageTintList = ColorStateList.valueOf(
            ViewUtils.getColor(R.color.text_primary_color)
        )

        bd.tvAllSelected.setTextColor(
            ViewUtils.getColor(R.color.text_primary_color)
        )
    }

    fun disableAllSelected() {
        bd.ivAllSelected.imageTintList = ColorStateList.valueOf(
            ViewUtils.getColor(R.color.text_secondary_color)
        )

        bd.tvAllSelected.setTextColor(
            ViewUtils.getColor(R.color.text_secondary_color)
        )
    }

    fun enableDeleted() {

        bd.ivDelete.imageTintList = ColorStateList.valueOf(
            ViewUtils.getColor(R.color.text_primary_color)
        )

        bd.tvDelete.setTextColor(
            ViewUtils.getColor(R.color.text_primary_color)
        )
    }

    fun disableDeleted() {
        bd.ivDelete.imageTintList = ColorStateList.valueOf(
            ViewUtils.getColor(R.color.text_secondary_color)
        )

        bd.tvDelete.setTextColor(
            ViewUtils.getColor(R.color.text_secondary_color)
        )
    }

    suspend fun deleteBook() {
        if(!adapter.isEdit) return

        // This return comes before the try, so the finally block does not run and does not toggle
        // the mode a second time.
        if(isDeleting) return
        isDeleting = true

        // Blocks mode changes while awaits are pending, since a toggle would clear the flags being
        // read.
        bd.tvEdit.isClickable = false
        bd.loading.visibility = View.VISIBLE
        try {
            val deleteList = dataList.filter { it.seleced }

            // A return inside try still runs finally, so an empty selection also leaves selection
            // mode.
            if(deleteList.isEmpty()) {
                DialogUtils.popTip("请选择需要删除的书籍")
                return
            }

            // Books are removed one after another; only successfully cleared caches leave the list
            deleteList.forEach { book ->
                val success = CoroutineHelper.async {
                    BookCacheManager.cancellationBookCache(book.bookId)
                }.await()
                // A book whose cache was not cleared stays in the list; the finally block's
                // changeEditMode then unselects it.
                if(success) {
                    dataList.remove(book)
                    adapter.notifyDataSetChanged()
                }
            }
        }finally {
            bd.loading.visibility = View.GONE
            bd.tvEdit.isClickable = true
            isDeleting = false

            // isEdit is still true at this point, so this toggle turns selection mode off and
            // resets all selections.
            changeEditMode()
        }
    }

    fun itemClick(
        view: View,
        position: Int
    ) {
        val bookInfo = dataList[position]

        if(this.adapter.isEdit){
            bookInfo.seleced = !bookInfo.seleced
            // For example, selecting three books and then deselecting one leaves 2, so delete
            // stays enabled.
            if(bookInfo.seleced) selectCount ++
            else selectCount --

            if(selectCount > 0) {
                enableDeleted()
                enableAllSelected()
            } else {
                disableDeleted()
                disableAllSelected()
            }

            // Only the tapped row is redrawn to show its new flag.
            this.adapter.notifyItemChanged(position)
            return
        }

        NavigationUtils.toChapterCacheManager(this, bookInfo.bookId)
    }

    suspend fun loadBookCaches(){

        val page = currentpage

        bd.loading.visibility = View.VISIBLE

        val bookCaches = CoroutineHelper.async {
            DbContext.current.bookCache().all()
        }.await()

        bd.loading.visibility = View.GONE

        // Clearing and adding happen with no suspension in between, so overlapping loads from
        // initData and onResume replace the list rather than duplicate it.
        dataList.clear()
        dataList.addAll(bookCaches)

        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        CoroutineHelper.launch {
            loadBookCaches()
        }
    }

    /**
     * Reloading here shows changes made on the chapter cache screen once the user returns.
     */
    override fun onResume() {
        super.onResume()
        CoroutineHelper.launch {
            loadBookCaches()
        }
    }

    fun initToolbar(){
        val ablt = this._binding!!.appbar

        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        val ltParams = ablt.layoutParams as Toolbar.LayoutParams

        // Moves the app bar down by the status bar height plus 10 pixels; the cast needs the bar's
        // layout params to be Toolbar.LayoutParams.
        ltParams.setMargins(0, statusbarHeight + 10, 0, 0)
        ablt.layoutParams = ltParams

        val ivBack = this._binding!!.ivBack
        ivBack.setOnClickListener {
            finish()
        }
    }
}
