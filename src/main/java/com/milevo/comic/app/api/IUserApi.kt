package com.milevo.comic.app.api

import com.milevo.comic.app.models.CheckAccountReq
import com.milevo.comic.app.models.CheckAccountResult
import com.milevo.comic.app.models.EditUserInfoReq
import com.milevo.comic.app.models.FeedbackReq
import com.milevo.comic.app.models.FileInfo
import com.milevo.comic.app.models.GetUserDataReq
import com.milevo.comic.app.models.LoginAccountReq
import com.milevo.comic.app.models.OnceLoginReq
import com.milevo.comic.app.models.PleaseBookReq
import com.milevo.comic.app.models.RefreshUserInfoReq
import com.milevo.comic.app.models.RegisterAccountReq
import com.milevo.comic.app.models.SyncUserDataReq
import com.milevo.comic.app.models.UserDataInfo
import com.milevo.comic.app.models.UserInfo
import com.milevo.core.net.ResponseData
import com.milevo.core.net.ResponseInfo
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 用户操作接口
 */
interface IUserApi {
    /**
     * 校验邮箱
     */
    @POST("/api/user/check/email")
    fun checkEmail(@Body req: CheckAccountReq): ResponseData<CheckAccountResult>

    /**
     * 校验手机号
     */
    @POST("/api/user/check/phone")
    fun checkPhone(@Body req: CheckAccountReq): ResponseData<CheckAccountResult>

    /**
     * 注册账号
     */
    @POST("/api/user/register/account2")
    fun register(@Body req: RegisterAccountReq): ResponseData<UserInfo>

    /**
     * 登陆账号（邮箱）
     */
    @POST("/api/user/login/email")
    fun loginByEmail(@Body req: LoginAccountReq): ResponseData<UserInfo>

    /**
     * 登陆账号（手机号）
     */
    @POST("/api/user/login/phone")
    fun loginByPhone(@Body req: LoginAccountReq): ResponseData<UserInfo>

    /**
     * uuid〈一键登陆）
     */
    @POST("/api/user/login/once/uuid")
    fun onceLogin(@Body req: OnceLoginReq): ResponseData<UserInfo>

    /**
     * 编辑用户信息
     */
    @POST("api/user/change/userinfo")
    fun editUserInfo(@Body req: EditUserInfoReq): ResponseInfo

    /**
     * 提交同步用户数据
     */
    @POST("/api/user/data/sync/submit")
    fun syncUserData(@Body req: SyncUserDataReq): ResponseInfo

    /**
     * 删除用户数据
     */
    @POST("/api/user/data/sync/remove")
    fun removeUserData(@Body req: SyncUserDataReq): ResponseInfo

    /**
     * 获取用户同步信息
     */
    @POST("/api/user/data/sync/get")
    fun getUserData(@Body req: GetUserDataReq): ResponseData<List<UserDataInfo>>

    /**
     * 提交反馈信息
     */
    @POST("/api/report/feedback/record")
    fun feedback(@Body req: FeedbackReq): ResponseInfo

    /**
     * 提交漫画催更信息
     */
    @POST("/api/report/book/beg/record")
    fun pleaseBook(@Body req: PleaseBookReq): ResponseInfo

    /**
     * 上传文件
     */
    @Multipart
    @POST("/api/novel/file/up")
    fun fileup(
        @Part file: MultipartBody.Part, @Query("md5") md5: String,
        @Query("type") type: String
    ): ResponseData<FileInfo>

    /**
     * 刷新用户信息
     */
    @POST("/api/user/getinfo")
    fun getUserInfo(@Body req: RefreshUserInfoReq): ResponseData<UserInfo>
}
