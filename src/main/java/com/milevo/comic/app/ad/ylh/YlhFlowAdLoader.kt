/*
 * Loads GDT native express ads in batches and shows them one at a time in a container view. load
 * asks the SDK for preloadSize ads, and when they arrive it swaps them into the adViews queue and
 * sets loaded. showAd takes views off the front of that queue, destroys the ad view it replaces in
 * the container and renders the new one. The isLoading and loaded flags come from the FlowAdLoader
 * base. They keep a second request from starting while one is pending or while unexpired ads are
 * still queued.
 */
package com.milevo.comic.app.ad.ylh

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.core.view.children

import com.milevo.comic.app.ad.FlowAdListener
import com.milevo.comic.app.ad.FlowAdLoadListener
import com.milevo.comic.app.ad.UIUtils
import com.milevo.comic.app.ad.loader.FlowAdLoader
import com.milevo.comic.app.core.LogUtils
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

class YlhFlowAdLoader : FlowAdLoader() {

    private var tagName = "YlhFlowAdLoader"

    private var adViews: MutableList<NativeExpressADView> = ArrayList()
    private var oldAdViews: MutableList<NativeExpressADView> = ArrayList()

    private var nativeExpressAD: NativeExpressAD? = null

    var screenWidthDp: Float = 0f

    var context: Context? = null

    /**
     * Number of ads requested per loadAD call. With 2, two shows drain the queue before loaded
     * drops to false.
     */
    var preloadSize = 2

    override fun init(application: Context, codeId: String, adkey: String) {
        this.codeId = codeId
        this.adKey = adkey

        screenWidthDp = UIUtils.getScreenWidthDp(application)

        context = application

    }

    override val isReady: Boolean get() {
        return loaded && adViews.size > 0
    }

    /**
     * A call made while a request is pending returns without telling the listener. The listener
     * hears only about a repeated load; a successful or failed load shows up only in isLoading,
     * loaded and the log.
     */
    override fun load(listener: FlowAdLoadListener) {

        LogUtils.info("####### 信息流广告开始加载", tagName)

        if (isLoading) {
            return
        }

        if (loaded && !hasExpires()) {
            listener.onRepeatedLoad()
            return
        }

        isLoading = true
        // loaded is cleared before the request, so isReady stays false until onADLoaded delivers a
        // non-empty list.
        loaded = false

        nativeExpressAD = NativeExpressAD(
            context, ADSize(
                ADSize.FULL_WIDTH,
                ADSize.AUTO_HEIGHT
            ), codeId, object : NativeExpressAD.NativeExpressADListener {
                override fun onADLoaded(ads: MutableList<NativeExpressADView>?) {

                    isLoading = false
                    if (ads != null && ads.size > 0) {
                        LogUtils.info("#### 成功加载到信息流广告：" + ads.size + " 个")
                        loaded = true
                        // The returned list replaces the queue rather than adding to it. Views still
                        // queued from the previous load are destroyed first.
                        adViews.forEach { it.destroy() }
                        adViews = ads
                    }
                }

                override fun onRenderSuccess(p0: NativeExpressADView?) {
                }

                override fun onRenderFail(p0: NativeExpressADView?) {
                }

                override fun onADExposure(p0: NativeExpressADView?) {
                }

                override fun onADClicked(p0: NativeExpressADView?) {
                }

                override fun onADClosed(p0: NativeExpressADView?) {
                }

                override fun onADLeftApplication(p0: NativeExpressADView?) {
                }

                // loaded was already cleared in load, so after a failure isReady is false and the
                // next load sends a new request.
                override fun onNoAD(e: AdError?) {
                    isLoading = false
                    if (e != null) {
                        LogUtils.info(
                            "####### 信息流广告加载失败(${codeId})：${e.errorCode},${e.errorMsg}",
                            tagName
                        )
                    }
                }


            })


        // Video ads in the feed are set to autoplay muted.
        nativeExpressAD!!.setVideoOption(
            VideoOption.Builder().setAutoPlayPolicy(0)
                .setAutoPlayMuted(true).build()
        )

        nativeExpressAD?.loadAD(preloadSize)
    }

    override fun show(
        activity: Activity,
        container: ViewGroup,
        listener: FlowAdListener
    ) {
        showAd(activity, container, listener)
    }

    fun showAd(
        activity: Activity,
        container: ViewGroup,
        listener: FlowAdListener? = null
    ) {

        // Nothing is shown until a load has succeeded, and the container keeps whatever it already
        // holds.
        if (!loaded) {
            return
        }

        if (adViews.isEmpty()) {
            loaded = false
            return
        }

        // Example: after a load of 2, the first show takes one view and loaded stays true. The
        // second show takes the last view, loaded turns false, and isReady reports false until the
        // next load.
        val adView = adViews.removeAt(0)

        if (adViews.isEmpty()) {
            loaded = false
        }


        // Only the first child is checked for an ad view to destroy, but every child is removed
        // from the container.
        if (container.childCount > 0) {

            val oldView = container.children.first()

            container.removeAllViews()

            if (oldView is NativeExpressADView) {
                LogUtils.info("#### 释放上一个信息流广告！")
                try {
                    oldView.destroy()
                } catch (e: Exception) {
                    LogUtils.info("#### 释放信息流广告异常：$e")
                }
            }
        }

        container.addView(adView)

        // render is called only after the view has been attached to the container.
        adView.render()

        if (adViews.isEmpty()) {
            loaded = false
        }
    }
}
