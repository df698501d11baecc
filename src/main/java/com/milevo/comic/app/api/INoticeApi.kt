package com.milevo.comic.app.api

import com.milevo.comic.app.models.AlertNoticeInfo
import com.milevo.comic.app.models.SystemNoticeInfo
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * 公告信息接口定义
 */
interface INoticeApi {
    /**
     * 告警信息
     */
    @GET("/api/notice/alert/{appkey}/{channel}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getAlertNotice(@Path("appkey") appkey: String, @Path("channel") channel: String): ResponseData<AlertNoticeInfo>

    /**
     * 系统公告列表
     */
    @GET("/api/notice/system/list/{appkey}/{channel}/{page}.json")
    @Headers("Cache-Control:public,max-age=2400")
    fun getSystemNoticeList(
        @Path("appkey") appkey: String,
        @Path("channel") channel: String,
        @Path("page") page: Int
    ): ResponseData<PageData<SystemNoticeInfo>>
}
