/*
 * Shows the signed-in user's booklists in one list that switches between created and collected
 * lists, and lets the user create, open and remove them. A label manager holds the two tab
 * buttons; clicking one stores its belong type and reloads through initBooklistInfos, which
 * replaces the contents of dataList in place. The adapter is bound to that same dataList instance,
 * so every change is made on the list and then announced with a notify call. Edit mode lives on
 * the adapter: it blocks opening details and enables the per-row remove button. Loads start lazily
 * on first show and again on resume when another screen reports a create, login or edit.
 */
package com.milevo.comic.app.view.booklist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.databinding.FragmentBookshelfBooklistBinding
import com.milevo.comic.app.models.ComicBooklistBelongTypes
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.controls.LabelData
import com.milevo.comic.app.view.controls.LabelStatusManager
import com.milevo.comic.app.view.controls.OnLabelItemClickListener
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.comic.app.view.user.LoginActivity
import com.milevo.core.view.BaseFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import coroutine.CoroutineHelper
import extensions.onClick
import kotlinx.coroutines.delay

class BookShelfBooklistFragment : BaseFragment<FragmentBookshelfBooklistBinding>() {

    var tagName: String = "bookshelf_booklist"

    /**
     * Chooses which lists are loaded; the label click listener overwrites it with the tab's data
     * value.
     */
    var belongType = ComicBooklistBelongTypes.MY

    var isEditMode = false

    /**
     * Guards removeBooklist against running twice at once; it is cleared in a finally block.
     */
    var isRunningRemove = false

    /**
     * Handed to the adapter as its backing list, so it is cleared and refilled in place and never
     * reassigned.
     */
    var dataList = mutableListOf<ComicBooklistInfo>()

    var adapter = ComicBooklistItemAdapter()

    var page = 1

    var labelManager = LabelStatusManager<QMUIRoundButton>()

