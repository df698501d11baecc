/*
 * Binds one reader page to a recycled list row: it takes the row's views from the view holder,
 * asks a PageLoader to load the page on a coroutine, and gets the outcome back through the two
 * PageCallback onCompleted methods. The plain ImageView's tag holds the page url, so a result that
 * arrives after the row was rebound to another page is dropped. On success one of two image views
 * is made visible, sized to the loader's swidth with the aspect ratio kept, and given the image.
 * On a load error a retry layout is shown that starts a new handler for the same row.
 */
package com.milevo.comic.app.view.reader.adapters

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.milevo.comic.app.R
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.view.reader.loader.PageLoader
import com.milevo.comic.app.view.reader.loader.PageLoader.PageCallback
import com.milevo.comic.app.view.reader.loader.PageLoader.PageCallback.PageLoadResult
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

import coroutine.CoroutineHelper

import extensions.onClick

import kotlin.math.floor

class WebtoonReaderPageHandler(
    val holder: BaseViewHolder, val page: ReaderPage
) : PageCallback {
    var ivPage: ImageView = holder.getView(R.id.ivPage)
    var tvPage: TextView = holder.getView(R.id.tvPage)
    var lyRetry: ViewGroup = holder.getView(R.id.lyRetryLoad)

    var ivSubsamplingPage: SubsamplingScaleImageView = holder.getView(R.id.ivSubsamplingPage)

    /**
     * Set only by loadWithResult; while it stays 0, any image with a positive height counts as
     * tall in showImageView.
     */
    var maxHeight = 0

    init {
        tvPage.visibility = View.VISIBLE
        lyRetry.visibility = View.GONE
        tvPage.text = page.index.toString()
        // A reused holder still carries the previous page's url in the tag; a null tag means the
        // row never showed a page, so there is nothing to clear.
        if (ivPage.tag != null && ivPage.tag != page.url) {
            //rv在重用viewholder时，提早清停图片，以确认复用的viewholder控件没有干扰
            this.clearImage()
        }

        // Both onCompleted methods compare against this tag to ignore results meant for an earlier
        // binding of the row.
        ivPage.tag = page.url
    }

    /**
     * Only the currently visible view is cleared; a hidden view keeps whatever it held.
     */
    fun clearImage() {
        if (ivPage.isVisible) {
            ivPage.setImageBitmap(null)
        }
        if (ivSubsamplingPage.isVisible) {
            ivSubsamplingPage.recycle()
        }
    }

    companion object {
        var tagName = "WebtoonReaderPageHandler"
    }

    /**
     * Set by load and loadWithResult before the coroutine starts; the autoResize overloads
     * dereference it with !!, so they need one of those calls first.
     */
    var currentloader: PageLoader? = null
    override fun onLoading(page: ReaderPage) {

    }

    fun autoResize(width: Int, height: Int) {
        if (ivPage.isVisible) {
            autoResize(width, height, ivPage)
        } else if (ivSubsamplingPage.isVisible) {
            autoResize(width, height, ivSubsamplingPage)
        }

    }

    /**
     * The result comes back through onCompleted(Bitmap), which always uses the plain ImageView.
     */
    fun load(loader: PageLoader) {
        currentloader = loader
        clearImage()
        CoroutineHelper.launch {
            loader.loadPage(page, this@WebtoonReaderPageHandler)
        }
    }

    fun loadWithResult(loader: PageLoader) {
        currentloader = loader
        clearImage()
        // Read before launching so showImageView already has the threshold when the callback runs.
        maxHeight = loader.maxImageHeight
        CoroutineHelper.launch {
            loader.loadPageWithResult(page, this@WebtoonReaderPageHandler)
        }
    }

    // Images taller than maxHeight go to the subsampling view, the rest to the plain ImageView
    fun showImageView(result: PageLoadResult) {


        // A failed result leaves both views as they were. Example with maxHeight 4000: an 800x6000
        // image goes to the subsampling view, an 800x1200 image to ivPage.
        if (result.success) {
            val size = result.size!!
            LogUtils.info(
                "图片宽度：${size.width}  图片高度：${size.height}" + "    当前最大高度：$maxHeight"
            )
            // The comparison is strict, so an image exactly maxHeight tall stays in the plain
            // ImageView.
            if (size.height > maxHeight) {

                if (ivSubsamplingPage.isVisible.not()) {
                    ivSubsamplingPage.visibility = View.VISIBLE
                }
                if (ivPage.visibility != View.GONE) {
                    ivPage.visibility = View.GONE
                }

            } else {


                if (ivPage.isVisible.not()) {
                    ivPage.visibility = View.VISIBLE
                }
                if (ivSubsamplingPage.visibility != View.GONE) {
                    ivSubsamplingPage.visibility = View.GONE
                }
            }
        }

    }

    override fun onCompleted(result: PageLoadResult) {
        if (ivPage.tag != page.url) {
            return
        }
        if (result.success) {
            lyRetry.setOnClickListener(null)
            tvPage.visibility = View.GONE
            // This must run before autoResize and setImageBitmap, because both pick their target
            // view by current visibility.
            showImageView(result)
            val size = result.size!!
            autoResize(size.width, size.height)
            setImageBitmap(result)
        } else {
            if (page.state == ReaderPageStatus.LoadError) {

                tvPage.visibility = View.GONE
                lyRetry.visibility = View.VISIBLE
                // The new handler's init resets the tag, shows tvPage and hides this retry layout
                // again before it reloads.
                lyRetry.onClick {
                    currentloader?.also {
                        WebtoonReaderPageHandler(holder, page).loadWithResult(it)
                    }
                }
                clearImage()
            }
            // An invalid format only clears the image and offers no retry; any other failure state
            // leaves the views unchanged.
            if (page.state == ReaderPageStatus.InvalidFormat) {
                clearImage()
            }
        }
    }

    override fun onCompleted(bitmap: Bitmap?) {
        if (ivPage.tag != page.url) {
            return
        }
        // The bitmap path skips the height check, so even very tall images are drawn in the plain
        // ImageView.
        ivPage.visibility = View.VISIBLE
        if (ivSubsamplingPage.isVisible) {
            ivSubsamplingPage.visibility = View.GONE
        }
        if (bitmap == null) {
            if (page.state == ReaderPageStatus.LoadError) {

                tvPage.visibility = View.GONE
                lyRetry.visibility = View.VISIBLE
                lyRetry.onClick {
                    currentloader?.also {
                        WebtoonReaderPageHandler(holder, page).load(it)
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
        // ivPage was made visible above, so this sizes ivPage and never the subsampling view.
        autoResize(bitmap)
        tvPage.visibility = View.GONE
        setImageBitmap(bitmap)
    }


    fun autoResize(bitmap: Bitmap) {

        if (ivPage.isVisible) {
            autoResize(bitmap, ivPage)
        } else if (ivSubsamplingPage.isVisible) {
            autoResize(bitmap, ivSubsamplingPage)
        }


    }

    /**
     * Fits the image to the loader's swidth. Example: swidth 1080 and a 720x1000 image give scale
     * 1.5 and a 1080x1500 layout.
     */
    fun autoResize(width: Int, height: Int, imageView: ImageView) {
        //自适应宽度
        val scale = (currentloader!!.swidth * 1.0) / width
        val clientWidth = floor(width * scale).toInt()
        val clientHeight = floor(height * scale).toInt()
        val lp = imageView.layoutParams
        lp.width = clientWidth
        lp.height = clientHeight
        imageView.layoutParams = lp
    }


    fun autoResize(bitmap: Bitmap, imageView: ImageView) {
        autoResize(bitmap.width, bitmap.height, imageView)
    }

    /**
     * Same sizing for the subsampling view, which is a plain View and not an ImageView, so it
     * needs its own overload.
     */
    fun autoResize(width: Int, height: Int, imageView: SubsamplingScaleImageView) {
        //自适应宽度
        val scale = (currentloader!!.swidth * 1.0) / width
        val clientWidth = floor(width * scale).toInt()
        val clientHeight = floor(height * scale).toInt()
        val lp = imageView.layoutParams
        lp.width = clientWidth
        lp.height = clientHeight
        imageView.layoutParams = lp
    }

    fun autoResize(bitmap: Bitmap, imageView: SubsamplingScaleImageView) {
        autoResize(bitmap.width, bitmap.height, imageView)
    }

    fun setImageBitmap(bitmap: Bitmap) {
        // If neither view is visible, the bitmap is not shown anywhere.
        when {
            ivPage.isVisible -> {
                ivPage.setImageBitmap(bitmap)
            }

            ivSubsamplingPage.isVisible -> {
                ivSubsamplingPage.setImage(ImageSource.bitmap(bitmap))

            }
        }
    }


    fun setImageBitmap(result: PageLoadResult) {
        // Without a loader context nothing is loaded, because Glide needs the context here.
        val loaderContext = currentloader?.context ?: return
        when {
            ivPage.isVisible -> {
                if (result.type == PageCallback.PageLoadResultTypes.BITMAP) {
                    Glide.with(loaderContext).asBitmap().load(result.bitmap!!)
                        .into(ivPage)
                } else if (result.type == PageCallback.PageLoadResultTypes.FILE) {
                    Glide.with(loaderContext).asBitmap().load(result.path!!)
                        .into(ivPage)
                } else if (result.type == PageCallback.PageLoadResultTypes.BUFFER) {
                    Glide.with(loaderContext).load(result.buffer!!)
                        .into(ivPage)
                }

            }

            ivSubsamplingPage.isVisible -> {
                // The subsampling view handles only BITMAP and FILE results; a BUFFER result
                // reaches only the plain ImageView branch above.
                if (result.type == PageCallback.PageLoadResultTypes.BITMAP) {
                    ivSubsamplingPage.setImage(ImageSource.bitmap(result.bitmap!!))
                } else if (result.type == PageCallback.PageLoadResultTypes.FILE) {
                    ivSubsamplingPage.setImage(ImageSource.uri(result.path!!))
                }
            }
        }
    }


}
