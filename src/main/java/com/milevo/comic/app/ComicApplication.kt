package com.milevo.comic.app

import android.app.Application
import apputils.AppStateUtils

class ComicApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppStateUtils.init(this)
        AppManager.init(this)
    }
}
