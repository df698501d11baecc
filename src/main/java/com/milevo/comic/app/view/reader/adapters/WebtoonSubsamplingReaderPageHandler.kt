/*
 * Shows one webtoon page in a reused list row. The constructor resets the row's views and tags the
 * image view with the page url. Each load method stores the loader and, inside a coroutine, asks
 * it for the page with this handler as the callback. Every callback first compares the view tag
 * with the page url and drops results once the row has been rebound to another page. On success
 * the view is sized to the loader's swidth, keeping the aspect ratio, and the image is set. On
 * LoadError a retry area appears that starts a new handler on the same holder and page.
 */
package com.milevo.comic.app.view.reader.adapters

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.view.reader.loader.PageLoader
import com.milevo.comic.app.view.reader.loader.PageLoader.PageCallback.PageLoadResultTypes
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import coroutine.CoroutineHelper

class WebtoonSubsamplingReaderPageHandler(val holder: BaseViewHolder,
                                          val page: ReaderPage) : PageLoader.PageCallback {

    companion object {
        var tagName = "WebtoonSubsamplingReaderPageHandler"
    }

    /**
     * These views come from a recycled holder, so they may still show another page until the init
     * block resets them.
     */
    var ivPage = holder.getView<SubsamplingScaleImageView>(R.id.ivPage)
    var tvPage = holder.getView<TextView>(R.id.tvPage)
    var lyRetry = holder.getView<ViewGroup>(R.id.lyRetryLoad)
    
    /**
     * Both load methods set this first. autoResize reads it with !!, so a callback must not arrive
     * before a load call.
     */
    var currentloader: PageLoader? = null

    init {
        //还原状态
        tvPage.visibility = View.VISIBLE
        lyRetry.visibility = View.GONE
        tvPage.text = page.index.toString()


        // A different non-null tag means this holder last showed another page.
        if (ivPage.tag != null && ivPage.tag != page.url) {
            clearImage()
        }

        // This tag marks which page the row belongs to. A later bind overwrites it, which makes
        // any callbacks still pending from this handler stale.
        ivPage.tag = page.url
    }

    fun autoResize(bitmap: Bitmap, imageView: SubsamplingScaleImageView) {
        autoResize(bitmap.width, bitmap.height, imageView)
    }

    /**
     * Scales the view to the loader's swidth and keeps the aspect ratio. For example, swidth 1080
     * with a 720x2000 image gives a scale of 1.5 and a 1080x3000 view.
     */
    fun autoResize(w: Int, h: Int, imageView: SubsamplingScaleImageView) {
        val targetWidth = currentloader!!.swidth
        val scale = (1.0 * targetWidth) / w
        val dw = Math.floor(scale * w).toInt()
        val dh = Math.floor(scale * h).toInt()
        //设置预览的图片宽高
        val lps = imageView.layoutParams //获取布局属性实例
        lps.width = dw
        lps.height = dh
        imageView.layoutParams = lps
    }

    
    fun load(loader: PageLoader) {
        currentloader = loader

        clearImage()
        // The result can come back after the row has been rebound, which is why both callbacks
        // check the tag.
        CoroutineHelper.launch {
            loader.loadPage(page, this@WebtoonSubsamplingReaderPageHandler)
        }
    }
    
    fun loadWithResult(loader: PageLoader) {
        currentloader = loader

        clearImage()
        CoroutineHelper.launch {
            loader.loadPageWithResult(page, this@WebtoonSubsamplingReaderPageHandler)
        }
    }

    override fun onLoading(page: ReaderPage) {
    }

    override fun onCompleted(bitmap: Bitmap?) {
        //已经变了的时候，代表加载过程过期了，也就是用户操作到其他页了
        if (ivPage.tag != page.url) {
            return
        }

        ivPage.visibility = View.VISIBLE

        // A null bitmap shows the retry area only for LoadError. Other states keep the page number
        // visible.
        if (bitmap == null) {
            //显示加载错误，显示重试按钮
            if (page.state == ReaderPageStatus.LoadError) {
                tvPage.visibility = View.GONE
                lyRetry.visibility = View.VISIBLE
                lyRetry.onClick {
                    if (currentloader != null) {
                        // The retry makes a new handler for the same holder and page. Its
                        // constructor keeps the tag, because the url is the same.
                        WebtoonSubsamplingReaderPageHandler(holder, page).load(currentloader!!)
                    }
                }

                clearImage()
            }
            if (page.state == ReaderPageStatus.InvalidFormat) {
                clearImage()
            }

            return
        }

        lyRetry.setOnClickListener(null)
        // The view is resized before the context check, so it is sized even when no image is then
        // set.
        autoResize(bitmap, ivPage)
        
        tvPage.visibility = View.GONE

        //加载图片之前要验证loader是否存在
        if (currentloader?.context == null) {
            clearImage()

            return
        }

        ivPage.setImage(ImageSource.bitmap(bitmap));
    }

    override fun onCompleted(result: PageLoader.PageCallback.PageLoadResult) {
        //已经变了的时候，代表加载过程过期了，也就是用户操作到其他页了
        if (ivPage.tag != page.url) {
            return
        }

        if (result.success) {
            lyRetry.setOnClickListener(null)
            tvPage.visibility = View.GONE
            ivPage.visibility = View.VISIBLE
            
            //自动缩放
            val size = result.size!!
            // A successful result is expected to carry a size. The image is scaled to its width
            // and height before the image source is chosen.
            autoResize(size.width, size.height, ivPage)
            
            //加载图片之前要验证loader是否存在
            if (currentloader?.context != null) {
                // A BUFFER result still resizes the view and hides the page number, but it sets no
                // image.
                when(result.type) {
                    PageLoadResultTypes.BITMAP -> {
                        ivPage.setImage(ImageSource.bitmap(result.bitmap!!));
                    }
                    PageLoadResultTypes.FILE -> {
                        ivPage.setImage(ImageSource.uri(result.path!!));
                    }
                    PageLoadResultTypes.BUFFER -> {
                        //BUFFER 类型暂不处理
                    }
                }
            }
            
        }
        else {
            //显示加载错误，显示重试按钮
            if (page.state == ReaderPageStatus.LoadError) {
                tvPage.visibility = View.GONE
                lyRetry.visibility = View.VISIBLE
                lyRetry.onClick {
                    if (currentloader != null) {
                        // This retry restarts through loadWithResult, so the new handler gets the
                        // same kind of load as this one.
                        WebtoonSubsamplingReaderPageHandler(holder, page).loadWithResult(currentloader!!)
                    }
                }

                // recycle drops the subsampling view's current image, so a stale picture is not
                // left behind the retry area.
                ivPage.recycle()
            }
            
            //不兼容的格式直接清除
            if (page.state == ReaderPageStatus.InvalidFormat) {
                clearImage()
            }
        }
    }

    fun clearImage() {
    }
}
