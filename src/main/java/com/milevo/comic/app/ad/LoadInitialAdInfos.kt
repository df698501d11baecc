package com.milevo.comic.app.ad

import com.milevo.comic.app.database.entities.AdConfigEntity

/**
 * Delegates straight to AdManager.loadAdInfos, like reloadAdInfos does.
 */
suspend fun loadInitialAdInfos(): List<AdConfigEntity> {
    return AdManager.loadAdInfos()
}
