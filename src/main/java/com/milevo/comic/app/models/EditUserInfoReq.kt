/*
 * Profile-edit request extending BaseReq with a nickname and an optional avatar URL.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

open class EditUserInfoReq : BaseReq() {

    @SerializedName("nickname")
    var nickname: String = ""

    @SerializedName("avatarUrl")
    var avatarUrl: String? = null
}
