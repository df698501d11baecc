package com.milevo.comic.app.api

import com.milevo.comic.app.models.FileInfo
import com.milevo.core.net.ResponseData
import e6.MultipartBody
import o7.Multipart
import o7.POST
import o7.Part
import o7.i_2

/**
 * 文件操作接口定义
 */
interface IFileApi {
    /**
     * 上传文件
     */
    @Multipart
    @POST("/api/file/up")
    fun fileup(
        @Part file: MultipartBody.Part,
        @i_2("md5") md5: String,
        @i_2("fileType") fileType: String
    ): ResponseData<FileInfo>
}
