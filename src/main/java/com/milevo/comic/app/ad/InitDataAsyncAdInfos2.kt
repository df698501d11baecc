package com.milevo.comic.app.ad

import com.milevo.comic.app.database.entities.AdConfigEntity

/**
 * Delegates straight to AdManager.loadAdInfos, like initDataAsyncAdInfos3 does.
 */
suspend fun initDataAsyncAdInfos2(): List<AdConfigEntity> {
    return AdManager.loadAdInfos()
}
