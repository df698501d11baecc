/*
 * Book-list search request carrying a keyword and a page number that defaults to 1.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

open class SearchBooklistReq : BaseReq() {
    @SerializedName("keyword")
    var keyword: String = ""

    @SerializedName("page")
    var page: Int = 1
}
