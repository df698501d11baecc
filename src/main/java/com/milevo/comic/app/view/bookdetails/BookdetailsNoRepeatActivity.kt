/*
 * Shows a comic's detail screen: initView reads the book id from the launching intent, and
 * initData then starts a coroutine that fetches the details and fills the bound views. After that
 * it fetches update info, which overwrites the latest-chapter fields. Finally it launches two
 * separate coroutines that each append a same-author or same-category list to one shared layout.
 * Both list loaders drop the current book and add no control when nothing is left.
 */
package com.milevo.comic.app.view.bookdetails

import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.ActivityBookdetailsNorepeatBinding
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.models.FinishedFlags
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.controls.RecommendGroupListControl
import com.milevo.comic.app.view.controls.SameAuthorGroupListControl
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.covert
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

class BookdetailsNoRepeatActivity:
    BaseActivity<ActivityBookdetailsNorepeatBinding>() {

    /**
     * Set by initView from the intent; loadComicDetails asserts it non-null, so it relies on
     * initData having rejected a null or empty id first.
     */
    var id:String? = null
    /**
     * Holds the details from the last successful fetch; it stays null if that request fails.
     */
    var detailsInfo:ComicDetailsInfo? = null

    override fun initView() {
        StatusbarUtils.colorStatusBar(this, ViewUtils.getColor(
                R.color.alpha_black), true, false)
        id = NavigationUtils.getBookId(intent)
    }

    override fun initData() {
        val bookId = id
        // With no id, no request is made and the views stay as inflated.
        if (bookId.isNullOrEmpty()) return
        CoroutineHelper.launch {
            loadComicDetails()
        }
    }

    suspend fun loadComicDetails() {
        val comicId = id!!
        val resp = CoroutineHelper.async {
            ApiManager.business.getBookDetailsInfo(comicId)
        }.await()
        // On failure or missing data this returns before any view is touched, so the update info
        // and both lists are never requested.
        if(!NetModelUtils.isSuccessWithData(resp))
            return
        val info = resp.data
        detailsInfo = info
        val biding = _binding!!
        val context = context!!
        val url =  info!!.coverUrl.getCoverUrl()
        ImageUtils.loadWithNoCenterCrop(context, biding.ivTopOneCover,
            url, R.drawable.cover_loading)
        biding.tvName.text = info.name
        biding.btnCategory.text = info.category
        biding.tvScore.text = info.score.toString()
        // The score is halved for the rating bar, e.g. a score of 9 gives a rating of 4.5.
        biding.rbScore.rating = info.score/2f
        biding.tvIntro.text = info.intro
        biding.tvHitDesc.text = getHitDesc(info)
        biding.tvAuthor.text = info.author
        biding.tvCommend.text = getCommendsDesc(info)

        biding.tvStatus.text = getStatusDesc(info)
        biding.tvUpdateCount.text = getUpdateCountDesc(info)
        // Filled from the details first; if the update request below fails, these values stay.
        biding.tvLastUpdateChapterTime.text = TimeUtils.getTimeUnixAgo(info.latestChapterTime)
        biding.tvLastUpdateChapterName.text = info.latestChapterName

        val uresp = CoroutineHelper.async {
            ApiManager.business.getBookUpdateInfo(comicId)
        }.await()
        // On success the update data is asserted non-null and replaces the chapter time and name
        // set above.
        if(NetModelUtils.isSuccess(uresp))
        {
            val updateInfo =  uresp.data!!
            biding.tvLastUpdateChapterTime.text = TimeUtils.getTimeUnixAgo(updateInfo.latestChapterTime)
            biding.tvLastUpdateChapterName.text = updateInfo.latestChapterName
        }
        // Launched separately so the author and category lists load independently, each adding its
        // own control to lyRecommend.
        CoroutineHelper.launch {
            loadAuthorBookItemInfos(info)
        }
        CoroutineHelper.launch {
            loadCategoryBookItemInfos(info)
        }

    }

    suspend fun loadAuthorBookItemInfos(info: ComicDetailsInfo) {
        val resp = CoroutineHelper.async {
            ApiManager.business.getAuthorBookItemInfos(info.authorId)
        }.await()
        if (!NetModelUtils.isSuccess(resp))
            return
        // Null data ends the load; the copy is mutable so the current book can be removed from it.
        val list = resp.data?.toMutableList()?:return
        if(list.size <= 0)return
        // Drops the book being shown, e.g. an author list of 3 that includes it leaves 2; if it
        // was the only entry, the check below adds nothing.
        list.removeIf { comicItemInfo -> comicItemInfo.id == info.id  }
        if(list.size == 0)return
        val layout = _binding!!.lyRecommend
        val moreBoyControl = SameAuthorGroupListControl(context,null)
        layout.addView(moreBoyControl)
        moreBoyControl.showTitleInfo("TA 的作品还有")
        // The control is already added with its title, so a null conversion leaves a titled
        // section with no items.
        list.covert()?.let { moreBoyControl.showDataList(it) }
    }

    fun getCommendsDesc(info: ComicDetailsInfo):String {
        // The count is passed through formatBigNum, then the fixed suffix is appended.
        return TextUtils.formatBigNum(info.commends.toLong()) + " 人强力推荐此书！"
    }
    fun getStatusDesc(info: ComicDetailsInfo):String{
        // Only FINISHED counts as finished. Any other value shows as ongoing.
        if(info.finishedFlag==FinishedFlags.FINISHED)
            return "已完结"
        return "连载中"
    }
    fun getHitDesc(info: ComicDetailsInfo):String{
        return TextUtils.formatBigNum(info.collections.toLong()) + "人好评"
    }
    fun getUpdateCountDesc(info: ComicDetailsInfo):String {
        // Plain concatenation, e.g. a chapterCount of 12 yields "已更12话".
        return "已更" +info.chapterCount+"话"
    }
    suspend fun loadCategoryBookItemInfos(info: ComicDetailsInfo) {
        val resp = CoroutineHelper.async {
            ApiManager.business.getCategoryBookItemInfos(info.categoryId)
        }.await()
        if (!NetModelUtils.isSuccess(resp))
            return
        val list = resp.data?.toMutableList()?:return
        if(list.size <= 0)return
        // Same filtering as the author list: the current book is removed, and an emptied list adds
        // no control.
        list.removeIf { comicItemInfo -> comicItemInfo.id == info.id  }
        if(list.size == 0)return
        val layout = _binding!!.lyRecommend
        val recommendGroupListControl = RecommendGroupListControl(context,null)
        layout.addView(recommendGroupListControl)
        recommendGroupListControl.showTitleInfo("喜欢这部作品的人也喜欢")
        list.covert()?.let { recommendGroupListControl.showDataList(it) }
    }
}
