/*
 * Request body for updating a booklist, adding the list id, publisher name, avatar and cover to
 * the BaseReq fields.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

//编目单更新
open class ComicBooklistUpdateReq : BaseReq() {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("publishUserName")
    var publishUserName: String = ""
    @SerializedName("publishAvatarUrl")
    var publishAvatarUrl: String = ""
    /**
     * Serialized under the JSON key listCover.
     */
    @SerializedName("listCover")
    var coverUrl: String = ""
}
