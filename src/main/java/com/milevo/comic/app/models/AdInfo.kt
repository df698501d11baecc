/*
 * Holds one ad slot's settings read from JSON by Gson, with each property bound to its key through
 * @SerializedName. Every constructor parameter has a default, so Kotlin generates a no-argument
 * constructor. Keys missing from the JSON therefore keep the defaults shown: "default" for adType,
 * and zero for counts, weights, durations and intervals.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

data class AdInfo(
    /**广告ID*/
    @SerializedName("id")var id: String = "",
    /**广告KEY*/
    @SerializedName("key")var key: String = "",
    /**广告名称*/
    @SerializedName("name") var name: String = "",
    /**是否显示广告*/
    @SerializedName("show") private var show: Boolean = false,
    /**广告过期时间*/
    @SerializedName("freeTime") var freeTime: Long = 0,
    /**csj广告权重*/
    @SerializedName("csjWeight") var csjWeight: Int = 0,
    /**gdt广告权重*/
    @SerializedName("gdtWeight") var gdtWeight: Int = 0,
    /**百度广告权重*/
    @SerializedName("baiduWeight") var baiduWeight: Int = 0,
    /**激励广告最小观看时长 默认0*/
    @SerializedName("rewardDuration") var rewardDuration: Long = 0,
    /**广告类型*/
    @SerializedName("adType") var adType: String = "default",
    /**广告最大拉去次数*/
    @SerializedName("maxShowCount") var maxShowCount:Int =0,
    /**广告弹窗预加载间隔*/
    @SerializedName("preloadInterval") var preloadInterval: Long = 0,
    /**广告弹窗展示间隔*/
    @SerializedName("showInterval") var showInterval: Long = 0,
    /**广告位*/
    @SerializedName("codeId") var codeId: String = "",
    /**广告位*/
    @SerializedName("gdtCodeId") var gdtCodeId: String = "",
    /**广告位*/
    @SerializedName("baiduCodeId") var baiduCodeId: String = "",
    /**备注描述*/
    @SerializedName("description")var description: String = "",
) {
    // Always reports false, whatever value is stored.
    fun getShow(): Boolean = false

    /**
     * Writes the private show field. That value still takes part in equals, hashCode, toString and
     * copy, because show is a constructor property.
     */
    fun setShow(show: Boolean) {
        this.show = show
    }
}
