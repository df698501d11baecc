/*
 * Gson request deleting a book list, sent as JSON keys id and publishUserId.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

open class ComicBooklistDeleteReq : BaseReq() {
    //书单id
    @SerializedName("id")
    var id: String = ""

    //发布用户id
    @SerializedName("publishUserId")
    var publishUserId: String = ""
}
