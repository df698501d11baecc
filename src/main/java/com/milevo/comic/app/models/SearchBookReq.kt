/*
 * Book search request carrying a relation type, a key, a relation id and a page number.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

open class SearchBookReq : BaseReq() {
    @SerializedName("relationType")
    var relationType: Int = 0

    @SerializedName("key")
    var key: String = ""

    @SerializedName("relationId")
    var relationId: String = ""

    /**
     * Defaults to the first page, 1.
     */
    @SerializedName("page")
    var page: Int = 1
}
