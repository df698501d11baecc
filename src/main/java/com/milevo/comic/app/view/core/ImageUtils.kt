package com.milevo.comic.app.view.core

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.ViewPropertyTransition
import java.security.MessageDigest

/** Image loading over Glide; images keep the ImageView's own scale type (no centre crop). */
object ImageUtils {

    /** Fades a loaded image in. */
    val animationObject = ViewPropertyTransition.Animator { view ->
        view.alpha = 0f
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(500).start()
    }

    fun loadWithNoCenterCrop(context: Context?, iv: ImageView, url: String?, placeholder: Int = 0, error: Int = placeholder) {
        request(context, iv, url).placeholder(placeholder).error(error)
            .transition(DrawableTransitionOptions.withCrossFade()).into(iv)
    }

    fun loadWithNoCenterCropNoTransition(context: Context?, iv: ImageView, url: String?, placeholder: Int = 0) {
        request(context, iv, url).placeholder(placeholder).error(placeholder).dontAnimate().into(iv)
    }

    fun loadReousrceIdWithNoCenterCropNoTransition(context: Context?, iv: ImageView, resId: Int) {
        Glide.with(context ?: iv.context).load(resId).dontAnimate().into(iv)
    }

    /** Loads the image shrunk and blurred (a background made from a cover or avatar). */
    fun loadBlurImageWithSampling(context: Context?, iv: ImageView, url: String?, placeholder: Int, blurRadius: Int = 15) {
        request(context, iv, url).placeholder(placeholder).error(placeholder)
            .transform(BlurTransformation(blurRadius)).transition(DrawableTransitionOptions.withCrossFade()).into(iv)
    }

    fun loadBlurImageWithoutDefaultHolder(context: Context?, iv: ImageView, url: String?, blurRadius: Int) {
        request(context, iv, url).transform(BlurTransformation(blurRadius))
            .transition(DrawableTransitionOptions.withCrossFade()).into(iv)
    }

    fun loadBlurImageWithoutDefaultHolderNoTransition(context: Context?, iv: ImageView, url: String?, blurRadius: Int) {
        request(context, iv, url).transform(BlurTransformation(blurRadius)).dontAnimate().into(iv)
    }

    fun getImage(resources: Resources, resId: Int): Bitmap = BitmapFactory.decodeResource(resources, resId)

    private fun request(context: Context?, iv: ImageView, url: String?): RequestBuilder<Drawable> =
        Glide.with(context ?: iv.context).load(url)

    /** Shrinks the bitmap by SAMPLING, then box-blurs it with the given radius (horizontal and vertical pass). */
    private class BlurTransformation(val radius: Int) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val w = maxOf(1, toTransform.width / SAMPLING)
            val h = maxOf(1, toTransform.height / SAMPLING)
            val bitmap = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            blur(pixels, w, h, 1, w)
            blur(pixels, h, w, w, 1)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return bitmap
        }

        /** Averages each pixel with its radius neighbours along lines of length n (step apart), lines lineStep apart. */
        private fun blur(pixels: IntArray, n: Int, lines: Int, step: Int, lineStep: Int) {
            val line = IntArray(n)
            for (l in 0 until lines) {
                for (i in 0 until n) line[i] = pixels[l * lineStep + i * step]
                for (i in 0 until n) {
                    var a = 0; var r = 0; var g = 0; var b = 0
                    val from = maxOf(0, i - radius)
                    val to = minOf(n - 1, i + radius)
                    for (j in from..to) {
                        val c = line[j]
                        a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                    }
                    val count = to - from + 1
                    pixels[l * lineStep + i * step] = (a / count shl 24) or (r / count shl 16) or (g / count shl 8) or (b / count)
                }
            }
        }

        override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius
        override fun hashCode() = ID.hashCode() + radius
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update((ID + radius).toByteArray())
        }

        companion object {
            const val SAMPLING = 4
            const val ID = "com.milevo.comic.app.view.core.ImageUtils.BlurTransformation"
        }
    }
}
