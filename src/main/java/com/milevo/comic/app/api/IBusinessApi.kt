package com.milevo.comic.app.api

import com.milevo.comic.app.models.AlertNoticeInfo
import com.milevo.comic.app.models.BannerInfo
import com.milevo.comic.app.models.BooklistInfo
import com.milevo.comic.app.models.BookstoreLabel
import com.milevo.comic.app.models.CategoryConditionData
import com.milevo.comic.app.models.ComicChapterData
import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.comic.app.models.ComicChatperUpdateInfo
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.models.ComicGroupInfo
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ComicRankInfo
import com.milevo.comic.app.models.ComicUpdatedItem
import com.milevo.comic.app.models.PleasebookTipInfo
import com.milevo.comic.app.models.SystemNoticeInfo
import com.milevo.comic.app.models.UpdatedTagInfo
import com.milevo.core.net.PageData
import com.milevo.core.net.ResponseData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * 应用内业务请求接口定义
 */
interface IBusinessApi {
    /**
     * 获取频道分组
     */
    @GET("/api/novel/lib/group/list/{channel}.json")
    @Headers("Cache-Control:public,max-age=3600")
    fun getChannelGroupInfos(@Path("channel") channel: String): ResponseData<List<ComicGroupInfo>>

    /**
     * 获取轮播图信息
     */
    @GET("/api/novel/lib/channel/banner/{channel}.json")
    @Headers("Cache-Control:public,max-age=3600")
    fun getChannelBannerInfos(@Path("channel") channel: String): ResponseData<List<BannerInfo>>

    /**
     * 热搜关键词
     */
    @GET("/api/novel/search/keys/hot/{channel}.json")
    @Headers("Cache-Control:public,max-age=3600")
    fun getSearchHotkeys(@Path("channel") channel: String): ResponseData<List<String>>

    /**
     * 热搜漫画列表
     */
    @GET("/api/novel/search/books/hot/{channel}.json")
    @Headers("Cache-Control:public,max-age=3600")
    fun getSearchHotComics(@Path("channel") channel: String): ResponseData<List<ComicItemInfo>>

    /**
     * 获取分类列表
     */
    @GET("/api/novel/lib/categoty/condition.json")
    @Headers("Cache-Control:public,max-age=7200")
    fun getCategoryCondition(): ResponseData<CategoryConditionData>

    /**
     * 同一类每日推荐
     */
    @GET("/api/novel/lib/recommend/category/{categoryId}.json")
    @Headers("Cache-Control:public,max-age=7200")
    fun getDayRecommandByCategory(@Path("categoryId") categoryId: String): ResponseData<List<ComicItemInfo>>

    /**
     * 根据性别获取每日推荐
     */
    @GET("/api/novel/lib/recommend/sex/{sex}/{page}.json")
    @Headers("Cache-Control:public,max-age=7200")
    fun getDayRecommandBySex(@Path("sex") sex: String, @Path("page") page: Int): ResponseData<List<ComicItemInfo>>

    /**
     * 分类推荐
     */
    @GET("/api/novel/book/recommend/category/{categoryId}/time.json")
    @Headers("Cache-Control:public,max-age=600")
    fun getCategoryBookItemInfos(@Path("categoryId") categoryId: String): ResponseData<List<ComicItemInfo>>

    /**
     * 根据漫画类型、状态、题材、时间获取列表
     */
    @GET("/api/novel/lib/books/{category}/{finish}/{region}/{complex}/{page}.json")
    @Headers("Cache-Control:public,max-age=600")
    fun getCategoryBookList(
        @Path("category") category: String,
        @Path("finish") finish: String,
        @Path("region") region: String,
        @Path("complex") complex: String,
        @Path("page") page: Int
    ): ResponseData<PageData<ComicItemInfo>>

