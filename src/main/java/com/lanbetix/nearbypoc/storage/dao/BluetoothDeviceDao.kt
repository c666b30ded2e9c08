/*
 * Room DAO for BDevice rows. Rows are looked up by uuid or filtered by updated_on ranges that
 * include both bounds. Suspend methods run as coroutines, while getAll and delete block the
 * calling thread. getTodayCount returns LiveData that Room re-queries and re-emits whenever the
 * BDevice table changes.
 */
package com.lanbetix.nearbypoc.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.lanbetix.nearbypoc.storage.entities.BDevice

@Dao
interface BluetoothDeviceDao{
    /**
     * Returns the rowId of the inserted row.
     */
    @Insert
    suspend fun insert(device: BDevice): Long

    /**
     * Returns how many rows matched the entity's primary key and were updated, which is 0 if none
     * did.
     */
    @Update
    suspend fun update(device: BDevice): Int

    /**
     * Both bounds are inclusive. For example, dayStart 1000 and dayEnd 2000 also remove rows
     * stamped exactly 2000. Returns the number of deleted rows.
     */
    @Query("DELETE FROM BDevice WHERE updated_on >= :dayStart AND updated_on <= :dayEnd")
    suspend fun deleteDevices(dayStart: Long, dayEnd: Long): Int

    @Delete
    fun delete(device: BDevice)

    /**
     * Most recently seen first, at most limit of them.
     */
    @Query("SELECT * FROM BDevice ORDER BY updated_on DESC LIMIT :limit")
    suspend fun fetchAll(limit: Int): List<BDevice>

    /**
     * Null when no row has that uuid.
     */
    @Query("SELECT * FROM BDevice WHERE uuid = :uuid")
    suspend fun getDevice(uuid: String): BDevice?

    @Query("SELECT count(*) FROM BDevice WHERE updated_on >= :dayStart AND updated_on <= :dayEnd")
    fun getTodayCount(dayStart: Long, dayEnd: Long): LiveData<Int>

    @Query("SELECT count(*) FROM BDevice")
    suspend fun getCount(): Int

    /**
     * Uses the same inclusive window as deleteDevices.
     */
    @Query("SELECT uuid FROM BDevice WHERE updated_on >= :dayStart AND updated_on <= :dayEnd")
    suspend fun getTodaysDevicesUUID(dayStart: Long, dayEnd: Long): List<String>

    /**
     * Loads the entire table without paging.
     */
    @Query("SELECT * FROM BDevice")
    fun getAll(): List<BDevice>
}
