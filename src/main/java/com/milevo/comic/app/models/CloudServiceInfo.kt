package com.milevo.comic.app.models

import y2.JsonField

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and each
 * field is a var that can be set after construction. equals, hashCode and copy cover all fifteen
 * addresses.
 */
data class CloudServiceInfo(
    @JsonField("businessDynamicAddress")
    var businessDynamicAddress: String = "",
    @JsonField("cacheStaticAddress")
    var cacheStaticAddress: String = "",
    @JsonField("resourceStaticAddress")
    var resourceStaticAddress: String = "",
    @JsonField("commentDynamicAddress")
    var commentDynamicAddress: String = "",
    @JsonField("commentStaticAddress")
    var commentStaticAddress: String = "",
    @JsonField("userAddress")
    var userAddress: String = "",
    @JsonField("searchAddress")
    var searchAddress: String = "",
    @JsonField("cloudAddress")
    var cloudAddress: String = "",
    @JsonField("noticeAddress")
    var noticeAddress: String = "",
    @JsonField("booklistDynamicAddress")
    var booklistDynamicAddress: String = "",
    @JsonField("booklistStaticAddress")
    var booklistStaticAddress: String = "",
    @JsonField("taskAddress")
    var taskAddress: String = "",
    @JsonField("timeAddress")
    var timeAddress: String = "",
    @JsonField("fileAddress")
    var fileAddress: String = "",
    @JsonField("taskStaticAddress")
    var taskStaticAddress: String = ""
)
