/*
 * Request for user data extending BaseReq; size, type and topUserId are sent under JSON keys with
 * the same names.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

open class GetUserDataReq : BaseReq() {

    @SerializedName("size")
    var size: Int = 0

    @SerializedName("type")
    var type: String = ""

    @SerializedName("topUserId")
    var topUserId: String = ""
}
