/*
 * Preloads and displays TTAdSdk native express feed ads. init prepares a TTAdNative and records
 * the screen width in dp. load requests a batch of ads sized to that width into the mTTAds queue;
 * isLoading blocks overlapping requests, and loaded ads that have not expired block a refetch.
 * showAd takes ads from the front of the queue and renders each into the given container. It
 * clears loaded once the queue is empty, so the next load fetches a new batch. A dislike choice
 * empties the container and reports onAdClose.
 */
package com.milevo.comic.app.ad.csj

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.milevo.comic.app.ad.FlowAdListener
import com.milevo.comic.app.ad.FlowAdLoadListener
import com.milevo.comic.app.ad.UIUtils
import com.milevo.comic.app.ad.loader.FlowAdLoader
import com.milevo.comic.app.core.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 穿山甲信息流广告加载器
 */
class CsjFlowAdLoader : FlowAdLoader() {
    private var tagName = "CsjFlowAdLoader"

    /**
     * 最大预加载广告数量
     */
    var preloadSize = 3

    private var mTTAdNative: TTAdNative? = null

    /**
     * init fills this; until then it is 0, and that value would be passed to the ad slot as the
     * accepted width.
     */
    var screenWidthDp: Float = 0f

    /**
     * 当前的广告数据
     */
    private var mTTAds: MutableList<TTNativeExpressAd> = mutableListOf()


    override fun init(application: Context, codeId: String, adkey: String) {
        this.codeId = codeId
        this.adKey = adkey
        // load dereferences mTTAdNative with !!, so init must run before the first load.
        this.mTTAdNative = TTAdSdk.getAdManager().createAdNative(application)  //不可为空
        this.screenWidthDp = UIUtils.getScreenWidthDp(application)
    }

    /**
     * True only after a success callback has queued at least one ad and showAd has not yet taken
     * the last one.
     */
    override val isReady: Boolean get() {
        return loaded && mTTAds.size > 0
    }

    override fun load(listener: FlowAdLoadListener) {
        LogUtils.info("####### 信息流广告开始加载", tagName)
        // While a request is in flight, this call returns without calling any listener method.
        if (isLoading) {
            return
        }
        // Ads that are loaded and not expired are kept, and the caller gets onRepeatedLoad instead
        // of a new request.
        if (loaded && !hasExpires()) {
            listener.onRepeatedLoad()
            return
        }
        // isLoading stays true until one of the SDK callbacks below clears it.
        isLoading = true
        loaded = false
        // 清空上次预加载的广告
        mTTAds.forEach { it.destroy() }
        // Old ads are destroyed and then the list is replaced, so leftover unshown ads never mix
        // with the new batch.
        mTTAds = mutableListOf()

        val expressViewWidth = screenWidthDp
        // The accepted size is the full screen width in dp with a height of 0, and preloadSize ads
        // (3 by default) are requested in one call.
        val adSlot: AdSlot = AdSlot.Builder().setCodeId(codeId)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(expressViewWidth, 0f).setAdCount(preloadSize)
            .setAdLoadType(TTAdLoadType.LOAD).build()
        mTTAdNative!!.loadNativeExpressAd(adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    // isLoading is cleared before the listener runs, so onLoadFail can call load
                    // again without being ignored.
                    isLoading = false
                    LogUtils.info("####### 信息流广告加载失败($codeId)：$code,$message", tagName)
                    // 加载频繁错误时
                    if (code == 20001) {
                        // Only this code stamps lastLoadedTime on a failure; loaded stays false,
                        // so the next load still sends a request.
                        lastLoadedTime = System.currentTimeMillis()
                    }
                    listener.onLoadFail(code, message)
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    isLoading = false
                    // The timestamp is taken even when ads is null or empty.
                    lastLoadedTime = System.currentTimeMillis()
                    if (ads == null || ads.isEmpty()) {
                        // An empty result leaves loaded false and calls no listener method, so the
                        // caller gets neither onAdLoad nor onLoadFail.
                        return
                    }
                    LogUtils.info("####### 信息流广告加载成功(${ads.size})", tagName)
                    loaded = true
                    // mTTAds was replaced before the request and isLoading blocked other requests,
                    // so the list holds only this batch.
                    mTTAds.addAll(ads)
                    listener.onAdLoad()
                }
            })
    }

    override fun show(activity: Activity, container: ViewGroup, listener: FlowAdListener) {
        showAd(activity, container, listener)
    }

    fun showAd(activity: Activity, container: ViewGroup, listener: FlowAdListener? = null) {
        // Without a loaded batch nothing is shown and the listener gets no call.
        if (!loaded) {
            return
        }
        // If loaded is true but the queue is empty, loaded is set back to false here.
        if (mTTAds.size == 0) {
            loaded = false
            return
        }
        // 有广告加载成功
        val ad = mTTAds.removeAt(0)
        // 最后一条广告时，设置加载状态为false
        if (mTTAds.size == 0) {
            // With 3 queued ads, the third showAd call takes the last one and clears loaded here,
            // so isReady turns false and load requests again.
            loaded = false
        }
        // A view enters the container only on a successful render, replacing whatever the
        // container held; only then is onAdShow reported. Clicks, show events and render failures
        // are ignored.
        ad.setExpressInteractionListener(object :
            TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {

            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // removeAllViewsInLayout drops the old children without requesting a layout pass;
                // the addView call that follows requests one.
                container.removeAllViewsInLayout()
                container.addView(view)
                listener?.onAdShow()

            }
        })
        // The dislike callback is bound before render, so it is in place by the time the rendered
        // view is added.
        bindDislike(activity, ad, container, listener)
        ad.render()
        if (mTTAds.size == 0) {
            loaded = false
        }
    }

    /**
     * 添加不喜欢按钮
     */
    private fun bindDislike(
        activity: Activity, ad: TTNativeExpressAd, group: ViewGroup, listener: FlowAdListener? = null
    ) {
        // Choosing any dislike option empties the whole container and reports onAdClose; showing
        // or cancelling the dialog does nothing.
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {

            }

            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                group.removeAllViews()
                listener?.onAdClose()
            }

            override fun onCancel() {
            }
        })
    }

}
