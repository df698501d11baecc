package com.milevo.comic.app.api

import com.milevo.comic.app.models.SubmitRewardRecordReq
import com.milevo.comic.app.models.TaskRewardInfo
import com.milevo.core.net.ResponseData
import com.milevo.core.net.ResponseInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 任务信息
 */
interface ITaskApi {
    /**
     * 提交奖励记录
     */
    @POST("/api/share/reward/record/submit")
    fun submitRewardRecord(@Body req: SubmitRewardRecordReq): ResponseInfo

    /**
     * 获取用户奖励
     */
    @GET("/api/share/reward/{userId}.json")
    @Headers("Cache-Control:public,max-age=1200")
    fun getUserReward(@Path("userId") userId: String): ResponseData<TaskRewardInfo>
}
