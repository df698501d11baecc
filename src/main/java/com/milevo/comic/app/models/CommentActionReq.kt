/*
 * A request with an action type and a target id, building on BaseReq.
 */
package com.milevo.comic.app.models

import json.JsonField

open class CommentActionReq : BaseReq() {

    @JsonField("actionType")
    var actionType: Int = 0

    @JsonField("id")
    var id = ""
}
