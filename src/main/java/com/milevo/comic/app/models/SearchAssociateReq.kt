/*
 * Request that adds one Gson field, key, to BaseReq.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

open class SearchAssociateReq : BaseReq() {
    @SerializedName("key")
    var key: String = ""
}
