package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

//广播条 文本bean
class BannerHtmlInfo(
    /**  广告跳转url */
    @SerializedName("url") var url: String = "",
    /**  广告标题 */
    @SerializedName("title") var title: String = "",
    /**  广告描述 */
    @SerializedName("subTitle") var subTitle: String = "",
    /**  跳转类型 */
    @SerializedName("gotoType") var gotoType: Int = 0,
    )
