package com.milevo.comic.app.view.reader.view.webtoon

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 条漫页面条目的根布局
 */
class WebtoonFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
