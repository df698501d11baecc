package com.milevo.comic.app.models

import y2.b_2

/**
 * Equality, hashCode, copy and toString cover every constructor property, the private show flag
 * included, so two ads differing only in show are unequal.
 */
data class AdInfo(
    /**广告ID*/
    @b_2("id")var id: String = "",
    /**广告KEY*/
    @b_2("key")var key: String = "",
    /**广告名称*/
    @b_2("name") var name: String = "",
    /**是否显示广告*/
    @b_2("show") private var show: Boolean = false,
    /**广告过期时间*/
    @b_2("freeTime") var freeTime: Long = 0,
    /**csj广告权重*/
    @b_2("csjWeight") var csjWeight: Int = 0,
    /**gdt广告权重*/
    @b_2("gdtWeight") var gdtWeight: Int = 0,
    /**百度广告权重*/
    @b_2("baiduWeight") var baiduWeight: Int = 0,
    /**激励广告最小观看时长 默认0*/
    @b_2("rewardDuration") var rewardDuration: Long = 0,
    /**广告类型*/
    @b_2("adType") var adType: String = "default",
    /**广告最大拉去次数*/
    @b_2("maxShowCount") var maxShowCount:Int =0,
    /**广告弹窗预加载间隔*/
    @b_2("preloadInterval") var preloadInterval: Long = 0,
    /**广告弹窗展示间隔*/
    @b_2("showInterval") var showInterval: Long = 0,
    /**广告位*/
    @b_2("codeId") var codeId: String = "",
    /**广告位*/
    @b_2("gdtCodeId") var gdtCodeId: String = "",
    /**广告位*/
    @b_2("baiduCodeId") var baiduCodeId: String = "",
    /**备注描述*/
    @b_2("description")var description: String = "",
) {
    // Always reports false, whatever value is stored.
    fun getShow(): Boolean = false

    /**
     * The stored value only affects equality and copy, since getShow ignores it.
     */
    fun setShow(show: Boolean) {
        this.show = show
    }
}
