package com.milevo.comic.app.api

import y2.b_2

/**
 * deviation defaults to 60*60*12*1000 = 43,200,000 ms, which is 12 hours.
 */
data class SystemTimeInfo(
    @field:b_2("time") var time: Long = 0, @field:b_2("deviation") var deviation: Long = 60 * 60 * 12 * 1000
)
