/*
 * Gson writes these properties as JSON keys, and subclasses of this open class carry them
 * alongside their own fields. Each SerializedName equals its property name, so renaming a property
 * keeps the JSON key.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * The app, device, network and user fields every request carries; ModelUtils.fill sets them.
 */
open class BaseReq {
    @SerializedName("appVersion")
    var appVersion: String = ""
    @SerializedName("appKey")
    var appKey: String = ""
    @SerializedName("appChannel")
    var appChannel: String = ""
    @SerializedName("clientTime")
    var clientTime: Long = 0
    @SerializedName("deviceBrand")
    var deviceBrand: String = ""
    @SerializedName("versionCode")
    var versionCode: Int = 0
    /**
     * The only nullable field; by Gson's default a null value is left out of the JSON.
     */
    @SerializedName("netType")
    var netType: String? = null
    @SerializedName("ipAddr")
    var ipAddr: String = ""
    @SerializedName("systemVersion")
    var systemVersion: String = ""
    @SerializedName("deviceType")
    var deviceType: String = ""
    @SerializedName("uuid")
    var uuid: String = ""
    @SerializedName("userId")
    var userId: String = ""
    @SerializedName("platform")
    var platform: Int = 0
}
