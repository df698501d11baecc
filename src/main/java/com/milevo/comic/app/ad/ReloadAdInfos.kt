package com.milevo.comic.app.ad

import com.milevo.comic.app.database.entities.AdConfigEntity

/**
 * Delegates straight to AdManager.loadAdInfos, like loadInitialAdInfos does.
 */
suspend fun reloadAdInfos(): List<AdConfigEntity> {
    return AdManager.loadAdInfos()
}
