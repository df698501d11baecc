/*
 * Holds one condition entry: a count, a key and a name.
 */
package com.milevo.comic.app.models

import json.JsonField

class CategoryConditionItem {
    @JsonField("count")
    var count = 0

    @JsonField("key")
    var key: String = ""

    @JsonField("name")
    var name: String = ""
}
