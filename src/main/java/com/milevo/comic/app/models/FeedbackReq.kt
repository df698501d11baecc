/*
 * Feedback request extending BaseReq; type is an integer code, while contact, content and image
 * URL default to empty strings.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

open class FeedbackReq : BaseReq() {
    @SerializedName("type")
    var type: Int = 0

    @SerializedName("userContact")
    var userContact: String = ""

    @SerializedName("content")
    var content: String = ""

    @SerializedName("imageUrl")
    var imageUrl: String = ""
}
