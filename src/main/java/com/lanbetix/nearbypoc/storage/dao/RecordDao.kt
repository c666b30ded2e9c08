/*
 * Room DAO for ProximityRecord rows. It offers a suspend insert, a blocking delete by primary key,
 * and a blocking full read of the record table.
 */
package com.lanbetix.nearbypoc.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.lanbetix.nearbypoc.storage.entities.ProximityRecord

@Dao
interface RecordDao {
    @Insert
    suspend fun insert(record: ProximityRecord)

    @Delete
    fun delete(record: ProximityRecord)

    @Query("SELECT * FROM record")
    fun getAll(): List<ProximityRecord>
}
