/*
 * Suspends while the current DbContext's adConfig store returns its all() list.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.AdConfigEntity

suspend fun loadAdConfigs(): List<AdConfigEntity> {
    return DbContext.current.adConfig().all()
}
