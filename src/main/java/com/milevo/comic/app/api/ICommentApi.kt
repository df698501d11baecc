/*
 * Declares Retrofit endpoints for comments tied to a relationId or a user: label lists, paged
 * comment lists, overview and details reads, plus publishing and comment actions. Reads are GETs
 * on paths ending in .json, and each one's Cache-Control max-age sets how long a cached copy may
 * be reused. Writes are POSTs that send a request object as the body and return a plain
 * ResponseInfo rather than ResponseData.
 */
package com.milevo.comic.app.api

import com.milevo.comic.app.models.CommentActionReq
import com.milevo.comic.app.models.CommentDetailsInfo
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentOverviewInfo
import com.milevo.comic.app.models.PlazaLabel
import com.milevo.comic.app.models.PublishCommentReq
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData
import com.milevo.core.net.ResponseInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Cache lifetimes follow how quickly a list changes: time-ordered lists allow 20 seconds,
 * hot-ordered lists 1200 seconds, and the two POST methods set no cache header. Paged methods put
 * the page number straight into the path, so getCommentInfosByTime("42", 3) requests
 * /api/comment/v1/list/time/42/3.json. getCommentInfos also takes the ordering as a path segment,
 * so order "hot" yields the same URL as getCommentInfosByHot but a 120-second max-age.
 */
interface ICommentApi {
    /**
     * 获取内容标签
     */
    @GET("/api/comment/v1/label/{appkey}/{channel}.json")
    @Headers("Cache-Control:public,max-age=7200")
    fun getLabelList(@Path("appkey") appkey: String, @Path("channel") channel: String): ResponseData<List<PlazaLabel>>

    /**
     * 根据热度排序获取热门评论
     */
    @GET("/api/comment/v1/list/hot/{relationId}/{page}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getCommentInfosByHot(
        @Path("relationId") relationId: String,
        @Path("page") page: Int
    ): ResponseData<PageData<CommentInfo>>

    /**
     * 根据时间排序获取最新评论
     */
    @GET("/api/comment/v1/list/time/{relationId}/{page}.json")
    @Headers("Cache-Control:public,max-age=20")
    fun getCommentInfosByTime(
        @Path("relationId") relationId: String,
        @Path("page") page: Int
    ): ResponseData<PageData<CommentInfo>>

    /**
     * 根据用户id获取评论
     */
    @GET("/api/comment/v1/list/user/hot/{userId}/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getUserCommentInfos(
        @Path("userId") userId: String,
        @Path("page") page: Int
    ): ResponseData<PageData<CommentInfo>>

    /**
     * 根据用户id和time排序返回最新评论
     */
    @GET("/api/comment/v1/list/user/time/{userId}/{page}.json")
    @Headers("Cache-Control:public,max-age=20")
    fun getUserCommentInfosByTime(
        @Path("userId") userId: String,
        @Path("page") page: Int
    ): ResponseData<PageData<CommentInfo>>

    /**
     * 根据用户id和热度排序返回热门评论
     */
    @GET("/api/comment/v1/list/user/hot/{userId}/{page}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getUserCommentInfosByHot(
        @Path("userId") userId: String,
        @Path("page") page: Int
    ): ResponseData<PageData<CommentInfo>>

    /**
     * 发表评论
     */
    @POST("/api/comment/v1/publish")
    fun publishComment(@Body req: PublishCommentReq): ResponseInfo

    /**
     * 评论操作
     */
    @POST("/api/comment/v1/action")
    fun actionComment(@Body req: CommentActionReq): ResponseInfo

    /**
     * 获取评论概览
     */
    @GET("/api/comment/v1/relation/overview/{relationId}.json")
    @Headers("Cache-Control:public,max-age=300")
    fun getCommentOverviewInfo(@Path("relationId") relationId: String): ResponseData<CommentOverviewInfo>

    /**
     * 获取评论详细信息
     */
    @GET("/api/comment/v1/relation/details/{relationId}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getCommentDetailsInfo(@Path("relationId") relationId: String): ResponseData<CommentDetailsInfo>

    /**
     * 根据时间，热度排序获取指定评论
     */
    @GET("/api/comment/v1/list/{order}/{relationId}/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getCommentInfos(
        @Path("order") order: String,
        @Path("relationId") relationId: String,
        @Path("page") page: Int
    ): ResponseData<PageData<CommentInfo>>
}
