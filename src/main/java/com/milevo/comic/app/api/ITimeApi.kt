package com.milevo.comic.app.api

import com.milevo.core.net.ResponseData
import retrofit2.http.POST

/**
 * 时间同步信息接口
 */
interface ITimeApi {

    /**
     * 获取服务器时间
     */
    @POST("/api/error/book/log")
    fun getServiceTime(): ResponseData<SystemTimeInfo>
}
