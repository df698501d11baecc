/*
 * Loads a batch of GroMore express native (feed) ads and hands them out one at a time into a
 * container view. load clears the old batch, asks for preloadSize ads and, on success, fills
 * mTTAds and sets loaded. showAd takes the oldest ad, wires its dislike and render callbacks, and
 * attaches the rendered view to the container. The inherited flags loaded and isLoading, together
 * with lastLoadedTime and hasExpires, decide whether a new request is made. init must run before
 * load, because load dereferences context with !!.
 */
package com.milevo.comic.app.ad.gromore

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.milevo.comic.app.ad.FlowAdListener
import com.milevo.comic.app.ad.FlowAdLoadListener
import com.milevo.comic.app.ad.UIUtils
import com.milevo.comic.app.ad.loader.FlowAdLoader
import com.milevo.comic.app.core.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative

class GromoreFlowAdLoader : FlowAdLoader() {

    private var tagName = "GromoreFlowAdLoader"
    var context: Context? = null

    private var mTTAdNative: GMUnifiedNativeAd? = null
    /**
     * Queue of loaded ads that have not been shown; showAd takes from the front, and load destroys
     * whatever is left before refilling.
     */
    private var mTTAds: MutableList<GMNativeAd> = mutableListOf()
    /**
     * Passed to setAdCount, so with the default of 2 a single load can serve two shows.
     */
    var preloadSize: Int = 2

    /**
     * Set from UIUtils in init; it stays 0 until init has run.
     */
    var screenWidthDp: Float = 0F

    override fun init(application: Context, codeId: String, adkey: String) {
        this.codeId = codeId
        adKey = adkey
        this.context = application
        screenWidthDp = UIUtils.getScreenWidthDp(application)
    }

    /**
     * Both conditions are needed: the flag alone can stay true while the queue is empty.
     */
    override val isReady: Boolean get() {
        return loaded && mTTAds.size > 0
    }

    override fun load(listener: FlowAdLoadListener) {
        LogUtils.info("####### 信息流广告开始加载", tagName)
        // A load that is already in flight is dropped without notice, and the listener gets no
        // callback.
        if (isLoading) return
        // A batch that hasExpires reports as still valid is kept, and the caller gets
        // onRepeatedLoad instead of a new request.
        if (loaded && !hasExpires()) {
            listener.onRepeatedLoad()
            return
        }
        isLoading = true
        loaded = false
        // Ads left over from the previous batch are destroyed before the list is replaced.
        mTTAds.forEach { it.destroy() }
        mTTAds = mutableListOf()
        mTTAdNative = GMUnifiedNativeAd(context!!, codeId)
        // The dp width is truncated to an Int, for example 392.7 becomes 392, and is passed as the
        // width with a height of 0.
        val expectedWidthInPx = screenWidthDp.toInt()
        val gmAdSlotGDTOption = GMAdOptionUtil.getGMAdSlotGDTOption().setGDTAutoPlayMuted(true)
            .setGDTDetailPageMuted(true).build()
        val gmAdSlotBanner = GMAdSlotNative.Builder()
            .setAdStyleType(1)
            .setMuted(true)
            .setGMAdSlotGDTOption(gmAdSlotGDTOption)
            .setImageAdSize(expectedWidthInPx, 0)
            .setAdCount(preloadSize)
            .build()
        mTTAdNative!!.loadAd(gmAdSlotBanner, object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                isLoading = false
                lastLoadedTime = System.currentTimeMillis()
                // With an empty list, isLoading is cleared and lastLoadedTime is updated, but
                // loaded stays false and neither listener method is called.
                if (ads.size > 0) {
                    LogUtils.info("####### 信息流广告加载成功(${ads.size})", tagName)
                    loaded = true
                    mTTAds.addAll(ads)
                    listener.onAdLoad()
                }
            }

            override fun onAdLoadedFail(error: AdError) {
                isLoading = false
                val errCode = error.code
                val errMsg = error.message
                LogUtils.info("####### 信息流广告加载失败(${codeId})：${errCode},$errMsg", tagName)
                if (errCode == 20001) {
                    // 错误码20001时同样记录加载时间
                    lastLoadedTime = System.currentTimeMillis()
                }
                // Every failure, 20001 included, reaches onLoadFail with the SDK's code and
                // message; loaded is still false from the reset at the start of load.
                listener.onLoadFail(errCode, errMsg)
            }
        })
    }

    override fun show(
        activity: Activity,
        container: ViewGroup,
        listener: FlowAdListener
    ) {
        showAd(activity, container, listener)
    }

    /**
     * 展示信息流广告
     *
     * @param activity 宿主Activity
     * @param container 将要添加广告视图的容器View
     * @param listener 广告相关事件
     */
    fun showAd(activity: Activity, container: ViewGroup, listener: FlowAdListener? = null) {
        // When loaded is false nothing happens. When loaded is true but the queue is empty, the
        // flag is cleared and no view is added.
        if (loaded) {
            if (mTTAds.size == 0) {
                loaded = false
                return
            }
            // Ads are served first-in, first-out. Clearing loaded once the last ad is taken makes
            // isReady false and lets the next load get past the repeated-load check.
            var ad: GMNativeAd = mTTAds.removeAt(0)
            if (mTTAds.size == 0) loaded = false
            // 设置广告的不喜欢监听
            if (ad.hasDislike()) {
                ad.setDislikeCallback(activity, object : GMDislikeCallback{
                    override fun onShow() {}

                    // Choosing a dislike reason removes the ad view by clearing the whole
                    // container, then reports onAdClose.
                    override fun onSelected(position: Int, value: String?) {
                        container.removeAllViews()
                        listener?.onAdClose()
                    }

                    override fun onCancel() {}

                    override fun onRefuse() {}
                })
            }
            ad.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdShow() {}

                override fun onAdClick() {}

                // The view is attached only here, after render succeeds. It is first detached from
                // any earlier parent, because Android throws IllegalStateException when a View
                // that already has a parent is added to another one.
                override fun onRenderSuccess(width: Float, height: Float) {
                    // 获取广告视图
                    ad.getExpressView()?.let { expressAdView ->
                        // 移除父布局
                        com.bytedance.msdk.api.UIUtils.removeFromParent(expressAdView)
                        container.removeAllViews()
                        container.addView(expressAdView)
                        listener?.onAdShow()
                    }
                }

                // A render failure is only logged: the listener is not told and the container is
                // left as it was.
                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    LogUtils.info("信息流渲染失败：${msg}|${code}")
                }
            })
            // render triggers onRenderSuccess or onRenderFail later, so showAd returns before the
            // view is attached.
            ad.render()
            if (mTTAds.size == 0) loaded = false
        }
    }

}
