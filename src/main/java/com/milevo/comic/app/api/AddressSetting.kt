/*
 * Keeps one settings entity per backend service address. Each entity starts from a default built
 * by createSetting, and load replaces it with any stored entry of the same key. load queries
 * AppSettings for every entry tagged with KEY_TYPE and copies matching entries into a fresh
 * instance by key. It then caches that instance in the companion, so later calls reuse it without
 * reading storage again. The default entities carry the same type tag as the query in load.
 */
package com.milevo.comic.app.api

import android.content.Context
import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.database.entities.AppSettingEntity

class AddressSetting {

    companion object{
        /**
         * Builds an entity whose key and KEY_TYPE tag are set before value is handed to
         * AppSettings.saveValue. Being generic, it accepts any value type, not only the string
         * defaults.
         */
        fun <T> createSetting(key : String, value : T) : AppSettingEntity {
            val setting = AppSettingEntity()
            setting.settingKey = key
            setting.type = KEY_TYPE
            AppSettings.saveValue(setting, value)
            return setting
        }

        fun load(context : Context) : AddressSetting{
            // After the first call, current is set and returned as is. Entries written to storage
            // later are not re-read here.
            if(current != null){
                return current!!
            }
            // The new instance's fields already hold default entities. A key with no stored entry
            // therefore keeps its default address.
            val util = AddressSetting()
            val list = AppSettings.getList(KEY_TYPE)
            if(list.size > 0){
                // Each stored entry overwrites at most one field. If two entries share a key, the
                // later one in the list wins. Keys matching no branch are ignored.
                for (item in list){
                    if(item.settingKey == AddressSettingKey.BUSINESS){
                        util.business = item
                    } else if (item.settingKey == AddressSettingKey.USER){
                        util.user = item
                    } else if (item.settingKey == AddressSettingKey.SEARCH){
                        util.search = item
                    } else if (item.settingKey == AddressSettingKey.CACHE){
                        util.cache = item
                    } else if (item.settingKey == AddressSettingKey.CLOUD){
                        util.cloud = item
                    } else if (item.settingKey == AddressSettingKey.STATIC_RESOURCE){
                        util.staticResource = item
                    } else if (item.settingKey == AddressSettingKey.COMMENT){
                        util.comment = item
                    } else if (item.settingKey == AddressSettingKey.COMMENT_STATIC){
                        util.commentStatic = item
                    } else if (item.settingKey == AddressSettingKey.NOTICE) {
                        util.notice = item
                    } else if (item.settingKey == AddressSettingKey.BOOKLIST) {
                        util.booklist = item
                    } else if (item.settingKey == AddressSettingKey.BOOKLIST_STATIC) {
                        util.booklistStatic = item
                    } else if(item.settingKey == AddressSettingKey.FILE){
                        util.file = item
                    } else if(item.settingKey == AddressSettingKey.TIME){
                        util.time = item
                    } else if(item.settingKey == AddressSettingKey.TASK){
                        util.task = item
                    } else if(item.settingKey == AddressSettingKey.TASK_STATIC){
                        util.taskStatic = item
                    }
                }
            }
            // Cached only after all entries are applied, so callers never get a half-filled
            // instance from current.
            current = util
            return util
        }

        /**
         * Type tag shared by createSetting and the query in load. It groups all address entries in
         * AppSettings.
         */
        private var KEY_TYPE = "ADDRESS_SETTING"
        private var current : AddressSetting? = null
    }

    /**
     * These initializers run for every instance and read AddressSettingDefault at that moment.
     * Changing a default therefore affects only instances built afterwards.
     */
    var business = createSetting(AddressSettingKey.BUSINESS, AddressSettingDefault.BUSINESS)
    var cache = createSetting(AddressSettingKey.CACHE, AddressSettingDefault.CACHE)
    var user = createSetting(AddressSettingKey.USER, AddressSettingDefault.USER)
    var search = createSetting(AddressSettingKey.SEARCH, AddressSettingDefault.SEARCH)
    var staticResource = createSetting(AddressSettingKey.STATIC_RESOURCE, AddressSettingDefault.STATIC_RESOURCE)
    var comment = createSetting(AddressSettingKey.COMMENT, AddressSettingDefault.COMMENT)
    var commentStatic = createSetting(AddressSettingKey.COMMENT_STATIC, AddressSettingDefault.COMMENT_STATIC)
    var cloud = createSetting(AddressSettingKey.CLOUD, AddressSettingDefault.CLOUD)
    var notice = createSetting(AddressSettingKey.NOTICE, AddressSettingDefault.NOTICE)
    var time = createSetting(AddressSettingKey.TIME, AddressSettingDefault.TIME)
    var booklist = createSetting(AddressSettingKey.BOOKLIST, AddressSettingDefault.BOOKLIST)
    var booklistStatic = createSetting(AddressSettingKey.BOOKLIST_STATIC, AddressSettingDefault.BOOKLIST_STATIC)
    var file = createSetting(AddressSettingKey.FILE, AddressSettingDefault.FILE)
    var task = createSetting(AddressSettingKey.TASK, AddressSettingDefault.TASK)
    var taskStatic = createSetting(AddressSettingKey.TASK_STATIC, AddressSettingDefault.TASK_STATIC)
}
