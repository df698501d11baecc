/*
 * Binds reader pages to a RecyclerView list as either image pages or ad pages, chosen by each
 * page's pageType. initReaderPageAdapter must run before any binding, since it stores the activity
 * that the ad branch dereferences with !! and registers the layout for each page type. Image pages
 * hand their holder and page to NormalReaderPageHandler, which loads them through the shared
 * PageLoader. Ad pages ask AdManager whether to show an ad, fill the container, and wire a close
 * tip that reports a close event on the AdManager bus.
 */
package com.milevo.comic.app.view.reader.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdEvent
import com.milevo.comic.app.ad.AdEventTypes
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.AdSettingsKey
import com.milevo.comic.app.view.reader.loader.PageLoader
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageTypes
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import extensions.onClick

class NormalReaderPageAdapter(val loader: PageLoader) :
    BaseDelegateMultiAdapter<ReaderPage, BaseViewHolder>(), LoadMoreModule {
    /**
     * Set only by initReaderPageAdapter, so it stays null until then, and binding an ad page
     * before that call throws.
     */
    var activity: Activity? = null
    var startTime = System.currentTimeMillis()
    fun initReaderPageAdapter(activity: Activity) {
        this.activity = activity
        // The item view type is the page type of each reader page
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ReaderPage>() {
            override fun getItemType(data: List<ReaderPage>, position: Int): Int {
                return data[position].pageType
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(
                ReaderPageTypes.Image,
                R.layout.adapter_normal_reader_page_item
            )

            addItemType(
                ReaderPageTypes.Ad,
                R.layout.adapter_normal_reader_ad_page_item
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReaderPage) {

        if (item.pageType == ReaderPageTypes.Image) {
            NormalReaderPageHandler(holder, item).loadWithResult(loader)
        } else if (item.pageType == ReaderPageTypes.Ad) {
            val adContainerLayout = holder.getView<ViewGroup>(R.id.adContaier)
            val closeAd = holder.getView<View>(R.id.tvAdCloseTip)
            // Holders are recycled, so the close listener left by an earlier binding is cleared
            // first and a hidden tip carries no stale handler.
            closeAd.setOnClickListener(null)
            if (AdManager.isOnPureReadTime()) {
                adContainerLayout.visibility = View.GONE
                closeAd.visibility = View.GONE
            } else {
                adContainerLayout.visibility = View.VISIBLE
                AdManager.showReaderFlowAd(activity!!, adContainerLayout)
                // A child count of zero means showReaderFlowAd added nothing to the container, so
                // the close tip stays hidden rather than offering to close an empty slot.
                if (adContainerLayout.childCount > 0) {
                    closeAd.visibility = View.VISIBLE
                    // Closing hides the ad and reports a close event for the reader flow ad
                    closeAd.onClick {
                        adContainerLayout.visibility = View.GONE
                        closeAd.visibility = View.GONE
                        val adEvent = AdEvent()
                        adEvent.adKey = AdSettingsKey.READER_FLOW
                        adEvent.type = AdEventTypes.CLOSE
                        AdManager.bus.post(adEvent)
                    }
                } else {
                    closeAd.visibility = View.GONE
                }
            }


        }
    }
}
