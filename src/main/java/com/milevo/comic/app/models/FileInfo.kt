package com.milevo.comic.app.models

import y2.b_2

/**
 * Size and createTime are Long, so a size past Int's 2,147,483,647 bytes still fits; both default
 * to 0.
 */
data class FileInfo(

    @b_2("fileId")
    var fileId: String = "",

    @b_2("relativePath")
    var relativePath: String = "",

    @b_2("status")
    var status: Int = 0,

    @b_2("fileName")
    var fileName: String = "",

    @b_2("accessUrl")
    var accessUrl: String = "",

    @b_2("fileExt")
    var fileExt: String = "",

    @b_2("createTime")
    var createTime: Long = 0,

    @b_2("size")
    var size: Long = 0,

    @b_2("fileMd5")
    var fileMd5: String = ""
)
