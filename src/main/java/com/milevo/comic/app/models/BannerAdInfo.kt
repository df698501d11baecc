package com.milevo.comic.app.models

import y2.b_2

//广告bean
class BannerAdInfo(
    /**  广告跳转url */
    @b_2("url") var url: String = "",
    /**  广告图标url */
    @b_2("iconUrl") var iconUrl: String = "",
    /**  广告标题 */
    @b_2("title") var title: String = "",
    /**  广告描述 */
    @b_2("desc") var desc: String = "",
    /**  广告来源 */
    @b_2("source") var source: String = "",
    /**  广告按钮文本*/
    @b_2("btnText") var btnText: String = "",
)
