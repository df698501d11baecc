/*
 * Fetches the AppSettings list stored under AdManager.AD_SETTING_KEY_TYPE, suspending until it
 * arrives.
 */
package com.milevo.comic.app.ad

import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.database.entities.AppSettingEntity

suspend fun loadAdSettingList(): List<AppSettingEntity> {
    return AppSettings.getList(AdManager.AD_SETTING_KEY_TYPE)
}
