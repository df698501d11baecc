/*
 * Holds one recommended item as Gson maps it from JSON. All eight fields default to an empty
 * string, so a key missing from the JSON leaves an empty string rather than null.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

data class CommentRecommandInfo(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("coverUrl")
    var coverUrl: String = "",

    @SerializedName("category")
    var category: String = "",

    @SerializedName("author")
    var author: String = "",

    @SerializedName("source")
    var source: String = "",

    @SerializedName("progress")
    var progress: String = "",

    @SerializedName("desc")
    var desc: String = ""
)