    /**
     * 榜类型集合
     */
    @GET("/api/novel/lib/rank/keys.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getRankInfos(): ResponseData<List<ComicRankInfo>>

    /**
     * 榜列表
     */
    @GET("/api/novel/lib/rank/books/{rank}/{page}.json")
    @Headers("Cache-Control:public,max-age=600")
    fun getRankItemInfos(@Path("rank") rank: String, @Path("page") page: Int): ResponseData<PageData<ComicItemInfo>>

    /**
     * 获取作者的更多作品
     */
    @GET("/api/novel/author/books/{authorId}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getAuthorBookInfos(@Path("authorId") authorId: String): ResponseData<List<ComicItemInfo>>

    /**
     * 查询作者推荐作品
     */
    @GET("/api/novel/book/recommend/author/{authorId}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getAuthorBookItemInfos(@Path("authorId") authorId: String): ResponseData<List<ComicItemInfo>>

    /**
     * 漫画章节目录
     */
    @GET("/api/novel/book/chapters/{id}.json")
    @Headers("Cache-Control:public,max-age=300")
    fun getBookCatalogData(@Path("id") id: String): ResponseData<ComicChapterData>

    /**
     * 漫画目录更新信息
     */
    @GET("/api/novel/book/chapters/update/{id}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getBookUpdateInfo(@Path("id") id: String): ResponseData<ComicChatperUpdateInfo>

    /**
     * 漫画章节图片数据
     */
    @GET("/api/novel/book/chapters/images/{bookId}/{chatperId}.json")
    @Headers("Cache-Control:public,max-age=600")
    fun resloveChatperData(
        @Path("bookId") bookId: String,
        @Path("chatperId") chatperId: String
    ): ResponseData<ComicChapterPageData>

    /**
     * 获取漫画信息
     */
    @GET("/api/novel/book/info/{id}.json")
    @Headers("Cache-Control:public,max-age=7200")
    fun getBookDetailsInfo(@Path("id") id: String): ResponseData<ComicDetailsInfo>

    /**
     * 查询日韩漫列表
     */
    @GET("/api/novel/lib/jpnkor/books/{order}/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getJpnkorItems(@Path("order") order: String, @Path("page") page: Int): ResponseData<PageData<ComicItemInfo>>

    /**
     * 查询欧美列表
     */
    @GET("/api/novel/lib/america/books/{order}/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getAmericaItems(@Path("order") order: String, @Path("page") page: Int): ResponseData<PageData<ComicItemInfo>>

    /**
     * 查询完结列表
     */
    @GET("/api/novel/lib/rank/finished/{channel}/{order}/{page}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getFinishBookList(
        @Path("channel") channel: String,
        @Path("order") order: String,
        @Path("page") page: Int
    ): ResponseData<PageData<ComicItemInfo>>

    /**
     * 查询最新列表
     */
    @GET("/api/novel/lib/rank/newest/{channel}/{page}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getNewestBookList(@Path("channel") channel: String, @Path("page") page: Int): ResponseData<PageData<ComicItemInfo>>

    /**
     * 查询月度最新列表
     */
    @GET("/api/novel/lib/rank/newest/month/{channel}/{order}/{page}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getMonthNewestItems(
        @Path("channel") channel: String,
        @Path("order") order: String,
        @Path("page") page: Int
    ): ResponseData<PageData<ComicItemInfo>>

    /**
     * 查询季度最新列表
     */
    @GET("/api/novel/lib/rank/newest/season/{channel}/{order}/{page}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getSeasonNewestItems(
        @Path("channel") channel: String,
        @Path("order") order: String,
        @Path("page") page: Int
    ): ResponseData<PageData<ComicItemInfo>>

    /**
     * 标签分组内容
     */
    @GET("/api/novel/lib/label/groups/{groupsId}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getLabelGroups(@Path("groupsId") groupsId: String): ResponseData<List<ComicGroupInfo>>

    /**
     * 书城标签列表
     */
    @GET("/api/novel/lib/label/list/{channel}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getLabelList(@Path("channel") channel: String): ResponseData<List<BookstoreLabel>>

    /**
     * 书城标签书籍推荐
     */
    @GET("/api/novel/lib/label/list/books/{listId}/{page}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getLabelListItems(@Path("listId") listId: String, @Path("page") page: Int): ResponseData<PageData<ComicItemInfo>>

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

    /**
     * 催更提示
     */
    @GET("/api/notice/beg/tips.json")
    @Headers("Cache-Control:public,max-age=2400")
    fun getPleasebookTip(): ResponseData<PleasebookTipInfo>

    /**
     * 查询书单分组
     */
    @GET("/api/novel/lib/booklist/{channel}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getBooklistInfos(@Path("channel") channel: String): ResponseData<List<BooklistInfo>>

    /**
     * 查询书单列表
     */
    @GET("/api/novel/lib/booklist/books/{id}/{page}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getBooklistItems(@Path("id") id: String, @Path("page") page: Int): ResponseData<PageData<ComicItemInfo>>

    /**
     * 查询分组列表
     */
    @GET("/api/novel/lib/groups/{channel}.json")
    @Headers("Cache-Control:public,max-age=3600")
    fun getGroups(@Path("channel") channel: String): ResponseData<List<ComicGroupInfo>>

    /**
     * 查询分组漫画列表
     */
    @GET("/api/novel/lib/group/book/list/{group}/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getGroupItemInfos(@Path("group") group: String, @Path("page") page: Int): ResponseData<PageData<ComicItemInfo>>

    /**
     * 查询有所更新的书籍标签
     */
    @GET("/api/novel/lib/updated/tag.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getUpdateTagInfos(): ResponseData<List<UpdatedTagInfo>>

    /**
     * 查询有所更新的书籍
     */
    @GET("/api/novel/lib/updated/books/{tag}/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getUpdatedItems(@Path("tag") tag: String, @Path("page") page: Int): ResponseData<PageData<ComicUpdatedItem>>

    /**
     * 查询今日更新
     */
    @GET("/api/novel/lib/updated/today/list/{page}.json")
    @Headers("Cache-Control:public,max-age=120")
    fun getTodayUpdateItemInfos(@Path("page") page: Int): ResponseData<PageData<ComicItemInfo>>
}
