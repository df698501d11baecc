/*
 * Request body for publishing a comment: BaseReq plus Gson-named fields for the target, the
 * content, and the sender and receiver profiles.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

open class PublishCommentReq : BaseReq() {
    /**
     * The only nullable field here; it stays null unless a caller sets it.
     */
    @SerializedName("parentId")
    var parentId: String? = null

    @SerializedName("relationId")
    var relationId: String = ""

    @SerializedName("relationType")
    var relationType: String = ""

    @SerializedName("content")
    var content: String = ""

    @SerializedName("contentType")
    var contentType: String = ""

    @SerializedName("mood")
    var mood: String = ""

    /**
     * The Kotlin name differs from the wire name: this value is written under the JSON key extra.
     */
    @SerializedName("extra")
    var extraContent: String = ""

    @SerializedName("publishUserName")
    var publishUserName: String = ""

    @SerializedName("publishAvatarUrl")
    var publishAvatarUrl: String = ""

    @SerializedName("publishUserId")
    var publishUserId: String = ""

    @SerializedName("receiveAvatarUrl")
    var receiveAvatarUrl: String = ""

    @SerializedName("receiveUserName")
    var receiveUserName: String = ""

    @SerializedName("receiveUserId")
    var receiveUserId: String = ""
}
