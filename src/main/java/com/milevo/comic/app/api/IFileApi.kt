package com.milevo.comic.app.api

import com.milevo.comic.app.models.FileInfo
import com.milevo.core.net.ResponseData
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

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
        @Query("md5") md5: String,
        @Query("fileType") fileType: String
    ): ResponseData<FileInfo>
}
