/*
 * Gson request that collects or uncollects a book list; collectType defaults to COLLECT.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

open class ComicBooklistCollectReq : BaseReq() {
    //书单id
    @SerializedName("bookListId")
    var bookListId: String = ""

    //收藏类型
    @SerializedName("collectType")
    var collectType = ComicBooklistCollectTypes.COLLECT
}
