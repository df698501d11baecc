/*
 * Stores the given list of ad config entities through one addList database call.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.AdConfigEntity

fun saveAdConfigs(configList: List<AdConfigEntity>) {
    DbContext.current.adConfig().addList(configList)
}
