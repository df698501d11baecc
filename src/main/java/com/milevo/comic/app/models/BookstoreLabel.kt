/*
 * Models a bookstore label whose fields are bound by JsonField to the named JSON keys.
 */
package com.milevo.comic.app.models

import json.JsonField

/**
 * The id property reads the key bookId, not id. listViewType falls back to default, while the
 * other strings start empty and both show flags start false.
 */
data class BookstoreLabel(
    @field:JsonField("bookId")
    var id: String = "",
    @field:JsonField("labelName")
    var labelName: String = "",
    @field:JsonField("labelType")
    var labelType: String = "",
    @field:JsonField("showGroups")
    var showGroups: Boolean = false,
    @field:JsonField("groupsId")
    var groupsId: String = "",
    @field:JsonField("groupViewTypes")
    var groupViewTypes: MutableList<String> = mutableListOf(),
    @field:JsonField("webUrl")
    var webUrl: String = "",
    @field:JsonField("showList")
    var showList: Boolean = false,
    @field:JsonField("listId")
    var listId: String = "",
    @field:JsonField("listViewType")
    var listViewType: String = "default"
)
