/*
 * Shows comic rankings: initData fetches the rank categories, shows them as labels, selects the
 * first one and loads its first page through initRankItems. Picking a label calls selectRank,
 * which reloads from page one, and the load-more listener calls loadRankItems to append later
 * pages. The first item of a fresh page fills the header, and its cover's palette colours the top
 * bar. All three loaders share currentRank, page and dataList, and they use loadMoreMoudle, which
 * initView sets, so initView has to run before any item load.
 */
package com.milevo.comic.app.view.bookstore

import android.graphics.Bitmap
import android.view.View
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityRankBinding
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ComicRankInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.adapters.RankComicItemAdapter
import com.milevo.comic.app.view.controls.CustomLoadMoreView
import com.milevo.comic.app.view.controls.LabelData
import com.milevo.comic.app.view.controls.OnLabelItemClickListener
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.covert

class RankActivity : BaseActivity<ActivityRankBinding>() {
    var id: String? = null
    /**
     * The rank being shown; loadRankItems compares it by identity to drop responses for a rank the
     * user has since left.
     */
    var currentRank: ComicRankInfo? = null
    var paletteObj: Palette? = null
    /**
     * The adapter is given this same list in initView, so every change here must be followed by an
     * adapter notify call.
     */
    var dataList = mutableListOf<ComicItemInfo>()
    var adapter = RankComicItemAdapter()
    private var loadMoreMoudle: BaseLoadMoreModule? = null
    var comicItemView: RecyclerView? = null
    /**
     * Next page number to request: initRankItems resets it to 1, and it only advances when the
     * server reports hasNext.
     */
    var page = 1

    override fun initData() {
        CoroutineHelper.launch {
            initRankInfos()
        }
    }

    /**
     * Returns quietly when the request fails. Each label carries its ComicRankInfo as data so
     * selectRank can cast it back.
     */
    suspend fun initRankInfos() {
        val data = CoroutineHelper.async {
            return@async ApiManager.business.getRankInfos()
        }.await()
        if (!NetModelUtils.isSuccess(data)) {
            return
        }

        val datas = data.data!!
        val labels = mutableListOf<LabelData>()
        datas.forEach {
            labels.add(LabelData(it.name, it))
        }
        bd.rankLabels.showLabels(labels)
        bd.rankLabels.selectLabel(0)
        currentRank = datas[0]
        initRankItems()
    }

    /**
     * Reloads the current rank from page 1. With one title pair and a rank named "Hot", the title
     * becomes "《 Hot 》". The list is cleared only after the request returns, so old items stay
     * visible while loading.
     */
    suspend fun initRankItems() {
        val rank = this.currentRank ?: return
        val title = getTitlePack().shuffled()[0]
        bd.topbarLayout.title = title[0] + " ${rank.name} " + title[1]
        this.page = 1
        val index = this.page
        bd.loading.visibility = View.VISIBLE
        val data = CoroutineHelper.async {
            return@async ApiManager.business.getRankItemInfos(rank.key, index)
        }.await()
        bd.loading.visibility = View.GONE
        this.dataList.clear()
        if (NetModelUtils.isSuccess(data)) {
            val pagedata = data.data
            // A success with no page body shows an empty list and ends paging.
            if (pagedata == null) {
                this.adapter.notifyDataSetChanged()
                this.loadMoreMoudle!!.loadMoreEnd()
                return
            }

            val infos = pagedata.items
            if (infos != null) {
                infos.covert()
                // The top three get rankSort 1, 2 and 3 only when there are more than two items,
                // so a two-item page gets no sort marks.
                if (infos.size > 2) {
                    infos[0].rankSort = 1
                    infos[1].rankSort = 2
                    infos[2].rankSort = 3
                }
                this.dataList.addAll(infos)
                this.adapter.notifyDataSetChanged()
                if (infos.isNotEmpty()) {
                    showHead(infos[0])
                }
            }

            // After a first page with hasNext, page becomes 2, which loadRankItems then requests.
            if (pagedata.hasNext) {
                this.page = index + 1
                this.loadMoreMoudle!!.loadMoreComplete()
            } else {
                this.loadMoreMoudle!!.loadMoreEnd()
            }
        } else {
            // A failed first load leaves the cleared list empty, and the load-more state is left
            // as it was.
            this.adapter.notifyDataSetChanged()
        }
    }

