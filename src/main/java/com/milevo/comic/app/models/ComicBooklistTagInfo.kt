package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/*编目单标签*/
data class ComicBooklistTagInfo(
    /*标签ID*/
    @SerializedName("id") var id: String = "",
    /*标签名*/
    @SerializedName("name") var name: String = "",
    //是否被选中
    var selected: Boolean = false
) {

}
