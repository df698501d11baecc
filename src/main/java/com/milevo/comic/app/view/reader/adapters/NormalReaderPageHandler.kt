/*
 * Binds one comic page to a recycled list row: it shows the page number, asks a PageLoader to
 * fetch the image, and receives the outcome through one of the two PageCallback onCompleted
 * overloads. The page URL stored in ivPage's tag marks which page currently owns the row, so a
 * late callback for a page whose row has since been rebound is dropped. On success, a plain
 * ImageView or a SubsamplingScaleImageView is chosen by image height, resized to the loader's
 * width and filled. On failure, a retry layout starts a fresh handler on the same holder.
 */
package com.milevo.comic.app.view.reader.adapters

import android.graphics.Bitmap
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.view.reader.loader.PageLoader
import com.milevo.comic.app.view.reader.loader.PageLoader.PageCallback.PageLoadResult
import com.milevo.comic.app.view.reader.loader.PageLoader.PageCallback.PageLoadResultTypes
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import extensions.onClick
import coroutine.CoroutineHelper

class NormalReaderPageHandler(val holder: BaseViewHolder,val page: ReaderPage) : PageLoader.PageCallback {
    var ivPage: ImageView = holder.getView(R.id.ivPage)
    var tvPage: TextView = holder.getView(R.id.tvPage)
    var lyRetry: ViewGroup = holder.getView(R.id.lyRetryLoad)
    var ivSubsamplingPage: SubsamplingScaleImageView = holder.getView(R.id.ivSubsamplingPage)
    /**
     * Remembered so retries and autoResize can reach the loader's context and swidth. autoResize
     * dereferences it with !!, so load or loadWithResult must run before any callback.
     */
    var currentloader: PageLoader? = null
    /**
     * Height limit taken from the loader in loadWithResult. Only the result path sets it, so it
     * stays 0 for handlers started through load.
     */
    var maxHeight:Int = 0
    companion object{
        var tagName:String = "NormalReaderPageHandler"
    }
    init {
        tvPage.visibility = View.VISIBLE
        lyRetry.visibility = View.GONE
        tvPage.text = page.index.toString()
        // Clears only when the row last showed a different page, so rebinding the same URL keeps
        // its current image.
        if (ivPage.tag != null && ivPage.tag != page.url) {
            clearImage()
        }
        // Later callbacks compare against this tag. A newer handler bound to the same holder
        // overwrites it, which turns this handler's pending results into no-ops.
        ivPage.tag = page.url
    }
    /**
     * 清空当前可见视图中的图像
     */
    fun clearImage(){
        if(ivPage.visibility == View.VISIBLE) {
            ivPage.setImageBitmap(null)
        }
        if(ivSubsamplingPage.visibility == View.VISIBLE) {
            ivSubsamplingPage.recycle()
        }
    }
    /**
     * 加载页面图片
     */
    fun load(loader: PageLoader) {
        currentloader = loader
        ivPage.setImageBitmap(null)
        CoroutineHelper.launch {
            loader.loadPage(page, this@NormalReaderPageHandler)
        }
    }
    fun loadWithResult(loader: PageLoader) {
        currentloader = loader
        clearImage()
        // Copied before launching so showImageView can compare against it when the result arrives.
        maxHeight = loader.maxImageHeight
        CoroutineHelper.launch {
            loader.loadPageWithResult(page, this@NormalReaderPageHandler)
        }
    }
    /**
     * 展示图片
     */
    override fun onCompleted(result: PageLoadResult) {
        //如果tag发生了变化，直接跳过
        if (ivPage.tag != page.url) {
            return
        }
        // Only size is dereferenced here, so a successful result must carry it. The view is picked
        // first, then resized, then filled, because the later two steps act on whichever view is
        // visible.
        if (result.success) {
            lyRetry.setOnClickListener(null)
            tvPage.visibility = View.GONE
            showImageView(result)
            autoResize(result.size!!.width, result.size!!.height)
            setImageBitmap(result)
        } else {
            // Only a LoadError offers a retry. InvalidFormat just clears the image, and any other
            // failure state leaves the row unchanged.
            if (page.state == ReaderPageStatus.LoadError) {
                tvPage.visibility = View.GONE
                lyRetry.visibility = VISIBLE
                lyRetry.onClick{
                    if(currentloader!=null){
                        // Builds a new handler rather than reusing this one, so its init resets
                        // the page number and retry visibility before loading again.
                        NormalReaderPageHandler(holder,page).loadWithResult(currentloader!!)
                    }
                }
                clearImage()
            }
            if (page.state == ReaderPageStatus.InvalidFormat) {
                clearImage()
            }
        }
    }
    /**
     * 设置图片
     */
    fun setImageBitmap(result: PageLoadResult) {
        // Glide loads into the ImageView using the loader's context. In-memory bitmaps skip the
        // disk cache because they have no stable source to cache. BUFFER results are only handled
        // for this view.
        if (ivPage.visibility == View.VISIBLE) {
            currentloader?.context?.let {
                if(result.type== PageLoadResultTypes.BITMAP){
                    Glide.with(it).asBitmap().load(result.bitmap!!).apply(
                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                    ).into(ivPage)
                }else if(result.type== PageLoadResultTypes.FILE){
                    Glide.with(it).asBitmap().load(result.path!!).into(ivPage)
                }else if(result.type== PageLoadResultTypes.BUFFER){
                    Glide.with(it).load(result.buffer!!).into(ivPage)
                }
            }
        }else if(ivSubsamplingPage.visibility == View.VISIBLE) {
            // The subsampling view takes the bitmap directly or the file path as a URI. Other
            // result types leave it empty.
            currentloader?.context?.let {
                if(result.type== PageLoadResultTypes.BITMAP){
                    ivSubsamplingPage.setImage(ImageSource.bitmap(result.bitmap!!))
                }else if(result.type== PageLoadResultTypes.FILE){
                    ivSubsamplingPage.setImage(ImageSource.uri(result.path!!))
                }
            }
        }
    }

