package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

//广告bean
class BannerAdInfo(
    /**  广告跳转url */
    @SerializedName("url") var url: String = "",
    /**  广告图标url */
    @SerializedName("iconUrl") var iconUrl: String = "",
    /**  广告标题 */
    @SerializedName("title") var title: String = "",
    /**  广告描述 */
    @SerializedName("desc") var desc: String = "",
    /**  广告来源 */
    @SerializedName("source") var source: String = "",
    /**  广告按钮文本*/
    @SerializedName("btnText") var btnText: String = "",
)
