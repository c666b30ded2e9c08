/*
 * Turns epoch milliseconds into dd-MM-yyyy text and computes day boundaries in the device's
 * default time zone. Each boundary comes from one Calendar helper that first truncates the given
 * date to midnight and then shifts it by whole days.
 */
package com.lanbetix.nearbypoc.utills

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    private const val DATE_FORMAT = "dd-MM-yyyy"

    /** Today as dd-MM-yyyy, the same form as convertLongToDate. */
    val currentDate: String
        /**
         * The JVM name keeps this getter from clashing with getCurrentDate below, which is the
         * name the getter would otherwise get.
         */
        @JvmName("currentDateText") get() = convertLongToDate(System.currentTimeMillis())

    fun getCurrentDate(): String = currentDate

    fun convertLongToDate(time: Long): String =
        SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(Date(time))

    fun atStartOfDay(date: Date): Long = dayStart(date, 0).timeInMillis

    /**
     * One millisecond before the next midnight, so the result is 23:59:59.999 of the given day.
     */
    fun atEndOfDay(date: Date): Long = dayStart(date, 1).timeInMillis - 1

    /** Start of the day 14 days before the given one. */
    fun atStartOfDayLast14Days(date: Date): Long = dayStart(date, -14).timeInMillis

    private fun dayStart(date: Date, addDays: Int): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // Day shifts roll over months and years, so 3 Jan minus 14 days gives 20 Dec of the year
        // before.
        add(Calendar.DAY_OF_MONTH, addDays)
    }
}
