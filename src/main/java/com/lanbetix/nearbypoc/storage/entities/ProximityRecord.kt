/*
 * Room entity that stores one distance reading per row, linked by device_id to a BDevice uuid.
 * Deleting that BDevice also deletes its readings through the cascading foreign key.
 */
package com.lanbetix.nearbypoc.storage.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date

@Entity(tableName = "record",
        foreignKeys = arrayOf(
            ForeignKey(entity = BDevice::class,
            parentColumns = arrayOf("uuid"),
            childColumns = arrayOf("device_id"),
            onDelete = ForeignKey.CASCADE)
        ))
@TypeConverters(DateConverters::class)
class ProximityRecord(@ColumnInfo(name = "device_id", index = true) var device_id : String,
                      @ColumnInfo(name = "distance") var distance : Double ) {
    // Left at 0 so that Room assigns the next row id on insert.
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "recorded_on")
    var recordedOn : Date = Date()
}
