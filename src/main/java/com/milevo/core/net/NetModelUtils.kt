package com.milevo.core.net

object NetModelUtils {
    fun isSuccess(r: ResponseInfo?): Boolean = r != null && r.code == ResponseInfo.SUCCESS

    fun <T> isSuccessWithData(r: ResponseData<T>?): Boolean = isSuccess(r) && r!!.data != null

    /**
     * The data of an answer that isSuccessWithData; throws on one without data.
     */
    fun <T> realData(r: ResponseData<T>): T = r.data!!
}
