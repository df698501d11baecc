package com.milevo.comic.app.ad

import android.content.Context
import android.content.res.Resources

/**
 * Screen sizes for ad slots; a null context reads the system display metrics.
 */
object UIUtils {
    private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    fun getScreenWidthInPx(context: Context?): Int = metrics(context).widthPixels

    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

    fun getScreenWidthDp(context: Context?): Float = metrics(context).run { widthPixels / density }

    fun px2dip(context: Context?, pxValue: Float): Int = (pxValue / metrics(context).density + 0.5f).toInt()
}
