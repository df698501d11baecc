/*
 * Pairs a ranking's key with its display name, both read from JSON.
 */
package com.milevo.comic.app.models

import json.JsonField

data class ComicRankInfo(
        @JsonField("key")
        var key: String = "",
        @JsonField("name")
        var name: String = ""
)
