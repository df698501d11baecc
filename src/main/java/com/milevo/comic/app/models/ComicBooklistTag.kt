package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/*书单标签*/
data class ComicBooklistTag(
    @SerializedName("tagId") var tagId: String = "",
    @SerializedName("tagName") var tagName: String = "",
) {

}
