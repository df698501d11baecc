/*
 * Request carrying a booklist ID and an integer action type, extending BaseReq.
 */
package com.milevo.comic.app.models

import json.JsonField

open class BooklistActionReq : BaseReq() {
    @JsonField(value = ["actionType"])
    var actionType = 0

    // 书单列表ID
    @JsonField(value = ["id"])
    var id: String = ""
}
