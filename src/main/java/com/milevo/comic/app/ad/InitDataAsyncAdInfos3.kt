package com.milevo.comic.app.ad

import com.milevo.comic.app.database.entities.AdConfigEntity

/**
 * Delegates straight to AdManager.loadAdInfos, like initDataAsyncAdInfos2 does.
 */
suspend fun initDataAsyncAdInfos3(): List<AdConfigEntity> {
    return AdManager.loadAdInfos()
}
