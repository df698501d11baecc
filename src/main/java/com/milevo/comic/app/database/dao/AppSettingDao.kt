/*
 * Stores settings as rows looked up by settingKey, or grouped by type.
 */
package com.milevo.comic.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.milevo.comic.app.database.entities.AppSettingEntity

@Dao
interface AppSettingDao : BaseDao<AppSettingEntity> {

    @Query("DELETE FROM AppSettingEntity WHERE settingKey=:key")
    fun delete(key: String)

    @Query("SELECT * FROM AppSettingEntity WHERE type=:type") fun list(type: String): List<AppSettingEntity>

    /**
     * LIMIT 1 returns a single row, or null if no row has this key.
     */
    @Query("SELECT * FROM AppSettingEntity WHERE settingKey=:key  LIMIT 1")
    fun key(key: String): AppSettingEntity?
}
