/*
 * Describes one stored file as Gson maps it from JSON: id, relative path, name, extension, access
 * URL, status code, creation time, size and MD5 checksum. Keys missing from the JSON keep their
 * zero or empty defaults.
 */
package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

data class FileInfo(

    @SerializedName("fileId")
    var fileId: String = "",

    @SerializedName("relativePath")
    var relativePath: String = "",

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("fileName")
    var fileName: String = "",

    @SerializedName("accessUrl")
    var accessUrl: String = "",

    @SerializedName("fileExt")
    var fileExt: String = "",

    @SerializedName("createTime")
    var createTime: Long = 0,

    @SerializedName("size")
    var size: Long = 0,

    @SerializedName("fileMd5")
    var fileMd5: String = ""
)
