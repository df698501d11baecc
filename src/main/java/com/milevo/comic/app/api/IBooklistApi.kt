/*
 * Declares the Retrofit interface for the book-list service. GET calls read labels, tags, ranked
 * and tagged lists, list details, the books in a list, and a user's own or collected lists. They
 * pass ids and page numbers as path segments. POST calls send a request body to create, edit,
 * delete, update, sync, collect, act on or search lists. Reads wrap their payload in ResponseData,
 * or in ResponseData of PageData when paged, while writes return ResponseInfo. The methods return
 * plain types rather than Call and are not suspend. They depend on a call adapter configured where
 * the Retrofit instance is built.
 */
package com.milevo.comic.app.api

import com.milevo.comic.app.models.BooklistActionReq
import com.milevo.comic.app.models.BooklistItemAddReq
import com.milevo.comic.app.models.BooklistItemRemoveReq
import com.milevo.comic.app.models.BooklistLabel
import com.milevo.comic.app.models.ComicBooklistAddReq
import com.milevo.comic.app.models.ComicBooklistCollectReq
import com.milevo.comic.app.models.ComicBooklistDeleteReq
import com.milevo.comic.app.models.ComicBooklistDetails
import com.milevo.comic.app.models.ComicBooklistEditReq
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.models.ComicBooklistTagInfo
import com.milevo.comic.app.models.ComicBooklistUpdateReq
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.SearchBooklistReq
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData
import com.milevo.core.net.ResponseInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path begins with a slash, so Retrofit resolves it from the root of the base URL's host and
 * discards any path the base URL has. Page numbers are written into the path as text, so
 * getNewestBooklistInfos(3) requests /api/booklist/v1/list/open/time/3.json. Retrofit rejects a
 * null value for a Path parameter with an exception, so the nullable userId arguments must be set
 * before calling. The Cache-Control max-age values range from 60 seconds for newest lists up to
 * 3600 for tags. getMyCollectBooklist and getCollectBooklistInfos differ only by the .json suffix
 * and the header, as do getMyCreateBooklist and getMyBooklistInfos.
 */
