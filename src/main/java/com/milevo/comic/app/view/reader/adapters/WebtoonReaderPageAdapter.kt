/*
 * Builds a vertical webtoon reader list that mixes image pages and in-feed ad pages.
 * initReaderPageAdapter must run before any row binds, because it stores the Activity that ad
 * binding dereferences and maps each page's pageType to a row layout. convert sends image pages to
 * WebtoonReaderPageHandler with the shared PageLoader. For ad pages it either hides the slot
 * during pure-read time or asks AdManager to fill it.
 */
package com.milevo.comic.app.view.reader.adapters

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import extensions.onClick
import com.chad.library.adapter.base.module.LoadMoreModule

class WebtoonReaderPageAdapter(val loader: PageLoader): BaseDelegateMultiAdapter<ReaderPage, BaseViewHolder>(),LoadMoreModule {

    /**
     * Null until initReaderPageAdapter runs; an ad row bound earlier throws at the !! in convert.
     */
    var activity: Activity?=null
    var startTime=System.currentTimeMillis()
   fun initReaderPageAdapter(activity: Activity) {
       this.activity=activity

       // Item type of each row is the page's own type
       setMultiTypeDelegate(object:BaseMultiTypeDelegate<ReaderPage>(){
           // The row's view type is the raw pageType, so only the two types registered below have
           // a layout.
           override fun getItemType(data: List<ReaderPage>, position: Int): Int =data[position].pageType

       })
       getMultiTypeDelegate()?.let {
           it.addItemType(ReaderPageTypes.Image,R.layout.adapter_webtoon_reader_page_item)
           it.addItemType(ReaderPageTypes.Ad,R.layout.adapter_webtoon_reader_ad_page_item)

       }

    }

    override fun convert(holder: BaseViewHolder, item: ReaderPage) {

        if(item.pageType==ReaderPageTypes.Image){
            WebtoonReaderPageHandler(holder,item).loadWithResult(loader)
        }else  if(item.pageType==ReaderPageTypes.Ad ){
            val adContainer=holder.getView(R.id.adContaier) as ViewGroup
            val closeAdTip=holder.getView(R.id.tvAdCloseTip) as View
            // Holders are recycled, so this drops a close handler left over from an earlier
            // binding.
            closeAdTip.setOnClickListener(null)
            if(AdManager.isOnPureReadTime()){

                adContainer.visibility=View.GONE
                closeAdTip.visibility=View.GONE
            }else{
                adContainer.visibility=View.VISIBLE
                AdManager.showReaderFlowAd(activity!!,adContainer)
                // The close tip appears only if showReaderFlowAd has already added a child by the
                // time it returns.
                if(adContainer.childCount>0){
                    closeAdTip.visibility=View.VISIBLE
                    closeAdTip.onClick {
                        adContainer.visibility=View.GONE
                        closeAdTip.visibility=View.GONE
                        // Besides hiding the slot locally, closing posts a CLOSE event for
                        // READER_FLOW on AdManager's bus.
                        AdManager.bus.post(AdEvent().apply {
                            this.adKey= AdSettingsKey.READER_FLOW
                            this.type= AdEventTypes.CLOSE
                        })

                    }
                }else{
                    closeAdTip.visibility=View.GONE
                }

            }
        }
    }


    fun reload(view: View, page: ReaderPage) {

    }

}
