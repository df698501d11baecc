/*
 * Reads every ad config row, and gets its insert, update and delete methods from BaseDao.
 */
package com.milevo.comic.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.milevo.comic.app.database.entities.AdConfigEntity

@Dao
interface AdConfigDao : BaseDao<AdConfigEntity> {
    @Query("SELECT * FROM AdConfigEntity") fun all(): List<AdConfigEntity>
}