interface IBooklistApi {
    /**
     * 获取书单标签，使用缓存
     */
    @GET("/api/booklist/v1/label/{appkey}/{channel}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getLabelList(@Path(value = "appkey") appkey : String, @Path(value = "channel") channel: String) : ResponseData<List<BooklistLabel>>
    /**
     * 获取用户主页的书单列表，使用缓存
     */
    @GET("/api/booklist/v1/homepage/{userId}/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getHomePageBooklistInfos(@Path(value = "userId") userId : String?, @Path(value = "page") page: Int) : ResponseData<PageData<ComicBooklistInfo>>

    /**
     * 获取最新的书单列表，使用缓存
     */
    @GET("/api/booklist/v1/list/open/time/{page}.json")
    @Headers("Cache-Control:public,max-age=60")
    fun getNewestBooklistInfos(@Path(value = "page") page: Int) : ResponseData<PageData<ComicBooklistInfo>>

    /**
     * 获取最热的书单列表，使用缓存
     */
    @GET("/api/booklist/v1/list/open/hot/{page}.json")
    @Headers("Cache-Control:public,max-age=300")
    fun getHottestBooklistInfos(@Path(value = "page") page: Int) : ResponseData<PageData<ComicBooklistInfo>>

    /**
     * 获取书单的类型，使用缓存
     */
    @GET("/api/booklist/v1/tags/{limit}.json")
    @Headers("Cache-Control:public,max-age=3600")
    fun getBooklistTagInfos(@Path(value = "limit") limit: Int) : ResponseData<List<ComicBooklistTagInfo>>

    /**
     * 获取对应类型的最新发布的书单列表，使用缓存
     */
    @GET("/api/booklist/v1/list/tag/{tagId}/time/{page}.json")
    @Headers("Cache-Control:public,max-age=60")
    fun getTagNewestBooklistInfos(@Path(value = "tagId") tagId: String, @Path(value = "page") page: Int) : ResponseData<PageData<ComicBooklistInfo>>

    /**
     * 获取对应类型的最热的书单列表，使用缓存
     */
    @GET("/api/booklist/v1/list/tag/{tagId}/hot/{page}.json")
    @Headers("Cache-Control:public,max-age=300")
    fun getTagHottestBooklistInfos(@Path(value = "tagId") tagId: String, @Path(value = "page") page: Int) : ResponseData<PageData<ComicBooklistInfo>>

    /**
     * 获取书单的详细信息，使用缓存
     */
    @GET("/api/booklist/v1/info/{id}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getComicBooklistDetails(@Path(value = "id") id: String) : ResponseData<ComicBooklistDetails>

    /**
     * 获取书单内的书籍信息，使用缓存
     */
    @GET("/api/booklist/v1/books/{listId}/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getBookitems(@Path(value = "listId") listId: String, @Path(value = "page") page: Int) : ResponseData<PageData<ComicItemInfo>>

    /**
     * 获取用户的书单信息，使用缓存
     */
    @GET("/api/booklist/v1/my/{userId}/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getMyBooklistInfos(@Path(value = "userId") userId : String?, @Path(value = "page") page: Int) : ResponseData<PageData<ComicBooklistInfo>>

    /**
     * 获取用户收藏的书单信息，使用缓存
     */
    @GET("/api/booklist/v1/collect/my/{userId}/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getCollectBooklistInfos(@Path(value = "userId") userId : String?, @Path(value = "page") page: Int) : ResponseData<PageData<ComicBooklistInfo>>

    /**
     * 创建书单
     */
    @POST("/api/booklist/v1/add")
    fun addComicBooklist(@Body req : ComicBooklistAddReq) : ResponseInfo

    /**
     * 编辑书单
     */
    @POST("/api/booklist/v1/edit")
    fun editComicBooklist(@Body req : ComicBooklistEditReq) : ResponseInfo

    /**
     * 删除书单
     */
    @POST("/api/booklist/v1/delete")
    fun deleteComicBooklist(@Body req : ComicBooklistDeleteReq) : ResponseInfo

    /**
     * 更新书单
     */
    @POST("/api/booklist/v1/update")
    fun updateComicBooklist(@Body req : ComicBooklistUpdateReq) : ResponseInfo

    /**
     * 加入书单
     */
    @POST("/api/booklist/v1/book/add")
    fun addBook(@Body req : BooklistItemAddReq) : ResponseInfo

    /**
     * 从书单移除书籍
     */
    @POST("/api/booklist/v1/book/remove")
    fun removeBook(@Body req : BooklistItemRemoveReq) : ResponseInfo

    /**
     * 同步书单内容
     */
    @POST("/api/booklist/v1/sync")
    fun syncComicBooklist(@Body req : ComicBooklistEditReq) : ResponseInfo

    /**
     * 收藏书单
     */
    @POST("/api/booklist/v1/collect/action")
    fun collectComicBooklist(@Body req : ComicBooklistCollectReq) : ResponseInfo

    /**
     * 书单操作
     */
    @POST("/api/booklist/v1/action")
    fun actionBooklist(@Body req : BooklistActionReq) : ResponseInfo

    /**
     * 搜索书单
     */
    @POST("/api/booklist/v1/search")
    @Headers("Cache-Control:public,max-age=60")
    fun searchBooklistInfos(@Body req : SearchBooklistReq) : ResponseData<PageData<ComicBooklistInfo>>

    /**
     * 获取用户收藏的书单信息
     */
    @GET("/api/booklist/v1/collect/my/{userId}/{page}")
    fun getMyCollectBooklist(@Path(value = "userId") userId : String?, @Path(value = "page") page: Int) : ResponseData<PageData<ComicBooklistInfo>>

    /**
     * 获取用户创建的书单信息
     */
    @GET("/api/booklist/v1/my/{userId}/{page}")
    fun getMyCreateBooklist(@Path(value = "userId") userId : String?, @Path(value = "page") page: Int) : ResponseData<PageData<ComicBooklistInfo>>

    /**
     * 获取书单内的漫画信息
     */
    @GET("/api/booklist/v1/books/{listId}/{page}")
    fun getBooklistItems(@Path(value = "listId") listId: String, @Path(value = "page") page: Int) : ResponseData<PageData<ComicItemInfo>>


}
