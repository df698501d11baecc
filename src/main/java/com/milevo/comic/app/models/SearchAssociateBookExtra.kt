/*
 * Gson-mapped author name, held by SearchAssociateInfo as bookExtra.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

data class SearchAssociateBookExtra(
    @SerializedName("authorName")
    var authorName: String = "",
)
