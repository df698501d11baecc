package com.milevo.comic.app.api

import com.milevo.comic.app.models.SubmitRewardRecordReq
import com.milevo.comic.app.models.TaskRewardInfo
import com.milevo.core.net.ResponseData
import com.milevo.core.net.ResponseInfo
import o7.Body
import o7.GET
import o7.Headers
import o7.POST
import o7.Path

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
