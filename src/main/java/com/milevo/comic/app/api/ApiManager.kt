/*
 * Holds the application context and the loaded address settings, and builds one API service per
 * backend area from them on first use. initAsync must finish before any service property is first
 * read, because each lazy initializer dereferences context and setting with !! and throws if
 * either is still null. cloudUpdate asks the cloud service for current addresses and saves every
 * one that differs from the stored value. A service that has already been created keeps the
 * addresses it was built with, because a lazy value is computed only once.
 */
package com.milevo.comic.app.api

import android.app.Application
import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.core.net.ApiServiceFactory
import com.milevo.core.net.NetModelUtils
import coroutine.CoroutineHelper
import com.milevo.comic.app.ext.AppSettingExt.saveAsync

object ApiManager {

    /**
     * Set by initAsync and handed to every service factory call.
     */
    var context: Application? = null

    /**
     * Null until initAsync has loaded it; cloudUpdate returns early while it is null.
     */
    var setting: AddressSetting? = null

    /**
     * Built from the business address, with the cache address as the second address; later changes
     * to either setting do not reach this instance.
     */
    val business by lazy {
        ApiServiceFactory.createService(
            context!!,
            IBusinessApi::class.java,
            setting!!.business.value,
            setting!!.cache.value
        )
    }

    val search by lazy {
        ApiServiceFactory.createService(
            context!!,
            ISearchApi::class.java,
            setting!!.search.value,
            setting!!.cache.value
        )
    }

    /**
     * The user, cloud, time and file services are built from a single address, while the others
     * also pass a second address.
     */
    val user by lazy {
        ApiServiceFactory.createService(
            context!!,
            IUserApi::class.java,
            setting!!.user.value
        )
    }

    val cloud by lazy {
        ApiServiceFactory.createService(
            context!!,
            ICloudApi::class.java,
            setting!!.cloud.value
        )
    }

    val notice by lazy {
        ApiServiceFactory.createService(
            context!!,
            INoticeApi::class.java,
            setting!!.notice.value,
            setting!!.cache.value
        )
    }

    /**
     * The comment, booklist and task services pair their own dynamic address with their own static
     * address instead of the shared cache address.
     */
    val comment by lazy {
        ApiServiceFactory.createService(
            context!!,
            ICommentApi::class.java,
            setting!!.comment.value,
            setting!!.commentStatic.value
        )
    }

    val booklist by lazy {
        ApiServiceFactory.createService(
            context!!,
            IBooklistApi::class.java,
            setting!!.booklist.value,
            setting!!.booklistStatic.value
        )
    }

    val task by lazy {
        ApiServiceFactory.createService(
            context!!,
            ITaskApi::class.java,
            setting!!.task.value,
            setting!!.taskStatic.value
        )
    }

    val time by lazy {
        ApiServiceFactory.createService(
            context!!,
            ITimeApi::class.java,
            setting!!.time.value
        )
    }

    val file by lazy {
        ApiServiceFactory.createService(
            context!!,
            IFileApi::class.java,
            setting!!.file.value
        )
    }

    /**
     * Reading cloud creates that service on first use, so initAsync must already have completed.
     */
    suspend fun cloudUpdate(appkey: String, extra: String) {
        var response =
            CoroutineHelper.async { cloud.getServiceInfo(appkey) }.await()
        // Fall back to the default service info when the app-key lookup fails
        if (!NetModelUtils.isSuccess(response)) {
            response = CoroutineHelper.async { cloud.getServiceInfo() }.await()
        }
        // If both lookups fail, the data is null or the settings are not loaded, it returns
        // without saving anything.
        if (!NetModelUtils.isSuccess(response) || response.data == null || setting == null) return
        // This local value shadows the property, so every save below writes to the same settings
        // object.
        val setting = setting!!
        val address = response.data!!
        // Each address is saved only when it differs, and each save is awaited before the next
        // comparison; if only cloudAddress changed, just one save runs.
        if (setting.cloud.value != address.cloudAddress)
            setting.cloud.saveAsync(address.cloudAddress).await()
        if (setting.business.value != address.businessDynamicAddress)
            setting.business.saveAsync(address.businessDynamicAddress).await()
        if (setting.cache.value != address.cacheStaticAddress)
            setting.cache.saveAsync(address.cacheStaticAddress).await()
        // staticResource is stored here, but no service in this object is built from it.
        if (setting.staticResource.value != address.resourceStaticAddress)
            setting.staticResource.saveAsync(address.resourceStaticAddress).await()
        if (setting.user.value != address.userAddress)
            setting.user.saveAsync(address.userAddress).await()
        if (setting.comment.value != address.commentDynamicAddress)
            setting.comment.saveAsync(address.commentDynamicAddress).await()
        if (setting.commentStatic.value != address.commentStaticAddress)
            setting.commentStatic.saveAsync(address.commentStaticAddress).await()
        if (setting.search.value != address.searchAddress)
            setting.search.saveAsync(address.searchAddress).await()
        if (setting.notice.value != address.noticeAddress)
            setting.notice.saveAsync(address.noticeAddress).await()
        if (setting.booklist.value != address.booklistDynamicAddress)
            setting.booklist.saveAsync(address.booklistDynamicAddress).await()
        if (setting.booklistStatic.value != address.booklistStaticAddress)
            setting.booklistStatic.saveAsync(address.booklistStaticAddress).await()
        if (setting.task.value != address.taskAddress)
            setting.task.saveAsync(address.taskAddress).await()
        if (setting.taskStatic.value != address.taskStaticAddress)
            setting.taskStatic.saveAsync(address.taskStaticAddress).await()
        if (setting.time.value != address.timeAddress)
            setting.time.saveAsync(address.timeAddress).await()
        if (setting.file.value != address.fileAddress)
            setting.file.saveAsync(address.fileAddress).await()
    }

    /**
     * The context is assigned before loading begins, but setting stays null until the load has
     * been awaited.
     */
    suspend fun initAsync(application: Application) {
        context = application
        setting = CoroutineHelper.async {
            AddressSetting.load(application)
        }.await()
    }

}
