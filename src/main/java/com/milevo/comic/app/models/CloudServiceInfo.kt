/*
 * Holds a set of service address strings that Gson fills from JSON, each field bound by its
 * SerializedName to a key of the same spelling.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson leaves a
 * field as an empty string when its key is absent from the JSON; the fields are var, so their
 * values can be replaced after parsing.
 */
data class CloudServiceInfo(
    @SerializedName("businessDynamicAddress")
    var businessDynamicAddress: String = "",
    @SerializedName("cacheStaticAddress")
    var cacheStaticAddress: String = "",
    @SerializedName("resourceStaticAddress")
    var resourceStaticAddress: String = "",
    @SerializedName("commentDynamicAddress")
    var commentDynamicAddress: String = "",
    @SerializedName("commentStaticAddress")
    var commentStaticAddress: String = "",
    @SerializedName("userAddress")
    var userAddress: String = "",
    @SerializedName("searchAddress")
    var searchAddress: String = "",
    @SerializedName("cloudAddress")
    var cloudAddress: String = "",
    @SerializedName("noticeAddress")
    var noticeAddress: String = "",
    @SerializedName("booklistDynamicAddress")
    var booklistDynamicAddress: String = "",
    @SerializedName("booklistStaticAddress")
    var booklistStaticAddress: String = "",
    @SerializedName("taskAddress")
    var taskAddress: String = "",
    @SerializedName("timeAddress")
    var timeAddress: String = "",
    @SerializedName("fileAddress")
    var fileAddress: String = "",
    @SerializedName("taskStaticAddress")
    var taskStaticAddress: String = ""
)
