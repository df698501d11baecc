package com.milevo.core.net

import com.google.gson.annotations.SerializedName

/**
 * One page of a list; hasNext tells whether a further page exists.
 */
open class PageData<T> {
    @SerializedName("items")
    var items: List<T>? = null

    @SerializedName("hasNext")
    var hasNext: Boolean = false
}
