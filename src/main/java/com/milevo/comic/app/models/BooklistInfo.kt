/*
 * Describes one booklist as a data class of JsonField-tagged properties, all with defaults, with
 * its books as an optional ComicItemInfo list.
 */
package com.milevo.comic.app.models

import json.JsonField

/**
 * Property listId maps to key id. isEnable is stored as an Int, not a Boolean, and books stays
 * null unless set.
 */
data class BooklistInfo(

    @JsonField(value = ["id"]) var listId: String = "",

    @JsonField(value = ["name"]) var name: String = "",

    @JsonField(value = ["desc"]) var desc: String = "",

    @JsonField(value = ["coverUrl"]) var coverUrl: String = "",

    @JsonField(value = ["providerId"]) var providerId: String = "",

    @JsonField(value = ["bookCount"]) var bookCount: Int = 0,

    @JsonField(value = ["isEnable"]) var isEnable: Int = 0,

    @JsonField(value = ["sort"]) var sort: Int = 0,

    @JsonField(value = ["createTime"]) var createTime: Long = 0L,

    @JsonField(value = ["channel"]) var channel: String = "",

    @JsonField(value = ["books"]) var books: List<ComicItemInfo>? = null,

    )
