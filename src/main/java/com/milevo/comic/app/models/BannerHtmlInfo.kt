package com.milevo.comic.app.models

import y2.b_2

//广播条 文本bean
class BannerHtmlInfo(
    /**  广告跳转url */
    @b_2("url") var url: String = "",
    /**  广告标题 */
    @b_2("title") var title: String = "",
    /**  广告描述 */
    @b_2("subTitle") var subTitle: String = "",
    /**  跳转类型 */
    @b_2("gotoType") var gotoType: Int = 0,
    )