    /**
     * 切换显示区域
     */
    fun showImageView(result: PageLoadResult) {
        if(result.success){
            LogUtils.info("图片宽度：${result.size!!.width}  图片高度：${result.size!!.height}    当前最大高度：$maxHeight")
            //图片高度超过最大高度时使用SubsamplingScaleImageView显示
            if(result.size!!.height> maxHeight){
                if(ivSubsamplingPage.visibility != VISIBLE)
                    ivSubsamplingPage.visibility = VISIBLE
                if(ivPage.visibility != GONE)
                    ivPage.visibility = GONE
            }else{
                if(ivPage.visibility != VISIBLE){
                    ivPage.visibility = VISIBLE
                }
                if(ivSubsamplingPage.visibility != GONE)
                    ivSubsamplingPage.visibility = GONE
            }
        }
    }

    /**
     * 根据原始宽度、原始高度和加载器宽度，自动调整图片的缩放比例
     */
    fun autoResize(
        width: Int, height: Int
    ) {
        if(ivPage.visibility == View.VISIBLE){
            autoResize(width,height,ivPage)
        }else if(ivSubsamplingPage.visibility == View.VISIBLE){
            autoResize(width,height,ivSubsamplingPage)
        }
    }

    /**
     * 将区域的宽度缩放至加载器宽度，高度按相同比例缩放
     */
    fun autoResize(
        width: Int, height: Int,imageView:SubsamplingScaleImageView
    ) {
        //compute the width ratio
        var ratio: Double = currentloader!!.swidth * 1.0 / (width * 1.0)
        //get the new dimension for images
        val newWidth = Math.floor(width.toDouble() * ratio).toInt()
        val newHeight = Math.floor(height.toDouble() * ratio).toInt()
        // Scales to the loader's width and keeps the aspect ratio. For example, with swidth 1080
        // and a 720x1000 image, ratio is 1.5, giving 1080x1500 after flooring. A width of 0 gives
        // an infinite ratio.
        val para = imageView.layoutParams
        para.width = newWidth
        para.height = newHeight
        imageView.layoutParams = para
    }
    fun autoResize(bitmap: Bitmap,imageView:SubsamplingScaleImageView){
        autoResize(bitmap.width,bitmap.height,imageView)
    }

    /**
     * Older bitmap callback. It forces the ImageView visible, so resizing and drawing go to ivPage
     * unless that view is hidden elsewhere.
     */
    override fun onCompleted(bitmap: Bitmap?) {
        //如果tag发生了变化，直接跳过
        if (ivPage.tag != page.url) {
            return
        }
        ivPage.visibility = VISIBLE
        if (bitmap == null) {
            if (page.state == ReaderPageStatus.LoadError) {
                tvPage.visibility = View.GONE
                lyRetry.visibility = VISIBLE
                lyRetry.onClick{
                    if(currentloader!=null){
                        // Retries through load, not loadWithResult, so the answer comes back to
                        // this bitmap overload again.
                        NormalReaderPageHandler(holder,page).load(currentloader!!)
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
        //全部缩放适应宽度
        autoResize(bitmap)
        tvPage.visibility = View.GONE
        setImageBitmap(bitmap)
    }

    fun autoResize(bitmap: Bitmap, imageView: ImageView) {
        autoResize(bitmap.width,bitmap.height,imageView)
    }

    /**
     * 根据原始宽度、原始高度和加载器宽度，自动调整图片的缩放比例
     */
    fun autoResize(
        width: Int, height: Int, imageView: ImageView
    ) {
        //compute the width ratio
        var ratio: Double = currentloader!!.swidth * 1.0 / (width * 1.0)
        //get the new dimension for images
        val newWidth = Math.floor(width.toDouble() * ratio).toInt()
        // Same width-fitting calculation as the SubsamplingScaleImageView overload, applied to a
        // plain ImageView's layout params.
        val newHeight = Math.floor(height.toDouble() * ratio).toInt()
        val para = imageView.getLayoutParams()
        para.width = newWidth
        para.height = newHeight
        imageView.setLayoutParams(para)
    }

    fun autoResize(bitmap: Bitmap){
        if(ivPage.visibility == View.VISIBLE){
            autoResize(bitmap,ivPage)
        }else if(ivSubsamplingPage.visibility == View.VISIBLE){
            autoResize(bitmap,ivSubsamplingPage)
        }
    }
    /**
     * 设置图片
     */
    fun setImageBitmap(bitmap: Bitmap) {
        // Draws the bitmap directly, without Glide, into whichever of the two views is visible.
        if (ivPage.visibility == View.VISIBLE) {
            ivPage.setImageBitmap(bitmap)
        }else if(ivSubsamplingPage.visibility == View.VISIBLE) {
            ivSubsamplingPage.setImage(ImageSource.bitmap(bitmap))
        }
    }

    /**
     * Progress updates are ignored. The page number text stays until a result hides it.
     */
    override fun onLoading(page: ReaderPage) {
    }
}
