/*
 * Holds one banner page's display fields, its relation type and id, and its source banner info.
 */
package com.milevo.comic.app.view.bookstore

import com.milevo.comic.app.models.BannerInfo

data class BookstoreBannerData(
    var title: String? = "",
    var subTitle: String = "",
    var coverUrl: String? = "",
    var isEmpty: Boolean = false,

    var releationType: Int = 0,
    var releationId: String = "",

    var bannerInfo: BannerInfo? = null,
)
