/*
 * Extension helpers that write an AppSettingEntity through DbContext.current.appSetting().add. The
 * write runs either directly on the calling thread or inside CoroutineHelper.async, which returns
 * a Deferred<Long> carrying add's result.
 */
package com.milevo.comic.app.ext

import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.AppSettingEntity
import coroutine.CoroutineHelper
import kotlinx.coroutines.Deferred

object AppSettingExt {

    /**
     * 保存
     */
    fun AppSettingEntity.save(){
        DbContext.current.appSetting().add(this)
    }

    /**
     * 保存
     */
    suspend fun AppSettingEntity.saveAsync(): Deferred<Long> {
        val item = this
        return CoroutineHelper.async {
            DbContext.current.appSetting().add(item)
        }
    }

    /**
     * 保存
     */
    suspend fun<T> AppSettingEntity.saveAsync(value:T):Deferred<Long>{
        val item = this
        // AppSettings.saveValue runs synchronously before the asynchronous database write is
        // started.
        AppSettings.saveValue(this, value)
        return CoroutineHelper.async {
            DbContext.current.appSetting().add(item)
        }
    }
}
