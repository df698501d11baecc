package com.milevo.comic.app.view.core

import android.content.Context
import android.util.AttributeSet
import com.milevo.comic.app.view.bookstore.BookstoreBannerAdapter
import com.milevo.comic.app.view.bookstore.BookstoreBannerData
import com.youth.banner.Banner

/**
 * The bookstore's top banner: the library Banner typed to the bookstore's banner data and adapter.
 */
class BookstoreBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Banner<BookstoreBannerData, BookstoreBannerAdapter>(context, attrs, defStyleAttr)
