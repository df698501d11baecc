/*
 * Extends BaseReq with a data item's id, type, content and topUserId, each an empty string by
 * default.
 */
package com.milevo.comic.app.models

import json.JsonField

open class SyncUserDataReq : BaseReq() {

    @JsonField("dataId")
    var dataId = ""
    @JsonField("type")
    var type = ""
    @JsonField("content")
    var content = ""
    @JsonField("topUserId")
    var topUserId = ""
}
