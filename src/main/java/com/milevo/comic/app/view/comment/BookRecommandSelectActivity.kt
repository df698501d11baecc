/*
 * Lets the user pick up to three books from the local bookshelf and hands them back through the
 * shared companion list. initView sets up a three-column shelf grid and a horizontal strip of
 * picked books, and initData loads shelf rows from the database and refreshes the grid. selectItem
 * toggles a row's selected flag and keeps recommandDataList, the count label and the strip's
 * visibility in step with it. The recommend button copies the picks into currentRecommands before
 * finishing, while back clears it, so the list holds picks only after a confirmed exit.
 */
package com.milevo.comic.app.view.comment

import android.annotation.SuppressLint
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import extensions.onClick

import com.milevo.comic.app.R
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.databinding.ActivityBookRecommandSelectBinding
import com.milevo.comic.app.models.CommentRecommandInfo
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils.autoStatusbar
import com.milevo.core.view.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter

import coroutine.CoroutineHelper

import kotlinx.coroutines.delay

class BookRecommandSelectActivity : BaseActivity<ActivityBookRecommandSelectBinding>() {

    companion object {
        /**
         * Shared by all instances; it is cleared on entering the screen and on back, and filled
         * only by the recommend button.
         */
        var currentRecommands : MutableList<CommentRecommandInfo> =  mutableListOf<CommentRecommandInfo>()
    }

    var id: String? = null
    var dataList: MutableList<BookshelfEntity> = mutableListOf()
    var adapter = BookRecommandshelfAdapter()
    var recommandAdapter = BookRecommandItemAdapter()
    /**
     * Holds the selected shelf rows as CommentRecommandInfo, in the order they were picked and
     * matched by book id; it backs the horizontal strip.
     */
    var recommandDataList :MutableList<CommentRecommandInfo> = mutableListOf<CommentRecommandInfo>()


    override fun initData() {

        CoroutineHelper.launch {
            delay(100)
            loadBookshelfInfos()
        }

        // 加载书架数据

    }

    fun initToolbar() {
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        val appbar = _binding!!.appbar
        val layoutParams = appbar.layoutParams as Toolbar.LayoutParams
        // Pushes the appbar below the status bar plus 10 px; the cast throws if the appbar's
        // params are not Toolbar.LayoutParams.
        layoutParams.setMargins(0, statusbarHeight + 10, 0, 0)
        appbar.layoutParams = layoutParams
        _binding!!.ivBack.setOnClickListener { finish() }
    }

    // the adapters' data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initView() {
        autoStatusbar()

        initToolbar()

        // Drops picks left from an earlier visit, so leaving without the button returns nothing.
        currentRecommands.clear()

        //选择书架
        bd?.itemsView?.layoutManager = GridLayoutManager(context, 3)
        bd?.itemsView?.adapter = adapter

        // The adapter keeps this same list instance, so loadBookshelfInfos and selectItem change
        // dataList in place and then only need to notify.
        adapter.setNewInstance(dataList)
        adapter.setEmptyView(R.layout.layout_load_empty_shelf)
        adapter.animationEnable = false
        adapter.setOnItemClickListener { _, _, position -> selectItem(position) }


        //选择的书籍，推荐
        bd!!.selectedItemsView.layoutManager =
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        bd?.selectedItemsView?.adapter = recommandAdapter
        recommandAdapter.setNewInstance(recommandDataList)
        recommandAdapter.animationEnable = true
        recommandAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)

        bd?.btnRecommand?.onClick {
            // Replaces rather than appends, so the shared list matches the strip exactly.
            currentRecommands.clear()
            currentRecommands.addAll(recommandDataList)
            finish()
        }
    }

    suspend fun loadBookshelfInfos() {
        val infos = CoroutineHelper.async {
            DbContext.current.bookshelf().listByLatelyRead()
        }.await()

        // A null or empty result leaves the current list and grid untouched.
        if (infos != null && infos.size > 0) {
            dataList.clear()
            dataList.addAll(infos)

            adapter.notifyDataSetChanged()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()

        currentRecommands.clear()
    }

    @SuppressLint("SetTextI18n")
    fun selectItem(position: Int) {
        val item = dataList[position]
        val selectList = mutableListOf<BookshelfEntity>()
        dataList.forEach { it ->
            if (it.selected) {
                selectList.add(it)
            }
        }
        // Blocks a fourth pick but still allows deselecting. For example, with three selected,
        // tapping a selected row passes, while tapping an unselected row shows the tip and
        // returns.
        if (selectList.size >= 3 && item.selected == false) {
            //最多3本书
            DialogUtils.popTip("选择不能超过三个哦~")
            return
        }
        item.selected = !item.selected
        adapter.notifyItemChanged(position)

        val selectedAfterToggle = mutableListOf<BookshelfEntity>()
        dataList.forEach { it ->
            if (it.selected) {
                selectedAfterToggle.add(it)
            }
        }

        // The strip is shown when at least one row is selected after the toggle, and hidden at
        // zero.
        if (selectedAfterToggle.size > 0) {
            if (bd?.lySelected?.visibility != View.VISIBLE)
                bd?.lySelected?.visibility = View.VISIBLE
        } else {
            if (bd?.lySelected?.visibility == View.VISIBLE)
                bd?.lySelected?.visibility = View.GONE
        }

        if (!item.selected) {
            // Looks up the strip entry by bookId. Its index is taken before removal so the adapter
            // is told which position disappeared.
            val existsItem = recommandDataList.firstOrNull { it.id == item.bookId }
            val existsIndex = recommandDataList.indexOf(existsItem)
            recommandDataList.remove(existsItem)
            recommandAdapter.notifyItemRemoved(existsIndex)
        } else {
            val recommandInfo = CommentRecommandInfo()
            recommandInfo.id = item.bookId
            recommandInfo.author = item.author
            recommandInfo.name = item.bookName
            recommandInfo.coverUrl = item.coverUrl
            recommandInfo.category = item.category

            // Progress text is stored only if the switch is on at the moment of picking; changing
            // the switch later leaves existing entries as they were.
            if (bd?.switchShowReadProgress?.isChecked == true && item.chatperIndex != null) {
                recommandInfo.desc = "读至第" + item.chatperIndex + "话"
            }

            recommandDataList.add(recommandInfo)

            val newIndex = recommandDataList.size - 1

            recommandAdapter.notifyItemInserted(newIndex)
            // Scrolls to the end so the newest pick is visible in the strip.
            recommandAdapter.recyclerView.scrollToPosition(newIndex)
        }

        // The count comes from recommandDataList, which each toggle keeps the same size as the
        // number of selected rows.
        bd?.tvSelectCount?.text = "已选" + recommandDataList.size + "本"

    }
}
