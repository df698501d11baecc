package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * 搜索补全词
 */
data class SearchAssociateInfo(
    @SerializedName("key")
    var key: String = "",

    @SerializedName("relationType")
    var relationType: Int = 0,

    @SerializedName("relationId")
    var relationId: String = "",

    @SerializedName("extra")
    var extra: String = "",

    var bookExtra: SearchAssociateBookExtra? = null,
)
