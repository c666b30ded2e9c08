/*
 * Room entity with one row per device uuid, holding creation and update timestamps and a
 * within-range flag; Dates are stored through DateConverters.
 */
package com.lanbetix.nearbypoc.storage.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date

@Entity(tableName = "BDevice")
@TypeConverters(DateConverters::class)
class BDevice(
    @PrimaryKey @ColumnInfo(
        name = "uuid"
    ) var uuid: String
) {
    @ColumnInfo(name = "created_on")
    var created_on: Date = Date()

    @ColumnInfo(name = "updated_on")
    var updated_on: Date = Date()

    /**
     * The repository sets this when a distance is at most Constants.nearByDistanceInMtr.
     */
    @ColumnInfo(name = "is_less_than_limit")
    var isLessThanLimit = false
}
