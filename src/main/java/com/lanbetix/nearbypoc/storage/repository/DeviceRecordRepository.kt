/*
 * Opens the ReddyDataBase lazily on the first call to any method, then uses its device and record
 * DAOs to store sightings and query counts. A live sighting updates or inserts the BDevice row and
 * then appends a ProximityRecord. The backfill path only updates or inserts the device, using the
 * given time. The count queries return LiveData over a window that DateTimeUtils builds, covering
 * today or the last fourteen days.
 */
package com.lanbetix.nearbypoc.storage.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.lanbetix.nearbypoc.storage.ReddyDataBase
import com.lanbetix.nearbypoc.storage.entities.BDevice
import com.lanbetix.nearbypoc.storage.entities.ProximityRecord
import com.lanbetix.nearbypoc.utills.Constants
import com.lanbetix.nearbypoc.utills.DateTimeUtils
import java.util.Date

object DeviceRecordRepository {

    /**
     * Shared by every method, and each method creates it if it is still null.
     */
    @Volatile
    private var dataBase: ReddyDataBase? = null

    suspend fun insertNewDeviceRecord(context: Context, uuid: String, distance: Double) {

        if(dataBase == null){
            dataBase = ReddyDataBase(context)
        }
        dataBase?.deviceDao()?.getDevice(uuid)?.apply {
            updated_on = Date()
            // Once a device has been within range, the flag stays set
            if (distance <= Constants.nearByDistanceInMtr) {
                isLessThanLimit = true
            }
            dataBase?.deviceDao()?.update(this)
        } ?: kotlin.run {
            dataBase?.deviceDao()?.insert(BDevice(uuid).apply {
                isLessThanLimit =
                    distance <= Constants.nearByDistanceInMtr
            })
        }

        // A reading is added whether the device was new or updated.
        dataBase?.recordDao()?.let { recordDao ->
            recordDao.insert(ProximityRecord(uuid, distance))
        }
    }


    suspend fun insertNewDeviceForLast14Days(context: Context, uuid: String,time:Long, distance: Double) {

        if(dataBase == null){
            dataBase = ReddyDataBase(context)
        }
        // Unlike the live path, this overwrites both timestamps with time and recomputes the flag,
        // so the flag can go from true back to false.
        dataBase?.deviceDao()?.getDevice(uuid)?.apply {
            updated_on = Date(time)
            created_on = Date(time)
            isLessThanLimit =
                distance <= Constants.nearByDistanceInMtr

            dataBase?.deviceDao()?.update(this)
        } ?: kotlin.run {
            dataBase?.deviceDao()?.insert(BDevice(uuid).apply {
                created_on = Date(time)
                updated_on = Date(time)
                isLessThanLimit =
                    distance <= Constants.nearByDistanceInMtr

            })
        }

    }

    fun getTodayDeviceCount(context: Context):LiveData<Int>?{
        if(dataBase == null){
            dataBase = ReddyDataBase(context)
        }
        return dataBase?.deviceDao()?.getTodayCount(DateTimeUtils.atStartOfDay(Date()), DateTimeUtils.atEndOfDay(Date()))
    }

    fun getDeviceCountForLast14Days(context: Context):LiveData<Int>?{
        if(dataBase == null){
            dataBase = ReddyDataBase(context)
        }
        return dataBase?.deviceDao()?.getTodayCount(DateTimeUtils.atStartOfDayLast14Days(Date()), DateTimeUtils.atEndOfDay(Date()))
    }

    suspend fun deleteLastFourteenDayRecords(context: Context):Int?{
        if(dataBase == null){
            dataBase = ReddyDataBase(context)
        }
        // The upper bound is today's start, not today's end as in the count queries.
        return dataBase?.deviceDao()?.deleteDevices(DateTimeUtils.atStartOfDayLast14Days(Date()), DateTimeUtils.atStartOfDay(Date()))
    }

    suspend fun getTodaysDevicesUUID(context: Context,dayStart: Long, dayEnd: Long): List<String> {
        if(dataBase == null) {
            dataBase = ReddyDataBase(context)
        }
        return dataBase!!.deviceDao().getTodaysDevicesUUID(dayStart,dayEnd)
    }
}
