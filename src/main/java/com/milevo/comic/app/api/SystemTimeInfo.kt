/*
 * Holds a server time and a deviation that defaults to 43,200,000 ms (12 hours).
 */
package com.milevo.comic.app.api

import com.google.gson.annotations.SerializedName

data class SystemTimeInfo(
    @field:SerializedName("time") var time: Long = 0, @field:SerializedName("deviation") var deviation: Long = 60 * 60 * 12 * 1000
)
