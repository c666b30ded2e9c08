/*
 * Converts a Date to epoch-millisecond Long values for Room and back, and maps null to null both
 * ways.
 */
package com.lanbetix.nearbypoc.storage.entities

import androidx.room.TypeConverter
import java.util.Date

class DateConverters {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.getTime()
    }
}
