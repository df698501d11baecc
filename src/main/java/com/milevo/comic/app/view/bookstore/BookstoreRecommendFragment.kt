/*
 * Fetches banner entries for the current channel and shows them in a looping carousel. initData
 * starts a coroutine running loadBannerInfo, which awaits the request and turns each returned item
 * into BookstoreBannerData in bannerDataList. Only a successful response leads to showBanner,
 * which gives that list to the banner adapter.
 */
package com.milevo.comic.app.view.bookstore

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentBookstoreRecommendBinding
import com.milevo.comic.app.models.BannerInfo
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseFragment
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import coroutine.CoroutineHelper

class BookstoreRecommendFragment : BaseFragment<FragmentBookstoreRecommendBinding>() {
    /**
     * Channel key sent with the banner request each time loadBannerInfo runs.
     */
    var currentChannel = "male"
    var bannerDataList: MutableList<BookstoreBannerData>? = null

    override fun initData() {
        CoroutineHelper.launch {
            loadBannerInfo()
        }
    }

    private suspend fun loadBannerInfo() {
        // Throws before any request if the view binding is already null.
        _binding!!
        val task = CoroutineHelper.async { ApiManager.business.getChannelBannerInfos(currentChannel) }
        val data = task.await()
        // Replaced with an empty list even when the request fails, dropping earlier entries.
        bannerDataList = mutableListOf()
        if (NetModelUtils.isSuccess(data)) {
            bannerDataList?.clear()
            data.data?.forEach {
                bannerDataList?.apply {
                    add(
                        BookstoreBannerData(
                            it.title,
                            coverUrl = it.bannerUrl,
                            releationType = it.relationType,
                            releationId = it.relationId
                        )
                    )
                }
            }
            showBanner()
        }
    }

    private fun showBanner() {
        _binding?.banner?.apply {
            // Relies on bannerDataList being assigned first; pages advance every 5000 ms with a
            // 500 ms slide.
            addBannerLifecycleObserver(this@BookstoreRecommendFragment).setAdapter(BookstoreBannerAdapter(bannerDataList!!))
                .setLoopTime(5000).setScrollTime(500)
                .setIndicator(CircleIndicator(this@BookstoreRecommendFragment.context)).setBannerGalleryMZ(35)
            setOnBannerListener(object : OnBannerListener<BannerInfo> {
                override fun OnBannerClick(info: BannerInfo?, position: Int) {
                }
            })
        }
    }
}
