/*
 * Bottom sheet shown at the end of a book, filling a header with the book's cover, name, category,
 * author, update cycle and status tag, plus a horizontal strip of other books from the same
 * category. initData launches loadComicDetails, which fetches details only when detailsInfo is
 * unset, fills the header, then launches loadCategoryBookItemInfos. That call appends results to
 * dataList, the same list the adapter shows, and refreshes the adapter. Tapping a recommended item
 * opens that book's details page.
 */
package com.milevo.comic.app.view.reader

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentReadEndBinding
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.FinishedFlags
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseBottomSheetDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coroutine.CoroutineHelper
import extensions.onClick
import com.chad.library.adapter.base.module.LoadMoreModule
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

class ReadEndFragment(val bookId: String):
    BaseBottomSheetDialogFragment<FragmentReadEndBinding>() {

    /**
     * When set before initData runs, loadComicDetails uses it and skips the details request.
     */
    var detailsInfo:ComicDetailsInfo? = null
    var adapter = EndRecommendComicItemAdapter()
    /**
     * The adapter receives this exact list in initView, so adding to it and calling
     * notifyDataSetChanged updates the strip.
     */
    var dataList = mutableListOf<ComicItemInfo>()

    /**
     * Maps the three known finished flags to a status label; any other flag gives an empty string.
     */
    fun getStatusDesc(info: ComicDetailsInfo): String {
        if (info.finishedFlag == FinishedFlags.SERIAL) {
            return "连载中"
        } else if (info.finishedFlag == FinishedFlags.FINISHED) {
            return "已完结"
        } else if (info.finishedFlag == FinishedFlags.STOP) {
            return "停更"
        }
        return ""
    }

    override fun initView(view: View) {
        adapter.setNewInstance(dataList)
        bd.comicItems.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        bd.comicItems.adapter = adapter
        // The position indexes dataList directly, which works because the adapter holds the same
        // list.
        adapter.setOnItemClickListener { _, _, position ->
            val itemInfo = dataList[position]
            NavigationUtils.toBookDetails(context,itemInfo.id)
        }
        bd.ivClose.onClick {
            dismiss()
        }
    }

    override fun initData() {
        CoroutineHelper.launch {
            loadComicDetails()
        }
    }

    override fun releaseView() {

    }

    suspend fun loadCategoryBookItemInfos(info:ComicDetailsInfo) {
        val res = CoroutineHelper.async {
            ApiManager.business.getCategoryBookItemInfos(info.categoryId)
        }.await()
        if (NetModelUtils.isSuccessWithData(res)) {
            // The success-with-data check above is what makes realData expected to be non-null
            // here.
            val list = NetModelUtils.realData(res)!!.toMutableList()
            // the book being read is not recommended to itself
            list.find{it.id == info.id}?.let {
                list.remove(it)
            }
            // Items are appended, not replaced, so each call adds to whatever the list already
            // holds.
            dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    suspend fun loadComicDetails() {
        val comicId = bookId
        if (detailsInfo == null) {
            val res = CoroutineHelper.async {
                ApiManager.business.getBookDetailsInfo(comicId)
            }.await()
            if(!NetModelUtils.isSuccessWithData(res)) {
                // On a failed or empty response the header stays unfilled and no recommendations
                // are requested.
                return
            }
            detailsInfo = res.data
        }
        // This is either the preset value or the one just fetched.
        val info = detailsInfo!!
        val bd = _binding!!
        ImageUtils.loadWithNoCenterCrop(
            requireContext(),
            bd.ivCover,
            info.coverUrl.getCoverUrl()
        )
        // A null or empty update cycle hides the text view instead of showing blank text.
        if (!info.updateCycle.isNullOrEmpty()) {
            bd.tvUpateCycle.text = info.updateCycle
        } else {
            bd.tvUpateCycle.visibility = View.GONE
        }
        bd.tvComicName.text = info.name
        bd.tvCategory.text = info.category
        bd.tvAuthor.text = info.author

        val btnFlag = this.bd.btnFlag
        btnFlag.visibility = View.VISIBLE
        // The flag tag is made visible first; for a flag outside these three it keeps the layout's
        // text and colour.
        if (info.finishedFlag == FinishedFlags.SERIAL) {
            btnFlag.text = "连载"
            btnFlag.setBackgroundColor(ViewUtils.getColor(R.color.tag_serial_color))
            this.bd.tvUpateTip.text = "漫画还未完结记得追更哦~"
        } else if (info.finishedFlag == FinishedFlags.FINISHED) {
            btnFlag.text = "已完结"
            btnFlag.setBackgroundColor(ViewUtils.getColor(R.color.tag_finish_color))
            this.bd.tvUpateTip.text = "恭喜你已经看完全部章节了，看看别的吧！"
        } else if (info.finishedFlag == FinishedFlags.STOP) {
            btnFlag.text = "已停更"
            btnFlag.setBackgroundColor(ViewUtils.getColor(R.color.tag_bookstop_color))
            this.bd.tvUpateTip.text = "作者已经停更了，看看别的吧 (T_T)"
        }

        // Recommendations load in their own coroutine, after the header is filled, so the header
        // does not wait on them.
        CoroutineHelper.launch {
            loadCategoryBookItemInfos(info)
        }
    }

    class EndRecommendComicItemAdapter(): BaseQuickAdapter<ComicItemInfo,BaseViewHolder>(R.layout.adapter_end_recommend_comic_item),LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ComicItemInfo) {
            val iv = holder.getView<ImageView>(R.id.ivCover)
            // Unlike the header, this cover URL is passed as-is, with a loading placeholder.
            ImageUtils.loadWithNoCenterCrop(context,iv,item.coverUrl,R.drawable.cover_loading)
            // The name is trimmed of surrounding whitespace; a null name stays null.
            holder.setText(R.id.tvName,item.name?.trim())
        }

    }
}
