/*
 * Keeps per-user preferences as AppSettingEntity records that share the "USER_SETTING" type. Each
 * entity first gets a default from createSetting. load then swaps in any stored entity whose key
 * matches and caches the result in the companion, so every later load returns that same instance.
 * The properties read and write the cached entities' value or valueInt in memory. Only saveMale
 * writes anything back through DbContext.
 */
package com.milevo.comic.app.user

import android.content.Context
import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.AppSettingEntity
import com.milevo.comic.app.models.MaleTypes

class UserSettings {
    var maleSetting = createSetting(UserSettingKey.MALE, MaleTypes.MALE)
    var userIdSetting = createSetting(UserSettingKey.USERID, "")
    var readedAlertNoticeIdSetting = createSetting(UserSettingKey.READED_ALERT_NOTICE_ID, "")
    var userInfoStringSetting = createSetting(UserSettingKey.USERINFO, "")
    var nightModeSetting = createSetting(UserSettingKey.NIGHT_MODE, NightModes.Day)
    var male
        get() = maleSetting.value
        set(value) {
            maleSetting.value = value
        }
    var userId
        get() = userIdSetting.value
        set(value) {
            userIdSetting.value = value
        }

    /**
     * Backed by valueInt rather than value, so it holds one of the NightModes integer codes.
     */
    var nightMode
        get()=nightModeSetting.valueInt
        set(value) {
            nightModeSetting.valueInt=value
        }


    /**
     * Only the MALE entity is written here; the other properties' changes stay in the in-memory
     * entities unless something else saves them.
     */
    fun saveMale() {
        DbContext.current.appSetting().add(maleSetting)
    }

    //阅读过的消息通知id
    var readedAlertNoticeId
        get() = readedAlertNoticeIdSetting.value
        set(value) {
            readedAlertNoticeIdSetting.value = value
        }


    companion object {
        private var current: UserSettings? = null

        private var KEY_TYPE = "USER_SETTING"

        /**
         * Builds a new entity with the given key and the shared type, then passes it and the
         * default to AppSettings.saveValue before returning it.
         */
        fun <T> createSetting(key: String, value: T): AppSettingEntity {
            var setting = AppSettingEntity()
            setting.settingKey = key
            setting.type = KEY_TYPE
            AppSettings.saveValue(setting, value)
            return setting
        }

        fun load(context: Context): UserSettings {
            // Once an instance is cached it is returned directly, so the stored list is read only
            // on the first call.
            if (current != null)
                return current!!
            var uset = UserSettings()
            var list = AppSettings.getList(KEY_TYPE)
            if (list.size > 0) {
                // Stored entities replace the defaults by key; entries with other keys are
                // ignored, and if a key appears twice the later entry wins.
                for (item in list) {
                    if (item.settingKey == UserSettingKey.MALE)
                        uset.maleSetting = item
                    else if (item.settingKey == UserSettingKey.USERID)
                        uset.userIdSetting = item
                    else if(item.settingKey==UserSettingKey.NIGHT_MODE){
                        uset.nightModeSetting=item
                    }
                    else if(item.settingKey==UserSettingKey.READED_ALERT_NOTICE_ID){
                        uset.readedAlertNoticeIdSetting=item
                    }
                    else if (item.settingKey == UserSettingKey.USERINFO)
                        uset.userInfoStringSetting = item
                }
            }
            current = uset
            return current!!
        }
    }

}
