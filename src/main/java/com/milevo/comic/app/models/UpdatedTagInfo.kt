/*
 * A single key and value string pair, both empty by default.
 */
package com.milevo.comic.app.models

import json.JsonField

data class UpdatedTagInfo(
    @JsonField("key")
    var key: String = "",
    @JsonField("value")
    var value: String = "",
)
