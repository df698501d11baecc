/*
 * Declares Retrofit GET endpoints for three cloud resources: app service info, ad info and update
 * info. Each resource is reachable at up to three path depths: a shared path, a path under the
 * appkey, and a path under appkey plus channel. The overloads differ only in which of these URLs
 * they fill in.
 */
package com.milevo.comic.app.api

import com.milevo.comic.app.models.AdInfo
import com.milevo.comic.app.models.CloudServiceInfo
import com.milevo.comic.app.models.CloudUpdateInfo
import com.milevo.core.net.ResponseData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Every method sends Cache-Control:no-store, which tells an HTTP cache not to keep the response.
 * Overloads are chosen by argument count, so getAdInfo("k") requests /cloud/app/k/appadg.json.
 */
interface ICloudApi {
    /**
     * 应用服务信息
     */
    @GET("/cloud/app/appservice2.json")
    @Headers("Cache-Control:no-store")
    fun getServiceInfo(): ResponseData<CloudServiceInfo>

    /**
     * 应用（渠道）服务信息
     */
    @GET("/cloud/app/{appkey}/appservice2.json")
    @Headers("Cache-Control:no-store")
    fun getServiceInfo(@Path("appkey") appkey: String): ResponseData<CloudServiceInfo>

    /**
     * 应用广告信息
     */
    @GET("/cloud/app/appadg.json")
    @Headers("Cache-Control:no-store")
    fun getAdInfo(): ResponseData<List<AdInfo>>

    /**
     * 应用（渠道）广告信息
     */
    @GET("/cloud/app/{appkey}/appadg.json")
    @Headers("Cache-Control:no-store")
    fun getAdInfo(@Path("appkey") appkey: String): ResponseData<List<AdInfo>>

    /**
     * 应用（渠道）-(广告)信息
     */
    @GET("/cloud/app/{appkey}/{channel}/appadg.json")
    @Headers("Cache-Control:no-store")
    fun getAdInfo(@Path("appkey") appkey: String, @Path("channel") channel: String): ResponseData<List<AdInfo>>

    /**
     * 应用更新信息
     */
    @GET("/cloud/app/update.json")
    @Headers("Cache-Control:no-store")
    fun getUpdateInfo(): ResponseData<CloudUpdateInfo>

    /**
     * 应用（渠道）更新信息
     */
    @GET("/cloud/app/{appkey}/update.json")
    @Headers("Cache-Control:no-store")
    fun getUpdateInfo(@Path("appkey") appkey: String): ResponseData<CloudUpdateInfo>

    /**
     * 应用（渠道）-(更新)信息
     */
    @GET("/cloud/app/{appkey}/{channel}/update.json")
    @Headers("Cache-Control:no-store")
    fun getUpdateInfo(@Path("appkey") appkey: String, @Path("channel") channel: String): ResponseData<CloudUpdateInfo>
}
