package com.milevo.comic.app

import com.milevo.comic.app.view.core.DialogUtils
import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import channel.ChannelUtils
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.DeviceUtils
import com.milevo.comic.app.core.coreModule
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.models.MaleTypes
import com.milevo.comic.app.user.NightModes
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.user.UserSettings
import com.milevo.comic.app.view.bookcache.BookCacheManager
import com.milevo.comic.app.view.core.ThemedContext
import com.milevo.comic.app.view.reader.readerModule
import coroutine.CoroutineHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The app's state: its Application, the reading channel, night/dev mode, and the start of its services. */
object AppManager {
    var app: Application? = null
    var context: Application? = null

    /** The reading channel (MaleTypes: male, female or all). */
    var channel: String = MaleTypes.MALE
    var appKey: String = ""
    var appChannel: String = ""
    var mainActivity: Activity? = null
    var isNightMode: Boolean = false
    var devMode: Boolean = false
    var lastPleasebookTime: Long = 0L
    var themedContext: ThemedContext? = null

    var disClaimerUrl: String = ""
    var userAgreement: String = ""
    var userPrivacyProtection: String = ""

    /** Run by the Application's onCreate: what must stand before any screen opens. */
    fun init(application: Application) {
        app = application
        context = application
        appKey = ChannelUtils.getAppKey(application)
        appChannel = DeviceUtils.getAppChannel(application)
        disClaimerUrl = application.getString(R.string.dis_claimer_url)
        userAgreement = application.getString(R.string.user_agreement_url)
        userPrivacyProtection = application.getString(R.string.privacy_protection_url)
        themedContext = ThemedContext(application)
        DbContext.init(application)
        BookCacheManager.init(application)
        DialogUtils.init(application)
        startKoin {
            androidContext(application)
            modules(coreModule, readerModule)
        }
    }

    /** Run by WelcomeActivity before anything else: the user's settings, the servers' addresses, the account. */
    suspend fun initAsync() {
        val app = app!!
        ApiManager.initAsync(app)
        UserManager.init(app)
        val setting = CoroutineHelper.async { UserSettings.load(app) }.await()
        channel = setting.male
        isNightMode = setting.nightMode == NightModes.Night
        if (isNightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            themedContext = ThemedContext(app)
        }
    }
}
