/*
 * Renders the webtoon reader list, where each row is either a page image or an ad, chosen by the
 * item's own pageType. initReaderPageAdapter must be called before any row is bound. It stores the
 * activity that ad rows need and registers which layout each type uses. Image rows are handed to a
 * new WebtoonSubsamplingReaderPageHandler on every bind, and each one loads through the shared
 * PageLoader. Ad rows ask AdManager to fill a container and may offer a close tip that posts a
 * close event on AdManager.bus.
 */
package com.milevo.comic.app.view.reader.adapters

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import extensions.onClick
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdEvent
import com.milevo.comic.app.ad.AdEventTypes
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.view.reader.loader.PageLoader
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageTypes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Every image row bound by this adapter loads through this one loader.
 */
class WebtoonSubsamplingPageAdapter(val loader: PageLoader) :
    BaseDelegateMultiAdapter<ReaderPage, BaseViewHolder>(), LoadMoreModule {

    var activity: Activity? = null

    var startTime = System.currentTimeMillis()
    
    /**
     * Without this call the adapter cannot map row types to layouts, and ad rows would hit the
     * activity!! dereference with a null activity.
     */
    fun initReaderPageAdapter(activity: Activity) {
        this.activity = activity
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ReaderPage>() {
            // The row type is taken straight from the page, so only Image and Ad values get a
            // registered layout.
            override fun getItemType(data: List<ReaderPage>, position: Int): Int {
                return data[position].pageType
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(ReaderPageTypes.Image, R.layout.adapter_webtoon_reader_subsampling_page_item)
            addItemType(ReaderPageTypes.Ad, R.layout.adapter_webtoon_reader_ad_page_item)
        }
    }

    fun reload(view: View, page: ReaderPage) {
    }

    override fun convert(holder: BaseViewHolder, item: ReaderPage) {
        if (item.pageType == ReaderPageTypes.Image) {
            // A fresh handler is made for each bind, including recycled holders. It tags the image
            // view with the page url so that results from an earlier bind are ignored.
            WebtoonSubsamplingReaderPageHandler(holder, item).loadWithResult(loader)
        }
        else if (item.pageType == ReaderPageTypes.Ad){
            val container = holder.getView<ViewGroup>(R.id.adContaier)
            // Holders are reused, so this tip may still carry a listener from an ad row bound
            // earlier.
            val tvAdCloseTip = holder.getView<View>(R.id.tvAdCloseTip)
            //解除事件
            tvAdCloseTip.setOnClickListener(null)

            //处于纯阅读时间时，不显示广告
            if (AdManager.isOnPureReadTime()) {
                container.visibility = View.GONE
                tvAdCloseTip.visibility = View.GONE
            }
            else {
                container.visibility = View.VISIBLE
                AdManager.showReaderFlowAd(activity!!, container)
                // The tip is shown only if showReaderFlowAd added a child view during this call.
                // An empty container keeps the tip hidden.
                if (container.childCount > 0) {
                    tvAdCloseTip.visibility = View.VISIBLE
                    tvAdCloseTip.onClick {
                        // Only this row's views are hidden here. Other code hears about the close
                        // through the bus event below.
                        container.visibility = View.GONE
                        tvAdCloseTip.visibility = View.GONE

                        //通知容器关闭广告
                        val evet = AdEvent()
                        // The event names the reader flow ad slot and the CLOSE type for
                        // subscribers on AdManager.bus.
                        evet.adKey = AdSettingsKey.READER_FLOW
                        evet.type = AdEventTypes.CLOSE
                        AdManager.bus.post(evet)
                    }
                }
                else {
                    tvAdCloseTip.visibility = View.GONE
                }
            }
        }
    }
}
