/*
 * Lists the comics of one author, using the author id read from the launching intent. initView
 * takes the id and sets up the toolbar and the list; initData then fetches the author's books
 * through ApiManager.business, converts them with covert and fills dataList, which the adapter
 * shows. Tapping a row opens the book's details.
 */
package com.milevo.comic.app.view.bookstore

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityAuthorBinding
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.adapters.ComicFormItemAdapter
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.covert

class AuthorActivity : BaseActivity<ActivityAuthorBinding>() {
    var comicItemView: RecyclerView? = null
    var id: String? = null

    var dataList: MutableList< ComicItemInfo> =mutableListOf()
    var adapter: ComicFormItemAdapter = ComicFormItemAdapter()

    /**
     * initView must run before initData, because initDataItems reads id with !!.
     */
    override fun initView() {
        ViewUtils.autoStatusbar(this)
        initToolbar()

        id = NavigationUtils.getAuthorId(intent)

        val view: RecyclerView = findViewById(R.id.comicItems)
        val itemContext: Context = context!!
        view.layoutManager = LinearLayoutManager(itemContext)
        view.adapter = adapter

        // dataList is handed to the adapter, and initDataItems later refills the same list and
        // calls notifyDataSetChanged.
        adapter.setNewInstance(dataList)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        adapter.setOnItemClickListener { ad, view, position ->
            val item = dataList.get(position)
            NavigationUtils.toBookDetails(itemContext, item.id)
        }
        comicItemView = view
    }

    fun initToolbar() {
        val appbar: ViewGroup = this._binding!!.appbar
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        val layout = appbar.layoutParams as Toolbar.LayoutParams
        // The app bar is pushed down by the status bar height plus 10 px.
        layout.setMargins(0, statusbarHeight + 10, 0, 0)
        appbar.layoutParams = layout

        this._binding!!.ivBack.setOnClickListener {
            this.finish()
        }
    }

    override fun initData() {
        CoroutineHelper.launch {
            initDataItems()
        }
    }

    suspend fun initDataItems() {
        val id = id!!
        val data = CoroutineHelper.async {
            ApiManager.business.getAuthorBookInfos(id)
        }.await()

        // A failed response or null data leaves the list as it is. Items are converted before they
        // replace the current contents.
        if (NetModelUtils.isSuccess(data)) {
            if (data.data == null) {
                return
            }

            val items = data.data
            if (items != null) {
                items.covert()
                dataList.clear()
                dataList.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
