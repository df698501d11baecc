/*
 * Models one booklist label as a data class whose fields are bound by JsonField to the JSON keys
 * of the same names.
 */
package com.milevo.comic.app.models

import json.JsonField

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class BooklistLabel(
    @field:JsonField("id")
    var id: String = "",
    @field:JsonField("title")
    var title: String = "",
    @field:JsonField("subTitle")
    var subTitle: String = "",
    @field:JsonField("desc")
    var desc: String = "",
    @field:JsonField("labelType")
    var labelType: String = "",
    @field:JsonField("relationId")
    var relationId: String = "",
    @field:JsonField("createTime")
    var createTime: Long = 0L,
    @field:JsonField("updateTime")
    var updateTime: Long = 0L,
)
