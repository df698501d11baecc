/*
 * Declares the two Retrofit search calls, suggestion lookup and paged book search. Each sends its
 * request object as the POST body and gets ResponseData back.
 */
package com.milevo.comic.app.api

import com.milevo.comic.app.models.SearchAssociateInfo
import com.milevo.comic.app.models.SearchAssociateReq
import com.milevo.comic.app.models.SearchBookReq
import com.milevo.comic.app.models.SearchResultInfo
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Search parameters travel in the request bodies, so one path serves every query; both calls carry
 * a 60-second max-age header.
 */
interface ISearchApi {
    /**
     * 搜索联想
     */
    @Headers("Cache-Control:public,max-age=60")
    @POST("/api/novel/search/associate")
    fun getSearchAssociateInfos(@Body req: SearchAssociateReq): ResponseData<List<SearchAssociateInfo>>

    /**
     * 执行搜索
     */
    @Headers("Cache-Control:public,max-age=60")
    @POST("/api/novel/search/books")
    fun getSearchResultInfos(@Body req: SearchBookReq): ResponseData<PageData<SearchResultInfo>>
}
