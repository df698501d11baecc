/*
 * Gives every DAO the same generic insert, update and delete methods. Update and delete match rows
 * by primary key and return how many rows changed.
 */
package com.milevo.comic.app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {
    /**
     * With REPLACE, a row that has the same key is deleted and the new one is inserted, and the
     * returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addList(list: List<T>)

    @Update
    fun modify(entity: T): Int

    @Update
    fun modifyList(list: List<T>): Int

    @Delete
    fun remove(entity: T): Int

    @Delete
    fun removeList(entity: List<T>): Int
}