    fun initToolbar() {
        this._binding!!.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Sets up the list, the adapter's load-more footer and the label click handling that the load
     * methods rely on.
     */
    override fun initView() {
        StatusbarUtils.translucent(this)
        initToolbar()
        val dataList = this.dataList;
        val comicItemView = findViewById<RecyclerView>(R.id.comicItems)
        val adapter = this.adapter
        val loadMoreModule = adapter.loadMoreModule
        var context = this.context!!
        comicItemView.layoutManager = LinearLayoutManager(this.context)
        comicItemView.adapter = adapter
        loadMoreModule.loadMoreView = CustomLoadMoreView(R.layout.view_default_load_more)
        adapter.setNewInstance(dataList)
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)
        // The position indexes dataList directly because the adapter holds that list.
        adapter.setOnItemClickListener { _, _, position ->
            NavigationUtils.toBookDetails(context, this.dataList[position]?.id)
        }
        loadMoreModule.setOnLoadMoreListener {
            CoroutineHelper.launch {
                loadRankItems()
            }
        }
        loadMoreModule.isEnableLoadMore = true
        this.comicItemView = comicItemView
        this.loadMoreMoudle = loadMoreModule
        bd.rankLabels.labelClickListener = object : OnLabelItemClickListener {
            override fun onItemClick(label: LabelData) {
                selectRank(label)
            }
        }
    }

    /**
     * Builds the palette inside CoroutineHelper.async and uses the dominant colour, with app_color
     * as the fallback, for both scrim colours.
     */
    suspend fun loadPalette(bitmap: Bitmap) {
        paletteObj = CoroutineHelper.async {
            return@async Palette.Builder(bitmap).generate()
        }.await()
        val color = paletteObj?.getDominantColor(ViewUtils.getColor(R.color.app_color))
        if (color != null) {
            bd.topbarLayout.setContentScrimColor(color)
            bd.topbarLayout.setStatusBarScrimColor(color)
        }
    }

    /**
     * Appends the page stored in page. If the user switched rank while the request was running,
     * the response is thrown away.
     */
    suspend fun loadRankItems() {
        val rank = this.currentRank ?: return
        var index = this.page
        this.loadMoreMoudle!!.loadMoreToLoading()
        val data = CoroutineHelper.async {
            return@async ApiManager.business.getRankItemInfos(rank.key, index)
        }.await()
        if (rank !== this.currentRank) {
            return
        }
        if (NetModelUtils.isSuccess(data)) {
            val pageData = data.data
            if (pageData == null) {
                loadMoreMoudle!!.loadMoreEnd()
                return;
            }

            val infos = pageData.items
            if (infos != null) {
                infos.covert()
                // With 20 items already shown and 10 new ones, rows 20 to 29 are reported as
                // inserted.
                val startIndex = this.dataList.size;
                this.dataList.addAll(infos)
                adapter.notifyItemRangeInserted(startIndex, infos.size)
                loadMoreMoudle!!.loadMoreComplete()
            }

            if (!pageData.hasNext) {
                loadMoreMoudle!!.loadMoreEnd()
            } else {
                // page only advances on success, so after a failure the same page is asked for
                // again.
                this.page = index + 1
            }
        } else {
            // A failure is marked on the footer only when index is greater than 1.
            if (index > 1) {
                loadMoreMoudle!!.loadMoreFail()
            }
        }
    }

    /**
     * Runs the reload in a new coroutine, so a click returns at once.
     */
    fun selectRank(label: LabelData) {
        this.currentRank = label.data as ComicRankInfo
        CoroutineHelper.launch {
            this@RankActivity.initRankItems()
        }
    }

    /**
     * Fills the header text from the item, then loads its cover as a bitmap so the palette can be
     * taken from it.
     */
    fun showHead(info: ComicItemInfo) {
        bd.tvComicAuthor.text = info.author
        bd.tvComicName.text = info.name.toString()
        bd.tvCategory.text = info.category
        Glide.with(context!!)
            .asBitmap()
            .load(info.coverUrl)
            .transition(GenericTransitionOptions.with(ImageUtils.animationObject))
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        CoroutineHelper.launch {
                            loadPalette(resource)
                        }
                    }
                    // Returning false lets Glide go on and place the bitmap into ivCover.
                    return false;
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false;
                }

            })
            .into(bd.ivCover)
    }

    /**
     * With one pair in the pack, initRankItems always picks "《" and "》".
     */
    fun getTitlePack(): MutableList<MutableList<String>> {
        var titlePack = mutableListOf<MutableList<String>>()
        titlePack.add(arrayListOf("《", "》"))
        return titlePack
    }
}
