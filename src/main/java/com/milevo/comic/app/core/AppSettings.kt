/*
 * Stores and reads settings as AppSettingEntity rows through DbContext.current.appSetting(),
 * returning early before any database call when a key or type is null or empty. saveValue writes a
 * value into one typed field, and getValue reads the matching field back, so a setting must be
 * read with the same type it was saved with.
 */
package com.milevo.comic.app.core

import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.AppSettingEntity
import com.milevo.comic.app.utils.TextUtils

object AppSettings {
    fun clearKey(key: String?) {
        if (key == null || key.isEmpty()) return

        DbContext.current.appSetting().delete(key)
    }

    fun getKey(key: String?): AppSettingEntity? {
        if (key == null || key.isEmpty()) return null

        return DbContext.current.appSetting().key(key)
    }

    /**
     * Returns null when the key is empty or no row exists for it, otherwise converts the row with
     * the caller's reified type.
     */
    inline fun <reified T : Any> getKeyValue(key: String?): T? {
        if (key == null || key.isEmpty()) return null

        return getValue<T>(DbContext.current.appSetting().key(key) ?: return null)
    }

    fun getList(type: String?): List<AppSettingEntity> {
        // Gives a fresh empty list without querying the database.
        if (type == null || type.isEmpty()) return ArrayList<AppSettingEntity>()

        return DbContext.current.appSetting().list(type)
    }

    // Reads the field that saveValue writes for the requested type; other types are stored as JSON.
    inline fun <reified T : Any> getValue(info: AppSettingEntity): T? = when (T::class) {
        String::class -> info.value as T?
        Int::class -> info.valueInt as T?
        Long::class -> info.valueLong as T?
        Float::class -> info.valueFloat as T?
        Double::class -> info.valueDouble as T?
        Boolean::class -> info.valueBoolean as T?
        else -> TextUtils.deserializeJson<T>(info.value)
    }

    /**
     * A null value writes nothing, so this cannot clear a key. The entity's type is left unset
     * here, unlike GuideSetting.createSetting.
     */
    fun <T> saveKeyValue(key: String?, value: T?) {
        if (key == null || key.isEmpty() || value == null) return

        val entity = AppSettingEntity()
        entity.settingKey = key
        saveValue(entity, value)

        DbContext.current.appSetting().add(entity)
    }

    /**
     * Values other than the six listed types, for example a List, go into value as JSON, so
     * getValue<String> would return that JSON text.
     */
    fun <T> saveValue(info: AppSettingEntity, value: T?) {
        if (value == null) return
        when (value) {
            is String -> info.value = value
            is Int -> info.valueInt = value
            is Long -> info.valueLong = value
            is Float -> info.valueFloat = value
            is Double -> info.valueDouble = value
            is Boolean -> info.valueBoolean = value
            else -> info.value = TextUtils.serializeJson(value)
        }
    }

    fun saveKey(key: AppSettingEntity) {
        DbContext.current.appSetting().add(key)
    }
}
