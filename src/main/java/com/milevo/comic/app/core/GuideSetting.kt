/*
 * Holds the guide's male flag as an AppSettingEntity of type GUIDE_SETTING, which defaults to
 * false until load replaces it with the stored row. load caches a single instance in the
 * companion, so later calls return that same object without reading the database again. Changes to
 * male stay in memory until saveMale writes the entity.
 */
package com.milevo.comic.app.core

import android.content.Context
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.AppSettingEntity

class GuideSetting {

    var maleSetting: AppSettingEntity = createSetting(GuideSettingKey.MALE, false)

    var male: Boolean
        get() = maleSetting.valueBoolean
        set(value) {
            maleSetting.valueBoolean = value
        }

    fun saveMale() {
        DbContext.current.appSetting().add(maleSetting)
    }

    companion object {
        private var current: GuideSetting? = null
        private var KEY_TYPE: String = "GUIDE_SETTING"

        fun <T> createSetting(key: String, value: T): AppSettingEntity {
            val entity = AppSettingEntity()
            entity.settingKey = key
            entity.type = KEY_TYPE
            AppSettings.saveValue(entity, value)
            return entity
        }

        fun load(context: Context): GuideSetting {
            if (current != null) return current!!

            val setting = GuideSetting()

            for (item in AppSettings.getList(KEY_TYPE)) {
                // Rows with keys other than MALE are ignored.
                when (item.settingKey) {
                    GuideSettingKey.MALE -> setting.maleSetting = item
                }
            }

            current = setting
            return setting
        }
    }
}
