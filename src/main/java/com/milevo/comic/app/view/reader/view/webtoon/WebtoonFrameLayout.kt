package com.milevo.comic.app.view.reader.view.webtoon

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.milevo.comic.app.R

/**
 * 条漫页面条目的根布局: while its page is loading (the page number shows) it is as tall as the list, so the
 * pages are not all on screen before their images come and the page under the list's centre is the page read.
 */
class WebtoonFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val listHeight = (parent as? View)?.height ?: 0
        if (findViewById<View>(R.id.tvPage)?.visibility == View.VISIBLE && measuredHeight < listHeight) {
            setMeasuredDimension(measuredWidth, listHeight)
        }
    }
}
