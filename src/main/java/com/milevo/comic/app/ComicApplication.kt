package com.milevo.comic.app

import android.app.Application
import apputils.AppStateUtils
import com.milevo.comic.app.view.bookcache.BookCacheManager
import org.koin.core.context.stopKoin

class ComicApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppStateUtils.init(this)
        AppManager.init(this)
    }

    /** Called only where the process outlives the app (Robolectric ends each test's app this way). */
    override fun onTerminate() {
        stopKoin()
        BookCacheManager.release()
        super.onTerminate()
    }
}