    override fun initView(view: View) {
        with(bd) {
            itemsView.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = adapter
                // Binds the adapter to dataList itself, which is why later loads mutate the list
                // rather than replacing it.
                adapter.setNewInstance(dataList)
                adapter.setEmptyView(R.layout.layout_load_empty_bookshelf_booklist)
                adapter.animationEnable = false
                // Registers the remove button so its taps go to the child click listener instead
                // of the row click listener.
                adapter.addChildClickViewIds(R.id.btnRemove)
                adapter.setOnItemClickListener { adapter, _, pos ->
                    openBooklistDetails(pos)
                }
                adapter.setOnItemChildClickListener { adapter, childView, pos ->
                    onItemClick(childView, pos)
                }
            }
            labelManager.labelClickListener = object : OnLabelItemClickListener {
                override fun onItemClick(data: LabelData) {
                    // The cast holds because both labels below carry a belong type constant as
                    // their data.
                    belongType = data.data as Int
                    // Reloads right away; initBooklistInfos checks after loading that the tab has
                    // not changed again.
                    CoroutineHelper.launch { initBooklistInfos() }
                }

            }
            labelManager.statusChangeListener = object :
                LabelStatusManager.SelectStatusChangeListener<QMUIRoundButton> {
                // Colors the selected tab with the app color and the other with gray.
                override fun selectStatusChange(view: QMUIRoundButton, data: LabelData) {
                    if (data.selected) {
                        view.setBackgroundColor(ViewUtils.getColor(R.color.app_color))
                    } else {
                        view.setBackgroundColor(ViewUtils.getColor(R.color.alpha_gray))
                    }
                }

            }
            with(ComicBooklistBelongTypes) {
                labelManager.addLabel(btnMyCreate, LabelData("\u6211\u521b\u5efa\u7684", MY))
                labelManager.addLabel(btnMyCollect, LabelData("\u6211\u6536\u85cf\u7684", COLLECT))
            }
            // Starts on the created-lists tab, matching the initial belongType of MY.
            labelManager.selectView(btnMyCreate)
            refreshLayout.setOnRefreshListener { CoroutineHelper.launch { refreshInfos() } }
            tvEdit.onClick { switchEditMode() }
            lyCreatelist.onClick { createBooklist() }
        }
    }

    /**
     * Opens the create screen only for a logged-in user with no more than 100 lists loaded; for
     * example, 100 lists still pass, while 101 show a tip for five seconds.
     */
    fun createBooklist() {
        if (!UserManager.isLogin) {
            DialogUtils.popTip("\u8bf7\u5148\u767b\u5f55\uff01")
            return
        }
        if (dataList.size > 100) {
            DialogUtils.popTip("\u60a8\u7684\u4e66\u5355\u592a\u591a\u4e86\uff0c\u6574\u7406\u4e00\u4e0b\u5427~", 5000)
            return
        }
        NavigationUtils.toCreateBooklist(context)
    }

    /**
     * Pull-to-refresh handler; ends the refresh animation after the reload finishes, with a 200 ms
     * delay.
     */
    suspend fun refreshInfos() {
        initBooklistInfos()
        bd.refreshLayout.finishRefresh(200)
    }

    /**
     * Shows the loading view during the first load; the finally block hides it again even if the
     * load throws or the coroutine is cancelled.
     */
    override fun lazyInitData() {
        CoroutineHelper.launch {
            bd.loading.visibility = View.VISIBLE
            try {
                delay(100)
                initBooklistInfos()
            } finally {
                bd.loading.visibility = View.GONE
            }
        }
    }

    suspend fun itemLongClick(pos: Int) {
        if (isEditMode) return
        val item = dataList?.get(pos) ?: return
    }

    suspend fun itemChildClick(view: View, pos: Int) {
        if (isEditMode) return
        val item = dataList?.get(pos) ?: return
    }


    /**
     * Ignores taps while in edit mode, so a tap during removal does not open the details screen.
     */
    fun openBooklistDetails(position: Int) {
        if (!adapter.isEditMode) {
            val info = dataList[position]
            NavigationUtils.toComicBooklistDetails(context, info.listId)
        }
    }

    /**
     * Starts a removal only in edit mode and only for the remove button.
     */
    fun onItemClick(view: View, pos: Int) {
        if (adapter.isEditMode) {
            when (view.id) {
                R.id.btnRemove -> {
                    CoroutineHelper.launch { removeBooklist(pos) }
                }
            }
        }
    }

    /**
     * For created lists, removal waits for confirmation in a dialog and continues in the
     * two-argument overload; collected lists are uncollected at once. Not logged in, or another
     * removal running, returns without doing anything.
     */
    suspend fun removeBooklist(pos: Int) {
        if (!UserManager.isLogin) {
            return
        }
        if (isRunningRemove) return
        isRunningRemove = true
        try {
            // Throws if the user is null while logged in; the finally block still clears the flag.
            UserManager.user!!
            val item = dataList[pos]
            if (belongType == ComicBooklistBelongTypes.MY) {
                DialogUtils.message(childFragmentManager,
                    "\u79fb\u9664\u4e66\u5355",
                    "\u60a8\u521b\u5efa\u7684\u4e66\u5355\u79fb\u9664\u540e\u5c06\u4e0d\u53ef\u6062\u590d\uff0c\u786e\u5b9a\u7ee7\u7eed\u5417\uff1f",
                    "\u786e\u5b9a",
                    "\u70b9\u9519\u4e86",
                    okBtnListener = object : DialogUtils.OnButtonClickListener {
                        override fun onClick(view: View): Boolean {
                            CoroutineHelper.launch {
                                removeBooklist(pos, item)
                            }
                            return false
                        }
                    })
            } else if (belongType == ComicBooklistBelongTypes.COLLECT) {
                val result = ComicbooklistManager.removeCollect(item.listId)
                if (result) {
                    // Looks the row up again by listId, because the list may have changed while
                    // the request was suspended.
                    val index = dataList.indexOfFirst { it.listId == item.listId }
                    if (index >= 0) {
                        dataList.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                    DialogUtils.popTip("\u5df2\u53d6\u6d88\u6536\u85cf\uff01")
                } else {
                    DialogUtils.popTip("\u53d6\u6d88\u6536\u85cf\u5931\u8d25\uff01")
                }
            }
        } finally {
            isRunningRemove = false
        }
    }

    /**
     * Runs only after the dialog confirms. pos was captured when the dialog opened, so the row is
     * looked up again by listId in case the list has changed since then.
     */
    suspend fun removeBooklist(pos: Int, info: ComicBooklistInfo) {
        val result = ComicbooklistManager.deleteBooklist(info.listId)
        if (result) {
            val index = dataList.indexOfFirst { it.listId == info.listId }
            if (index >= 0) {
                dataList.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            DialogUtils.popTip("\u5df2\u79fb\u9664\u4e66\u5355\uff01")
        } else {
            DialogUtils.popTip("\u79fb\u9664\u5931\u8d25\uff01")
        }
    }

    /**
     * Reloads the current tab from page 1 and leaves edit mode first. If the user is not logged
     * in, the old rows stay as they are.
     */
    suspend fun initBooklistInfos() {
        page = 1
        // Remembers the tab so a result that comes back after the user has switched tabs is thrown
        // away instead of overwriting the other tab's rows.
        val requestedType = belongType
        if (adapter.isEditMode) {
            switchEditMode()
        }
        if (belongType == ComicBooklistBelongTypes.MY) {
            //加载我创建的
            bd.lyCreatelist.visibility = View.VISIBLE
            if (!UserManager.isLogin) {
                return
            }
            val items = CoroutineHelper.async {
                ComicbooklistManager.loadMyCreateBooklist()
            }.await()
            if (requestedType != belongType) {
                return
            }
            // Replaces the rows in place so the adapter's list is kept.
            dataList.clear()
            dataList.addAll(items)
            adapter.notifyDataSetChanged()
        } else if (belongType == ComicBooklistBelongTypes.COLLECT) {
            bd.lyCreatelist.visibility = View.GONE
            if (UserManager.isLogin) {
                //加载我收藏的
                val items = CoroutineHelper.async {
                    ComicbooklistManager.loadMyCollectBooklist()
                }.await()
                if (requestedType != belongType) {
                    return
                }
                dataList.clear()
                dataList.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Flips the adapter's edit flag, updates the button label and rebinds every row so each one
     * reflects the new mode.
     */
    fun switchEditMode() {
        if (adapter.isEditMode) {
            adapter.isEditMode = !adapter.isEditMode
            bd.tvEdit.text = "\u7f16\u8f91"
            adapter.notifyDataSetChanged()
        } else {
            adapter.isEditMode = !adapter.isEditMode
            bd.tvEdit.text = "\u5b8c\u6210"
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload until the first lazy load has run, so the first load is not done twice.
        if (hasLazyLoadData) {
            // These static flags are set by the create, login and details screens; any one of them
            // triggers a reload.
            if (CreateBooklistActivity.lastCreateSuccess || LoginActivity.lastLoginSuccess || ComicBooklistDetailsActivity.lastEditSuccess) {
                CoroutineHelper.launch {
                    bd.loading.visibility = View.VISIBLE
                    try {
                        delay(100)
                        initBooklistInfos()
                    } finally {
                        bd.loading.visibility = View.GONE
                    }
                }
                // Clears the flags right after starting the reload, so the next resume does not
                // reload again unless a screen sets one of them anew.
                CreateBooklistActivity.lastCreateSuccess = false
                LoginActivity.lastLoginSuccess = false
                ComicBooklistDetailsActivity.lastEditSuccess = false
            }
        }
    }

}
