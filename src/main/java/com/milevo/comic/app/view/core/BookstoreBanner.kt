package com.milevo.comic.app.view.core

import android.content.Context
import android.util.AttributeSet
import com.milevo.comic.app.view.bookstore.BookstoreBannerAdapter
import com.milevo.comic.app.view.bookstore.BookstoreBannerData
import com.youth.banner.Banner

/** The choiceness page's banner (fragment_bookstore_choiceness): a youth Banner of BookstoreBannerData. */
class BookstoreBanner(context: Context, attrs: AttributeSet?) :
    Banner<BookstoreBannerData, BookstoreBannerAdapter>(context, attrs)
